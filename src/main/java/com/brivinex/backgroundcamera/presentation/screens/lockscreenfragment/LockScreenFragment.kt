/*
 * Runs a PIN lock screen. It builds the keypad view and binding by hand, sets the prompt from the
 * mode read from the shared view model, and gives every control a click listener that calls back
 * into this fragment. enteredPin holds the digits typed so far and updatePinDots shows its length
 * on four indicator views. checkPin compares it with the stored app password and then acts
 * according to mode, while confirmNewPin runs the two-entry check for a new PIN. showSetupQuestion
 * and showRecoveryQuestion replace the keypad with the security-question screen.
 */
package com.brivinex.backgroundcamera.presentation.screens.lockscreenfragment

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.lockscreen.LockScreenClickListener
import app.lockscreen.LockScreenViewModel
import app.lockscreen.ViewModelOwnerSupplier
import app.videohistory.ui.ActionClickListener
import app.fragment.BaseFragment
import com.brivinex.backgroundcamera.AppPrefs
import com.brivinex.backgroundcamera.R
import com.brivinex.backgroundcamera.presentation.activities.MainActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import androidx.core.content.ContextCompat
import databinding.LockScreenBinding
import app.ui.ToastHelper
import androidx.navigation.fragment.NavHostFragment
import base.ViewModelLazy

