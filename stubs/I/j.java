// Stand-in: declaration of a CameraX internal (R8 name) called only by code no job reaches (ListFuture).
package I;

public class j {
    public void addListener(Runnable listener, H.b_2 executor) {
    }
}
