// Stand-in: declaration of a Glide internal (R8 name) called only by DispatchHandler code that no job reaches
// (ModelCache).
package n2;

public class m_2 {
    public m_2(long size) {
    }
}
