// Stand-in: declaration of a Google datatransport internal (R8 name) called only by code no job reaches
// (SafeLoggingExecutor).
package f3;

public class j implements g3.c_2 {
    public void k(N.e_2 task) {
    }
}
