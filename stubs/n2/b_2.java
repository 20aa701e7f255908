// Stand-in: declaration of a Glide internal (R8 name) called only by DispatchHandler code that no job reaches
// (AssetUriLoader).
package n2;

import android.content.res.AssetManager;

public class b_2 implements p_2 {
    public b_2(AssetManager assetManager, int kind, Object factory) {
    }
}
