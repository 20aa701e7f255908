// Stand-in: declaration of a Google datatransport internal (R8 name) called only by code no job reaches (a
// transport backend that decorates events).
package W2;

public interface c_2 {
    Y2.h_2 a(Y2.h_2 event);
}
