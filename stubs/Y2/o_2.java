// Stand-in: declaration of a Google datatransport internal (R8 name) called only by code no job reaches
// (TransportFactoryImpl).
package Y2;

public class o_2 implements V2.e_2 {
    public Transport a(String name, V2.b_2 encoding, B.I_2 transformer) {
        return null;
    }

    public interface Transport {
        void a(V2.a_2 event, F4.a_2 callback);
    }
}
