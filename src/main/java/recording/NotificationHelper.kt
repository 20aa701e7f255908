/*
 * Creates a low-importance channel and builds an ongoing notification under that channel's id. On
 * Android 8 and later, the channel must exist before the notification is posted.
 */
package recording

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.brivinex.backgroundcamera.R
import com.brivinex.backgroundcamera.services.VideoRecordingService

/**
 * The recording service's notification channel and its foreground notification, whose Stop action
 * sends action_stop_service to the service.
 */
class NotificationHelper(val context: Context) {

    fun createNotificationChannel() {
        // Channels exist only from API 26, so earlier versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Recreating a channel with the same id does not duplicate it, so repeat calls are
            // harmless; low importance means no sound.
            val channel = NotificationChannel(CHANNEL_ID, "Background recording", NotificationManager.IMPORTANCE_LOW)
            context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
    }

    fun createNotification(): Notification {
        val stopIntent = Intent(context, VideoRecordingService::class.java).setAction("action_stop_service")
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls;
        // FLAG_IMMUTABLE is required from API 31.
        val stopPendingIntent = PendingIntent.getService(
            context, 0, stopIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText("Recording in the background")
            .setSmallIcon(R.drawable.start_recording)
            .setOngoing(true)
            .addAction(0, "Stop", stopPendingIntent)
            .build()
    }

    companion object {
        const val CHANNEL_ID = "background_recording"
    }
}
