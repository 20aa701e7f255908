// Stand-in: declaration of a CameraX internal (R8 name) called only by code no job reaches (DeferrableSurface).
package D;

public class I_2 {
    public Object e;

    public void a() {
    }

    public void b() {
    }

    public void d() throws H_2 {
    }
}
