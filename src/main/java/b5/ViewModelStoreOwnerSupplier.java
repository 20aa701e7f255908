package b5;

import com.brivinex.backgroundcamera.presentation.screens.recordingscreen.RecordingsScreenFragment;

/**
 * The recordings adapter's hold on its screen (kind 22 of the minified build's merged lambdas): the
 * row listeners reach the fragment through Y.
 */
public final class ViewModelStoreOwnerSupplier {
    public final RecordingsScreenFragment Y;

    public ViewModelStoreOwnerSupplier(int kind, RecordingsScreenFragment fragment) {
        this.Y = fragment;
    }
}
