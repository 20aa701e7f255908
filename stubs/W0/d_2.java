// Stand-in: declaration of an androidx.fragment internal (R8 name) called only by code no job reaches
// (DefaultSpecialEffectsController's AnimationInfo).
package W0;

public class d_2 {
    public void e() {
    }
}
