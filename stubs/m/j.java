// Stand-in: declaration of an appcompat menu internal (R8 name) called only by code no job reaches
// (MenuBuilder.Callback, implemented by DispatchHandler).
package m;

import android.view.MenuItem;

public interface j {
    boolean c(l_2 menu, MenuItem item);

    void m(l_2 menu);
}
