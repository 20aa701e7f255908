package com.brivinex.backgroundcamera

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.brivinex.backgroundcamera.presentation.screens.homescreen.HomeScreenFragment
import com.brivinex.backgroundcamera.services.VideoRecordingService
import com.bumptech.glide.d_2
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

/** The home-screen tests' device: 64 GB of storage with 16 GB free, and the home screen in an activity. */
object HomeTestDevice {
    const val LAUNCH_COUNTER = "j43lk5j43lk5j34l5k43j5lk34"
    const val AD_FREE = "j43lk5lk5j34l5k43j5hg5lk6j5lk34"
    const val CAMERA = "d5df4df5f4d5fd4ddf5fdf54df"

    val context: Context get() = RuntimeEnvironment.getApplication()

    /** The app's preferences, as MainActivity sets them; the launch counter is past the first run. */
    fun prefs(): SharedPreferences {
        d_2.a = context.getSharedPreferences("d4f5d7f8d8fd5g75sd4s5f4s5d4s54f5s", Context.MODE_PRIVATE)
        d_2.a.edit().putInt(LAUNCH_COUNTER, 5).apply()
        ShadowStatFs.registerStats(context.getExternalFilesDir(null), 64 * 262144, 16 * 262144, 16 * 262144)
        return d_2.a
    }

    /** The home screen in an activity; binding reaches the app's recording service as on a device. */
    fun openHome(recording: Boolean = false): HomeScreenFragment {
        val service = Robolectric.buildService(VideoRecordingService::class.java).create().get()
        service.isServiceRunning = recording
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
            ComponentName(context, VideoRecordingService::class.java), service.onBind(Intent()))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val home = HomeScreenFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        idle()
        return home
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
