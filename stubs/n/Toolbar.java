// Stand-in: appcompat's Toolbar with the internal fields that DispatchHandler (code no job reaches) reads under
// their R8 names (its menu view's presenter, its menu host's providers); declarations only.
package n;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends androidx.appcompat.widget.Toolbar {
    public MenuView b0;
    public MenuHost H0;

    public Toolbar(Context context) {
        super(context);
    }

    public static class MenuView {
        public k_2 u0;
    }

    public static class MenuHost {
        public CopyOnWriteArrayList Z;
    }
}
