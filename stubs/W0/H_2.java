// Stand-in: declaration of an androidx.fragment internal (R8 name) called only by code no job reaches
// (FragmentManager's menu-provider entry).
package W0;

public class H_2 {
    public Provider a;

    public interface Provider {
        void s();
    }
}
