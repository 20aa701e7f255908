// Stand-in: declaration of Lottie's AnimatableValue (R8 name), implemented by DispatchHandler, which no job
// reaches: keyframes A, isStatic B, createAnimation y.
package V1;

import java.util.List;

public interface e_2 {
    List A();

    boolean B();

    S1.e_2 y();
}
