/*
 * Drives the recordings screen under Robolectric. Each test seeds files in the app's external
 * Movies folder, opens the screen from the bottom bar, and works its list, options sheet and
 * dialogs. It then checks files on disk, navigation, the player's view model and stored
 * preferences. `open` must run first, because it sets `activity`, `movies` and `screen`, which
 * every helper reads. `holders` lays the RecyclerView out at a fixed size so its rows exist, and
 * `titles`, `option` and `confirm` build on it. `DownloadsProvider` takes MediaStore's authority
 * only in the save test, so a "save a copy" insert ends as a real file in the public Downloads
 * folder.
 */
package com.brivinex.backgroundcamera

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import app.videohistory.ui.RecordingViewHolder
import com.brivinex.backgroundcamera.presentation.screens.recordingscreen.RecordingsScreenFragment
import com.brivinex.backgroundcamera.TestApp.nav
import com.brivinex.backgroundcamera.TestApp.screen
import com.brivinex.backgroundcamera.presentation.activities.MainActivity
import com.brivinex.backgroundcamera.TestApp.waitFor
import com.brivinex.backgroundcamera.AppPrefs
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import playback.PlayerViewModel
import java.io.File
import java.time.Duration

/**
 * The device's MediaStore as far as "save a copy" uses it: a new download is a file of the public
 * Downloads folder. (Robolectric's own fake refuses videos in Downloads, which a device accepts.)
 */
class DownloadsProvider : ContentProvider() {
    override fun onCreate() = true

    /**
     * Every insert returns the same item uri, with id 1 appended. `DISPLAY_NAME` must be present
     * in `values`, or the `!!` throws when the app opens the stream.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
        val item = ContentUris.withAppendedId(uri, 1)
        // The supplier runs only when the app opens an output stream on the item uri, and the
        // bytes it writes land in Downloads under the display name.
        shadowOf(context!!.contentResolver).registerOutputStreamSupplier(item) {
            File(downloads, values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).outputStream()
        }
        return item
    }

    /**
     * Nothing is stored for reading back: queries return no cursor, and updates and deletes report
     * zero rows.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
}

/** J7: the recordings screen lists the app's Movies folder and acts on a recording through its options sheet. */
@RunWith(RobolectricTestRunner::class)
class RecordingsTest {
    /**
     * Set by `open`; reading any of these three before it runs throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var activity: MainActivity
    private lateinit var movies: File
    private lateinit var screen: RecordingsScreenFragment

    /** Recordings (name to last-modified time) in the Movies folder, then the screen as the bottom bar opens it. */
    private fun open(vararg recordings: Pair<String, Long>, notice: Boolean = false) {
        // `homePrefs` clears the preferences first, so `notice` is written into an empty store and
        // alone decides whether the scoped-storage notice shows.
        TestApp.homePrefs().edit().putBoolean("show_scoped_storage_dialog", notice).apply()
        TestApp.grantAll()
        activity = TestApp.startMain()
        movies = activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES)!!
        // Every file holds 2048 bytes, whose values wrap past 127 as `toByte` does, so each row's
        // size reads "2.0 KB". The times given set the list order.
        recordings.forEach { (name, time) -> File(movies, name).apply { writeBytes(ByteArray(2048) { it.toByte() }); setLastModified(time) } }
        // Selecting `menuCameraView` is what leads to the recordings screen here; the cast at the
        // end of `open` depends on it.
        activity.binding!!.mainBottomNavigation.selectedItemId = R.id.menuCameraView
        // Lets the navigation finish, so the primary navigation fragment is the recordings screen
        // when `screen()` reads it.
        idle()
        screen = activity.screen() as RecordingsScreenFragment
    }

    /**
     * Moves the looper clock on by 20 ms and runs what falls due, unlike `TestApp.idle`, which
     * runs only what is already due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    private fun holders(): List<RecordingViewHolder> {
        val list = screen.binding!!.recyclerView
        // RecyclerView creates row views only in a layout pass, so measuring and laying out at
        // 1080 by 1920 makes the visible rows its children. Rows below that height would not be
        // returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // A child with any other holder type would make the cast throw `ClassCastException`.
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) as RecordingViewHolder }
    }

    private fun titles() = holders().map { it.binding.titleText.text.toString() }

    /**
     * A click on the row opens its options sheet, which is then the latest dialog; `id` picks the
     * button inside it.
     */
    private fun option(row: Int, id: Int) {
        holders()[row].itemView.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        idle()
    }

    /**
     * The first idle lets the confirmation dialog appear before `ok` looks for it; the second runs
     * the work its button posts.
     */
    private fun confirm() {
        idle()
        TestApp.ok()
        idle()
    }

