// Stand-in: declaration of a CameraX camera-view internal (R8 name) called only by code no job reaches
// (PreviewView.ImplementationMode).
package b0;

public class f_2 {
}
