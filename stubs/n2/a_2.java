// Stand-in: declaration of a Glide internal (R8 name) called only by DispatchHandler code that no job reaches
// (AssetUriLoader.AssetFetcherFactory, implemented by DispatchHandler).
package n2;

import android.content.res.AssetManager;

public interface a_2 {
    com.bumptech.glide.load.data.e_2 n(AssetManager assetManager, String assetPath);
}
