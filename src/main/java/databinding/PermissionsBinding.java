/*
 * Inflates or binds the permissions layout and exposes its continue button, four cards and four
 * check boxes as final fields. inflate passes the new view to bind, which looks up nine ids,
 * throws on the first one missing, and hands the views in id order to the private constructor, so
 * a binding only exists with all nine views present.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.brivinex.backgroundcamera.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * View binding of the permissions screen (layout permissions): card1 microphone, card2 battery
 * optimisation, card3 camera, card4 notifications, each with its check box, and the button that
 * goes on.
 */
public final class PermissionsBinding {
    private final ScrollView rootView;
    public final MaterialButton button;
    public final MaterialCardView card1;
    public final MaterialCardView card2;
    public final MaterialCardView card3;
    public final MaterialCardView card4;
    public final MaterialCheckBox checkBox1;
    public final MaterialCheckBox checkBox2;
    public final MaterialCheckBox checkBox3;
    public final MaterialCheckBox checkBox4;

    private PermissionsBinding(ScrollView rootView, MaterialButton button, MaterialCardView card1,
                               MaterialCardView card2, MaterialCardView card3, MaterialCardView card4,
                               MaterialCheckBox checkBox1, MaterialCheckBox checkBox2,
                               MaterialCheckBox checkBox3, MaterialCheckBox checkBox4) {
        this.rootView = rootView;
        this.button = button;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * With attachToParent false, parent may be null and the caller adds getRoot() itself; with
     * true, the view is added to parent after inflation.
     */
    public static PermissionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.permissions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PermissionsBinding bind(View root) {
        // Index order here matches the constructor's: 0 the button, 1 to 4 the cards, 5 to 8 the
        // check boxes.
        int[] ids = {R.id.button, R.id.card1, R.id.card2, R.id.card3, R.id.card4,
                R.id.checkBox1, R.id.checkBox2, R.id.checkBox3, R.id.checkBox4};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = root.findViewById(ids[i]);
            // A missing id throws NullPointerException carrying that id's resource name, before
            // any binding is built.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // The root is cast to ScrollView and each view to its field type; a layout change that
        // swaps a view's class fails here with ClassCastException.
        return new PermissionsBinding((ScrollView) root, (MaterialButton) views[0],
                (MaterialCardView) views[1], (MaterialCardView) views[2], (MaterialCardView) views[3],
                (MaterialCardView) views[4], (MaterialCheckBox) views[5], (MaterialCheckBox) views[6],
                (MaterialCheckBox) views[7], (MaterialCheckBox) views[8]);
    }
}
