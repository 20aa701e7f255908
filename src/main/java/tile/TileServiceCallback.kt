/*
 * Maps the integer result of a tile-add request to one of three short toasts.
 */
package tile

import android.app.StatusBarManager
import android.content.Context
import android.widget.Toast
import java.util.function.Consumer

/** Result of StatusBarManager.requestAddTileService: tells the user whether the tile was added. */
class TileServiceCallback(private val context: Context) : Consumer<Int> {
    override fun accept(result: Int) {
        // Every code other than added or already added, including a denial or an error code, shows
        // Tile not added.
        val message = when (result) {
            StatusBarManager.TILE_ADD_REQUEST_RESULT_TILE_ADDED -> "Tile added"
            StatusBarManager.TILE_ADD_REQUEST_RESULT_TILE_ALREADY_ADDED -> "Tile already added"
            else -> "Tile not added"
        }
        // The system calls back on the executor given with the request; both callers give the
        // main thread's, so the toast is shown here.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
