// Stand-in: declaration of ProfileInstaller's DiagnosticsCallback (R8 name), implemented by DispatchHandler, which
// no job reaches.
package l1;

public interface b_2 {
    void s(int code, Object data);

    void r();
}
