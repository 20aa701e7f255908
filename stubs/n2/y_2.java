// Stand-in: declaration of a CameraX camera2 internal (R8 name) called only by code no job reaches (a wrapper
// holding a session callback).
package n2;

public class y_2 {
    public Object X;
}
