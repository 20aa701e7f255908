/*
 * Taps the quick-settings tile twice under Robolectric, with permissions, cameras and preferences
 * set up and the recording service already bound. Robolectric only records the intents a tap
 * starts, so the test reads each one back from the shadow application and hands it to the bound
 * service's onStartCommand itself.
 */
package com.brivinex.backgroundcamera

import android.Manifest
import android.service.quicksettings.Tile
import com.brivinex.backgroundcamera.services.RecordingTileService
import com.brivinex.backgroundcamera.services.VideoRecordingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J6: the quick-settings tile starts the recording service and stops it with a second tap. */
@RunWith(RobolectricTestRunner::class)
class TileTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * JUnit runs this after every test, passing or failing, so TestApp.shutdownCameras still runs
     * when an assertion fails.
     */
    @After
    fun release() = TestApp.shutdownCameras()

    @Test
    fun aTapStartsTheServiceAndASecondTapStopsIt() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        TestApp.addCameras()
        TestApp.prefs()
        // The service exists (the home screen binds it) but does not record; the tile binds to it.
        val service = TestApp.bindRecordingService()
        val tile = Robolectric.buildService(RecordingTileService::class.java).create().get()
        tile.onStartListening()
        TestApp.idle()
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)

        tile.onClick()
        val start = shadowOf(app).allStartedServices.last()
        assertEquals(VideoRecordingService::class.java.name, start.component!!.className)
        // The tile turns active at the tap itself, before the service has handled the intent.
        assertEquals(Tile.STATE_ACTIVE, tile.qsTile.state)
        // Start ids 1 and then 2 are given by hand, rising as the platform numbers successive
        // starts.
        service.onStartCommand(start, 0, 1)
        TestApp.waitFor(0) { service.videoRecorder != null }
        assertEquals(101, shadowOf(service).lastForegroundNotificationId)

        tile.onClick()
        val stop = shadowOf(app).allStartedServices.last()
        // The second tap sends the stop action rather than another start intent.
        assertEquals("action_stop_service", stop.action)
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)
        service.onStartCommand(stop, 0, 2)
        TestApp.waitFor(0) { shadowOf(service).isStoppedBySelf }
        assertFalse(service.isServiceRunning)
    }
}
