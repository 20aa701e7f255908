/*
 * Tests the recycle-bin screen. `openBin` clears preferences, puts `a.mp4` and `b.mp4` in
 * `Movies/RecycleBin` and navigates straight to `saveHistoryFragment`. It then waits until both
 * rows show, so every test starts from the same two-item list. `titles` and `row` read the
 * RecyclerView's current children by their title text. Each test checks both the rows and the
 * files on disk after a restore, delete or empty.
 */
package com.brivinex.backgroundcamera

import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivinex.backgroundcamera.presentation.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import com.brivinex.backgroundcamera.TestApp.nav
import com.brivinex.backgroundcamera.TestApp.waitFor

/** J9: the recycle bin lists Movies/RecycleBin; restore, delete after confirming, empty the bin. */
@RunWith(RobolectricTestRunner::class)
class RecycleBinTest {
    private lateinit var activity: MainActivity
    private lateinit var movies: File
    private lateinit var bin: File

    /**
     * Looked up again on each read, and null until the screen's layout exists, which is why the
     * wait in `openBin` checks for null first.
     */
    private val list get() = activity.findViewById<RecyclerView>(R.id.recycleList)

    /**
     * Returns a set, so the tests never depend on row order.
     */
    private fun titles() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }.toSet()

    /**
     * `first` throws `NoSuchElementException` when no shown row has that title.
     */
    private fun row(title: String) = (0 until list.childCount).map { list.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.title).text.toString() == title }

    @Before
    fun openBin() {
        // Clears the static preference holder, so a lock or other setting left by an earlier test
        // cannot change this screen.
        TestApp.prefs()
        activity = TestApp.startMain()
        movies = activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES)!!
        bin = File(movies, "RecycleBin").apply { mkdirs() }
        File(bin, "a.mp4").writeText("first")
        File(bin, "b.mp4").writeText("second")
        activity.nav().navigate(R.id.saveHistoryFragment)
        waitFor { list != null && titles() == setOf("a.mp4", "b.mp4") }
    }

    @Test
    fun listsTheBinAndGoesBack() {
        assertEquals(View.GONE, activity.findViewById<View>(R.id.recycleEmptyText).visibility)
        activity.findViewById<View>(R.id.btnBack).performClick()
        TestApp.idle()
        // Only checks that the back button left the bin, not which screen came next.
        assertTrue(activity.nav().currentDestination?.id != R.id.saveHistoryFragment)
    }

    @Test
    fun restoreMovesTheFileBackToMovies() {
        // Restore needs no confirmation: the row goes, and the file moves back into Movies.
        row("a.mp4").findViewById<View>(R.id.restoreButton).performClick()
        waitFor { titles() == setOf("b.mp4") }
        assertTrue(File(movies, "a.mp4").exists())
        assertFalse(File(bin, "a.mp4").exists())
    }

    @Test
    fun deleteRemovesTheFileAfterConfirming() {
        row("b.mp4").findViewById<View>(R.id.deleteButton).performClick()
        TestApp.idle()
        // Delete first asks for confirmation, and until it is given the file stays in the bin.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(File(bin, "b.mp4").exists())
        TestApp.ok()
        waitFor { titles() == setOf("a.mp4") }
        assertFalse(File(bin, "b.mp4").exists())
        // A confirmed delete removes the file outright instead of restoring it to Movies.
        assertFalse(File(movies, "b.mp4").exists())
    }

    @Test
    fun emptyClearsTheBin() {
        activity.findViewById<View>(R.id.recycleEmptyButton).performClick()
        TestApp.idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        TestApp.ok()
        waitFor { titles().isEmpty() }
        assertEquals(0, bin.listFiles()!!.size)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.recycleEmptyText).visibility)
        // With the bin already empty, the button shows a toast instead of a dialog, and the toast
        // is read right away.
        activity.findViewById<View>(R.id.recycleEmptyButton).performClick()
        assertEquals("Recycle Bin is already empty", ShadowToast.getTextOfLatestToast())
    }
}
