// Stand-in: declaration of a Google datatransport internal (R8 name) called only by code no job reaches
// (Encoding).
package V2;

public class b_2 {
    public b_2(String name) {
    }
}
