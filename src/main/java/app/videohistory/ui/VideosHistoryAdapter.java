/*
 * Shows VideoFile entries as cards, each with a thumbnail, four text fields and two buttons wired
 * to VideoActionClickListener. onCreateViewHolder inflates the card and resolves each child view,
 * throwing with the missing view's name if one is absent. onBindViewHolder fills the views from
 * the item at the bound position and sets fresh button listeners. The owning fragment is kept so
 * those listeners can reach its adapter, context, fragment manager and lifecycle scope.
 */
package app.videohistory.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.brivinex.backgroundcamera.R;
import com.brivinex.backgroundcamera.presentation.screens.videoshistoryscreen.VideosHistoryScreenFragment;
import com.google.android.material.card.MaterialCardView;

import app.recording.VideoHistoryItemBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.gif.GifOptions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.model.VideoFile;

import androidx.recyclerview.widget.ListAdapter;
import android.view.ViewGroup;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import u5.g_2;

import app.ui.ToastHelper;

/**
 * This adapter lists recycle-bin videos. Rows are diffed with VideoDiffCallback(0), whose areItemsTheSame
 * compares paths only.
 */
public final class VideosHistoryAdapter extends ListAdapter {
    /**
     * Read by VideoActionClickListener for the fragment's adapter, context, parent fragment
     * manager and view lifecycle scope.
     */
    public final VideosHistoryScreenFragment fragment;

    public VideosHistoryAdapter(VideosHistoryScreenFragment videosHistoryScreenFragment) {
        super(new VideoDiffCallback(0));
        g_2.e("listener", videosHistoryScreenFragment);
        this.fragment = videosHistoryScreenFragment;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i5) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
        // i5 is the position RecyclerView asks to bind, so it indexes the current list directly.
        Object obj = getCurrentList().get(i5);
        g_2.b(obj);
        VideoFile videoFile = (VideoFile) obj;
        VideoHistoryItemBinding videoHistoryItemBinding = videoViewHolder.binding;
        ((MaterialCardView) videoHistoryItemBinding.rootCard).getContext();
        ((TextView) videoHistoryItemBinding.titleText).setText(videoFile.title);
        ((TextView) videoHistoryItemBinding.subtitleText).setText(videoFile.duration);
        // Date reads dateModified as milliseconds since the epoch; hh is a 12-hour field, so 13:05
        // shows as 01:05 with the locale's PM marker.
        String format = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault()).format(new Date(videoFile.dateModified));
        g_2.d("format(...)", format);
        ((TextView) videoHistoryItemBinding.dateText).setText(format);
        ((TextView) videoHistoryItemBinding.detailText).setText(videoFile.size);
        // Glide.with on the card ties the request to the lifecycle of the fragment or activity
        // holding that view.
        RequestManager requestManager = Glide.with((MaterialCardView) videoHistoryItemBinding.rootCard);
        BaseRequestOptions request = requestManager.as(Drawable.class).load(videoFile.path);
        DownsampleStrategy strategy = DownsampleStrategy.CENTER_OUTSIDE;
        // Requested at 200 by 200 pixels and center-cropped; the next step turns off GIF animation
        // and the disk cache, so every bind decodes the file again rather than reading a cached
        // thumbnail.
        BaseRequestOptions sizedRequest = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) request.transform(new CenterCrop())).override(200, 200)).centerCrop();
        ((RequestBuilder) ((RequestBuilder) sizedRequest.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE)).diskCacheStrategy(DiskCacheStrategy.NONE)).into((ImageView) videoHistoryItemBinding.thumbnail);
        // Both listeners are replaced on every bind and read the holder's position when clicked,
        // so they act on whatever item the holder currently shows.
        VideosHistoryAdapter videosHistoryAdapter = videoViewHolder.adapter;
        ((Button) videoHistoryItemBinding.restoreButton).setOnClickListener(new VideoActionClickListener(videoViewHolder, videosHistoryAdapter, 0));
        ((Button) videoHistoryItemBinding.deleteButton).setOnClickListener(new VideoActionClickListener(videoViewHolder, videosHistoryAdapter, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        g_2.e("parent", recyclerView);
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // attaches the view itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(2131558465, recyclerView, false);
        // i5 tracks the id of the lookup in progress, so a null result leaves the missing view's
        // id for the exception below.
        int i5 = R.id.deleteButton;
        Button button = (Button) ToastHelper.findChildViewById(inflate, R.id.deleteButton);
        if (button != null) {
            i5 = R.id.restoreButton;
            Button button2 = (Button) ToastHelper.findChildViewById(inflate, R.id.restoreButton);
            if (button2 != null) {
                // The root is cast to MaterialCardView before the remaining lookups; a layout with
                // another root type would throw ClassCastException here.
                MaterialCardView materialCardView = (MaterialCardView) inflate;
                i5 = R.id.statusText;
                // statusText and stopWatchText are only checked for presence and are not passed to
                // the binding.
                if (((ConstraintLayout) ToastHelper.findChildViewById(inflate, R.id.statusText)) != null) {
                    i5 = R.id.stopWatchText;
                    if (((MaterialCardView) ToastHelper.findChildViewById(inflate, R.id.stopWatchText)) != null) {
                        i5 = R.id.thumbnail;
                        ImageView imageView = (ImageView) ToastHelper.findChildViewById(inflate, R.id.thumbnail);
                        if (imageView != null) {
                            i5 = R.id.timetext2;
                            TextView textView = (TextView) ToastHelper.findChildViewById(inflate, R.id.timetext2);
                            if (textView != null) {
                                i5 = R.id.timetext3;
                                TextView textView2 = (TextView) ToastHelper.findChildViewById(inflate, R.id.timetext3);
                                if (textView2 != null) {
                                    i5 = R.id.title;
                                    TextView textView3 = (TextView) ToastHelper.findChildViewById(inflate, R.id.title);
                                    if (textView3 != null) {
                                        i5 = R.id.title2;
                                        TextView textView4 = (TextView) ToastHelper.findChildViewById(inflate, R.id.title2);
                                        if (textView4 != null) {
                                            // The binding receives eight views in a fixed order:
                                            // card, delete and restore buttons, thumbnail, then
                                            // the timetext2, timetext3, title and title2 text
                                            // views; the binding's constructor decides which field
                                            // each becomes.
                                            return new VideoViewHolder(this, new VideoHistoryItemBinding(materialCardView, button, button2, imageView, textView, textView2, textView3, textView4));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs when any lookup returns null; getResourceName gives the name for the id left in i5.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i5)));
    }
}
