/*
 * Closes the sheet, then opens the shared confirm dialog with a SelectionConfirmListener as its
 * positive action, so the move happens only on confirm.
 */
package recordings

import android.view.View
import com.brivinex.backgroundcamera.presentation.screens.recordingscreen.RecordingsScreenFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import confirm.SelectionConfirmListener
import dialogs.ConfirmationDialogFragment

/**
 * The options sheet's "Move to Recycle Bin" row: after the user confirms, the recording at the
 * row's position is moved like a selection of one.
 */
class RecordingPositionListener(
    private val fragment: RecordingsScreenFragment,
    private val sheet: BottomSheetDialog,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        sheet.dismiss()
        // The position captured at construction is wrapped as a one-element set.
        ConfirmationDialogFragment.newInstance("Delete Video", "The selected video will be moved to the Recycle Bin.", "Move", "Cancel",
            SelectionConfirmListener(fragment, 2, setOf(position))).show(fragment.parentFragmentManager, "ConfirmationDialogFragment")
    }
}
