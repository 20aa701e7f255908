/*
 * Routes clicks from three different screens through one listener type, picking the behaviour from
 * the kind fixed at construction and reading target and payload as different types for each kind.
 * Kind 0 is attached by RecordingViewHolder to every recording row. It toggles the row while the
 * adapter is in selection mode, and otherwise builds and shows a bottom sheet of actions for that
 * row's file. Kind 1 compares lock-screen input with the payload string and, on a match, shows the
 * stored password and turns the button into Close. Any other kind opens a confirmation dialog for
 * a set of selected indices.
 */
package app.videohistory.ui;

import kotlin.text.StringsKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.brivinex.backgroundcamera.presentation.screens.lockscreenfragment.LockScreenFragment;
import com.brivinex.backgroundcamera.presentation.screens.recordingscreen.RecordingsScreenFragment;

import confirm.SelectionConfirmListener;

import dialogs.ConfirmationDialogFragment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

import databinding.LockScreenBinding;

import app.model.VideoFile;

import androidx.appcompat.widget.AppCompatEditText;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import recordings.RecordingOptionListener;
import recordings.RecordingPositionListener;

import text.StringConcat;

import u5.g_2;

import app.ui.ToastHelper;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; only 0 and 1 are tested, so every other value takes the
     * default branch.
     */
    public final int kind;
    /**
     * Kind 0: the RecordingsAdapter; kind 1: the expected answer as a String; default: the Set of
     * selected indices.
     */
    public final Object payload;
    /**
     * Kind 0: the RecordingViewHolder; kind 1: the LockScreenFragment; default: the
     * RecordingsScreenFragment.
     */
    public final Object target;

    /**
     * Takes the target first and the payload last, so RecordingViewHolder passes itself, 0 and its
     * adapter. Nothing is checked here; an object of the wrong type for the kind only fails with
     * ClassCastException once the view is clicked.
     */
    public ActionClickListener(Object obj, int i5, Object obj2) {
        this.kind = i5;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Read once into locals; each branch then casts them to the types its kind expects.
        Object obj = this.payload;
        Object obj2 = this.target;
        // 0: recording item tap, 1: lock-screen submit, other: move the selected recordings to the Recycle Bin
        switch (this.kind) {
            case 0:
                // For kind 0, target is the RecordingViewHolder and payload the RecordingsAdapter; a
                // wrong pairing fails at these casts.
                RecordingViewHolder recordingViewHolder = (RecordingViewHolder) obj2;
                g_2.e("this$0", recordingViewHolder);
                RecordingsAdapter adapter = (RecordingsAdapter) obj;
                g_2.e("this$1", adapter);
                // The position is read at click time instead of being captured at bind time, so it
                // follows inserts and moves made since the row was bound. A value of -1 is
                // RecyclerView.NO_POSITION, meaning the holder has no adapter item right now (for
                // example during removal), and the tap is then ignored.
                int bindingAdapterPosition = recordingViewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition != -1) {
                    VideoFile videoFile = adapter.getCurrentList().get(bindingAdapterPosition);
                    // While selection mode is on, a tap only toggles the row and no sheet opens;
                    // ItemLongClickListener turns the mode on, and this branch never turns it off.
                    if (adapter.selectionMode) {
                        RecordingsAdapter.toggleSelection(adapter, bindingAdapterPosition);
                        return;
                    }
                    g_2.b(videoFile);
                    RecordingsScreenFragment recordingsScreenFragment = adapter.screen.fragment;
                    // A fresh dialog is built on every tap; requireContext throws
                    // IllegalStateException if the fragment is no longer attached to a context.
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(recordingsScreenFragment.requireContext(), 0);
                    // The edge-to-edge flag comes from the theme attribute and falls back to false
                    // when the theme lacks it; the dialog's constructor reads it itself.
                    // The layout is inflated with no parent because it becomes the dialog content
                    // through setContentView below.
                    View inflate = recordingsScreenFragment.getLayoutInflater().inflate(2131558431, null, false);
                    // i9 always holds the id about to be looked up, so when any lookup in this
                    // chain returns null, control falls through to the throw below with that id.
                    // Every child must exist for the sheet to open, including several that are
                    // only checked and not kept.
                    int i9 = 2131362039;
                    if (ToastHelper.findChildViewById(inflate, 2131362039) != null) {
                        i9 = 2131362089;
                        TextView textView = (TextView) ToastHelper.findChildViewById(inflate, 2131362089);
                        if (textView != null) {
                            i9 = 2131362090;
                            ImageView imageView = (ImageView) ToastHelper.findChildViewById(inflate, 2131362090);
                            if (imageView != null) {
                                i9 = 2131362091;
                                TextView textView2 = (TextView) ToastHelper.findChildViewById(inflate, 2131362091);
                                if (textView2 != null) {
                                    i9 = 2131362130;
                                    LinearLayout linearLayout = (LinearLayout) ToastHelper.findChildViewById(inflate, 2131362130);
                                    if (linearLayout != null) {
                                        i9 = 2131362131;
                                        if (((ImageView) ToastHelper.findChildViewById(inflate, 2131362131)) != null) {
                                            i9 = 2131362132;
                                            if (((TextView) ToastHelper.findChildViewById(inflate, 2131362132)) != null) {
                                                i9 = 2131362133;
                                                LinearLayout linearLayout2 = (LinearLayout) ToastHelper.findChildViewById(inflate, 2131362133);
                                                if (linearLayout2 != null) {
                                                    i9 = 2131362134;
                                                    if (((ImageView) ToastHelper.findChildViewById(inflate, 2131362134)) != null) {
                                                        i9 = 2131362135;
                                                        if (((TextView) ToastHelper.findChildViewById(inflate, 2131362135)) != null) {
                                                            i9 = 2131362136;
                                                            LinearLayout linearLayout3 = (LinearLayout) ToastHelper.findChildViewById(inflate, 2131362136);
                                                            if (linearLayout3 != null) {
                                                                i9 = 2131362137;
                                                                if (((ImageView) ToastHelper.findChildViewById(inflate, 2131362137)) != null) {
                                                                    i9 = 2131362138;
                                                                    LinearLayout linearLayout4 = (LinearLayout) ToastHelper.findChildViewById(inflate, 2131362138);
                                                                    if (linearLayout4 != null) {
                                                                        i9 = 2131362139;
                                                                        LinearLayout linearLayout5 = (LinearLayout) ToastHelper.findChildViewById(inflate, 2131362139);
                                                                        if (linearLayout5 != null) {
                                                                            i9 = 2131362140;
                                                                            if (((ImageView) ToastHelper.findChildViewById(inflate, 2131362140)) != null) {
                                                                                i9 = 2131362141;
                                                                                if (((TextView) ToastHelper.findChildViewById(inflate, 2131362141)) != null) {
                                                                                    i9 = 2131362142;
                                                                                    LinearLayout linearLayout6 = (LinearLayout) ToastHelper.findChildViewById(inflate, 2131362142);
                                                                                    if (linearLayout6 != null) {
                                                                                        i9 = 2131362143;
                                                                                        if (((ImageView) ToastHelper.findChildViewById(inflate, 2131362143)) != null) {
                                                                                            i9 = 2131362144;
                                                                                            if (((TextView) ToastHelper.findChildViewById(inflate, 2131362144)) != null) {
                                                                                                // The root of the inflated layout is taken to be a
                                                                                                // ConstraintLayout; it becomes the sheet's content
                                                                                                // and also scopes the Glide request below.
                                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                                bottomSheetDialog.setContentView(constraintLayout);
                                                                                                // One File built from the item's path is shared by
                                                                                                // the listeners below, so each option acts on the
                                                                                                // same file the row showed.
                                                                                                File file = new File(videoFile.path);
                                                                                                textView2.setText(videoFile.title);
                                                                                                // Date reads dateModified as milliseconds since the
                                                                                                // epoch; the pattern uses a 12-hour hh field, so a
                                                                                                // time of 13:05 shows as 01:05 followed by the
                                                                                                // locale's PM marker.
                                                                                                String format = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault()).format(new Date(videoFile.dateModified));
                                                                                                g_2.d("format(...)", format);
                                                                                                textView.setText(format);
                                                                                                RequestManager requestManager = Glide.with(constraintLayout);
                                                                                                // The file is loaded through Glide as a Drawable for
                                                                                                // the thumbnail.
                                                                                                BaseRequestOptions request = requestManager.as(Drawable.class).load(file);
                                                                                                // The request is center-cropped and sized to 200 by
                                                                                                // 200 pixels before it goes into the thumbnail
                                                                                                // ImageView.
                                                                                                DownsampleStrategy strategy = DownsampleStrategy.CENTER_OUTSIDE;
                                                                                                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) request.transform(new CenterCrop())).override(200, 200)).centerCrop()).into(imageView);
                                                                                                // Each option row gets its own listener holding the
                                                                                                // fragment, the dialog and the file. The trailing
                                                                                                // int and the argument order choose which
                                                                                                // RecordingOptionListener constructor runs, so they
                                                                                                // must stay paired with the row they are set on.
                                                                                                linearLayout3.setOnClickListener(new RecordingOptionListener(recordingsScreenFragment, bottomSheetDialog, file, 0));
                                                                                                linearLayout4.setOnClickListener(new RecordingOptionListener(recordingsScreenFragment, bottomSheetDialog, file, 1));
                                                                                                linearLayout2.setOnClickListener(new RecordingOptionListener(bottomSheetDialog, recordingsScreenFragment, file));
                                                                                                linearLayout6.setOnClickListener(new RecordingOptionListener(recordingsScreenFragment, bottomSheetDialog, file, 3));
                                                                                                linearLayout5.setOnClickListener(new RecordingOptionListener(recordingsScreenFragment, file, bottomSheetDialog));
                                                                                                // This row's listener gets the adapter position read
                                                                                                // at tap time instead of the file, together with the
                                                                                                // fragment and the dialog.
                                                                                                linearLayout.setOnClickListener(new RecordingPositionListener(recordingsScreenFragment, bottomSheetDialog, bindingAdapterPosition));
                                                                                                // Shown only after the content, texts, thumbnail and
                                                                                                // every listener are in place.
                                                                                                bottomSheetDialog.show();
                                                                                                return;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when some lookup above returned null; getResourceName turns the
                    // id left in i9 into a readable resource name for the message.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i9)));
                }
                // A tap at position -1 ends here with no effect.
                return;
            case 1:
                // Kind 1: target is the LockScreenFragment and payload the expected answer.
                LockScreenFragment lockScreenFragment = (LockScreenFragment) obj2;
                g_2.e("this$0", lockScreenFragment);
                LockScreenBinding lockScreenBinding = lockScreenFragment.binding;
                // Every binding access is null-guarded. If the binding is gone, the label is null
                // and String.valueOf turns it into the text null, which does not match Submit, so
                // the tap navigates up.
                TextView textView3 = lockScreenBinding != null ? lockScreenBinding.submitButton : null;
                // Any label other than Submit, including Close set below after a correct answer,
                // navigates back up instead of checking the input.
                if (!g_2.a(String.valueOf(textView3 != null ? textView3.getText() : null), "Submit")) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(lockScreenFragment).navigateUp();
                    return;
                }
                LockScreenBinding lockScreenBinding2 = lockScreenFragment.binding;
                // A missing input view likewise becomes the text null before trimming and is
                // compared like any typed text.
                AppCompatEditText editText = lockScreenBinding2 != null ? lockScreenBinding2.pinInput : null;
                // The typed text, trimmed, must equal the payload exactly.
                if (g_2.a(StringsKt.trim((CharSequence) String.valueOf(editText != null ? editText.getText() : null)).toString(), (String) obj)) {
                    // On a match the screen changes in place: the input and the dots are hidden,
                    // the stored password is shown, and the label becomes Close, which sends the
                    // next tap to navigateUp above.
                    LockScreenBinding lockScreenBinding3 = lockScreenFragment.binding;
                    View view2 = lockScreenBinding3 != null ? lockScreenBinding3.pinInput : null;
                    if (view2 != null) {
                        view2.setVisibility(View.GONE);
                    }
                    LockScreenBinding lockScreenBinding4 = lockScreenFragment.binding;
                    View view3 = lockScreenBinding4 != null ? lockScreenBinding4.pinDots : null;
                    if (view3 != null) {
                        view3.setVisibility(View.GONE);
                    }
                    LockScreenBinding lockScreenBinding5 = lockScreenFragment.binding;
                    TextView textView4 = lockScreenBinding5 != null ? lockScreenBinding5.passwordText : null;
                    if (textView4 != null) {
                        StringBuilder sb = new StringBuilder("Your Password is ");
                        // AppPrefs.mPref must be initialised before this click; if it is null,
                        // g_2.i is called and throw null raises a NullPointerException.
                        SharedPreferences sharedPreferences = com.brivinex.backgroundcamera.AppPrefs.mPref;
                        if (sharedPreferences == null) {
                            g_2.i("mPref");
                            throw null;
                        }
                        // getString returns null when no appPassword is stored, and
                        // StringBuilder.append then adds the text null after the prefix.
                        textView4.setText(sb.append(sharedPreferences.getString("appPassword", null)).toString());
                    }
                    LockScreenBinding lockScreenBinding6 = lockScreenFragment.binding;
                    TextView textView5 = lockScreenBinding6 != null ? lockScreenBinding6.submitButton : null;
                    if (textView5 != null) {
                        textView5.setText("Close");
                    }
                } else {
                    // The toast is skipped when getContext() gives no context.
                    Context context = lockScreenFragment.getContext();
                    if (context != null) {
                        ToastHelper.showToast(context, "Incorrect Answer");
                    }
                }
                return;
            default:
                // Default kind: target is the RecordingsScreenFragment and payload the set of
                // selected indices, of which only the size is used here.
                RecordingsScreenFragment recordingsScreenFragment2 = (RecordingsScreenFragment) obj2;
                g_2.e("this$0", recordingsScreenFragment2);
                Set set = (Set) obj;
                g_2.e("$selectedIndices", set);
                // The size picks the wording. More than one selected item gives the suffix s will
                // and the title Delete Videos, so 3 items read as videos. Exactly one item, and
                // also an empty set, give will and Delete Video.
                int size = set.size();
                String join = StringConcat.join(new StringBuilder("The selected video"), size > 1 ? "s will" : " will", " be moved to the Recycle Bin.");
                String str = "Delete Video";
                if (size > 1) {
                    str = "Delete Videos";
                }
                // Nothing is moved in this listener; the fragment, the set and the code 2 go into
                // a SelectionConfirmListener handed to the dialog, which is shown on the parent
                // fragment manager under the tag ConfirmationDialogFragment.
                ConfirmationDialogFragment.newInstance(str, join, "Move", "Cancel", new SelectionConfirmListener(recordingsScreenFragment2, 2, set)).show(recordingsScreenFragment2.getParentFragmentManager(), "ConfirmationDialogFragment");
                return;
        }
    }
}
