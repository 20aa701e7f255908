package app.player

import android.view.View
import android.widget.TextView
import kotlinx.coroutines.delay

// Waits, then fades the text out over the same duration.
suspend fun TextFadeOut(view : TextView) {
    delay(500)
    // animate() returns at once; GONE is set only after the fade ends.
    view.animate().alpha(0f).setDuration(500).withEndAction { view.visibility = View.GONE }
}
