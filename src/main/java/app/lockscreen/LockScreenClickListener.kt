/*
 * Handles the lock screen's button clicks, with mode choosing the action: 0 appends a digit to the
 * PIN, 1 deletes the last digit, 2 goes back, 3 shows the recovery question, 4 switches to PIN
 * entry before a security question is set, and any other value saves the question and answer. The
 * entered PIN and the mode string, both kept on the fragment, decide what happens once four digits
 * are in.
 */
package app.lockscreen

import android.util.Log
import android.view.View
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import app.ui.ToastHelper
import com.brivinex.backgroundcamera.AppPrefs
import com.brivinex.backgroundcamera.presentation.screens.lockscreenfragment.LockScreenFragment

class LockScreenClickListener (val fragment: LockScreenFragment, val mode : Int ): View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {

                // Digits past the fourth are ignored; the clicked view is cast to Button, so a
                // click from any other view type throws here.
                if (fragment.enteredPin.length < 4) {
                    fragment.enteredPin += (v as Button).text

                    fragment.updatePinDots()

                    // Only the click that brings the PIN to exactly four digits dispatches on the
                    // fragment's mode; an unmatched mode does nothing and keeps the four digits,
                    // so further digits are ignored until one is deleted.
                    if (fragment.enteredPin.length == 4) {
                        when (fragment.mode) {
                            "SET_PASSWORD" -> fragment.confirmNewPin()
                            "CHECK_PASSWORD" -> fragment.checkPin()
                            "DISABLE_PASSWORD"-> fragment.checkPin()
                            "FORGOT_PASSWORD" -> fragment.showRecoveryQuestion()
                            "SET_SECURITY_QUESTION" -> fragment.checkPin()

                            "CHANGE_PASSWORD" -> {
                                val prefs = AppPrefs.mPref
                                val storedPin = prefs.getString("appPassword", null)

                                // An empty firstPin means the current PIN is still being checked:
                                // a match against the stored appPassword clears the entry and
                                // moves to SET_PASSWORD; otherwise the entry is cleared. With no
                                // stored PIN, storedPin is null and never equals the entered
                                // string.
                                if (fragment.firstPin.isEmpty()) {
                                    if (fragment.enteredPin == storedPin) {
                                        fragment.enteredPin = ""
                                        fragment.updatePinDots()
                                        fragment.mode = "SET_PASSWORD"
                                        fragment.showMessage("Enter a new PIN", false)
                                    } else {
                                        fragment.enteredPin = ""
                                        fragment.updatePinDots()
                                        fragment.showMessage("Incorrect PIN", true)
                                    }
                                } else {
                                    fragment.confirmNewPin()
                                }
                            }
                        }
                    }

                }

            }

            1 -> {
                if (fragment.enteredPin.isNotEmpty()) {
                    // Drops the last character, e.g. "123" becomes "12"; an empty PIN is left as
                    // is.
                    fragment.enteredPin = fragment.enteredPin.substring(0, fragment.enteredPin.length - 1)
                    fragment.updatePinDots()
                }
            }

            2 -> {
                Log.e("myTag", "back")
                // Leaves the lock screen by popping back to the previous destination.
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            3 -> {
                fragment.showRecoveryQuestion()
            }

            4 -> {
              fragment.mode =  "SET_SECURITY_QUESTION"
              // The PIN is asked first (checkPin in this mode then opens the question form).
              fragment.binding?.securityQuestionLayout?.visibility=View.GONE
              fragment.binding?.pinLayout?.visibility=View.VISIBLE
            }


            else -> {
                // Saves the chosen security question and answer

                val question = fragment.binding?.questionInput?.text.toString()
                // Only the answer is trimmed; the question is used as typed.
                val answer = fragment.binding?.answerInput?.text.toString().trim()

                Log.e("myTag answer", question)

                if (question.isNotEmpty() && answer.isNotEmpty()) {
                    // Joins question and answer with "||", e.g. "Pet?" and "Rex" are stored as
                    // "Pet?||Rex".
                    val storedValue = "$question||$answer"

                    val prefs = AppPrefs.mPref
                    prefs.edit().putString("security_question_answer", storedValue).apply()
                    // A four-digit firstPin is also saved as the app PIN and the lock turned on;
                    // each value goes through its own edit().apply() call.
                    if(fragment.firstPin.length == 4 ) {
                        prefs.edit().putString("appPassword", fragment.firstPin).apply()
                        prefs.edit().putBoolean("isAppLocked", true).apply()
                    }
                    // The toast appears only while the fragment still has a context; navigation up
                    // happens either way.
                    fragment.context?.let { ToastHelper.showToast(it, "Security Question Set") }
                    val navController = NavHostFragment.findNavController(fragment)
                    navController.navigateUp()

                } else {
                    fragment.context?.let { ToastHelper.showToast(it, "Please select a question and provide an answer.") }
                }

            }


        }


    }


}
