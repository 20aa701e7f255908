// Stand-in: declaration of an appcompat widget internal (R8 name) called only by code no job reaches
// (ActionMenuPresenter).
package n;

import m.l_2;
import m.x_2;

public class k_2 {
    public l_2 Z;
    public x_2 c0;
    public int w0;

    public boolean f() {
        return false;
    }
}
