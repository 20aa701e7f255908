// Stand-in: declaration of an unidentified library callback interface (R8 name) with int callbacks h and x,
// implemented by DispatchHandler, which no job reaches.
package app.dispatch;

public interface a_2 {
    void h(int state);

    void x(int state);
}
