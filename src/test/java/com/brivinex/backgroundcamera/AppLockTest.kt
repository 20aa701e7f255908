/*
 * Drives the lock screen under Robolectric. Each test stores a PIN, and optionally a security
 * question, in AppPrefs, then opens the lock destination in one mode and taps the digit buttons.
 * It checks the message text, the stored preferences, and where navigation ends up. Saved answers
 * take the form question||answer.
 */
package com.brivinex.backgroundcamera

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.brivinex.backgroundcamera.presentation.activities.MainActivity
import com.brivinex.backgroundcamera.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import com.brivinex.backgroundcamera.TestApp.idle
import com.brivinex.backgroundcamera.TestApp.nav

/** J10: the app lock: set a PIN and a question, check the PIN before the recycle bin, recover it. */
@RunWith(RobolectricTestRunner::class)
class AppLockTest {
    private lateinit var activity: MainActivity
    /**
     * Indexed by digit value, so digits[7] is the button for 7.
     */
    private val digits = intArrayOf(R.id.lockBtn0, R.id.lockBtn1, R.id.lockBtn2, R.id.lockBtn3, R.id.lockBtn4,
        R.id.lockBtn5, R.id.lockBtn6, R.id.lockBtn7, R.id.lockBtn8, R.id.lockBtn9)

    private fun view(id: Int): View = activity.findViewById(id)
    private fun text(id: Int) = (view(id) as TextView).text.toString()
    private fun destination() = activity.nav().currentDestination?.id

    private fun openLock(mode: String) {
        // The lock screen is the menuCameraPreviewView destination, and the mode string picks its
        // flow.
        activity.nav().navigate(R.id.menuCameraPreviewView, bundleOf("lockModeArgs" to mode))
        idle()
    }

    private fun type(pin: String) {
        // A Char minus '0' is the digit as an Int, so '4' gives 4; a non-digit character would
        // fall outside the array.
        pin.forEach { view(digits[it - '0']).performClick() }
        idle()
    }

    private fun lockWith(question: String?) {
        // Every locked test uses the PIN 1234.
        AppPrefs.mPref.edit().putString("appPassword", "1234").putBoolean("isAppLocked", true).apply()
        // A question of Pet? is stored as Pet?||Rex.
        if (question != null) AppPrefs.mPref.edit().putString("security_question_answer", "$question||Rex").apply()
    }

    private fun answerQuestion(answer: String) {
        (view(R.id.lockAnswerInput) as TextView).text = answer
        view(R.id.lockActionButton).performClick()
        idle()
    }

    @Before
    fun start() {
        TestApp.prefs()
        activity = TestApp.startMain()
    }

    @Test
    fun settingPinTwiceAndQuestionTurnsTheLockOn() {
        openLock("SET_PASSWORD")
        assertEquals("Enter new PIN", text(R.id.lockMessageText))
        type("1234")
        // A differing second PIN sends the flow back to the first entry with a mismatch message.
        type("5678")
        assertEquals("PIN do not match, try again", text(R.id.lockMessageText))
        type("1234")
        assertEquals("Re-enter the new PIN", text(R.id.lockMessageText))
        // After two matching entries, the PIN pad hides and the question setup shows.
        type("1234")
        assertEquals(View.VISIBLE, view(R.id.lockSetupLayout).visibility)
        assertEquals(View.GONE, view(R.id.lockPinLayout).visibility)
        // The next line's setText with false skips filtering, so no suggestion list opens.
        val question = activity.resources.getStringArray(R.array.security_questions)[0]
        (view(R.id.lockQuestionInput) as AutoCompleteTextView).setText(question, false)
        // The spaces are trimmed before saving, as the stored Rex shows.
        answerQuestion(" Rex ")
        assertTrue(ShadowToast.showedToast("Security Question Set"))
        assertEquals("1234", AppPrefs.mPref.getString("appPassword", null))
        // The false default means the assert passes only if true was really stored.
        assertTrue(AppPrefs.mPref.getBoolean("isAppLocked", false))
        assertEquals("$question||Rex", AppPrefs.mPref.getString("security_question_answer", null))
        // Leaving the lock destination shows that setup finished.
        assertTrue(destination() != R.id.menuCameraPreviewView)
    }

