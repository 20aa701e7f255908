// Stand-in: declaration of a CameraX camera2 internal (R8 name) called only by code no job reaches (a
// session-state callback holder).
package v;

public class q_2 {
    public void s(w.s_2 sessionConfig) {
    }
}
