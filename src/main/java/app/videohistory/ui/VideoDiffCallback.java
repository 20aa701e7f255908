/*
 * Tells ListAdapter how to diff VideoFile lists: rows are the same item when their paths match,
 * and unchanged when g_2.a of the two whole objects returns true. Every kind takes the same
 * comparisons.
 */
package app.videohistory.ui;

import app.model.VideoFile;

import androidx.recyclerview.widget.DiffUtil;

import u5.g_2;

public final class VideoDiffCallback extends DiffUtil.ItemCallback {
    public final int kind;

    public VideoDiffCallback(int i5) {
        this.kind = i5;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return g_2.a((VideoFile) obj, (VideoFile) obj2);
            default:
                return g_2.a((VideoFile) obj, (VideoFile) obj2);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                VideoFile videoFile = (VideoFile) obj;
                VideoFile videoFile2 = (VideoFile) obj2;
                // Identity rests on the path alone, so an entry whose other fields change keeps
                // its row and is rebound in place.
                return g_2.a(videoFile.path, videoFile2.path);
            default:
                VideoFile videoFile3 = (VideoFile) obj;
                VideoFile videoFile4 = (VideoFile) obj2;
                return g_2.a(videoFile3.path, videoFile4.path);
        }
    }
}