    @Test
    fun wrongPinIsRefusedAndTheRightOneOpensTheRecycleBin() {
        lockWith("Pet?")
        openLock("CHECK_PASSWORD")
        assertEquals("Enter PIN", text(R.id.lockMessageText))
        type("9999")
        assertEquals("Incorrect PIN", text(R.id.lockMessageText))
        // After a wrong PIN, the first dot reads - and the screen stays on the lock.
        assertEquals("-", text(R.id.lockDot1))
        assertEquals(R.id.menuCameraPreviewView, destination())
        type("1234")
        // The right PIN opens saveHistoryFragment, the recycle bin.
        assertEquals(R.id.saveHistoryFragment, destination())
    }

    @Test
    fun forgotWithTheRightAnswerShowsThePin() {
        lockWith("Pet?")
        openLock("CHECK_PASSWORD")
        view(R.id.lockForgotText).performClick()
        assertEquals("Pet?", text(R.id.lockQuestionText))
        answerQuestion("Max")
        // A wrong answer only shows a toast and reveals nothing.
        assertEquals("Incorrect Answer", ShadowToast.getTextOfLatestToast())
        // The padded answer is trimmed and matched; then the PIN is shown and the button becomes
        // Close.
        answerQuestion(" Rex ")
        assertEquals("Your Password is 1234", text(R.id.lockQuestionText))
        assertEquals("Close", text(R.id.lockActionButton))
    }

    @Test
    fun withNoQuestionTheQuestionIsSetAfterThePin() {
        lockWith(null)
        openLock("CHECK_PASSWORD")
        view(R.id.lockForgotText).performClick()
        assertEquals("No security question set", text(R.id.lockQuestionText))
        // With no stored question, the action button leads to PIN entry first.
        view(R.id.lockActionButton).performClick()
        assertEquals(View.VISIBLE, view(R.id.lockPinLayout).visibility)
        type("1234")
        // The question input appears only once the right PIN is entered.
        assertEquals(View.VISIBLE, view(R.id.lockQuestionInput).visibility)
        (view(R.id.lockQuestionInput) as AutoCompleteTextView).setText("Pet?", false)
        answerQuestion("Rex")
        assertEquals("Pet?||Rex", AppPrefs.mPref.getString("security_question_answer", null))
    }

    @Test
    fun changeAsksTheOldPinThenTheNewOneTwice() {
        lockWith("Pet?")
        openLock("CHANGE_PASSWORD")
        assertEquals("Enter old PIN", text(R.id.lockMessageText))
        // A wrong old PIN keeps the change flow at its first step.
        type("1111")
        assertEquals("Incorrect PIN", text(R.id.lockMessageText))
        type("1234")
        assertEquals("Enter a new PIN", text(R.id.lockMessageText))
        // The new PIN is entered twice, and the question is set again before the change is saved.
        type("5678")
        type("5678")
        (view(R.id.lockQuestionInput) as AutoCompleteTextView).setText("Pet?", false)
        answerQuestion("Rex")
        assertEquals("5678", AppPrefs.mPref.getString("appPassword", null))
    }

    @Test
    fun disableTakesThePin() {
        lockWith("Pet?")
        openLock("DISABLE_PASSWORD")
        assertEquals("Enter PIN To Disable", text(R.id.lockMessageText))
        type("1234")
        // The true default means a missing key fails the assert; only a stored false passes.
        assertTrue(!AppPrefs.mPref.getBoolean("isAppLocked", true))
        assertTrue(destination() != R.id.menuCameraPreviewView)
    }
}
