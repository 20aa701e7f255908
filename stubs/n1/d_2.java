// Stand-in: RecyclerView's AsyncListDiffer internals as DispatchHandler (copied library code no job reaches) reads
// them: b is the differ's config, whose Z is the item callback; declarations only.
package n1;

public class d_2 {
    public Config b;

    public static class Config {
        public Object Z;
    }
}
