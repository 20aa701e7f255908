// Stand-in: declaration of a CameraX camera2 internal (R8 name) called only by code no job reaches (a
// capture-callback wrapper).
package u;

public class g_2 {
    public Object b;
}
