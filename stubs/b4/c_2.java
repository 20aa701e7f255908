// Stand-in: declaration of a Material internal (R8 name) called only by LayoutChangeListener, which no job reaches
// (a navigation item view: icon view o0, badge G0).
package b4;

import android.view.View;

public class c_2 {
    public View o0;
    public K3.a_2 G0;
}
