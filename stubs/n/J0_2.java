// Stand-in: declaration of an appcompat widget internal (R8 name) called only by code no job reaches
// (MenuItemHoverListener, implemented by DispatchHandler).
package n;

import android.view.MenuItem;

import m.l_2;
import m.n_2;

public interface J0_2 {
    void e(l_2 menu, n_2 item);

    void u(l_2 menu, MenuItem item);
}
