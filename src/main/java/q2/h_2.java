package q2;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/** Glide's CenterCrop transformation under its R8 name. */
public final class h_2 extends CenterCrop {
}
