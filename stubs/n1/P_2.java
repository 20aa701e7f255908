// Stand-in: declaration of a RecyclerView internal (R8 name) called only by DispatchHandler code that no job
// reaches (LayoutManager).
package n1;

import android.view.View;

public class P_2 {
    public int n;

    public View u(int index) {
        return null;
    }

    public int E() {
        return 0;
    }

    public int F() {
        return 0;
    }
}
