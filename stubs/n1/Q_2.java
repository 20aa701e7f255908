// Stand-in: declaration of a RecyclerView internal (R8 name) called only by DispatchHandler code that no job
// reaches (RecyclerView.LayoutParams: decoration insets b).
package n1;

import android.graphics.Rect;
import android.view.ViewGroup;

public class Q_2 extends ViewGroup.MarginLayoutParams {
    public Rect b;

    public Q_2(int width, int height) {
        super(width, height);
    }
}
