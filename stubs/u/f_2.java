// Stand-in: declaration of a CameraX camera2 internal (R8 name) called only by code no job reaches (an R8-merged
// lambda class).
package u;

public class f_2 {
    public Object Y;
}
