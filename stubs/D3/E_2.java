// Stand-in: declaration of a CameraX internal (R8 name) called only by code no job reaches (a clock read).
package D3;

public class E_2 {
    public static long j() {
        return 0L;
    }
}
