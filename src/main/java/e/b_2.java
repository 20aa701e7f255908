package e;

import androidx.activity.result.ActivityResultCallback;

/** ActivityResultCallback with the result delivered to f(...). */
public interface b_2 extends ActivityResultCallback<Object> {
    void f(Object result);

    @Override
    default void onActivityResult(Object result) {
        f(result);
    }
}
