package n1;

/**
 * Stand-in for RecyclerView's AsyncListDiffer internals as DispatchHandler (copied library code)
 * reads them: b is the differ's config, whose Z is the item callback. Declarations only.
 */
public class d_2 {
    public Config b;

    public static class Config {
        public Object Z;
    }
}
