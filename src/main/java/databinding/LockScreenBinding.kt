/*
 * Holds the lock screen's views as @JvmField properties so Java reads them as plain fields; the
 * ten digit buttons are constructor parameters only and are not stored. The extra names below are
 * fixed at construction to the same objects as the fields they copy, so state set through either
 * name is one widget's state.
 */
package databinding

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView

/**
 * View binding of the lock screen (layout 0x7f0d0039), built by LockScreenFragment. The digit
 * buttons are wired there directly. LockScreenClickListener and the recovery check in
 * videohistory ActionClickListener read some views under their own names, declared below.
 */
class LockScreenBinding(
    @JvmField val root: FrameLayout,
    button0: MaterialButton, button1: MaterialButton, button2: MaterialButton, button3: MaterialButton,
    button4: MaterialButton, button5: MaterialButton, button6: MaterialButton, button7: MaterialButton,
    button8: MaterialButton, button9: MaterialButton,
    /** The back button (id btnBack). */
    @JvmField val forgotButton: Button,
    @JvmField val deleteButton: Button,
    /** The button of the question form: save, set a question, or submit the answer. */
    @JvmField val actionButton: MaterialButton,
    /** The PIN pad: message, dots, digits, back, delete and the "Forgot PIN?" link. */
    @JvmField val pinLayout: ConstraintLayout,
    @JvmField val dot1: TextView,
    @JvmField val dot2: TextView,
    @JvmField val dot3: TextView,
    @JvmField val dot4: TextView,
    /** The answer field of the question form. */
    @JvmField val answerLayout: TextInputEditText,
    @JvmField val errorText: TextView,
    /** The security-question form. */
    @JvmField val setupLayout: LinearLayout,
    @JvmField val questionInput: AutoCompleteTextView,
    /** The box around the question drop-down. */
    @JvmField val answerField: TextInputLayout,
    /** The "Forgot PIN?" link. */
    @JvmField val forgotText: TextView,
    @JvmField val questionText: MaterialTextView
) {
    @JvmField val securityQuestionLayout: LinearLayout = setupLayout
    /**
     * answerInput and pinInput are both answerLayout, the question form's answer field; text read
     * through pinInput is that answer.
     */
    @JvmField val answerInput: TextInputEditText = answerLayout
    @JvmField val pinInput: TextInputEditText = answerLayout
    /**
     * pinDots is dot1's parent at construction, so hiding it hides that whole container; dot1 must
     * already have a parent, since a null parent cast to View throws.
     */
    @JvmField val pinDots: View = dot1.parent as View
    @JvmField val passwordText: TextView = questionText
    /**
     * actionButton typed as TextView, which is enough for setText and click listeners.
     */
    @JvmField val submitButton: TextView = actionButton
}
