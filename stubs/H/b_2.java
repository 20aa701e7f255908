// Stand-in: declaration of a CameraX internal (R8 name) called only by code no job reaches (a CameraX executor).
package H;

import java.util.concurrent.Executor;

public interface b_2 extends Executor {
}
