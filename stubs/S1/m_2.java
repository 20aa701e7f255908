// Stand-in: declaration of a Lottie internal (R8 name) called only by DispatchHandler code that no job reaches
// (PathKeyframeAnimation).
package S1;

import java.util.List;

public class m_2 extends e_2 {
    public m_2(List keyframes) {
    }
}
