// Stand-in: declaration of a Google datatransport internal (R8 name) called only by code no job reaches (an
// executor).
package g3;

public interface c_2 {
}
