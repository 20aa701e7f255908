// Stand-in: declaration of a Lottie internal (R8 name) called only by DispatchHandler code that no job reaches
// (Keyframe).
package c2;

public class a_2 {
    public boolean c() {
        return false;
    }
}
