/*
 * Picks one of three AndroidX curves once, in the constructor, and forwards every getInterpolation
 * call to it unchanged.
 */
package interpolation;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/** The Material curves by kind: 0 accelerate (fast out, linear in), 1 standard (fast out, slow in), 2 decelerate (linear out, slow in). */
public final class CurveInterpolator implements Interpolator {
   private final Interpolator curve;

   public CurveInterpolator(int kind) {
      // Any kind other than 0 or 1, for example 5 or -1, gives the linear-out, slow-in curve.
      curve = kind == 0 ? new FastOutLinearInInterpolator()
            : kind == 1 ? new FastOutSlowInInterpolator() : new LinearOutSlowInInterpolator();
   }

   @Override
   public float getInterpolation(float input) {
      return curve.getInterpolation(input);
   }
}
