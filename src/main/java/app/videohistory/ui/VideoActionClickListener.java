/*
 * Handles the two buttons on a video history row. Kind 0 launches MoveVideoToMovies on the IO
 * dispatcher in the fragment's view lifecycle scope. Any other kind shows a confirmation dialog
 * carrying a DeleteVideoListener for the row's position. Both read the row's adapter position at
 * click time and do nothing when it is -1, and both reach the screen fragment through the
 * adapter's fragment field.
 */
package app.videohistory.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import com.brivinex.backgroundcamera.presentation.screens.videoshistoryscreen.VideosHistoryScreenFragment;

import dialogs.ConfirmationDialogFragment;

import androidx.recyclerview.widget.ListAdapter;

import u5.g_2;

import videos.DeleteVideoListener;
import app.videos.MoveVideoToMovies;

public final class VideoActionClickListener implements View.OnClickListener {
    /**
     * VideosHistoryAdapter binds 0 to restoreButton and 1 to deleteButton; only 0 is tested, so
     * any other value takes the delete path.
     */
    public final int kind;
    public final VideosHistoryAdapter adapter;
    public final VideoViewHolder viewHolder;

    public VideoActionClickListener(VideoViewHolder videoViewHolder, VideosHistoryAdapter videosHistoryAdapter, int i5) {
        this.kind = i5;
        this.viewHolder = videoViewHolder;
        this.adapter = videosHistoryAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                VideoViewHolder videoViewHolder = this.viewHolder;
                g_2.e("this$0", videoViewHolder);
                VideosHistoryAdapter videosHistoryAdapter = this.adapter;
                g_2.e("this$1", videosHistoryAdapter);
                int bindingAdapterPosition = videoViewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition != -1) {
                    VideosHistoryScreenFragment videosHistoryScreenFragment = videosHistoryAdapter.fragment;
                    // The coroutine is tied to the view lifecycle owner's scope, so it is
                    // cancelled when the fragment's view is destroyed; getViewLifecycleOwner
                    // throws if called while no view exists.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(videosHistoryScreenFragment.getViewLifecycleOwner()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                            new MoveVideoToMovies(videosHistoryScreenFragment, bindingAdapterPosition, null));
                    return;
                }
                return;
            }
            default: {
                VideoViewHolder videoViewHolder2 = this.viewHolder;
                g_2.e("this$0", videoViewHolder2);
                VideosHistoryAdapter videosHistoryAdapter2 = this.adapter;
                g_2.e("this$1", videosHistoryAdapter2);
                int bindingAdapterPosition2 = videoViewHolder2.getBindingAdapterPosition();
                if (bindingAdapterPosition2 != -1) {
                    VideosHistoryScreenFragment videosHistoryScreenFragment2 = videosHistoryAdapter2.fragment;
                    // This reads the fragment's own adapter field, which must be set before a
                    // delete tap; if it is null, g_2.i is called and throw null raises
                    // NullPointerException.
                    ListAdapter historyAdapter = videosHistoryScreenFragment2.adapter;
                    if (historyAdapter == null) {
                        g_2.i("adapter");
                        throw null;
                    }
                    // An empty current list shows a short toast instead of the dialog; otherwise
                    // the clicked position is packed into the DeleteVideoListener given to the
                    // dialog.
                    if (historyAdapter.getCurrentList().isEmpty()) {
                        Toast.makeText(videosHistoryScreenFragment2.requireContext(), "Recycle Bin is already empty", Toast.LENGTH_SHORT).show();
                    } else {
                        ConfirmationDialogFragment.newInstance("Delete Video", "Are you sure you want to delete this video permanently?", "Yes", "No",
                                new DeleteVideoListener(videosHistoryScreenFragment2, bindingAdapterPosition2))
                                .show(videosHistoryScreenFragment2.getParentFragmentManager(), "ConfirmationDialogFragment");
                    }
                    return;
                }
                return;
            }
        }
    }
}
