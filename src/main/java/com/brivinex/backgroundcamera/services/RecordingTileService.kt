/*
 * Binds to the recording service while the tile is visible, keeps the bound instance in
 * recordingService, and reads its isServiceRunning flag to choose both the tile's state and what a
 * tap does. A tap with no bound service, or with one that is not running, asks for a start, and a
 * start also needs the microphone permission.
 */
package com.brivinex.backgroundcamera.services

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.IBinder
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import android.widget.Toast
import androidx.core.content.ContextCompat
import recording.RecordingServiceBinder

/**
 * The quick-settings tile: a tap starts a recording through VideoRecordingService, as the home
 * screen's record button does, or stops the one that runs. The tile is active while recording.
 */
class RecordingTileService : TileService() {
    private var recordingService: VideoRecordingService? = null

    // Bound without BIND_AUTO_CREATE: it connects whenever the service exists and never keeps it
    // alive.
    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            recordingService = (binder as RecordingServiceBinder).service
            showState(recordingService?.isServiceRunning == true)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            recordingService = null
            showState(false)
        }
    }

    override fun onStartListening() {
        super.onStartListening()
        // The state shown here uses whatever binding was held before; onServiceConnected corrects
        // it once the new binding arrives.
        bindService(Intent(this, VideoRecordingService::class.java), connection, 0)
        showState(recordingService?.isServiceRunning == true)
    }

    override fun onStopListening() {
        // Clearing recordingService after unbinding makes a tap while not listening take the start
        // branch rather than use an old service object.
        unbindService(connection)
        recordingService = null
        super.onStopListening()
    }

    override fun onClick() {
        super.onClick()
        if (recordingService?.isServiceRunning == true) {
            // The tile turns inactive at once, before the service has handled the stop.
            startService(Intent(this, VideoRecordingService::class.java).setAction("action_stop_service"))
            showState(false)
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            // A foreground start from the tile; the service must then call startForeground within
            // the platform's time limit.
            ContextCompat.startForegroundService(
                this, Intent(this, VideoRecordingService::class.java).setAction("action_start_service")
            )
            showState(true)
        } else {
            Toast.makeText(this, "Grant Audio Permission from settings", Toast.LENGTH_SHORT).show()
        }
    }

    private fun showState(recording: Boolean) {
        // qsTile is null outside the listening window, so updates made then are dropped.
        val tile = qsTile ?: return
        tile.state = if (recording) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE
        tile.updateTile()
    }
}
