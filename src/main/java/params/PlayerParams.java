/*
 * Copies a ShapeTrimPath's hidden flag and trim type into fields at construction. It wraps the
 * start, end and offset values so each can later produce a LiveValue.
 */
package params;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import value.LiveValue;

/**
 * Lottie's ShapeTrimPath under the name the app uses: flag is isHidden(), type the trim type as
 * R8 stores an enum (ordinal + 1), first/second/third the start, end and offset values.
 */
public final class PlayerParams {
    public final boolean flag;
    public final int type;
    public final Value first;
    public final Value second;
    public final Value third;

    public PlayerParams(ShapeTrimPath trimPath) {
        this.flag = trimPath.isHidden();
        // Adding one makes the first constant 1, so type is never 0.
        this.type = trimPath.getType().ordinal() + 1;
        this.first = new Value(trimPath.getStart());
        this.second = new Value(trimPath.getEnd());
        this.third = new Value(trimPath.getOffset());
    }

    /** Lottie's AnimatableFloatValue; createSource is createAnimation. */
    public static final class Value {
        public final AnimatableFloatValue value;

        public Value(AnimatableFloatValue value) {
            this.value = value;
        }

        public final LiveValue createSource() {
            // Every call returns a new LiveValue around whatever createAnimation returns.
            return new LiveValue(value.createAnimation());
        }
    }
}
