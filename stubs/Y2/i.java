// Stand-in: declaration of a Google datatransport internal (R8 name) called only by code no job reaches
// (TransportContext: backend name a).
package Y2;

public class i {
    public String a;
}
