package app.recordings

import android.net.Uri
import app.dialog.DialogUtils
import app.util.FileNameResolver
import app.ui.ToastHelper
import com.brivinex.backgroundcamera.presentation.screens.recordingscreen.RecordingsScreenFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun SaveVideoCoroutine(fragment: RecordingsScreenFragment, uriString: String, file: File) {
    val dialog = DialogUtils.createLoadingDialog(fragment.requireContext(), fragment.getLayoutInflater(), "Saving video, Please Wait...")
    dialog.show()
    val videoUri = Uri.parse(uriString)
    val ctx = fragment.requireContext()
    // The copy runs on the IO dispatcher while the dialog stays shown on the calling context; it
    // closes however the copy ends, also when it throws or the fragment's scope is cancelled.
    val flag = try {
        withContext(Dispatchers.IO) {
            copyVideoToDownloads(file, videoUri, ctx, fragment)
        }
    } finally {
        dialog.dismiss()
    }

    val message = if (flag) {
        "Video saved to ${FileNameResolver.getFileName(fragment.requireContext(),videoUri)}"
    } else {
        "Failed to save video to Downloads"
    }

    // Skips the toast when the fragment no longer has a context.
    fragment.context?.let {
        ToastHelper.showToast(it, message)
    }
}
