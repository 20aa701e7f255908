// Stand-in: declaration of a Google datatransport internal (R8 name) called only by code no job reaches
// (TransportFactory).
package V2;

public interface e_2 {
}
