// Stand-in: declaration of a Google datatransport internal (R8 name) called only by code no job reaches
// (EventInternal).
package Y2;

public class h_2 {
}
