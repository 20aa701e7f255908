// Stand-in: declaration of a CameraX internal (R8 name) called only by code no job reaches (Futures' callback
// listener).
package I;

public class f_2 implements Runnable {
    public f_2(Object future, int kind, b5.c_2 callback) {
    }

    @Override
    public void run() {
    }
}