class LockScreenFragment : BaseFragment() {
    /**
     * Delegated property. onCreateView reads its mode before anything else, so that is the first
     * point where the view model is needed.
     */
    val viewModel: LockScreenViewModel by ViewModelLazy(LockScreenViewModel::class, ViewModelOwnerSupplier(0, this))
    /**
     * Stays null until onCreateView stores it. Every other method goes through safe calls, so
     * calling them earlier changes no views.
     */
    @JvmField var binding: LockScreenBinding? = null
    /**
     * Holds one of "SET_PASSWORD", "DISABLE_PASSWORD", "CHANGE_PASSWORD", "CHECK_PASSWORD" or
     * "SET_SECURITY_QUESTION". onCreateView overwrites the default, and later checks read this
     * copy instead of asking the view model again.
     */
    var mode: String = "CHECK_PASSWORD"
    /**
     * An empty value means the first entry of a new PIN has not been captured yet. confirmNewPin
     * uses that emptiness as its state flag.
     */
    var firstPin: String = ""
    /**
     * Cleared whenever a check fails. Its length alone decides how many dots are filled.
     */
    var enteredPin = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View? {
        // Copied before inflation so the prompt chosen below matches the current mode.
        mode = viewModel.mode
        // Inflate the layout for this fragment
        val view = inflater.inflate(2131558457, container, false)

        // Declared as returning Nothing, so it can sit on the right of ?: and each lookup below
        // still has a non-null type. It turns the ID into a resource name for the exception
        // message.
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // A missing view hits missingView. A view of the wrong type makes the cast throw
        // ClassCastException instead, because the nullable cast only accepts null.
        val button0 = ToastHelper.findChildViewById(view, 2131361910) as MaterialButton? ?: missingView(2131361910)
        val button1 = ToastHelper.findChildViewById(view, 2131361911) as MaterialButton? ?: missingView(2131361911)
        val button2 = ToastHelper.findChildViewById(view, 2131361912) as MaterialButton? ?: missingView(2131361912)
        val button3 = ToastHelper.findChildViewById(view, 2131361913) as MaterialButton? ?: missingView(2131361913)
        val button4 = ToastHelper.findChildViewById(view, 2131361914) as MaterialButton? ?: missingView(2131361914)
        val button5 = ToastHelper.findChildViewById(view, 2131361915) as MaterialButton? ?: missingView(2131361915)
        val button6 = ToastHelper.findChildViewById(view, 2131361916) as MaterialButton? ?: missingView(2131361916)
        val button7 = ToastHelper.findChildViewById(view, 2131361917) as MaterialButton? ?: missingView(2131361917)
        val button8 = ToastHelper.findChildViewById(view, 2131361918) as MaterialButton? ?: missingView(2131361918)
        val button9 = ToastHelper.findChildViewById(view, 2131361919) as MaterialButton? ?: missingView(2131361919)
        val forgotButton = ToastHelper.findChildViewById(view, 2131361926) as Button? ?: missingView(2131361926)
        val deleteButton = ToastHelper.findChildViewById(view, 2131361921) as Button? ?: missingView(2131361921)
        val actionButton = ToastHelper.findChildViewById(view, 2131361943) as MaterialButton? ?: missingView(2131361943)
        val pinLayout = ToastHelper.findChildViewById(view, 2131361984) as ConstraintLayout? ?: missingView(2131361984)
        val dot1 = ToastHelper.findChildViewById(view, 2131362027) as TextView? ?: missingView(2131362027)
        val dot2 = ToastHelper.findChildViewById(view, 2131362028) as TextView? ?: missingView(2131362028)
        val dot3 = ToastHelper.findChildViewById(view, 2131362029) as TextView? ?: missingView(2131362029)
        val dot4 = ToastHelper.findChildViewById(view, 2131362030) as TextView? ?: missingView(2131362030)
        val answerLayout = ToastHelper.findChildViewById(view, 2131362064) as TextInputEditText? ?: missingView(2131362064)
        val errorText = ToastHelper.findChildViewById(view, 2131362125) as TextView? ?: missingView(2131362125)
        // These layouts must be present but are not kept in the binding
        ToastHelper.findChildViewById(view, 2131362176) as LinearLayout? ?: missingView(2131362176)
        ToastHelper.findChildViewById(view, 2131362177) as LinearLayout? ?: missingView(2131362177)
        val setupLayout = ToastHelper.findChildViewById(view, 2131362183) as LinearLayout? ?: missingView(2131362183)
        ToastHelper.findChildViewById(view, 2131362337) as LinearLayout? ?: missingView(2131362337)
        val questionInput = ToastHelper.findChildViewById(view, 2131362387) as AutoCompleteTextView? ?: missingView(2131362387)
        val answerField = ToastHelper.findChildViewById(view, 2131362456) as TextInputLayout? ?: missingView(2131362456)
        val submitButton = ToastHelper.findChildViewById(view, 2131362497) as TextView? ?: missingView(2131362497)
        val questionText = ToastHelper.findChildViewById(view, 2131362515) as MaterialTextView? ?: missingView(2131362515)

        // The arguments are positional, so their order must match LockScreenBinding's parameter
        // list. The inflated root must be a FrameLayout or this cast throws.
        val newBinding = LockScreenBinding(
            view as FrameLayout,
            button0, button1, button2, button3, button4,
            button5, button6, button7, button8, button9,
            forgotButton, deleteButton, actionButton, pinLayout,
            dot1, dot2, dot3, dot4, answerLayout, errorText,
            setupLayout, questionInput, answerField, submitButton, questionText
        )

        // Any mode not listed, such as "SET_SECURITY_QUESTION", gets an empty prompt.
        errorText.text = when (mode) {
            "SET_PASSWORD" -> {
                "Enter new PIN"
            }

            "DISABLE_PASSWORD" -> {
                "Enter PIN To Disable"
            }

            "CHANGE_PASSWORD" -> {
                "Enter old PIN"
            }

            "CHECK_PASSWORD" -> {
                "Enter PIN"
            }

            else -> {
                ""
            }
        }
        val numberButtons = listOf(
            button0, button1, button2, button3,
            button4, button5, button6, button7,
            button8, button9
        )

        // All digit buttons share one listener
        val numberClickListener = LockScreenClickListener(this, 0)
        numberButtons.forEach { button ->
            button.setOnClickListener(numberClickListener)
        }
        // Each control gets its own listener with a distinct second argument: 1 to 3 here, and 4
        // and 5 later on the question screens.
        newBinding.deleteButton.setOnClickListener(
            LockScreenClickListener(
                this, 1
            )
        )
        newBinding.forgotButton.setOnClickListener(
            LockScreenClickListener(
                this, 2
            )
        )
        newBinding.forgotText.setOnClickListener(
            LockScreenClickListener(
                this, 3
            )
        )
        // Stored only after every listener is attached. The fragment methods those listeners reach
        // read views through this field.
        binding = newBinding
        val mainActivity = activity as MainActivity
        Log.e("myTag", mode)

        return binding?.root
    }

    override fun onViewCreated(view: View) {

    }

    /**
     * Reached from confirmNewPin once both entries match, and from checkPin in
     * "SET_SECURITY_QUESTION" mode. It hides the keypad, shows the question picker and answer
     * inputs, and fills the dropdown from the security_questions string array.
     */
    fun showSetupQuestion() {
        Log.e("myTag", "ask")
        binding?.pinLayout?.visibility = View.GONE
        binding?.setupLayout?.visibility = View.VISIBLE
        binding?.questionInput?.visibility = View.VISIBLE
        binding?.answerLayout?.visibility = View.VISIBLE
        binding?.answerField?.visibility = View.VISIBLE
        binding?.questionText?.text = "Set Up Security Question"
        val questions = resources.getStringArray(R.array.security_questions)
        val adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, questions)
        binding?.questionInput?.setAdapter(adapter)

