package app.home;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.Messenger;
import android.util.Log;

import com.brivinex.backgroundcamera.presentation.screens.homescreen.HomeScreenFragment;
import com.brivinex.backgroundcamera.services.VideoRecordingService;

import d5.Q_2;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;

/** Mode 0 binds the home screen to the recording service, any other mode the session lifecycle client. */
public final class BoundServiceConnection implements ServiceConnection {

    /**
     * Selects the branch in both callbacks. Mode 0 casts target to HomeScreenFragment and any
     * other mode casts it to the session client, so mode and target must be passed as a matching
     * pair or the cast throws.
     */
    public final int mode;

    public final Object target;

    public BoundServiceConnection(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                u5.g_2.e("className", componentName);
                u5.g_2.e("service", iBinder);
                // This cast assumes the bound service hands back this binder type. Any other
                // IBinder throws ClassCastException here.
                recording.RecordingServiceBinder binder = (recording.RecordingServiceBinder) iBinder;
                HomeScreenFragment fragment = (HomeScreenFragment) obj;
                VideoRecordingService videoRecordingService = binder.service;
                // The fragment field is set even when the binder carries no service. Only the
                // listener hookup is skipped in that case.
                fragment.recordingService = videoRecordingService;
                if (videoRecordingService != null) {
                    videoRecordingService.setListener(fragment);
                }
                Log.e("yourTag", "service connected");
                boolean isRecording = false;
                VideoRecordingService videoRecordingService2 = fragment.recordingService;
                if (videoRecordingService2 != null) {
                    isRecording = videoRecordingService2.isServiceRunning;
                }
                // If the service is already recording, the start time is restored from preferences
                // and the timer loop is relaunched. A missing key yields -1.
                if (isRecording) {
                    SharedPreferences mPref = com.brivinex.backgroundcamera.AppPrefs.mPref;
                    // Binding before the preferences are initialised ends with an exception here
                    // rather than with a default value.
                    if (mPref == null) {
                        u5.g_2.i("mPref");
                        throw null;
                    }
                    fragment.recordingStartMillis = mPref.getLong("df5df4f5d4fd5dff5fd", -1L);
                    fragment.setRecordingActive(true);
                    fragment.recordingSession = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeScreenTimerLoop(fragment, null));
                } else {
                    fragment.setRecordingActive(false);
                }
                // This is set last, so isServiceBound only reads true once the service, listener
                // and recording state are in place.
                fragment.isServiceBound = true;
                return;
            default:
                I1.h_2 client = (I1.h_2) obj;
                Log.d("SessionLifecycleClient", "Connected to SessionLifecycleService. Queue size " + ((LinkedBlockingDeque) client.b0).size());
                // The messenger is set before the queue is drained, so the connected service is
                // reachable when the drained messages are sent.
                client.Z = new Messenger(iBinder);
                ArrayList arrayList = new ArrayList();
                // Hand over the messages queued while the service was not bound
                ((LinkedBlockingDeque) client.b0).drainTo(arrayList);
                // drainTo empties the queue into the list; anything added afterwards stays queued.
                // The list is then sent from a coroutine rather than inside this callback.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope((kotlin.coroutines.CoroutineContext) client.Y), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Q_2(client, arrayList, null));
                return;
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                u5.g_2.e("arg0", componentName);
                Log.e("YourTag", "service disconnected");
                HomeScreenFragment fragment = (HomeScreenFragment) obj;
                VideoRecordingService videoRecordingService = fragment.recordingService;
                // The listener is detached before the reference is dropped, so the service stops
                // calling back into this fragment.
                if (videoRecordingService != null) {
                    videoRecordingService.setListener(null);
                }
                fragment.recordingService = null;
                fragment.isServiceBound = false;
                return;
            default:
                Log.d("SessionLifecycleClient", "Disconnected from SessionLifecycleService");
                I1.h_2 client = (I1.h_2) obj;
                // Cleared because this messenger belongs to a connection that no longer exists.
                client.Z = null;
                client.getClass();
                return;
        }
    }
}
