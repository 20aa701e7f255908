// Stand-in: declaration of a Glide internal (R8 name) called only by DispatchHandler code that no job reaches
// (EngineJobListener).
package j2;

public interface q_2 {
}
