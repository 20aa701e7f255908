/*
 * A Runnable whose kind picks one of five actions. Kinds 0 and 1 reload a banner for MainActivity
 * or HomeScreenFragment as one step of a retry chain with AdFailureListener. Kind 2 dispatches
 * count and payload through a Dispatcher held by the source. Kind 3 forwards a capture-sequence
 * abort to a stored camera callback, and any other kind forwards a device error. Each action takes
 * its target from owner, its object from payload and its integer from count.
 */
package app.ads;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

import capture.CaptureCallbackHolder;

import com.brivinex.backgroundcamera.presentation.activities.MainActivity;
import com.brivinex.backgroundcamera.presentation.screens.homescreen.HomeScreenFragment;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.Uq;

import device.DeviceCallbackHolder;

import dispatch.Dispatcher;

import java.io.Serializable;

import u5.g_2;

public final class AdLoadTask implements Runnable {

    public final int kind;
    public final Object owner;
    public final int count;
    public final Object payload;

    /**
     * Fixes kind at 2, so run always takes the dispatch branch for objects built here.
     */
    public AdLoadTask(Uq source, int code, Serializable callback) {
        this.kind = 2;
        this.owner = source;
        this.count = code;
        this.payload = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) owner;
                g_2.checkParameterNotNull("this$0", activity);
                AdView adView = (AdView) payload;
                g_2.checkParameterNotNull("$adView", adView);
                // Each run spends one retry. With a starting count of 3, the chain loads twice
                // more (counts 2 and 1), and the run with count 1 computes 0 and stops.
                int retriesLeft = count - 1;
                int zero = MainActivity.zeroValue;
                if (retriesLeft > 0) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    g_2.checkValueNotNull("build(...)", adRequest);
                    adView.loadAd(adRequest);
                    // The new listener carries the reduced count, so the next failure schedules
                    // the following step of the chain.
                    adView.setAdListener(new AdFailureListener(retriesLeft, activity, adView, 0));
                }
                break;
            }
            case 1: {
                HomeScreenFragment fragment = (HomeScreenFragment) owner;
                g_2.checkParameterNotNull("this$0", fragment);
                AdView adView = (AdView) payload;
                g_2.checkParameterNotNull("$adView", adView);
                int retriesLeft = count - 1;
                if (retriesLeft > 0) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    g_2.checkValueNotNull("build(...)", adRequest);
                    adView.loadAd(adRequest);
                    adView.setAdListener(new AdFailureListener(retriesLeft, fragment, adView, 1));
                }
                break;
            }
            case 2:
                ((Dispatcher) ((Uq) owner).Z).dispatch(count, payload);
                break;
            case 3:
                ((CameraCaptureSession.CaptureCallback) ((CaptureCallbackHolder) owner).callback).onCaptureSequenceAborted((CameraCaptureSession) payload, count);
                break;
            default:
                ((DeviceCallbackHolder) owner).callback.onError((CameraDevice) payload, count);
                break;
        }
    }

    /**
     * kind must match the runtime types of owner and payload, or run fails with a
     * ClassCastException. For example, kind 3 needs a CaptureCallbackHolder owner and a
     * CameraCaptureSession payload.
     */
    public AdLoadTask(Object owner, Object payload, int count, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.count = count;
    }

}
