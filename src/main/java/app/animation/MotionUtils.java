package app.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import interpolation.CurveInterpolator;

import math.Floats;

/**
 * Utility class for animations.
 */
public abstract class MotionUtils {

  /** {@link LinearInterpolator} shared by animators. */
  public static final LinearInterpolator linearInterpolator = new LinearInterpolator();

  /** Curve used in place of accelerate-decelerate or missing interpolators. */
  public static final CurveInterpolator defaultCurveInterpolator = new CurveInterpolator(1);

  /** Curve used in place of accelerate interpolators. */
  public static final CurveInterpolator accelerateCurveInterpolator = new CurveInterpolator(0);

  /** Curve used in place of decelerate interpolators. */
  public static final CurveInterpolator decelerateCurveInterpolator = new CurveInterpolator(2);

  /** {@link DecelerateInterpolator} shared by animators. */
  public static final DecelerateInterpolator decelerateInterpolator =
      new DecelerateInterpolator();

  public static float lerp(float start, float end, float fraction) {
    return Floats.blend(end, start, fraction, start);
  }

  /**
   * Fractions at or outside the window return the end values. For start 0, end 10 and window 0.2
   * to 0.6, a current fraction of 0.4 becomes 0.5 before lerp. An empty window never divides by
   * zero, because the early returns catch it.
   */
  public static float lerpClamped(
          float start,
          float end,
          float startFraction,
          float endFraction,
          float currentFraction) {
    if (currentFraction <= startFraction) {
      return start;
    }
    if (currentFraction >= endFraction) {
      return end;
    }
    return lerp(start, end, (currentFraction - startFraction) / (endFraction - startFraction));
  }

  /**
   * Math.round rounds halves up. With ratio 0.25, start 10 and end 20, the result is round(2.5) +
   * 10 = 13.
   */
  public static int lerpInt(float ratio, int start, int end) {
    return Math.round(ratio * (end - start)) + start;
  }
}
