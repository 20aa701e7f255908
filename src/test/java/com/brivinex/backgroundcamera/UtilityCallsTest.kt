/*
 * Checks ArgbEvaluator, MotionUtils and MotionSpec against values worked by hand; Robolectric
 * supplies the Context and resources MotionSpec loads from.
 */
package com.brivinex.backgroundcamera

import app.animation.ArgbEvaluator
import app.animation.MotionSpec
import app.animation.MotionTiming
import app.animation.MotionUtils
import interpolation.CurveInterpolator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J13: the public static utility calls compute as their comments say. */
@RunWith(RobolectricTestRunner::class)
class UtilityCallsTest {

    @Test
    fun argbEvaluatorBlendsInGammaSpace() {
        // Black to white at 0.5: 0 and 1 in linear light average to 0.5, which a 2.2 gamma curve
        // returns as 0.5^(1/2.2) ≈ 0.73, or 186 of 255; a plain blend would give about 128.
        val mid = ArgbEvaluator.evaluateArgb(0.5f, 0xFF000000.toInt(), 0xFFFFFFFF.toInt())
        // ushr reads the opaque alpha as 255, where shr would sign-extend it to -1.
        assertEquals(0xFF, mid ushr 24)
        assertEquals(186, (mid shr 16) and 0xFF)
        assertEquals(186, mid and 0xFF)
    }

    @Test
    fun motionUtilsInterpolate() {
        // 10 + 0.25 × 10 = 12.5, so 13 shows rounding rather than truncation.
        assertEquals(13, MotionUtils.lerpInt(0.25f, 10, 20))
        // 0.4 is halfway through 0.2..0.6, so half of 10; 0.9 is past 0.6 and clamps to 10.
        assertEquals(5f, MotionUtils.lerpClamped(0f, 10f, 0.2f, 0.6f, 0.4f), 1e-6f)
        assertEquals(10f, MotionUtils.lerpClamped(0f, 10f, 0.2f, 0.6f, 0.9f), 1e-6f)
    }

    @Test
    fun motionSpecReadsAnimatorTiming() {
        val context = RuntimeEnvironment.getApplication()
        val spec = MotionSpec.createFromResource(context, android.R.animator.fade_in)!!
        val timing = spec.timings.get("alpha") as MotionTiming
        assertEquals(context.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong(), timing.duration)
        assertTrue(timing.interpolator is CurveInterpolator)
        // Specs loaded alike are equal and hash alike (a HashSet compares by both).
        assertEquals(setOf(spec), setOf(MotionSpec.createFromResource(context, android.R.animator.fade_in)))
        // A string resource loads as null, not as an exception.
        assertNull(MotionSpec.createFromResource(context, android.R.string.ok))
    }
}
