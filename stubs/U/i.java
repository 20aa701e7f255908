// Stand-in: declaration of a CameraX internal (R8 name) called only by code no job reaches (camera-video audio
// formats).
package U;

import java.util.List;

public class i {
    public static List e;
}
