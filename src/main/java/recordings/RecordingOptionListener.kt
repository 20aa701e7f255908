/*
 * Runs one option of the recording options sheet for one file, with the row kind fixed at
 * construction; the secondary constructors preset kind 2 or 4. Rename and save run as coroutines
 * in the fragment's lifecycle scope. Play hands the file's Uri to the activity-scoped
 * PlayerViewModel and to navigation, while open and share go through the FileProvider and a
 * chooser.
 */
package recordings

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.EditText
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.recordings.RecordingsToVideoPlayerArgs
import app.recordings.SaveVideoCoroutine
import app.video.AppendMp4Task
import com.brivinex.backgroundcamera.presentation.screens.recordingscreen.RecordingsScreenFragment
import com.brivinex.backgroundcamera.AppPrefs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import playback.PlayerViewModel
import java.io.File

/**
 * Rows of the recording options sheet; kind selects the row: 0 rename, 1 save a copy, 2 play,
 * 3 open with another app, 4 share. Each closes the sheet first.
 */
class RecordingOptionListener(
    private val fragment: RecordingsScreenFragment,
    private val sheet: BottomSheetDialog,
    private val file: File,
    private val kind: Int,
) : View.OnClickListener {
    /** The play row. */
    constructor(sheet: BottomSheetDialog, fragment: RecordingsScreenFragment, file: File) : this(fragment, sheet, file, 2)

    /** The share row. */
    constructor(fragment: RecordingsScreenFragment, file: File, sheet: BottomSheetDialog) : this(fragment, sheet, file, 4)

    override fun onClick(view: View) {
        // The sheet closes before any branch runs, even if a later step fails.
        sheet.dismiss()
        val context = fragment.requireContext()
        when (kind) {
            0 -> {
                val input = EditText(context)
                // The field starts with the name minus its extension, for example clip for
                // clip.mp4.
                input.setText(file.nameWithoutExtension)
                MaterialAlertDialogBuilder(context)
                    .setTitle("Rename Video")
                    .setView(input)
                    .setPositiveButton("Rename") { _, _ ->
                        val newName = input.text.toString()
                        // The name is read when Rename is tapped; the task runs on the IO
                        // dispatcher in the fragment's own scope, not the view's.
                        fragment.lifecycleScope.launch(Dispatchers.IO) { AppendMp4Task(newName, file, fragment.viewModel).run() }
                    }
                    .setNegativeButton("Cancel", null)
                    .show()
            }
            1 -> {
                // The folder chosen in settings, while its read and write grant lasts; else Downloads.
                val folder = AppPrefs.mPref.getString("folder_uri", null)
                // Only an exact Uri match holding both read and write counts; a grant missing
                // either one falls back to Downloads.
                val granted = folder != null && context.contentResolver.persistedUriPermissions.any {
                    it.uri == Uri.parse(folder) && it.isReadPermission && it.isWritePermission
                }
                // The !! cannot throw here, because granted is false whenever folder is null.
                val target = if (granted) folder!! else Uri.fromFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)).toString()
                fragment.lifecycleScope.launch { SaveVideoCoroutine(fragment, target, file) }
            }
            2 -> {
                val videoUri = Uri.fromFile(file)
                // The same Uri goes into the activity's PlayerViewModel and into the navigation
                // arguments.
                ViewModelProvider(fragment.requireActivity())[PlayerViewModel::class.java].videoUri = videoUri
                NavHostFragment.findNavController(fragment).navigate(RecordingsToVideoPlayerArgs(videoUri))
            }
            else -> {
                // The authority must match the provider declared for this package, and the file
                // must lie under one of its paths, or getUriForFile throws
                // IllegalArgumentException.
                val contentUri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
                // Kind 3 views the file; kind 4, and any other kind above 2, shares it.
                val intent = if (kind == 3) {
                    Intent(Intent.ACTION_VIEW).setDataAndType(contentUri, "video/mp4")
                } else {
                    Intent(Intent.ACTION_SEND).setType("video/mp4").putExtra(Intent.EXTRA_STREAM, contentUri)
                }
                // Lets the chosen app read the content Uri without storage access of its own.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                fragment.startActivity(Intent.createChooser(intent, if (kind == 3) "Open with" else "Share video"))
            }
        }
    }
}
