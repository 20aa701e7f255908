/*
 * Handles clicks for the home screen with a single listener class, where the integer id picks the
 * action: the rate-us card buttons, opening a store page, starting or stopping background
 * recording, switching camera, choosing a recording duration or video quality, and toggling the
 * preview overlay. Most branches read or write the shared preferences in AppPrefs.mPref and the
 * fragment's view binding, and several end with refreshSettingLabels so the screen shows the new
 * values. The dialog branches build their own view bindings and keep the pending choice in a Ref
 * holder. That holder is shared with the listeners they install and with the OK button's listener.
 * Case 3 installs new instances with ids 0 and 1 on the rate-us buttons, so those buttons change
 * meaning after that click.
 */
package app.home;

import app.billing.ActionClickListener;
import app.collections.CollectionUtils;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Job;
import databinding.HomeScreenBinding;
import app.dialog.AlertDialogBuilder;
import app.dialogs.DialogClickListener;
import databinding.DurationDialogBinding;
import app.fragment.BaseFragment;
import app.math.MathUtils;
import app.quality.QualityDialogBinding;
import kotlin.jvm.internal.Ref;
import app.tuples.QualityPair;
import app.ui.ToastHelper;
import app.util.DispatchLambda;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivinex.backgroundcamera.AppPrefs;
import com.brivinex.backgroundcamera.R;
import com.brivinex.backgroundcamera.presentation.screens.homescreen.HomeScreenFragment;
import com.brivinex.backgroundcamera.services.VideoRecordingService;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.slider.Slider;

import u5.g_2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * One instance is attached per button. Ids 0 to 8 select named branches in onClick, and any other
 * id falls to the preview toggle in default, so adding an action means a new case and a
 * constructor call with its id.
 */
public final class HomeScreenClickListener implements View.OnClickListener {

    /**
     * Chosen at construction and never changed, so a button's behaviour changes only when a new
     * listener is installed on it, as case 3 does.
     */
    public final int clickId;

    /**
     * The fragment whose binding, fields and helper methods every branch uses.
     */
    public final HomeScreenFragment fragment;

    public HomeScreenClickListener(HomeScreenFragment fragment, int clickId) {
        this.clickId = clickId;
        this.fragment = fragment;
    }

