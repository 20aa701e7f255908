// Stand-in: declaration of a CameraX internal (R8 name) called only by code no job reaches (futures
// FutureCallback, implemented by DispatchHandler).
package I;

public interface c_2 {
    void onSuccess(Object result);

    void w(Throwable t);
}