        // Rebinds the shared action button, replacing any listener showRecoveryQuestion set
        // earlier.
        binding?.actionButton?.setOnClickListener(LockScreenClickListener(this, 5))

    }

    /**
     * Compares against "appPassword" in the shared preferences. When no password is stored,
     * savedPin is null and never equals the non-null enteredPin, so every attempt reports
     * "Incorrect PIN". For example, with saved "1234", entered "1234" and mode "CHECK_PASSWORD",
     * control falls to the last branch and navigates to saveHistoryFragment.
     */
    fun checkPin() {
        val savedPin = AppPrefs.mPref.getString("appPassword", null)
        if (enteredPin == savedPin) {
            if (mode == "DISABLE_PASSWORD") {
                // The lock flag is cleared before navigating up. apply writes it asynchronously.
                AppPrefs.mPref.edit().putBoolean("isAppLocked", false).apply()
                NavHostFragment.findNavController(this).navigateUp()
            } else if (mode == "SET_SECURITY_QUESTION") {
                binding?.setupLayout?.visibility = View.VISIBLE
                binding?.pinLayout?.visibility = View.GONE
                showSetupQuestion()
            } else {
                // Every mode other than the two above, "CHANGE_PASSWORD" included, ends here after
                // a match.
                NavHostFragment.findNavController(this).navigate(R.id.saveHistoryFragment, null)
            }
        } else {
            // Resets input and dots so the user starts over, and leaves mode unchanged.
            enteredPin = ""
            updatePinDots()
            showMessage("Incorrect PIN", true)
        }
    }

    /**
     * Shows the stored security question so the PIN can be recovered. If none is stored, it offers
     * to set one instead.
     */
    fun showRecoveryQuestion() {
        binding?.setupLayout?.visibility = View.VISIBLE
        binding?.pinLayout?.visibility = View.GONE
        val question = AppPrefs.getSecurityQuestion()?.first
        val answer = AppPrefs.getSecurityQuestion()?.second
        // A null pair makes both values null, so an unset question and a blank question or answer
        // all take this branch.
        if (question.isNullOrEmpty() || answer.isNullOrEmpty()) {
            binding?.questionText?.text = "No security question set"

            binding?.actionButton?.text = "Set Security Question"
            binding?.answerLayout?.visibility = View.GONE
            binding?.answerField?.visibility = View.GONE
            // Action code 4 is used only in this no-question branch.
            binding?.actionButton?.setOnClickListener(LockScreenClickListener(this, 4))
        } else {

            Log.e("myTag", "question $question")
            binding?.questionText?.text = question
            binding?.answerField?.visibility = View.GONE

            binding?.actionButton?.text = "Submit"
            // The stored answer is handed to the listener together with this fragment.
            binding?.actionButton?.setOnClickListener(ActionClickListener(this, 1, answer))
        }
    }

    /**
     * Runs two passes. First "1234" sets firstPin to "1234", clears the input and asks for it
     * again. A second "1234" moves to the question setup, while "5678" clears both values so the
     * user restarts from the first entry. Nothing is written to preferences here.
     */
    fun confirmNewPin() {
        if (firstPin.isEmpty()) {
            firstPin = enteredPin
            enteredPin = ""
            updatePinDots()
            showMessage("Re-enter the new PIN", false)
        } else if (enteredPin == firstPin) {
            showSetupQuestion()

        } else {
            enteredPin = ""
            firstPin = ""
            updatePinDots()
            showMessage("PIN do not match, try again", true)
        }
    }

    /**
     * Reuses the prompt view for both errors and hints. Errors are shown in red, and other
     * messages use the light_blue_600 colour.
     */
    fun showMessage(message: String, isError: Boolean) {
        binding?.errorText?.apply {
            text = message
            setTextColor(
                if (isError) Color.RED else ContextCompat.getColor(
                    requireContext(),
                    R.color.light_blue_600
                )
            )
        }
    }

    /**
     * Dot i is filled when i is less than the PIN length. For example, length 2 gives ●, ●, -, -,
     * and any length of 4 or more fills all four.
     */
    fun updatePinDots() {
        val dots = listOf(binding?.dot1, binding?.dot2, binding?.dot3, binding?.dot4)

        dots.forEachIndexed { index, view ->
            view?.text = if (index < enteredPin.length) "●" else "-"
        }
    }

    /**
     * Sets only the resumed flag. The PIN fields and views are not reset, so a partly entered PIN
     * survives a pause.
     */
    override fun onResume() {
        resumed=true
    }
}
