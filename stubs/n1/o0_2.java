// Stand-in: declaration of a RecyclerView internal (R8 name) called only by DispatchHandler code that no job
// reaches (ViewBoundsCheck.Callback, implemented by DispatchHandler).
package n1;

import android.view.View;

public interface o0_2 {
    View t(int index);

    int v();

    int i();

    int j(View view);

    int z(View view);
}
