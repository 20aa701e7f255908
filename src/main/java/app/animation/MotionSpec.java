/*
 * Records the timing and value holders of a group of ObjectAnimators, keyed by animated property
 * name, for later lookup. createFromResource inflates an animator resource, unwraps a set into its
 * child animators and passes the list to createFromAnimators, which fills both maps. Equality and
 * hashing use only the timings map, so two specs with equal timings but different values compare
 * equal.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

/**
 * Represents a spec for a motion, which includes:
 *
 * <ul>
 *   <li>Timing spec
 *   <li>Property values specs
 * </ul>
 */
public final class MotionSpec {

    /**
     * Maps each property name to its MotionTiming. A later animator for the same property replaces
     * the earlier entry.
     */
    public final SimpleArrayMap<String, Object> timings = new SimpleArrayMap<>();
    /**
     * Maps each property name to the PropertyValuesHolder array returned by getValues.
     */
    public final SimpleArrayMap<String, Object> propertyValues = new SimpleArrayMap<>();

    /**
     * Create an MotionSpec from animator resource Id. It can accept two kind of animator resources:
     *
     * <ul>
     *   <li>{@link ObjectAnimator}
     *   <li>{@link AnimatorSet} consisting only of ObjectAnimators
     * </ul>
     */
    public static MotionSpec createFromResource(Context context, int id) {
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, id);
            // Only the set's direct children are read. A nested AnimatorSet among them makes
            // createFromAnimators throw, and the catch below turns that into null.
            if (animator instanceof AnimatorSet) {
                return createFromAnimators(((AnimatorSet) animator).getChildAnimations());
            } else if (animator != null) {
                ArrayList<Animator> childAnimations = new ArrayList<>();
                childAnimations.add(animator);
                return createFromAnimators(childAnimations);
            } else {
                return null;
            }
        } catch (Exception e) {
            Log.w(
                    "MotionSpec",
                    "Can't load animation resource ID #0x" + Integer.toHexString(id),
                    e);
            return null;
        }
    }

    /** Create an MotionSpec from a list of ObjectAnimator. */
    public static MotionSpec createFromAnimators(ArrayList<Animator> objectAnimators) {
        MotionSpec spec = new MotionSpec();
        // Animators are read in list order, so when two share a property name the last one wins in
        // both maps.
        int count = objectAnimators.size();
        for (int i = 0; i < count; i++) {
            Animator animator = objectAnimators.get(i);
            if (animator instanceof ObjectAnimator) {
                ObjectAnimator objectAnimator = (ObjectAnimator) animator;
                String propertyName = objectAnimator.getPropertyName();
                PropertyValuesHolder[] value = objectAnimator.getValues();
                spec.propertyValues.put(propertyName, value);
                String propertyName1 = objectAnimator.getPropertyName();
                long startDelay = objectAnimator.getStartDelay();
                long duration = objectAnimator.getDuration();
                TimeInterpolator interpolator = objectAnimator.getInterpolator();
                // The platform accelerate, decelerate and accelerate-decelerate interpolators, and
                // a null interpolator, are replaced by the shared curves in MotionUtils. Any other
                // interpolator is kept as is.
                interpolator =
                        interpolator instanceof AccelerateDecelerateInterpolator
                                || interpolator == null
                                ? MotionUtils.defaultCurveInterpolator
                                : interpolator instanceof AccelerateInterpolator
                                ? MotionUtils.accelerateCurveInterpolator
                                : interpolator instanceof DecelerateInterpolator
                                ? MotionUtils.decelerateCurveInterpolator
                                : interpolator;
                // repeatCount 0 and repeatMode 1 (ValueAnimator.RESTART) are set first, then
                // overwritten by the animator's own values a few lines below.
                MotionTiming timing = new MotionTiming();
                timing.repeatCount = 0;
                timing.repeatMode = 1;
                timing.delay = startDelay;
                timing.duration = duration;
                timing.interpolator = interpolator;
                timing.repeatCount = objectAnimator.getRepeatCount();
                timing.repeatMode = objectAnimator.getRepeatMode();
                spec.timings.put(propertyName1, timing);
            } else {
                throw new IllegalArgumentException(
                        "Animator must be an ObjectAnimator: " + animator);
            }
        }
        return spec;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MotionSpec)) {
            return false;
        }

        MotionSpec that = (MotionSpec) o;
        // propertyValues is not compared here, which keeps equals consistent with hashCode, since
        // hashCode also hashes only timings.
        return this.timings.equals(that.timings);
    }

    @Override
    public final int hashCode() {
        return timings.hashCode();
    }

    @Override
    public final String toString() {
        return "\n"
                + MotionSpec.class.getName()
                + "{"
                + Integer.toHexString(System.identityHashCode(this))
                + " timings: "
                + timings
                + "}\n";
    }
}
