// Stand-in: declaration of an appcompat menu internal (R8 name) called only by code no job reaches
// (CascadingMenuPopup).
package m;

import android.os.Handler;

import java.util.ArrayList;

public class f_2 {
    public Handler e0;
    public ArrayList g0;
}
