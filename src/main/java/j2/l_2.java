package j2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Glide's DiskCacheStrategy under its R8 name; b is NONE, the second constant as declared. */
public final class l_2 {
    public static final DiskCacheStrategy b = DiskCacheStrategy.NONE;
}
