// Stand-in: CameraX's PreviewView (a final FrameLayout) as DispatchHandler (code no job reaches) sees it, with the
// internal fields and method it uses under their R8 names; declarations only.
package b0;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Unlike CameraX's final PreviewView, this class can be subclassed.
 */
public class PreviewView extends FrameLayout {
    public D.j0_2 i0;
    public j c0_3;
    public f_2 b0_3;
    public d_2 d0;
    public Object f0;
    public AtomicReference g0;

    public PreviewView(Context context) {
        super(context);
    }

    public static boolean b(B.d0_2 request, f_2 mode) {
        return false;
    }
}
