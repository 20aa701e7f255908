package app.animation;

import android.animation.TimeInterpolator;

/** Timing of one animated property, as MotionSpec reads it from an animator. */
public final class MotionTiming {
   public long delay;
   public long duration;
   public TimeInterpolator interpolator;
   public int repeatCount;
   public int repeatMode;
}
