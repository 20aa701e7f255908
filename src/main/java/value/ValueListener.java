package value;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

/** Lottie's BaseKeyframeAnimation.AnimationListener under the name the app uses (onValueChanged). */
public interface ValueListener extends BaseKeyframeAnimation.AnimationListener {
}
