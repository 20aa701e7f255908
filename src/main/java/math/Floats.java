/*
 * A static float helper only; the private constructor blocks instances.
 */
package math;

/** Float arithmetic shared by the animation helpers. */
public final class Floats {
   private Floats() {}

   /** (end - start) * fraction + offset: with offset = start, the linear interpolation from start to end. */
   public static float blend(float end, float start, float fraction, float offset) {
      // Example: blend(10, 2, 0.25f, 2) gives (10 - 2) * 0.25 + 2 = 4.
      return (end - start) * fraction + offset;
   }
}
