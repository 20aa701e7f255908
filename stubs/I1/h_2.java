// Stand-in: declaration of a Firebase sessions internal (R8 name) called only by code no job reaches
// (SessionLifecycleClient: coroutine context Y, messenger Z, message queue b0).
package I1;

import android.os.Messenger;

public class h_2 {
    public Object Y;
    public Messenger Z;
    public Object b0;
}
