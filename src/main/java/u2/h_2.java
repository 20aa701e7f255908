package u2;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.gif.GifOptions;

/** Glide's GifOptions under its R8 name; b is DISABLE_ANIMATION. */
public final class h_2 {
    public static final Option<Boolean> b = GifOptions.DISABLE_ANIMATION;
}
