// Stand-in: declaration of a Lottie internal (R8 name) called only by DispatchHandler code that no job reaches
// (PointKeyframeAnimation).
package S1;

import java.util.List;

public class j extends e_2 {
    public j(int kind, List keyframes) {
    }
}
