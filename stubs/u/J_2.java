// Stand-in: declaration of a CameraX camera2 internal (R8 name) called only by code no job reaches (a capture
// session).
package u;

public class J_2 {
}
