// Stand-in: declaration of a CameraX internal (R8 name) called only by code no job reaches (camera-video
// VideoEncoderSession).
package R;

public class S_2 {
    public void b() {
    }
}
