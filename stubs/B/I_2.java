// Stand-in: declaration of a CameraX internal (R8 name) called only by code no job reaches (an R8-merged lambda
// class, here a datatransport transformer).
package B;

public class I_2 {
    public I_2(int kind, Object target) {
    }
}
