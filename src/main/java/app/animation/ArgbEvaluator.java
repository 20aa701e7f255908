/*
 * Leaves evaluate abstract through TypeEvaluator and supplies a static helper that mixes two
 * packed ARGB integers channel by channel.
 */
package app.animation;

import android.animation.TypeEvaluator;

import math.Floats;

/**
 * An evaluator that interpolates between two colors with the color channels converted
 * through a 2.2 gamma curve; alpha is interpolated linearly.
 */
public abstract class ArgbEvaluator implements TypeEvaluator {

    public static Integer evaluateArgb(float fraction, Integer startArgb, Integer endArgb) {
        // Each channel is pulled out by shifting and masking with 255, then scaled to 0..1. Only
        // red, green and blue are raised to the power 2.2, and alpha is blended as is.
        float startAlpha = ((startArgb >> 24) & 255) / 255.0f;
        float startRed = (float) Math.pow(((startArgb >> 16) & 255) / 255.0f, 2.2d);
        float startGreen = (float) Math.pow(((startArgb >> 8) & 255) / 255.0f, 2.2d);
        float startBlue = (float) Math.pow((startArgb & 255) / 255.0f, 2.2d);
        float endRed = (float) Math.pow(((endArgb >> 16) & 255) / 255.0f, 2.2d);
        float endGreen = (float) Math.pow(((endArgb >> 8) & 255) / 255.0f, 2.2d);
        float endBlue = (float) Math.pow((endArgb & 255) / 255.0f, 2.2d);
        float alpha = Floats.blend(((endArgb >> 24) & 255) / 255.0f, startAlpha, fraction, startAlpha);
        float red = Floats.blend(endRed, startRed, fraction, startRed);
        float green = Floats.blend(endGreen, startGreen, fraction, startGreen);
        float blue = Floats.blend(endBlue, startBlue, fraction, startBlue);
        // The blended color channels are raised to 1/2.2 before scaling back to 0..255 and are
        // shifted into bits 16, 8 and 0, with alpha in bits 24 and up. For example, red 128
        // becomes (128/255)^2.2 ≈ 0.22, and if the blend leaves it unchanged it maps back to 128.
        return Integer.valueOf(
                (Math.round(((float) Math.pow(blue, 0.45454545454545453d)) * 255.0f)
                        | (Math.round(alpha * 255.0f) << 24)
                        | (Math.round(((float) Math.pow(red, 0.45454545454545453d)) * 255.0f) << 16))
                        | (Math.round(((float) Math.pow(green, 0.45454545454545453d)) * 255.0f) << 8));
    }
}
