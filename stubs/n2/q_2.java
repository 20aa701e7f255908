// Stand-in: declaration of a Glide internal (R8 name) called only by DispatchHandler code that no job reaches
// (ModelLoaderFactory, implemented by DispatchHandler).
package n2;

public interface q_2 {
    p_2 o(v_2 multiFactory);
}
