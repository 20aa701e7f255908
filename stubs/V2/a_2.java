// Stand-in: declaration of a Google datatransport internal (R8 name) called only by code no job reaches (Event).
package V2;

public class a_2 {
    public a_2(Object payload, c_2 priority) {
    }
}
