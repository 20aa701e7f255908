// Stand-in: declaration of a Google datatransport internal (R8 name) called only by code no job reaches (the
// schedule callback that completes with an error or null).
package V2;

public interface f_2 {
    void c(Exception error);
}
