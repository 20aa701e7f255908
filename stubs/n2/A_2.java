// Stand-in: declaration of a Glide internal (R8 name) called only by DispatchHandler code that no job reaches
// (UnitModelLoader factory).
package n2;

public class A_2 {
    public A_2(int kind) {
    }
}
