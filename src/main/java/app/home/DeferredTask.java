/*
 * Runs one of several unrelated jobs, chosen by caseIndex, and reads its inputs from four untyped
 * fields that each case casts to the types it expects. Case 0 waits for the camera provider, reads
 * the SDR video qualities that the front and/or back lens supports, saves them to AppPrefs along
 * with a default pick, and refreshes the fragment's labels. Cases 1 to 4 complete or chain futures
 * and release surfaces. Every other index forwards a capture event to a CaptureCallback. The
 * constructor used fixes caseIndex, so a given task always takes the same branch.
 */
package app.home;

import com.google.common.util.concurrent.ListenableFuture;
import B.d0_2;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.DynamicRange;

import D.I_2;
import D.U_2;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.lifecycle.ProcessCameraProvider;

import R.C_2;
import androidx.camera.video.Recorder;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Log;
import android.view.Surface;

import b0.r_2;

import com.brivinex.backgroundcamera.AppPrefs;
import com.brivinex.backgroundcamera.presentation.screens.homescreen.HomeScreenFragment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import kotlin.jvm.internal.Ref;

import u.J_2;
import u.q_2;

public final class DeferredTask implements Runnable {
    /**
     * The first two constructors fix this to 0 and 2; the general constructor takes it as given,
     * and any value outside 0 to 6 reaches the default branch.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The BooleanRefs are read only when run() executes, so changes made to them after
     * construction still count.
     */
    public DeferredTask(ListenableFuture cameraProviderFuture, Ref.BooleanRef hasFrontCamera, HomeScreenFragment fragment, Ref.BooleanRef hasBackCamera) {
        this.caseIndex = 0;
        this.first = cameraProviderFuture;
        this.second = hasFrontCamera;
        this.third = fragment;
        this.fourth = hasBackCamera;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0: {
                ListenableFuture cameraProviderFuture = (ListenableFuture) first;
                Ref.BooleanRef hasFrontCamera = (Ref.BooleanRef) second;
                HomeScreenFragment fragment = (HomeScreenFragment) third;
                Ref.BooleanRef hasBackCamera = (Ref.BooleanRef) fourth;

                try {
                    // get() blocks until the provider future completes; a failure or interruption
                    // is caught below, so nothing is stored and the labels are not refreshed.
                    ProcessCameraProvider cameraProvider = (ProcessCameraProvider) cameraProviderFuture.get();

                    // The front lens is handled before the back one, inside a single try, so an
                    // exception here also skips the back lens and the label refresh.
                    if (hasFrontCamera.element) {
                        U_2 cameraFilter = new U_2(0); // front-facing lens

                        CameraSelector.Builder cameraSelectorBuilder = new CameraSelector.Builder();
                        cameraSelectorBuilder.addCameraFilter(cameraFilter);
                        CameraInfo cameraInfo = cameraProvider.bindToLifecycle(fragment, cameraSelectorBuilder.build()).getCameraInfo();
                        Set dynamicRanges = C_2.b0;
                        // Qualities come only from the SDR dynamic range of the camera just bound,
                        // and the fragment turns them into names.
                        Set<String> frontQualities = HomeScreenFragment.getQualityNames(Recorder.getVideoCapabilities(cameraInfo).getSupportedQualities(DynamicRange.SDR));

                        // Save to SharedPreferences
                        AppPrefs.mPref.edit()
                                .putStringSet("front_camera_available_qualities", frontQualities)
                                .apply();

                        // first() throws on an empty set, so a lens with no SDR quality keeps the
                        // saved list written above but gets no default. When the set is not empty,
                        // its first name always replaces any quality saved earlier.
                        String firstFrontQuality = (String) kotlin.collections.CollectionsKt.first(frontQualities);
                        AppPrefs.mPref.edit()
                                .putString("front_camera_recorder_quality", firstFrontQuality)
                                .apply();
                    }

                    //Back
                    if (hasBackCamera.element) {
                        U_2 cameraFilter = new U_2(1); // back-facing lens

                        CameraSelector.Builder cameraSelectorBuilder = new CameraSelector.Builder();
                        cameraSelectorBuilder.addCameraFilter(cameraFilter);
                        CameraInfo cameraInfo = cameraProvider.bindToLifecycle(fragment, cameraSelectorBuilder.build()).getCameraInfo();
                        Set dynamicRanges = C_2.b0;
                        Set<String> backQualities = HomeScreenFragment.getQualityNames(Recorder.getVideoCapabilities(cameraInfo).getSupportedQualities(DynamicRange.SDR));

                        // Save to SharedPreferences
                        AppPrefs.mPref.edit()
                                .putStringSet("back_camera_available_qualities", backQualities)
                                .apply();

                        // As with the front lens, an empty set throws here, and the label refresh
                        // below is skipped.
                        String firstBackQuality = (String) kotlin.collections.CollectionsKt.first(backQualities);
                        AppPrefs.mPref.edit()
                                .putString("back_camera_recorder_quality", firstBackQuality)
                                .apply();
                    }

                    // Only the first flag is set, the same combination QualityConfirmListener
                    // passes after a manual quality choice.
                    fragment.refreshSettingLabels(true, false, false, false);

                } catch (Exception e) {
                    // Exceptions from either lens end here and are only logged; preferences
                    // already applied stay written.
                    Log.e("SettingsScreenFragment", "Error storing available qualities", e);
                }
                return;
            }
            case 1: {
                DynamicRange configs = (DynamicRange) second;
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) third;
                N.j callback = (N.j) fourth;
                N.g_2 dispatcher = (N.g_2) first;

                try {
                    // The completer gets null once this call returns, and a RuntimeException from
                    // it fails the future instead; run() declares no checked exceptions, so none
                    // can come from here.
                    dispatcher.X.l(configs, callback);
                    completer.set(null);
                } catch (RuntimeException e) {
                    completer.setException(e);
                }
                return;
            }
            case 2: {
                r_2 thisTextureViewImpl = (r_2) second;
                Surface surface = (Surface) fourth;
                ListenableFuture waitFuture = (ListenableFuture) first;
                d0_2 terminationFuture = (d0_2) third;

                G.g_2.e("TextureViewImpl", "Safe to release surface.");

                // Any pending object held in field l gets e() and is dropped before the Surface
                // itself is released.
                N.e_2 surfaceRequest = thisTextureViewImpl.l;
                if (surfaceRequest != null) {
                    surfaceRequest.e();
                    thisTextureViewImpl.l = null;
                }

                surface.release();

                // Each field is cleared only when it still holds the exact future captured at
                // construction, so a different future stored there meanwhile is kept.
                if (thisTextureViewImpl.g == waitFuture) {
                    thisTextureViewImpl.g = null;
                }

                if (thisTextureViewImpl.h == terminationFuture) {
                    thisTextureViewImpl.h = null;
                }
                return;
            }
            case 3: {
                Y2.i initialConfig = (Y2.i) second;
                V2.f_2 completer = (V2.f_2) fourth;
                Y2.h_2 eventConfig = (Y2.h_2) third;
                d3.a_2 uploader = (d3.a_2) first;

                Logger log = d3.a_2.f;

                try {

                    // The sender is looked up by initialConfig.a; an unknown key logs a warning
                    // and fails the completer with IllegalArgumentException instead of throwing.
                    Z2.g_2 sender = uploader.c.a(initialConfig.a);
                    if (sender == null) {
                        String message =
                                "Transport backend '" + initialConfig.a + "' is not registered";
                        log.warning(message);
                        completer.c(new IllegalArgumentException(message));
                    } else {

                        // The sender converts eventConfig into the event that is then handed,
                        // together with initialConfig, to a task submitted to the uploader's
                        // executor.
                        Y2.h_2 event = ((W2.c_2) sender).a(eventConfig);

                        g3.c_2 executor = uploader.e;
                        ((f3.j) executor).k(new N.e_2(uploader, initialConfig, event, 5));
                        // The completer succeeds as soon as k() returns.
                        completer.c(null);
                    }
                } catch (Exception ex) {
                    // Exceptions from the lookup, the conversion or the submit are logged with
                    // their message and passed to the completer, so callers see them through the
                    // completer rather than from run().
                    log.warning("Error scheduling event " + ex.getMessage());
                    completer.c(ex);
                }
                return;

            }
            case 4: {
                // listSender leaves the set in n0 before A is asked for its future.
                HashSet activeSet = ((q_2) first).n0;
                J_2 listSender = (J_2) second;
                activeSet.remove(listSender);

                ListenableFuture waitFuture = ((q_2) first).A(listSender);

                I_2 deferrableSurface = (I_2) fourth;
                // a() is called on the surface before its future e is read for the combined wait.
                deferrableSurface.a();

                // Runs the given task once both futures have completed
                ListenableFuture[] outputSource = new ListenableFuture[]{waitFuture,
                        I.g_2.e(deferrableSurface.e)};

                List<ListenableFuture> safeToRelease = Arrays.asList(outputSource);
                I.j allDone = I.g_2.g(safeToRelease);
                // With the direct executor, the Runnable in third runs on whichever thread
                // completes the combined future, with no hand-off.
                H.b_2 executor = (H.b_2) CameraXExecutors.directExecutor();

                allDone.addListener((Runnable) third, executor);
                return;
            }
            case 5: {
                // Cases 5, 6 and default share one layout: field b of first is the callback,
                // second is the session, fourth the request and third the result or failure.
                CameraCaptureSession.CaptureCallback callback = (CameraCaptureSession.CaptureCallback) ((u.g_2) first).b;
                callback.onCaptureCompleted(
                        (CameraCaptureSession) second,
                        (CaptureRequest) fourth,
                        (TotalCaptureResult) third
                );
                return;
            }
            case 6: {
                // Progress reports carry a partial CaptureResult rather than a TotalCaptureResult.
                CameraCaptureSession.CaptureCallback callback = (CameraCaptureSession.CaptureCallback) ((u.g_2) first).b;
                callback.onCaptureProgressed(
                        (CameraCaptureSession) second,
                        (CaptureRequest) fourth,
                        (CaptureResult) third
                );
                return;
            }

            default: {
                // Every caseIndex not matched above lands here and is treated as a capture
                // failure, so third must then hold a CaptureFailure.
                CameraCaptureSession.CaptureCallback callback = (CameraCaptureSession.CaptureCallback) ((u.g_2) first).b;
                callback.onCaptureFailed((CameraCaptureSession) second, (CaptureRequest) fourth, (CaptureFailure) third);
                return;
            }
        }
    }

    /**
     * This sets up case 2; first and third hold the two futures that case 2 compares against
     * before clearing the matching fields.
     */
    public DeferredTask(r_2 thisTextureViewImpl, Surface surface, com.google.common.util.concurrent.ListenableFuture completer, d0_2 terminationFuture) {
        this.caseIndex = 2;
        this.second = thisTextureViewImpl;
        this.fourth = surface;
        this.first = completer;
        this.third = terminationFuture;
    }


    /**
     * The third parameter is stored in field fourth and the fourth in field third, so for cases 5
     * and up callers pass the request before the result, for example (holder, session, request,
     * result, 5).
     */
    public DeferredTask(Object first, Object second, Object fourth, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

}
