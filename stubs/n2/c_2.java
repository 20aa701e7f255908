// Stand-in: declaration of a Glide internal (R8 name) called only by DispatchHandler code that no job reaches
// (UnitModelLoader).
package n2;

public class c_2 implements p_2 {
    public c_2(int kind, A_2 factory) {
    }
}
