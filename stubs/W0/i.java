// Stand-in: declaration of an androidx.fragment internal (R8 name) called only by code no job reaches
// (DefaultSpecialEffectsController).
package W0;

import android.view.ViewGroup;

public class i {
    public ViewGroup a;
}
