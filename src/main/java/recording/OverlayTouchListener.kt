/*
 * Moves an overlay window with the finger. Touch-down records the start state, and each move
 * rewrites the LayoutParams x and y from it, then applies them through the window manager.
 */
package recording

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.brivinex.backgroundcamera.services.VideoRecordingService

/** Drags the recording service's preview overlay window with the finger. */
class OverlayTouchListener(
    private val params: WindowManager.LayoutParams,
    private val service: VideoRecordingService
) : View.OnTouchListener {
    /**
     * Window position and raw finger position at touch-down; every move is measured from these.
     */
    private var startX = 0
    private var startY = 0
    private var touchX = 0f
    private var touchY = 0f

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = params.x
                startY = params.y
                touchX = event.rawX
                touchY = event.rawY
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // Raw coordinates are screen-based, so they do not shift as the window moves.
                // Example: window at (100, 200), down at (50, 60) and a move to (80, 40) give
                // (130, 180).
                params.x = startX + (event.rawX - touchX).toInt()
                params.y = startY + (event.rawY - touchY).toInt()
                (service.getSystemService(Context.WINDOW_SERVICE) as WindowManager).updateViewLayout(view, params)
                return true
            }
        }
        return false
    }
}
