/*
 * Top-level functions that show the recycle bin's result toasts through ToastHelper with the
 * fragment's current context; two of them dismiss a dialog, one of those without a toast.
 */
package app.videos

import androidx.appcompat.app.AlertDialog
import app.ui.ToastHelper
import com.brivinex.backgroundcamera.presentation.screens.videoshistoryscreen.VideosHistoryScreenFragment

// The recycle-bin tasks' follow-ups on the main thread: toasts, and closing the loading dialog.

fun DeleteSucceeded(fragment: VideosHistoryScreenFragment) =
    ToastHelper.showToast(fragment.context, "Video deleted permanently")

fun DeleteFailed(fragment: VideosHistoryScreenFragment) =
    ToastHelper.showToast(fragment.context, "Failed to delete video")

fun MoveSucceeded(fragment: VideosHistoryScreenFragment) =
    ToastHelper.showToast(fragment.context, "Video restored to Movies")

fun MoveFailed(fragment: VideosHistoryScreenFragment) =
    ToastHelper.showToast(fragment.context, "Failed to restore video")

fun EmptyRecycleBinAction(fragment: VideosHistoryScreenFragment, holder: AlertDialog) {
    // The dialog is dismissed before the toast is shown.
    holder.dismiss()
    ToastHelper.showToast(fragment.context, "Recycle Bin emptied")
}

/** Closes the loading dialog once the recycle bin is listed. */
fun ChangePasswordAction(holder: AlertDialog) = holder.dismiss()
