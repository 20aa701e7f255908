// Stand-in: declaration of a CameraX internal (R8 name) called only by code no job reaches (an R8-merged Runnable
// class).
package Y;

public class z_2 implements Runnable {
    public z_2(Object target, int kind, Object request) {
    }

    @Override
    public void run() {
    }
}
