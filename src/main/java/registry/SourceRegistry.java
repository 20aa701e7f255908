/*
 * Holds one layer for its lifetime; each register call adds one more keyframe animation to it,
 * taken from the LiveValue.
 */
package registry;

import com.airbnb.lottie.model.layer.BaseLayer;

import value.LiveValue;

/** Lottie's BaseLayer under the name the app uses; register is addAnimation. */
public final class SourceRegistry {
    public final BaseLayer layer;

    public SourceRegistry(BaseLayer layer) {
        this.layer = layer;
    }

    public final void register(LiveValue value) {
        layer.addAnimation(value.animation);
    }
}