    /**
     * A depth-first search that checks the view itself, then each child in order. It returns the
     * first match, or null when the tree holds none.
     */
    private fun <T : View> View.find(type: Class<T>): T? = if (type.isInstance(this)) type.cast(this)
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find(type) } }

    @Test
    fun listsNewestFirstWithNameAndSize() {
        // `notes.txt` is the newest file but is expected to stay off the list, leaving two
        // recordings ordered newest first by last-modified time.
        open("bg_recording_1.mp4" to 1_000_000_000_000, "bg_recording_2.mp4" to 2_000_000_000_000, "notes.txt" to 3_000_000_000_000)
        waitFor { titles().size == 2 }
        assertEquals(listOf("bg_recording_2.mp4", "bg_recording_1.mp4"), titles())
        assertEquals("2.0 KB", holders()[0].binding.sizeText.text.toString())
        assertEquals("Total Videos: 2", screen.binding!!.tvRecordingCount.text.toString())
        assertEquals(View.GONE, screen.binding!!.tvEmptyMessage.visibility)
        // The loading dialog went once the list arrived.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun showsTheEmptyMessageWithNoRecordingsAndTheStorageNoticeUntilGotIt() {
        // No recordings, with the notice switched on: the empty message replaces the list, and the
        // notice is the dialog that `confirm` presses.
        open(notice = true)
        waitFor { screen.binding!!.tvEmptyMessage.visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.binding!!.recyclerView.visibility)
        assertEquals("Total Videos: 0", screen.binding!!.tvRecordingCount.text.toString())
        confirm()
        // The default `true` makes this pass only if pressing the notice's button actually wrote
        // `false`.
        assertFalse(AppPrefs.mPref.getBoolean("show_scoped_storage_dialog", true))
    }

    @Test
    fun shareHandsOnTheRecordingAndPlayOpensThePlayerOnIt() {
        open("bg_recording_1.mp4" to 1_000_000_000_000)
        waitFor { titles().size == 1 }
        option(0, R.id.optionShare)
        // The started activity carries the `ACTION_SEND` intent inside `EXTRA_INTENT`, so the test
        // unwraps it before checking.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared stream is a uri from the app's own provider, not a file uri.
        assertEquals("com.brivinex.backgroundcamera.provider", share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.authority)
        option(0, R.id.optionPlay)
        assertEquals(R.id.menuSemiCameraView, activity.nav().currentDestination!!.id)
        // Play navigates to `menuSemiCameraView` and hands the file's uri over through the
        // activity-scoped `PlayerViewModel`.
        assertEquals(Uri.fromFile(File(movies, "bg_recording_1.mp4")), ViewModelProvider(activity)[PlayerViewModel::class.java].videoUri)
    }

    @Test
    fun historyOpensTheRecycleBinBehindThePinWhileTheAppLockIsOn() {
        open()
        screen.binding!!.button.performClick()
        idle()
        assertEquals(R.id.saveHistoryFragment, activity.nav().currentDestination!!.id)
        // Comes back to the recordings screen, so the second click runs from the same place with
        // only the lock preference changed.
        activity.nav().navigateUp()
        idle()
        // With `isAppLocked` set, the same button leads to the lock screen in `CHECK_PASSWORD`
        // mode instead of the bin.
        AppPrefs.mPref.edit().putBoolean("isAppLocked", true).apply()
        screen.binding!!.button.performClick()
        idle()
        assertEquals(R.id.menuCameraPreviewView, activity.nav().currentDestination!!.id)
        assertEquals("CHECK_PASSWORD", activity.nav().currentBackStackEntry!!.arguments!!.getString("lockModeArgs"))
    }

    @Test
    fun renameKeepsTheMp4Extension() {
        open("bg_recording_1.mp4" to 1_000_000_000_000)
        waitFor { titles().size == 1 }
        option(0, R.id.optionRename)
        // The name is typed without an extension; the rename is expected to add `.mp4` and move
        // the file on disk.
        TestApp.dialog().window!!.decorView.find(EditText::class.java)!!.setText("holiday")
        TestApp.ok()
        waitFor { titles() == listOf("holiday.mp4") }
        assertTrue(File(movies, "holiday.mp4").exists())
        assertFalse(File(movies, "bg_recording_1.mp4").exists())
    }

    @Test
    fun movesToTheRecycleBinOneFromTheSheetAndASelectionAfterConfirming() {
        open("a.mp4" to 1_000_000_000_000, "b.mp4" to 2_000_000_000_000, "c.mp4" to 3_000_000_000_000)
        waitFor { titles().size == 3 }
        // Row 0 is the newest file, `c.mp4`; recycling from the sheet still waits for a
        // confirmation.
        option(0, R.id.optionRecycle)
        confirm()
        waitFor { titles() == listOf("b.mp4", "a.mp4") }
        // The bin is a folder inside Movies, yet the list below shows only the remaining two
        // videos.
        val bin = File(movies, "RecycleBin")
        assertTrue(File(bin, "c.mp4").exists())
        assertFalse(File(movies, "c.mp4").exists())

        // Long-clicking each remaining row selects both. The info line then offers to move the
        // selection and counts it.
        holders().forEach { it.itemView.performLongClick() }
        val info = screen.binding!!.tvRecordingInfo
        assertEquals("2 selected: Move to Recycle Bin", info.text.toString())
        info.performClick()
        confirm()
        waitFor { screen.binding!!.tvEmptyMessage.visibility == View.VISIBLE }
        assertEquals(setOf("a.mp4", "b.mp4", "c.mp4"), bin.list()!!.toSet())
        // Once the selection has been moved, the adapter leaves selection mode.
        assertFalse(screen.adapter.selectionMode)
    }

    @Test
    fun saveACopyWritesItToDownloads() {
        open("bg_recording_1.mp4" to 1_000_000_000_000)
        waitFor { titles().size == 1 }
        Robolectric.setupContentProvider(DownloadsProvider::class.java, MediaStore.AUTHORITY)
        option(0, R.id.optionSave)
        // The copy completes off the main thread, so the test waits until a toast appears before
        // reading it.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Video saved to Download", ShadowToast.getTextOfLatestToast())
        val copy = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "bg_recording_1.mp4")
        // The copy must match the recording byte for byte.
        assertArrayEquals(File(movies, "bg_recording_1.mp4").readBytes(), copy.readBytes())
    }
}
