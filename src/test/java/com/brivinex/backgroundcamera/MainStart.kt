package com.brivinex.backgroundcamera

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.brivinex.backgroundcamera.presentation.activities.MainActivity
import com.brivinex.backgroundcamera.services.VideoRecordingService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J1/J2 tests' start: MainActivity launched as the launcher does; binding reaches the app's recording service. */
object MainStart {
    fun start(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(VideoRecordingService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, VideoRecordingService::class.java), service.onBind(Intent()))
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    fun MainActivity.nav(): NavController =
        (supportFragmentManager.findFragmentById(R.id.navHostFragmentContainerView) as NavHostFragment).navController
}
