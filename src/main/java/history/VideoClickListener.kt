/*
 * Handles both recycle-bin buttons with one listener, chosen by kind at construction. To empty the
 * bin, it checks the adapter's current list and asks for confirmation. It then shows a loading
 * dialog and runs EmptyRecycleBin on the IO dispatcher in the view's lifecycle scope, passing it
 * the dialog.
 */
package history

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.dialog.DialogUtils
import app.ui.ToastHelper
import app.videos.EmptyRecycleBin
import com.brivinex.backgroundcamera.presentation.screens.videoshistoryscreen.VideosHistoryScreenFragment
import dialogs.ConfirmationDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The recycle bin's buttons: kind 0 back, kind 1 empty the bin after confirming. */
class VideoClickListener(val fragment: VideosHistoryScreenFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> NavHostFragment.findNavController(fragment).navigateUp()

            else -> {
                // Every kind other than 0 lands here, not only 1; an empty list stops with a toast
                // before any dialog opens.
                if (fragment.adapter.currentList.isEmpty()) {
                    ToastHelper.showToast(fragment.context, "Recycle Bin is already empty")
                    return
                }
                ConfirmationDialogFragment.newInstance(
                    "Empty Recycle Bin", "Are you sure you want to delete all videos permanently?", "Yes", "No"
                ) {
                    // Runs only after the user confirms; the loading dialog is shown on the main
                    // thread before the IO work starts.
                    val dialog = DialogUtils.createLoadingDialog(fragment.requireContext(), fragment.layoutInflater, "Deleting videos...")
                    dialog.show()
                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { EmptyRecycleBin(fragment, dialog) }
                }.show(fragment.parentFragmentManager, "ConfirmationDialogFragment")
            }
        }
    }
}
