// Stand-in: declaration of a CameraX camera-view internal (R8 name) called only by code no job reaches
// (PreviewTransformation).
package b0;

public class d_2 {
}
