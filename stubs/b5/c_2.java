// Stand-in: declaration of a CameraX internal (R8 name) called only by code no job reaches (an R8-merged listener
// class).
package b5;

public class c_2 {
    public c_2(int kind, Object target) {
    }
}
