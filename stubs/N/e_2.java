// Stand-in: declaration of a CameraX internal (R8 name) called only by code no job reaches (an R8-merged lambda
// class of CameraX and datatransport).
package N;

public class e_2 {
    public e_2(Object first, Object second, Object third, int kind) {
    }

    public void e() {
    }
}
