// Stand-in: declaration of a Glide internal (R8 name) called only by DispatchHandler code that no job reaches
// (EngineResource.ResourceListener).
package j2;

public interface s_2 {
}
