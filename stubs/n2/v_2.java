// Stand-in: declaration of a Glide internal (R8 name) called only by DispatchHandler code that no job reaches
// (MultiModelLoaderFactory).
package n2;

public class v_2 {
}
