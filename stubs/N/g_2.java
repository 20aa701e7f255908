// Stand-in: declaration of a CameraX internal (R8 name) called only by code no job reaches (an R8-merged lambda
// class of CameraX).
package N;

public class g_2 {
    public Target X;

    public interface Target {
        void l(Object configs, j callback);
    }
}
