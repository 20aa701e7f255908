/*
 * Holds one keyframe animation, and registers each listener on that animation so it hears every
 * value update.
 */
package value;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

/** Lottie's BaseKeyframeAnimation under the name the app uses; addValueListener is addUpdateListener. */
public final class LiveValue {
    public final BaseKeyframeAnimation animation;

    public LiveValue(BaseKeyframeAnimation animation) {
        this.animation = animation;
    }

    public final void addValueListener(BaseKeyframeAnimation.AnimationListener listener) {
        animation.addUpdateListener(listener);
    }
}
