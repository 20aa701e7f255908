// Stand-in: declaration of a Lottie internal (R8 name) called only by DispatchHandler code that no job reaches
// (BaseKeyframeAnimation).
package S1;

public class e_2 {
}
