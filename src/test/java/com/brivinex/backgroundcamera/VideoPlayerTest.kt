/*
 * Opens the video player on a fake recording under Robolectric and drives play, pause, speed-up
 * and seek. ParamsShadowMediaPlayer, installed through @Config, replaces the stock MediaPlayer
 * shadow so a speed set on the player reads back. In order: register media info and set the
 * PlayerViewModel URI, navigate, create the surface by hand, then idle the main looper after each
 * action before checking.
 */
package com.brivinex.backgroundcamera

import android.media.MediaPlayer
import android.media.PlaybackParams
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import com.brivinex.backgroundcamera.TestApp.nav
import com.brivinex.backgroundcamera.TestApp.screen
import com.brivinex.backgroundcamera.presentation.screens.videoplayerscreen.VideoPlayerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import playback.PlayerViewModel
import java.io.File

/** Robolectric's player keeps no playback parameters (the device's do); this one keeps the last set. */
@Implements(MediaPlayer::class)
class ParamsShadowMediaPlayer : ShadowMediaPlayer() {
    /**
     * A read before any set gives speed 1.
     */
    private var params = PlaybackParams().setSpeed(1f)

    @Implementation
    protected fun getPlaybackParams(): PlaybackParams = params

    @Implementation
    protected fun setPlaybackParams(value: PlaybackParams) {
        // The object is kept as passed; fields it leaves unset are not carried over from the
        // previous params.
        params = value
    }
}

/** J8: the player plays the recording chosen in the shared PlayerViewModel. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ParamsShadowMediaPlayer::class])
class VideoPlayerTest {

    @Test
    fun playsPausesSpeedsUpAndSeeks() {
        TestApp.prefs()
        TestApp.grantAll()
        val activity = TestApp.startMain()
        val video = File(activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "bg_recording_1700000000.mp4")
        // The 64 zero bytes are not media; the shadow player takes its duration from the MediaInfo
        // registered below.
        video.writeBytes(ByteArray(64))
        val uri = Uri.fromFile(video)
        // A 125,000 ms duration with no preparation delay, keyed by the same URI the player will
        // open.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, uri), ShadowMediaPlayer.MediaInfo(125_000, 0))
        // As the recordings screen's play row chooses it and opens the player.
        ViewModelProvider(activity)[PlayerViewModel::class.java].videoUri = uri
        activity.nav().navigate(R.id.menuSemiCameraView)
        TestApp.idle()
        val fragment = activity.screen() as VideoPlayerFragment
        val binding = fragment.binding
        val holder = shadowOf(binding.surfaceView).fakeSurfaceHolder
        // Robolectric's SurfaceView never creates its surface, so the callbacks are fired here;
        // toList() copies them so a callback that changes the list does not break the loop.
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        shadowOf(Looper.getMainLooper()).idle()

        val player = fragment.mediaPlayer
        assertTrue(player.isPlaying)
        assertEquals("bg_recording_1700000000.mp4", binding.fileNameText.text.toString())
        // 125,000 ms is 125 s, or 2 min 5 s.
        assertEquals("02:05", binding.durationText.text.toString())
        assertEquals(R.drawable.ic_pause_24dp, shadowOf(binding.playPauseButton.drawable).createdFromResId)

        binding.playPauseButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(player.isPlaying)
        assertEquals(R.drawable.ic_play_arrow_24dp, shadowOf(binding.playPauseButton.drawable).createdFromResId)
        binding.playPauseButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(player.isPlaying)
        assertEquals(R.drawable.ic_pause_24dp, shadowOf(binding.playPauseButton.drawable).createdFromResId)

        binding.speedUpButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1.1x", binding.speedLabel.text.toString())
        assertEquals(1.1f, player.playbackParams.speed, 1e-6f)

        val seekBar: SeekBar = binding.seekBar
        // The seek bar counts milliseconds: its max equals the media duration.
        assertEquals(125_000, seekBar.max)
        // Called with fromUser true, as a drag would be; 60,000 ms is 1 min, hence "01:00" below.
        shadowOf(seekBar).onSeekBarChangeListener.onProgressChanged(seekBar, 60_000, true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(60_000, player.currentPosition)
        assertEquals("01:00", binding.progressText.text.toString())
    }
}
