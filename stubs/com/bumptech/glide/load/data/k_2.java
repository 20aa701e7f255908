// Stand-in: declaration of a Glide internal (R8 name) called only by DispatchHandler code that no job reaches (an
// asset-path fetcher).
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class k_2 implements e_2 {
    public k_2(AssetManager assetManager, String assetPath, int kind) {
    }
}
