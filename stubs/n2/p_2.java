// Stand-in: declaration of a Glide internal (R8 name) called only by DispatchHandler code that no job reaches
// (ModelLoader).
package n2;

public interface p_2 {
}
