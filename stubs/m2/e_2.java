// Stand-in: declaration of a Glide internal (R8 name) called only by DispatchHandler code that no job reaches
// (GlideExecutor).
package m2;

public class e_2 {
}
