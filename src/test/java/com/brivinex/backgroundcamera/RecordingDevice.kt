package com.brivinex.backgroundcamera

import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import android.os.Looper
import android.util.Size
import androidx.camera.lifecycle.ProcessCameraProvider
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.util.concurrent.TimeUnit

/** The device for the recording tests: a back (id 0) and a front (id 1) camera and the AVC/AAC encoders CameraX asks for. */
object RecordingDevice {

    fun install() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)
        for ((id, facing) in listOf("0" to CameraCharacteristics.LENS_FACING_BACK, "1" to CameraCharacteristics.LENS_FACING_FRONT)) {
            val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
            val shadow = shadowOf(characteristics)
            shadow.set(CameraCharacteristics.LENS_FACING, facing)
            shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
            shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 1920, 1080))
            // Without it binding fails in getTimebase.
            shadow.set(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE, CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE_REALTIME)
            // HAL formats PRIVATE, YUV_420_888 and BLOB; without the map CameraX init keeps retrying.
            val map = StreamConfigurationMapBuilder.newBuilder()
            for (format in intArrayOf(0x22, 0x23, 0x21)) {
                for (size in listOf(Size(1920, 1080), Size(1280, 720), Size(640, 480))) map.addOutputSize(format, size)
            }
            shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map.build())
            shadowOf(manager).addCamera(id, characteristics)
        }
        // Robolectric's codec list is empty; CameraX's video capabilities need an encoder.
        addEncoder("c2.android.avc.encoder", MediaFormat.MIMETYPE_VIDEO_AVC, true)
        addEncoder("c2.android.aac.encoder", MediaFormat.MIMETYPE_AUDIO_AAC, false)
    }

    private fun addEncoder(name: String, mime: String, video: Boolean) {
        val caps = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
            .setMediaFormat(MediaFormat().apply { setString(MediaFormat.KEY_MIME, mime) }).setIsEncoder(true)
        if (video) {
            caps.setProfileLevels(arrayOf(CodecProfileLevel().apply { profile = CodecProfileLevel.AVCProfileHigh; level = CodecProfileLevel.AVCLevel51 }))
                .setColorFormats(intArrayOf(CodecCapabilities.COLOR_FormatSurface, CodecCapabilities.COLOR_FormatYUV420Flexible))
        }
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(true).setCapabilities(caps.build()).build())
    }

    /** Runs the main looper (CameraX also works on its own threads) until [done] holds or 10 s pass. */
    fun await(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return done()
    }

    /** CameraX keeps its provider in a static: shut it down so the next test starts with its own cameras. */
    fun shutdown() {
        ProcessCameraProvider.getInstance(RuntimeEnvironment.getApplication()).get(10, TimeUnit.SECONDS).shutdownAsync()
            .get(10, TimeUnit.SECONDS)
    }
}
