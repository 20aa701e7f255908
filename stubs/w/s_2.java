// Stand-in: declaration of a CameraX camera2 internal (R8 name) called only by code no job reaches
// (SessionConfiguration compat).
package w;

public class s_2 {
}
