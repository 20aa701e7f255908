/*
 * Holds the delay, duration, interpolator and repeat settings of one animated property in mutable
 * public fields. Two timings are equal when all numbers match and their interpolators share a
 * class, and hashCode hashes that same class, so equal timings always hash alike.
 */
package app.animation;

import android.animation.TimeInterpolator;
import java.util.Objects;

/** Timing of one animated property, as MotionSpec reads it from an animator. */
public final class MotionTiming {
   public long delay;
   public long duration;
   public TimeInterpolator interpolator;
   public int repeatCount;
   public int repeatMode;

   /** Equal by value; each load creates its own interpolator, so only its class is compared. */
   @Override
   public boolean equals(Object o) {
      if (!(o instanceof MotionTiming)) {
         return false;
      }
      MotionTiming that = (MotionTiming) o;
      return delay == that.delay && duration == that.duration && repeatCount == that.repeatCount
            && repeatMode == that.repeatMode && interpolatorClass() == that.interpolatorClass();
   }

   @Override
   public int hashCode() {
      return Objects.hash(delay, duration, repeatCount, repeatMode, interpolatorClass());
   }

   private Class<?> interpolatorClass() {
      // A null interpolator gives null, so two timings that both lack one still match on this
      // point.
      return interpolator == null ? null : interpolator.getClass();
   }
}
