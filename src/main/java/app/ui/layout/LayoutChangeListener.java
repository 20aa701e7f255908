package app.ui.layout;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import n.SearchView;

import b4.c_2;

import com.google.android.material.bottomappbar.BottomAppBar;

import n.A1_2;

/**
 * Mode picks which target type is cast and updated on each layout pass. A mode paired with the
 * wrong target type fails the cast.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public final int mode;

    public final Object target;

    public LayoutChangeListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int iconOffset;
        int horizontalOffset;
        int currentMode = this.mode;
        Object obj = this.target;
        switch (currentMode) {
            case 0:
                ((BottomAppBar.Behavior) obj).getClass();
                throw null;
            case 1:
                c_2 badgeHost = (c_2) obj;
                // Visibility 0 is View.VISIBLE. G0's bounds are reset to o0's drawing rect only
                // while o0 is shown and G0 is non-null.
                if (badgeHost.o0.getVisibility() == 0) {
                    K3.a_2 badge = badgeHost.G0;
                    if (badge != null) {
                        Rect rect = new Rect();
                        badgeHost.o0.getDrawingRect(rect);
                        badge.setBounds(rect);
                        badge.h(badgeHost.o0, null);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                m4.a_2 tracker = (m4.a_2) obj;
                tracker.getClass();
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                // Only the x screen coordinate is kept. The visible display frame is written into
                // B0 in place.
                tracker.I0 = location[0];
                view.getWindowVisibleDisplayFrame(tracker.B0);
                return;
            default:
                SearchView searchView = (SearchView) obj;
                View dropDownAnchor = searchView.y0;
                // A width of 0 or 1 means the anchor has not been laid out, so the drop-down is
                // left unchanged.
                if (dropDownAnchor.getWidth() > 1) {
                    Resources resources = searchView.getContext().getResources();
                    int paddingLeft = searchView.s0.getPaddingLeft();
                    Rect padding = new Rect();
                    boolean isRtl = A1_2.a(searchView);
                    if (searchView.N0) {
                        int dimensionPixelSize = resources.getDimensionPixelSize(2131165225);
                        iconOffset = resources.getDimensionPixelSize(2131165226) + dimensionPixelSize;
                    } else {
                        iconOffset = 0;
                    }
                    AutoCompleteTextView autoCompleteTextView = searchView.q0;
                    autoCompleteTextView.getDropDownBackground().getPadding(padding);
                    if (isRtl) {
                        // In RTL only the background's left padding is cancelled, without the
                        // field padding or the icon offset.
                        horizontalOffset = -padding.left;
                    } else {
                        horizontalOffset = paddingLeft - (padding.left + iconOffset);
                    }
                    autoCompleteTextView.setDropDownHorizontalOffset(horizontalOffset);
                    // Example with anchor 400, background padding 8/8, iconOffset 48 and
                    // paddingLeft 16: width = 400+8+8+48-16 = 448, and the LTR offset = 16-(8+48)
                    // = -40.
                    autoCompleteTextView.setDropDownWidth((dropDownAnchor.getWidth() + padding.left + padding.right + iconOffset) - paddingLeft);
                    return;
                }
                return;
        }
    }
}
