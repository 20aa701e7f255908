// Stand-in: declaration of a CameraX camera2 internal (R8 name) called only by code no job reaches (the capture
// session repository).
package u;

import java.util.HashSet;

public class q_2 {
    public HashSet n0;

    public <T> T A(J_2 session) {
        return null;
    }
}