    /**
     * The clicked view is not used; the action comes only from clickId and fragment.
     */
    @Override
    public final void onClick(View view) {
        // Each case ends in its own return or throw, so no branch falls through into the next.
        switch (clickId) {
            // Dismiss button of the rate-us card: hides the card and writes 0 under its int key.
            // Unlike cases 1 and 2, it leaves showRateUsCard untouched.
            case 0:
                HomeScreenFragment fragment = this.fragment;
                g_2.e("this$0", fragment);
                HomeScreenBinding homeScreenBinding = fragment.binding;
                // The binding is null when the fragment's view is not available; the branch then
                // ends with an exception instead of hiding anything.
                if (homeScreenBinding == null) {
                    g_2.i("binding");
                    throw null;
                }
                homeScreenBinding.rateUsCard.setVisibility(View.GONE);
                // A null mPref ends the branch with an exception, but only after the card has
                // already been hidden.
                SharedPreferences sharedPreferences = AppPrefs.mPref;
                if (sharedPreferences != null) {
                    sharedPreferences.edit().putInt("j43lk5j43lk5j34l5k43j5lk34", 0).apply();
                    return;
                } else {
                    g_2.i("mPref");
                    throw null;
                }
            // Reached from the positive button after case 3 relabels it: sends feedback first,
            // then clears showRateUsCard and hides the card.
            case 1:
                HomeScreenFragment fragment2 = this.fragment;
                g_2.e("this$0", fragment2);
                fragment2.sendFeedback();
                SharedPreferences sharedPreferences2 = AppPrefs.mPref;
                // The preference is written before the binding check, so a missing binding still
                // leaves the flag cleared.
                if (sharedPreferences2 != null) {
                    sharedPreferences2.edit().putBoolean("showRateUsCard", false).apply();
                    HomeScreenBinding homeScreenBinding2 = fragment2.binding;
                    if (homeScreenBinding2 != null) {
                        homeScreenBinding2.rateUsCard.setVisibility(View.GONE);
                        return;
                    } else {
                        g_2.i("binding");
                        throw null;
                    }
                }
                g_2.i("mPref");
                throw null;
            // Positive rate-us button. The label text decides the action, so the same button
            // either opens the store page or sends feedback, depending on whether case 3 has
            // relabelled it.
            case 2:
                HomeScreenFragment fragment3 = this.fragment;
                g_2.e("this$0", fragment3);
                HomeScreenBinding homeScreenBinding3 = fragment3.binding;
                if (homeScreenBinding3 == null) {
                    g_2.i("binding");
                    throw null;
                }
                // When g_2.a returns true for the label text and the rate_now string, the store
                // page opens; otherwise, including after case 3 sets the feedback text, feedback
                // is sent.
                if (g_2.a(homeScreenBinding3.rateUsPositiveLabel.getText(), fragment3.getString(R.string.rate_now))) {
                    Context requireContext = fragment3.requireContext();
                    String packageName = requireContext.getPackageName();
                    try {
                        // The market scheme is tried first. If no app handles it, startActivity
                        // throws ActivityNotFoundException and the same package page opens over
                        // https instead.
                        Uri k = Uri.parse("market://details?id=" + packageName);
                        fragment3.startActivity(new Intent("android.intent.action.VIEW", k));
                    } catch (ActivityNotFoundException e) {
                        Uri k2 = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
                        fragment3.startActivity(new Intent("android.intent.action.VIEW", k2));
                    }
                } else {
                    fragment3.sendFeedback();
                }
                // Both paths store showRateUsCard as false and then hide the card right away.
                SharedPreferences sharedPreferences3 = AppPrefs.mPref;
                if (sharedPreferences3 != null) {
                    sharedPreferences3.edit().putBoolean("showRateUsCard", false).apply();
                    HomeScreenBinding homeScreenBinding4 = fragment3.binding;
                    if (homeScreenBinding4 != null) {
                        homeScreenBinding4.rateUsCard.setVisibility(View.GONE);
                        return;
                    } else {
                        g_2.i("binding");
                        throw null;
                    }
                }
                g_2.i("mPref");
                throw null;
            // Puts the card into feedback mode: relabels the positive button, then installs
            // listeners with id 0 on the negative button and id 1 on the positive one, replacing
            // whatever listeners the buttons had.
            case 3:
                HomeScreenFragment fragment4 = this.fragment;
                g_2.e("this$0", fragment4);
                HomeScreenBinding homeScreenBinding5 = fragment4.binding;
                if (homeScreenBinding5 == null) {
                    g_2.i("binding");
                    throw null;
                }
                String string = fragment4.getString(R.string.feedback);
                homeScreenBinding5.rateUsPositiveLabel.setText(string);
                HomeScreenBinding homeScreenBinding6 = fragment4.binding;
                if (homeScreenBinding6 == null) {
                    g_2.i("binding");
                    throw null;
                }
                // The binding is read again before each use, so a null binding part way through
                // stops the branch after some buttons were already rewired.
                homeScreenBinding6.rateUsNegativeButton.setOnClickListener(new HomeScreenClickListener(fragment4, 0));
                HomeScreenBinding homeScreenBinding7 = fragment4.binding;
                if (homeScreenBinding7 != null) {
                    homeScreenBinding7.rateUsPositiveButton.setOnClickListener(new HomeScreenClickListener(fragment4, 1));
                    return;
                } else {
                    g_2.i("binding");
                    throw null;
                }
            // Opens another app's store page, with the intent limited to the store app's package.
            // No web fallback is tried here; if the store app is absent, a toast is shown instead.
            case 4:
                // Held as BaseFragment, which HomeScreenFragment extends; only requireContext is
                // used from it.
                BaseFragment baseFragment = this.fragment;
                g_2.e("this$0", baseFragment);
                Context requireContext2 = baseFragment.requireContext();
                try {
                    Uri parse = Uri.parse("market://details?id=com.brivinex.textrepeater");
                    Intent intent = new Intent("android.intent.action.VIEW", parse);
                    intent.setPackage("com.android.vending");
                    requireContext2.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e2) {
                    ToastHelper.showToast(requireContext2, "Google Play Store app not found.");
                    return;
                }
            // Record button: starts recording when no service is bound or the service reports it
            // is not running, and otherwise stops it. The whole branch does nothing if the
            // fragment has no context, for example when it is detached.
            case 5:
                HomeScreenFragment fragment5 = this.fragment;
                g_2.e("this$0", fragment5);
                if (fragment5.getContext() != null) {
                    StringBuilder sb = new StringBuilder("isServiceRunning : ");
                    SharedPreferences sharedPreferences4 = AppPrefs.mPref;
                    if (sharedPreferences4 == null) {
                        g_2.i("mPref");
                        throw null;
                    }
                    // This preference value is only logged; the start or stop decision below uses
                    // the service object's isServiceRunning flag.
                    sb.append(sharedPreferences4.getBoolean("is_service_running", false));
                    Log.d("myTag", sb.toString());
                    VideoRecordingService videoRecordingService = fragment5.recordingService;
                    // A null recordingService counts as not running, so the start path is taken.
                    if (videoRecordingService == null || !videoRecordingService.isServiceRunning) {
                        int i = fragment5.storageUsedPercent;
                        Log.d("myTag", String.valueOf(i));
                        // Above 97 percent used, recording is not started directly. At 100 a
                        // full-storage dialog offers only Dismiss; at 98 or 99 a warning routes
                        // both of its buttons through one DispatchLambda, with indexes 0 and 1. At
                        // 97 or below, startRecordingService runs at once.
                        if (i > 97) {
                            boolean z = i == 100;
                            Context context = fragment5.getContext();
                            // If the context is gone by now, no dialog appears and nothing is
                            // started.
                            if (context != null) {
                                DispatchLambda l = new DispatchLambda(3, fragment5);
                                AlertDialogBuilder materialAlertDialogBuilder = new AlertDialogBuilder(context);
                                if (z) {
                                    materialAlertDialogBuilder.setTitle("\ud83d\udea8 Storage Full");
                                    materialAlertDialogBuilder.setMessage("Uh-oh! \ud83d\ude1f Your storage is completely full. How about freeing up some space before recording more? \ud83d\uddd1\ufe0f");
                                    materialAlertDialogBuilder.setPositiveButton("Dismiss", new DialogActionListener(4));
                                } else {
                                    materialAlertDialogBuilder.setTitle("⚠️ Storage Alert");
                                    materialAlertDialogBuilder.setMessage("Whoa there! 📦 Your storage is almost bursting at the seams. Let's keep the recording short and sweet, okay? 😊");
                                    materialAlertDialogBuilder.setPositiveButton("Got it!", new DialogClickListener(l, 0));
                                    materialAlertDialogBuilder.setNegativeButton("Cancel", new DialogClickListener(l, 1));
                                }
                                // The branch returns right after showing the dialog, without
                                // calling startRecordingService itself.
                                materialAlertDialogBuilder.show();
                                return;
                            }
                            return;
                        }
                        fragment5.startRecordingService();
                        return;
                    }
                    // Stop sequence: send action_stop_service to the service, cancel the session
                    // job, zero the elapsed-time display, reset recordingStartMillis to -1, and
                    // set the status text to the saving message.
                    Context context2 = fragment5.getContext();
                    if (context2 != null) {
                        Intent intent2 = new Intent(context2, VideoRecordingService.class);
                        intent2.setAction("action_stop_service");
                        context2.startService(intent2);
                    }
                    // recordingSession can be null, in which case nothing is cancelled;
                    // cancel(null) cancels the job without a specific cause.
                    Job cancellableJob = fragment5.recordingSession;
                    if (cancellableJob != null) {
                        cancellableJob.cancel(null);
                    }
                    fragment5.showElapsedTime(0L);
                    fragment5.recordingStartMillis = -1L;
                    HomeScreenBinding homeScreenBinding8 = fragment5.binding;
                    if (homeScreenBinding8 != null) {
                        homeScreenBinding8.recordingStatusText.setText("Saving..");
                        return;
                    } else {
                        g_2.i("binding");
                        throw null;
                    }
                }
                return;
            // Switches camera 0 to 1 or 1 to 0, but only when the device flag for the target
            // camera is set. Both flags default to true when they have never been stored.
            case 6:
                HomeScreenFragment fragment6 = this.fragment;
                g_2.e("this$0", fragment6);
                // From 0, it writes 1 only if has_back_camera is true. When that flag is false,
                // control falls to the check below, which fails while selectedCamera() still
                // returns 0, and ends at the toast.
                if (AppPrefs.selectedCamera() == 0) {
                    SharedPreferences sharedPreferences5 = AppPrefs.mPref;
                    if (sharedPreferences5 == null) {
                        g_2.i("mPref");
                        throw null;
                    }
                    if (sharedPreferences5.getBoolean("has_back_camera", true)) {
                        SharedPreferences sharedPreferences6 = AppPrefs.mPref;
                        if (sharedPreferences6 != null) {
                            sharedPreferences6.edit().putInt("d5df4df5f4d5fd4ddf5fdf54df", 1).apply();
                            // Labels are refreshed right after the write; the same four flags are
                            // passed on each of this branch's three exits.
                            fragment6.refreshSettingLabels(true, false, true, false);
                            return;
                        } else {
                            g_2.i("mPref");
                            throw null;
                        }
                    }
                }
                if (AppPrefs.selectedCamera() == 1) {
                    SharedPreferences sharedPreferences7 = AppPrefs.mPref;
                    if (sharedPreferences7 == null) {
                        g_2.i("mPref");
                        throw null;
                    }
                    if (sharedPreferences7.getBoolean("has_front_camera", true)) {
                        SharedPreferences sharedPreferences8 = AppPrefs.mPref;
                        if (sharedPreferences8 != null) {
                            sharedPreferences8.edit().putInt("d5df4df5f4d5fd4ddf5fdf54df", 0).apply();
                            fragment6.refreshSettingLabels(true, false, true, false);
                            return;
                        } else {
                            g_2.i("mPref");
                            throw null;
                        }
                    }
                }
                // Reached when the selection is neither 0 nor 1, or when the target camera's flag
                // is false. Nothing is written, a toast is shown if a context exists, and labels
                // are refreshed anyway.
                Context context3 = fragment6.getContext();
                if (context3 != null) {
                    ToastHelper.showToast(context3, "Your Device doesn't have selected camera");
                }
                fragment6.refreshSettingLabels(true, false, true, false);
                return;
            // Duration dialog: inflates the layout, binds its four views and loads the saved
            // recordingTime, which defaults to 10 and uses -1 for unlimited. It then gives one
            // shared IntRef to the slider, switch and OK listeners.
            case 7:
                HomeScreenFragment fragment7 = this.fragment;
                g_2.e("this$0", fragment7);
                LayoutInflater from = LayoutInflater.from(fragment7.requireContext());
                View inflate = from.inflate(R.layout.duration_dialog, null, false);
                // i2 holds the id of the view being looked up, so when a lookup yields null, the
                // exception below names that missing view.
                int i2 = R.id.durationSlider;
                Slider slider = (Slider) ToastHelper.findChildView(inflate, R.id.durationSlider);
                if (slider != null) {
                    i2 = R.id.durationSwitch;
                    MaterialSwitch materialSwitch = (MaterialSwitch) ToastHelper.findChildView(inflate, R.id.durationSwitch);
                    if (materialSwitch != null) {
                        i2 = R.id.timeLabel;
                        TextView textView = (TextView) ToastHelper.findChildView(inflate, R.id.timeLabel);
                        if (textView != null) {
                            i2 = R.id.tvDurationLabel;
                            TextView textView2 = (TextView) ToastHelper.findChildView(inflate, R.id.tvDurationLabel);
                            if (textView2 != null) {
                                LinearLayout linearLayout = (LinearLayout) inflate;
                                DurationDialogBinding durationDialogBinding = new DurationDialogBinding(linearLayout, slider, materialSwitch, textView, textView2);
                                // The IntRef lets the listeners created below share one mutable
                                // int; it starts as the stored duration.
                                Ref.IntRef intRef = new Ref.IntRef();
                                SharedPreferences sharedPreferences9 = AppPrefs.mPref;
                                if (sharedPreferences9 == null) {
                                    g_2.i("mPref");
                                    throw null;
                                }
                                intRef.element = sharedPreferences9.getInt("recordingTime", 10);
                                SharedPreferences sharedPreferences10 = AppPrefs.mPref;
                                if (sharedPreferences10 == null) {
                                    g_2.i("mPref");
                                    throw null;
                                }
                                // The same flag hides the quality dialog's time labels and skips
                                // the ad load in case 8; here it hides timeLabel.
                                if (sharedPreferences10.getBoolean("j43lk5lk5j34l5k43j5hg5lk6j5lk34", false)) {
                                    textView.setVisibility(View.GONE);
                                }
                                int i3 = intRef.element;
                                // -1 is the unlimited case: the switch is on, the slider is
                                // disabled, and the slider keeps its layout value because setValue
                                // is not called.
                                if (i3 == -1) {
                                    materialSwitch.setChecked(true);
                                    slider.setEnabled(false);
                                    textView2.setText("Time Limit: Unlimited");
                                } else {
                                    // The video_duration format is filled with the stored number,
                                    // for example 10 when nothing has been saved yet.
                                    textView2.setText(fragment7.getResources().getString(R.string.video_duration, i3));
                                    // The label shows the stored value, while the slider gets
                                    // clamp's result. Writing that result back keeps intRef.element
                                    // equal to what the slider shows.
                                    slider.setValue(intRef.element = MathUtils.clamp(intRef.element, 100));
                                }
                                // The slider and switch listeners get the same intRef and binding
                                // that DurationConfirmListener reads through intRef, so all three
                                // share one pending value.
                                SliderChangeListener sliderChangeListener = new SliderChangeListener(fragment7, intRef, durationDialogBinding);
                                slider.addOnChangeListener(sliderChangeListener);
                                materialSwitch.setOnCheckedChangeListener(new RecordingSwitchListener(fragment7, intRef, durationDialogBinding));
                                Context requireContext3 = fragment7.requireContext();
                                AlertDialogBuilder materialAlertDialogBuilder2 = new AlertDialogBuilder(requireContext3);
                                materialAlertDialogBuilder2.setTitle("Choose Duration");
                                materialAlertDialogBuilder2.setView(linearLayout);
                                materialAlertDialogBuilder2.setPositiveButton("OK", new DurationConfirmListener(intRef, fragment7));
                                // With a null listener, Cancel only closes the dialog and
                                // DurationConfirmListener is never called.
                                materialAlertDialogBuilder2.setNegativeButton("Cancel", null);
                                materialAlertDialogBuilder2.show();
                                return;
                            }
                        }
                    }
                }
                // Reached only when a view lookup failed; getResourceName(i2) puts that view's
                // resource name into the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            // Quality dialog: binds five option rows, each with a radio button and a
            // remaining-time text. It shows only the qualities stored as available for the current
            // camera, marks the saved one, and estimates the recording time each quality leaves on
            // free storage.
            case 8:
                HomeScreenFragment fragment8 = this.fragment;
                g_2.e("this$0", fragment8);
                LayoutInflater from2 = LayoutInflater.from(fragment8.requireContext());
                View inflate2 = from2.inflate(R.layout.dialog_quality_selection, null, false);
                // As in case 7, i4 tracks the id being looked up so the exception at the end names
                // the view that was not found.
                int i4 = R.id.btn2160;
                LinearLayout linearLayout2 = (LinearLayout) ToastHelper.findChildView(inflate2, R.id.btn2160);
                if (linearLayout2 != null) {
                    i4 = R.id.btn480;
                    LinearLayout linearLayout3 = (LinearLayout) ToastHelper.findChildView(inflate2, R.id.btn480);
                    if (linearLayout3 != null) {
                        i4 = R.id.btn720;
                        LinearLayout linearLayout4 = (LinearLayout) ToastHelper.findChildView(inflate2, R.id.btn720);
                        if (linearLayout4 != null) {
                            i4 = R.id.btn1080;
                            LinearLayout linearLayout5 = (LinearLayout) ToastHelper.findChildView(inflate2, R.id.btn1080);
                            if (linearLayout5 != null) {
                                i4 = R.id.btnLowQuality;
                                LinearLayout linearLayout6 = (LinearLayout) ToastHelper.findChildView(inflate2, R.id.btnLowQuality);
                                if (linearLayout6 != null) {
                                    i4 = R.id.RadioButton2160;
                                    MaterialRadioButton materialRadioButton = (MaterialRadioButton) ToastHelper.findChildView(inflate2, R.id.RadioButton2160);
                                    if (materialRadioButton != null) {
                                        i4 = R.id.RadioButton480;
                                        MaterialRadioButton materialRadioButton2 = (MaterialRadioButton) ToastHelper.findChildView(inflate2, R.id.RadioButton480);
                                        if (materialRadioButton2 != null) {
                                            i4 = R.id.RadioButton720;
                                            MaterialRadioButton materialRadioButton3 = (MaterialRadioButton) ToastHelper.findChildView(inflate2, R.id.RadioButton720);
                                            if (materialRadioButton3 != null) {
                                                i4 = R.id.RadioButton1080;
                                                MaterialRadioButton materialRadioButton4 = (MaterialRadioButton) ToastHelper.findChildView(inflate2, R.id.RadioButton1080);
                                                if (materialRadioButton4 != null) {
                                                    i4 = R.id.RadioButtonLowQuality;
                                                    MaterialRadioButton materialRadioButton5 = (MaterialRadioButton) ToastHelper.findChildView(inflate2, R.id.RadioButtonLowQuality);
                                                    if (materialRadioButton5 != null) {
                                                        i4 = R.id.sub_text2160p;
                                                        TextView textView3 = (TextView) ToastHelper.findChildView(inflate2, R.id.sub_text2160p);
                                                        if (textView3 != null) {
                                                            i4 = R.id.sub_text480p;
                                                            TextView textView4 = (TextView) ToastHelper.findChildView(inflate2, R.id.sub_text480p);
                                                            if (textView4 != null) {
                                                                i4 = R.id.sub_text720p;
                                                                TextView textView5 = (TextView) ToastHelper.findChildView(inflate2, R.id.sub_text720p);
                                                                if (textView5 != null) {
                                                                    i4 = R.id.sub_text1080p;
                                                                    TextView textView6 = (TextView) ToastHelper.findChildView(inflate2, R.id.sub_text1080p);
                                                                    if (textView6 != null) {
                                                                        i4 = R.id.sub_text_lowquality;
                                                                        TextView textView7 = (TextView) ToastHelper.findChildView(inflate2, R.id.sub_text_lowquality);
                                                                        if (textView7 != null) {
                                                                            i4 = R.id.timeLabel1;
                                                                            TextView textView8 = (TextView) ToastHelper.findChildView(inflate2, R.id.timeLabel1);
                                                                            if (textView8 != null) {
                                                                                i4 = R.id.timeLabel2;
                                                                                TextView textView9 = (TextView) ToastHelper.findChildView(inflate2, R.id.timeLabel2);
                                                                                if (textView9 != null) {
                                                                                    LinearLayout linearLayout7 = (LinearLayout) inflate2;
                                                                                    QualityDialogBinding qualityDialogBinding = new QualityDialogBinding(linearLayout7, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, materialRadioButton, materialRadioButton2, materialRadioButton3, materialRadioButton4, materialRadioButton5, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
                                                                                    // cameraFacing is read once here and later passed to
                                                                                    // QualityConfirmListener, so the OK handler gets the
                                                                                    // same camera value the dialog used to pick its
                                                                                    // saved quality and available set.
                                                                                    int cameraFacing = AppPrefs.selectedCamera();
                                                                                    Ref.ObjectRef stringRef = new Ref.ObjectRef();
                                                                                    // A cameraFacing of 0 reads frontCameraQuality() and any other
                                                                                    // value reads backCameraQuality(). The same split chooses the
                                                                                    // front or back available-qualities key below.
                                                                                    stringRef.element = cameraFacing == 0 ? AppPrefs.frontCameraQuality() : AppPrefs.backCameraQuality();
                                                                                    // A missing key yields null, and a null set hides
                                                                                    // every option row in the loop below.
                                                                                    Set set;
                                                                                    if (cameraFacing == 0) {
                                                                                        SharedPreferences sharedPreferences15 = AppPrefs.mPref;
                                                                                        if (sharedPreferences15 == null) {
                                                                                            g_2.i("mPref");
                                                                                            throw null;
                                                                                        }
                                                                                        set = sharedPreferences15.getStringSet("front_camera_available_qualities", null);
                                                                                    } else {
                                                                                        SharedPreferences sharedPreferences16 = AppPrefs.mPref;
                                                                                        if (sharedPreferences16 == null) {
                                                                                            g_2.i("mPref");
                                                                                            throw null;
                                                                                        }
                                                                                        set = sharedPreferences16.getStringSet("back_camera_available_qualities", null);
                                                                                    }
                                                                                    // Each pair joins a radio button with its
                                                                                    // remaining-time text. The map below keys these
                                                                                    // pairs by their row layout; for example, the 720
                                                                                    // row maps to the 720 radio button and its sub text.
                                                                                    QualityPair qualityPair = new QualityPair(materialRadioButton3, textView5);
                                                                                    QualityPair qualityPair2 = new QualityPair(materialRadioButton5, textView7);
                                                                                    QualityPair qualityPair3 = new QualityPair(materialRadioButton, textView3);
                                                                                    QualityPair qualityPair4 = new QualityPair(materialRadioButton2, textView4);
                                                                                    QualityPair qualityPair5 = new QualityPair(materialRadioButton4, textView6);
                                                                                    // A HashMap gives no fixed order, but both loops
                                                                                    // below treat every row the same way, so the order
                                                                                    // does not change the result.
                                                                                    HashMap hashMap = new HashMap(CollectionUtils.mapCapacity(5));
                                                                                    CollectionUtils.putAll(hashMap, new QualityPair[]{new QualityPair(linearLayout4, qualityPair), new QualityPair(linearLayout6, qualityPair2), new QualityPair(linearLayout2, qualityPair3), new QualityPair(linearLayout3, qualityPair4), new QualityPair(linearLayout5, qualityPair5)});
                                                                                    Log.e("myTag", "availableQualities : ".concat(String.valueOf(set)));
                                                                                    // First pass: for each row, set its visibility, its
                                                                                    // radio button's checked state and its
                                                                                    // remaining-time text.
                                                                                    for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                                                                                        LinearLayout linearLayout8 = (LinearLayout) entry.getKey();
                                                                                        QualityPair qualityPair6 = (QualityPair) entry.getValue();
                                                                                        MaterialRadioButton materialRadioButton6 = (MaterialRadioButton) qualityPair6.first;
                                                                                        TextView textView10 = (TextView) qualityPair6.second;
                                                                                        // A row is VISIBLE (0) only when its tag is in the
                                                                                        // available set, and GONE (8) otherwise. The same
                                                                                        // tag is the key into the bit-rate table.
                                                                                        linearLayout8.setVisibility((set == null || !CollectionsKt.contains((Iterable) set, linearLayout8.getTag())) ? 8 : 0);
                                                                                        // The checked state is set from g_2.a on the
                                                                                        // button's own text and the saved quality string
                                                                                        // held in stringRef.
                                                                                        materialRadioButton6.setChecked(g_2.a(materialRadioButton6.getText(), stringRef.element));
                                                                                        long j = fragment8.freeSpaceGb;
                                                                                        String quality = linearLayout8.getTag().toString();
                                                                                        g_2.e("quality", quality);
                                                                                        // Free space is turned into bytes with 1024-based
                                                                                        // units; for example, 10 becomes 10,737,418,240.
                                                                                        long j2 = j * 1024 * 1024 * 1024;
                                                                                        // Bit rates in bits per second, keyed by row tag;
                                                                                        // the table is rebuilt for every row.
                                                                                        QualityPair[] bitRatePairs = new QualityPair[6];
                                                                                        bitRatePairs[0] = new QualityPair("480p", 1500000);
                                                                                        bitRatePairs[1] = new QualityPair("720p", 3750000);
                                                                                        bitRatePairs[2] = new QualityPair("1080p", 7500000);
                                                                                        bitRatePairs[3] = new QualityPair("2160p", 15000000);
                                                                                        bitRatePairs[4] = new QualityPair("Highest Available Quality", 30000000);
                                                                                        bitRatePairs[5] = new QualityPair("Lowest Available Quality", 750000);
                                                                                        LinkedHashMap bitRates = new LinkedHashMap(CollectionUtils.mapCapacity(6));
                                                                                        CollectionUtils.putAll(bitRates, bitRatePairs);
                                                                                        Log.e("myTag", "quality " + quality + " bit rate " + bitRates.get(quality));
                                                                                        Integer num = (Integer) bitRates.get(quality);
                                                                                        // free bytes / bytes per second gives seconds, then / 60 gives minutes
                                                                                        int floor;
                                                                                        if (num != null) {
                                                                                            // Example: 10 GB at 720p, 3,750,000 bits/s, is
                                                                                            // 468,750 bytes/s. 10,737,418,240 / 468,750 ≈ 22,906
                                                                                            // seconds, and /60 ≈ 381.77, which the int cast cuts
                                                                                            // to 381 minutes, the value logged under
                                                                                            // totalSeconds.
                                                                                            floor = (int) (j2 / (num.intValue() / 8.0) / 60.0);
                                                                                            Log.e("myTag", "totalSeconds " + floor);
                                                                                        } else {
                                                                                            // A tag that is not in the table gets no rate, so it
                                                                                            // shows "0 min Left".
                                                                                            floor = 0;
                                                                                        }
                                                                                        StringBuilder sb2 = new StringBuilder();
                                                                                        // Splits the minutes into hours and a remainder: 381
                                                                                        // gives "6 hr 21 min Left", while 45 gives "45 min
                                                                                        // Left" because a zero hour part is left out.
                                                                                        int i5 = floor / 60;
                                                                                        int i6 = floor % 60;
                                                                                        sb2.append(i5 > 0 ? i5 + " hr " + i6 + " min" : i6 + " min");
                                                                                        sb2.append(" Left");
                                                                                        textView10.setText(sb2.toString());
                                                                                    }
                                                                                    SharedPreferences sharedPreferences11 = AppPrefs.mPref;
                                                                                    if (sharedPreferences11 == null) {
                                                                                        g_2.i("mPref");
                                                                                        throw null;
                                                                                    }
                                                                                    // When the flag is set, both time labels are hidden
                                                                                    // and no ad is loaded. Otherwise a rewarded
                                                                                    // interstitial ad is requested with the reward_add
                                                                                    // unit id, and HomeRewardedAdLoadCallback receives
                                                                                    // the result.
                                                                                    if (sharedPreferences11.getBoolean("j43lk5lk5j34l5k43j5hg5lk6j5lk34", false)) {
                                                                                        ((TextView) qualityDialogBinding.timeLabel1).setVisibility(View.GONE);
                                                                                        ((TextView) qualityDialogBinding.timeLabel2).setVisibility(View.GONE);
                                                                                    } else {
                                                                                        RewardedInterstitialAd.load(fragment8.requireContext(), fragment8.getString(R.string.reward_add), new AdRequest.Builder().build(), new HomeRewardedAdLoadCallback(fragment8));
                                                                                    }
                                                                                    // Second pass installs the row click listeners. Each
                                                                                    // one gets its row, the binding, the whole map, its
                                                                                    // radio button and the same stringRef that is later
                                                                                    // passed to QualityConfirmListener.
                                                                                    for (Map.Entry entry2 : (Set<Map.Entry>) hashMap.entrySet()) {
                                                                                        LinearLayout linearLayout9 = (LinearLayout) entry2.getKey();
                                                                                        MaterialRadioButton materialRadioButton7 = (MaterialRadioButton) ((QualityPair) entry2.getValue()).first;
                                                                                        linearLayout9.setOnClickListener(new QualityOptionClickListener(linearLayout9, qualityDialogBinding, fragment8, hashMap, materialRadioButton7, stringRef));
                                                                                    }
                                                                                    Context requireContext4 = fragment8.requireContext();
                                                                                    AlertDialogBuilder materialAlertDialogBuilder3 = new AlertDialogBuilder(requireContext4);
                                                                                    materialAlertDialogBuilder3.setTitle("Select Video Quality");
                                                                                    materialAlertDialogBuilder3.setView((LinearLayout) qualityDialogBinding.root);
                                                                                    // Only OK hands cameraFacing and stringRef to
                                                                                    // QualityConfirmListener; Cancel has no listener and
                                                                                    // just closes the dialog.
                                                                                    materialAlertDialogBuilder3.setPositiveButton("OK", new QualityConfirmListener(cameraFacing, stringRef, fragment8));
                                                                                    materialAlertDialogBuilder3.setNegativeButton("Cancel", null);
                                                                                    materialAlertDialogBuilder3.show();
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
                // Reached only when a lookup failed; i4 still holds the id of the view that was
                // not found.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i4)));
            // Preview toggle, used for any clickId not matched above.
            default:
                HomeScreenFragment fragment9 = this.fragment;
                g_2.e("this$0", fragment9);
                SharedPreferences sharedPreferences12 = AppPrefs.mPref;
                if (sharedPreferences12 == null) {
                    g_2.i("mPref");
                    throw null;
                }
                // Turning the preview off needs no check. Turning it on needs the overlay
                // permission, and without it a dialog offers to grant the permission instead.
                if (sharedPreferences12.getBoolean("show_preview", false)) {
                    SharedPreferences sharedPreferences13 = AppPrefs.mPref;
                    if (sharedPreferences13 == null) {
                        g_2.i("mPref");
                        throw null;
                    }
                    sharedPreferences13.edit().putBoolean("show_preview", false).apply();
                } else if (Settings.canDrawOverlays(fragment9.requireContext())) {
                    SharedPreferences sharedPreferences14 = AppPrefs.mPref;
                    if (sharedPreferences14 == null) {
                        g_2.i("mPref");
                        throw null;
                    }
                    sharedPreferences14.edit().putBoolean("show_preview", true).apply();
                } else {
                    Context requireContext5 = fragment9.requireContext();
                    AlertDialogBuilder materialAlertDialogBuilder4 = new AlertDialogBuilder(requireContext5);
                    materialAlertDialogBuilder4.setTitle("Overlay Permission Required");
                    materialAlertDialogBuilder4.setMessage("This app requires overlay permission to show the preview. Do you want to grant this permission?");
                    // Grant runs ActionClickListener with id 2 on this fragment; show_preview is
                    // not written on this path.
                    materialAlertDialogBuilder4.setPositiveButton("Grant", new ActionClickListener(2, fragment9));
                    materialAlertDialogBuilder4.setNegativeButton("Cancel", new DialogActionListener(0));
                    materialAlertDialogBuilder4.show();
                }
                // Runs on every path of this branch, including when only the permission dialog was
                // shown.
                fragment9.refreshSettingLabels(false, false, false, true);
                return;
        }
    }
}
