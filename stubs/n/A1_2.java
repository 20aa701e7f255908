// Stand-in: declaration of an appcompat widget internal (R8 name) called only by code no job reaches (ViewUtils).
package n;

import android.view.View;

public class A1_2 {
    public static boolean a(View view) {
        return false;
    }
}
