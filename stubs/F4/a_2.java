// Stand-in: declaration of an R8-merged Firebase callback class (R8 name), created only by DispatchHandler code
// that no job reaches.
package F4;

public class a_2 {
    public a_2(int kind) {
    }
}
