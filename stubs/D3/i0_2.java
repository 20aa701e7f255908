// Stand-in: declaration of an appcompat R8-merged Runnable class (R8 name), created only by DispatchHandler code
// that no job reaches.
package D3;

public class i0_2 implements Runnable {
    public i0_2(Object target, Object item, Object callback, Object menu, int kind) {
    }

    @Override
    public void run() {
    }
}
