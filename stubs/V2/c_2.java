// Stand-in: declaration of a Google datatransport internal (R8 name) called only by code no job reaches
// (Priority).
package V2;

public enum c_2 {
    DEFAULT
}
