// Stand-in: declaration of a Google datatransport internal (R8 name) called only by code no job reaches
// (TransportBackend).
package Z2;

public interface g_2 {
}
