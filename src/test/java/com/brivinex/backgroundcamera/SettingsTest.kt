package com.brivinex.backgroundcamera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.brivinex.backgroundcamera.presentation.screens.settingsscreen.SettingsScreenFragment
import com.bumptech.glide.d_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** J11: the settings screen, shown by a NavHostFragment on the app's nav graph, stores its choices. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var activity: AppCompatActivity
    private lateinit var host: NavHostFragment

    private fun openSettings(adFree: Boolean = false): SettingsScreenFragment {
        d_2.a = RuntimeEnvironment.getApplication()
            .getSharedPreferences("d4f5d7f8d8fd5g75sd4s5f4s5d4s54f5s", Context.MODE_PRIVATE)
        d_2.a.edit().putBoolean("j43lk5lk5j34l5k43j5hg5lk6j5lk34", adFree).commit()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        activity = controller.get().apply { setTheme(R.style.Theme_BackgroundCamera) }
        controller.setup()
        host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.graph = host.navController.navInflater.inflate(R.navigation.nav_graph)
            .apply { setStartDestination(R.id.menuSettingView) }
        ShadowLooper.idleMainLooper()
        return host.childFragmentManager.primaryNavigationFragment as SettingsScreenFragment
    }

    @Test
    fun sectionOpensAndCloses() {
        val binding = openSettings().binding
        assertEquals(View.GONE, binding.contentAudioSetting.visibility)
        binding.cardAudio.performClick()
        assertEquals(View.VISIBLE, binding.contentAudioSetting.visibility)
        binding.cardAudio.performClick()
        assertEquals(View.GONE, binding.contentAudioSetting.visibility)
    }

    @Test
    fun microphoneAndMaxVideoTimeAreStored() {
        val binding = openSettings().binding
        binding.microphoneSwitch.performClick()
        assertFalse(d_2.a.getBoolean("video_microphone_state", true))
        for ((button, seconds) in listOf(binding.maxTime15Button to 900, binding.maxTime30Button to 1800, binding.maxTime45Button to 2700)) {
            button.performClick()
            assertEquals(seconds, d_2.a.getInt("max_video_time", 0))
        }
    }

    @Test
    fun premiumCardHiddenOnlyWhenAdFree() {
        assertEquals(View.VISIBLE, openSettings(adFree = false).binding.secondCard.visibility)
        assertEquals(View.GONE, openSettings(adFree = true).binding.secondCard.visibility)
    }

    @Test
    fun pickedFolderIsKeptAndShown() {
        val binding = openSettings().binding
        binding.locationButton.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request.intent.action)
        val folder = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AMovies")
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(folder))
        assertEquals(folder.toString(), d_2.a.getString("folder_uri", null))
        assertEquals(folder, activity.contentResolver.persistedUriPermissions.single().uri)
        assertEquals("Change Location", binding.locationButton.text.toString())
    }
}
