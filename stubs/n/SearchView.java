// Stand-in: appcompat's SearchView with the internal fields that LayoutChangeListener's default kind (code no job
// reaches) reads under their R8 names; declarations only.
package n;

import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;

public class SearchView extends androidx.appcompat.widget.SearchView {
    /**
     * Never assigned here, so they stay null, unlike SearchView, whose constructor fills its own
     * views.
     */
    public View y0;
    public View s0;
    public boolean N0;
    public AutoCompleteTextView q0;

    public SearchView(Context context) {
        super(context);
    }
}
