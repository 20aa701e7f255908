// Stand-in: declaration of a Material internal (R8 name) called only by LayoutChangeListener, which no job reaches
// (a view tracking its window frame).
package m4;

import android.graphics.Rect;

public class a_2 {
    public int I0;
    public Rect B0;
}
