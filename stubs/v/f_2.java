// Stand-in: declaration of a CameraX camera2 internal (R8 name) called only by code no job reaches
// (CameraAccessExceptionCompat).
package v;

public class f_2 extends Exception {
}
