// Stand-in: declaration of a Material internal (R8 name) called only by LayoutChangeListener, which no job reaches
// (BadgeDrawable).
package K3;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

public abstract class a_2 extends Drawable {
    public void h(View anchor, FrameLayout parent) {
    }
}
