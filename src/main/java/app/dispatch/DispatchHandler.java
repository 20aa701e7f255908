/*
 * Gathers many unrelated callbacks, suppliers and list helpers behind one object that keeps a
 * single untyped target. Most methods cast target to the class they need, so the constructor that
 * filled target must match the method that is later called; a mismatch fails with
 * ClassCastException. Only onSuccess, w and o branch on type; the other methods ignore it. The
 * constructors store a given target, build one from the type code (28, 29, 20, 4), or load the
 * app's manifest metadata bundle that d, g and p read Firebase session settings from.
 */
package app.dispatch;

import B.I_2;
import B.O_2;
import B.d0_2;

import D.w_2;

import D3.i0_2;

import kotlinx.coroutines.CompletableDeferred;

import R.C_2;
import R.S_2;

import U.i;

import W0.H_2;
import W0.e0_2;

import Y.D_2;
import Y.z_2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.util.Log;
import android.util.Range;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import n.Toolbar;
import b0.PreviewView;
import androidx.lifecycle.L_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import b0.p_2;
import b0.r_2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.ads.fK;
import com.google.android.gms.internal.ads.ff;

import d5.F_2;

import f5.o_2;

import j2.s_2;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import m.E_2;
import m.j;
import m.l_2;
import m.x_2;

import n.J0_2;
import n.a0_2;
import n.k_2;

import n1.P_2;
import n1.Q_2;
import n1.o0_2;

import n2.A_2;
import n2.q_2;
import n2.v_2;

/** Callback and supplier implementation shared by several components; {@code type} selects the behaviour where one method serves several of them. */
public class DispatchHandler implements a_2, I.c_2, V1.e_2, B0.f_2, O_2, androidx.activity.result.ActivityResultCallback<Object>, o_2, E2.a_2, l1.b_2, J0_2, x_2, a0_2, j, o0_2, q_2, n2.a_2 {

  /**
   * Read only by onSuccess, w, o and the type-taking constructors; for every other method it has
   * no effect.
   */
  public final int type;
  /**
   * Mutable and public; its runtime class decides which of the methods below can run without a
   * cast failure.
   */
  public Object target;

  public DispatchHandler(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  /**
   * Returns the very list held in target, so changes made through the result show up here too.
   */
  @Override public List A() {
    List list = (List) this.target;
    return list;
  }

  /**
   * True only for a one-element list whose element reports c(); an empty list gives false without
   * reaching get(0).
   */
  @Override public boolean B() {
    List list = (List) this.target;
    return list.size() == 1 && ((c2.a_2) list.get(0)).c();
  }

  /**
   * Reads the old item by position from pair.Z and the new one from pair.b0; when both are
   * non-null, the item callback reached through pair.d0 decides.
   */
  public boolean areItemsSame(int oldItemPosition, int newItemPosition) {
    e0_2 pair = (e0_2) this.target;
    Object oldItem = pair.Z.get(oldItemPosition);
    Object newItem = pair.b0.get(newItemPosition);
    if (oldItem != null && newItem != null) {
      androidx.recyclerview.widget.DiffUtil.ItemCallback value = (androidx.recyclerview.widget.DiffUtil.ItemCallback) ((n1.d_2)pair.d0).b.Z;
      return value.areContentsTheSame(oldItem,newItem);
    }
    // Two null items count as the same; exactly one null is not the same item.
    if (oldItem == null && newItem == null) {
      return true;
    }
    return false;
  }

  public boolean areContentsSame(int oldItemPosition, int newItemPosition) {
    e0_2 pair = (e0_2) this.target;
    Object oldItem = pair.Z.get(oldItemPosition);
    Object newItem = pair.b0.get(newItemPosition);
    if (oldItem != null && newItem != null) {
      androidx.recyclerview.widget.DiffUtil.ItemCallback value = (androidx.recyclerview.widget.DiffUtil.ItemCallback) ((n1.d_2)pair.d0).b.Z;
      return value.areItemsTheSame(oldItem,newItem);
    }
    // As in areItemsSame, exactly one null returns false.
    return oldItem == null && newItem == null;
  }

  /**
   * Encodes into an in-memory StringWriter with the four settings held in target; j and the flush
   * must run before toString, or the text can be incomplete. If an IOException occurs, whatever
   * was written so far is returned.
   */
  public String toJson(Object value) {
    StringWriter w = new StringWriter();
    try {
      Q4.d_2 config = (Q4.d_2) this.target;
      Q4.e_2 encoder = new Q4.e_2(w, config.a, config.b, config.c, config.d);
      encoder.h(value);
      encoder.j();
      encoder.b.flush();
    } catch (IOException e) {
    }
    return w.toString();
  }

  /**
   * Either position holding null ends in AssertionError; otherwise only the item callback is
   * looked up.
   */
  public void checkItems(int oldItemPosition, int newItemPosition) {
    e0_2 pair = (e0_2) this.target;
    Object oldItem = pair.Z.get(oldItemPosition);
    Object newItem = pair.b0.get(newItemPosition);
    if (oldItem == null || newItem == null) {
      throw new AssertionError();
    }
    androidx.recyclerview.widget.DiffUtil.ItemCallback value = (androidx.recyclerview.widget.DiffUtil.ItemCallback) ((n1.d_2)pair.d0).b.Z;
    value.getClass();
  }

  /**
   * Gets the transport factory from the provider at each call, opens the
   * FIREBASE_APPQUALITY_SESSION transport with json encoding and a transformer built over this
   * handler, then sends the event at DEFAULT priority.
   */
  public void logSessionEvent(F_2 sessionEvent) {
    U4.b_2 provider = (U4.b_2) this.target;
    V2.e_2 factory = (V2.e_2) provider.get();
    V2.b_2 encoding = new V2.b_2("json");
    I_2 transformer = new I_2(22,this);
    Y2.o_2 transportFactory = (Y2.o_2) factory;
    transportFactory.a("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
        .a(new V2.a_2(sessionEvent, V2.c_2.DEFAULT), new F4.a_2(14));
  }

  /**
   * Passes the deferred, token and list to u5.g_2 first, then completes the deferred in target
   * with one PurchaseQueryResult that holds both values.
   */
  public void completeWithResult(responses.BillingResponse token, List segments) {
    CompletableDeferred deferred = (CompletableDeferred) this.target;
    u5.g_2.e("$deferred", deferred);
    u5.g_2.b(token);
    u5.g_2.b(segments);
    billing.PurchaseQueryResult result = new billing.PurchaseQueryResult(token, segments);
    deferred.complete(result);
  }

  /**
   * Takes element 0 of the list in target, so an empty list fails on get(0).
   */
  public String getFirstToken() {
    com.google.android.gms.internal.play_billing.e_2 tokens = (com.google.android.gms.internal.play_billing.e_2) this.target;
    d2.j first = (d2.j) tokens.get(0);
    return first.a();
  }

  /**
   * For a submenu, the root reached through x0.k() gets c(false) first; the close is then passed
   * to the presenter's callback, if one is set.
   */
  @Override public void a(l_2 menu, boolean allMenusAreClosing) {
    if (menu instanceof E_2) {
      E_2 subMenu = (E_2) menu;
      subMenu.x0.k().c(false);
    }
    k_2 presenter = (k_2) this.target;
    x_2 callback = presenter.c0;
    if (callback != null) {
      callback.a(menu,allMenusAreClosing);
      return;
    }
  }

  /**
   * Must run on the main thread: when G.g_2.o() is false, the same request is re-posted to the
   * main executor and this call stops. It then stores the camera's j() in i0, picks or replaces
   * the surface implementation, and subscribes a stream observer to the camera state before the
   * implementation serves the request.
   */
  @Override public void b(d0_2 request) {
    PreviewView previewView = (PreviewView) this.target;
    if (!G.g_2.o()) {
      // Re-dispatch the request on the main thread.
      androidx.core.content.ContextCompat.getMainExecutor(previewView.getContext()).execute(new z_2(this,3,request));
      return;
    }
    G.g_2.e("PreviewView", "Surface requested by Preview.");
    w_2 camera = request.e;
    previewView.i0 = camera.j();
    request.c(androidx.core.content.ContextCompat.getMainExecutor(previewView.getContext()), new N.e_2(this, camera, request, 3));
    b0.j implementation = previewView.c0_3;
    b0.f_2 mode = previewView.b0_3;

    // The current implementation is kept only when it is a p_2 and PreviewView.b returns false.
    // Every other case builds a new one, an r_2 included, so a texture-based implementation is
    // recreated for each request.
    if (!(implementation instanceof p_2) || PreviewView.b(request,mode)) {
      boolean useTextureView = PreviewView.b(request,previewView.b0_3);
      b0.d_2 frame = previewView.d0;
      b0.j newImplementation;
      if (useTextureView) {
        r_2 textureImplementation = new r_2(previewView, frame);
        newImplementation = textureImplementation;
        textureImplementation.i = false;
        textureImplementation.k = new AtomicReference<>();
      } else {
        newImplementation = new p_2(previewView, frame);
      }
      previewView.c0_3 = newImplementation;
    }
    // Built after the swap above, so the observer tracks the implementation that actually serves
    // this request.
    b0.c_2 streamObserver = new b0.c_2(camera.j(), previewView.f0, previewView.c0_3);
    previewView.g0.set(streamObserver);
    camera.k().a(androidx.core.content.ContextCompat.getMainExecutor(previewView.getContext()),streamObserver);
    previewView.c0_3.e(request,new N.e_2(this,streamObserver,camera,4));
  }

  /**
   * Always returns false for every item.
   */
  @Override public boolean c(l_2 menu, MenuItem item) {
    ((Toolbar) this.target).getClass();
    return false;
  }

  /**
   * A missing key gives null instead of false, so callers can tell an unset flag from a disabled
   * one; g and p follow the same pattern.
   */
  @Override public Boolean d() {
    BaseBundle bundle = (Bundle) this.target;
    return bundle.containsKey("firebase_sessions_enabled") ? Boolean.valueOf(bundle.getBoolean("firebase_sessions_enabled")) : null;
  }

  /**
   * Removing with a null token clears every pending callback on the popup handler, then searches
   * g0 for the entry whose b is this submenu. With three entries and a match at index 2, nextItem
   * is null. If nothing matches, nothing is posted.
   */
  @Override public void e(l_2 subMenu, m.n_2 callback) {
    m.f_2 popup = (m.f_2) this.target;
    Handler handler = popup.e0;
    handler.removeCallbacksAndMessages(null);
    ArrayList items = popup.g0;
    int size = items.size();
    int index = 0;
    while (true) {
      if (index >= size) {
        index = -1;
        break;
      }
      m.e_2 item = (m.e_2) items.get(index);
      if (subMenu == item.b) {
        break;
      }
      index++;
    }
    if (index == -1) {
      return;
    }
    int nextIndex = index + 1;
    m.e_2 nextItem = nextIndex < items.size() ? (m.e_2) items.get(nextIndex) : null;
    i0_2 task = new i0_2(this,nextItem,callback,subMenu,10);
    // The task is due 200 ms after now on the uptime clock, which is the clock postAtTime uses.
    long uptime = SystemClock.uptimeMillis() + 200L;
    // The menu is the token, so the task can be cancelled for that menu.
    popup.e0.postAtTime(task,subMenu,uptime);
  }

  /**
   * The response code comes from the result intent and is sent with the intent extras, or null
   * when there is no intent, to the receiver in u0 if one is set. A log entry is written unless
   * the result code is -1 and the response code is 0. The activity is finished in every case.
   */
  @Override public void onActivityResult(Object result) {
    androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
    ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.target;
    Intent intent = activityResult.getData();
    String tag = "ProxyBillingActivityV2";
    int responseCode = com.google.android.gms.internal.play_billing.p_2.b(intent, tag).b;
    ResultReceiver receiver = activity.u0;
    if (receiver != null) {
      receiver.send(responseCode, intent == null ? null : intent.getExtras());
    }
    int resultCode = activityResult.getResultCode();
    if (resultCode != -1 || responseCode != 0) {
      com.google.android.gms.internal.play_billing.p_2.e(tag, "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode);
    }
    activity.finish();
  }

  @Override public Double g() {
    BaseBundle bundle = (Bundle) this.target;
    return bundle.containsKey("firebase_sessions_sampling_rate") ? Double.valueOf(bundle.getDouble("firebase_sessions_sampling_rate")) : null;
  }

  /**
   * Type 2 ends the recording with h(recorder.O), type 3 does nothing, and any other type treats
   * the result as an input buffer.
   */
  @Override public void onSuccess(Object result) {
    switch (this.type) {
      case 2: {
        G.g_2.e("Recorder", "Encodings end successfully.");
        C_2 recorder = (C_2) this.target;
        recorder.h(recorder.O);
        return;
      }
      case 3:
        return;
      default: {
        D_2 buffer = (D_2) result;
        Y.C_2 encoder = (Y.C_2) this.target;
        encoder.p.getClass();
        long timestamp = D3.E_2.j();
        // The submitted-or-cancelled flag is checked before the timestamp is stored and again
        // before h is set, so a buffer cancelled in between is rejected.
        if (buffer.f.get()) {
          throw new IllegalStateException("The buffer is submitted or canceled.");
        }
        H.g_2.g(timestamp >= 0L);
        buffer.g = timestamp;
        if (buffer.f.get()) {
          throw new IllegalStateException("The buffer is submitted or canceled.");
        }
        buffer.h = true;
        buffer.b();
        // The listener is attached to a future taken from buffer.d and runs on encoder.h.
        com.google.common.util.concurrent.ListenableFuture future = I.g_2.e(buffer.d);
        b5.c_2 listener = new b5.c_2(28,this);
        future.addListener(new I.f_2(future,0,listener),encoder.h);
        return;
      }
    }
  }

  /**
   * A channel count of -1 falls back to 1. When the range equals the default in R.a_2.g, the
   * sample rate falls back to 44100; otherwise G.g_2.s resolves it from the range, channel count,
   * format and upper bound. With e == -1 and the default range, the result uses 1 channel at 44100
   * Hz.
   */
  @Override public Object get() {
    R.a_2 audioSpec = (R.a_2) this.target;
    int audioSource = G.g_2.p(audioSpec);
    int audioFormat = G.g_2.q(audioSpec);
    int channelCount = audioSpec.e;
    if (channelCount == -1) {
      G.g_2.e("DefAudioResolver", "Using fallback AUDIO channel count: 1");
      channelCount = 1;
    } else {
      G.g_2.e("DefAudioResolver", "Using supplied AUDIO channel count: " + channelCount);
    }
    Range defaultRange = R.a_2.g;
    Range sampleRateRange = audioSpec.d;
    int sampleRate;
    if (defaultRange.equals(sampleRateRange)) {
      G.g_2.e("DefAudioResolver", "Using fallback AUDIO sample rate: 44100Hz");
      sampleRate = 44100;
    } else {
      Integer upper = (Integer) sampleRateRange.getUpper();
      sampleRate = G.g_2.s(sampleRateRange,channelCount,audioFormat,upper);
      G.g_2.e("DefAudioResolver", "Using AUDIO sample rate resolved from AudioSpec: " + sampleRate + "Hz");
    }
    List formats = i.e;
    ff audioSettings = new ff(4, false);
    audioSettings.Y = -1;
    audioSettings.Z = -1;
    audioSettings.b0 = -1;
    audioSettings.c0 = -1;
    // The -1 presets above are all replaced here before j() builds the result.
    audioSettings.Y = audioSource;
    audioSettings.c0 = audioFormat;
    audioSettings.b0 = channelCount;
    audioSettings.Z = sampleRate;
    return audioSettings.j();
  }

  /**
   * The root menu Z returns false at once. Any other menu is cast to E_2, its y0.X is stored in
   * w0, and the callback's answer is returned, or false when no callback is set.
   */
  @Override public boolean q(l_2 menu) {
    k_2 presenter = (k_2) this.target;
    if (menu == presenter.Z) {
      return false;
    }
    E_2 subMenu = (E_2) menu;
    presenter.w0 = subMenu.y0.X;
    x_2 callback = presenter.c0;
    return callback != null ? callback.q(menu) : false;
  }

  @Override public void h(int state) {
  }

  /**
   * Codes 9 and any code outside the table map to an empty message.
   */
  @Override public void s(int resultCode, Object data) {
    String message;
    switch (resultCode) {
      case 1:
        message = "RESULT_INSTALL_SUCCESS";
        break;
      case 2:
        message = "RESULT_ALREADY_INSTALLED";
        break;
      case 3:
        message = "RESULT_UNSUPPORTED_ART_VERSION";
        break;
      case 4:
        message = "RESULT_NOT_WRITABLE";
        break;
      case 5:
        message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
        break;
      case 6:
        message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
        break;
      case 7:
        message = "RESULT_IO_EXCEPTION";
        break;
      case 8:
        message = "RESULT_PARSE_EXCEPTION";
        break;
      case 10:
        message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
        break;
      case 11:
        message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        break;
      default:
        message = "";
        break;
    }
    // Error results carry the cause in data.
    if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
      Log.d("ProfileInstaller", message);
    } else {
      Log.e("ProfileInstaller", message, (Throwable) data);
    }
    ProfileInstallReceiver receiver = (ProfileInstallReceiver) this.target;
    // The receiver gets the raw code whatever was logged.
    receiver.setResultCode(resultCode);
  }

  /**
   * Only callbacks posted with this menu as the token are removed, which cancels the delayed task
   * that e queued for it.
   */
  @Override public void u(l_2 menu, MenuItem item) {
    m.f_2 popup = (m.f_2) this.target;
    Handler handler = popup.e0;
    handler.removeCallbacksAndMessages(menu);
  }

  /**
   * Type 2 needs a non-null in-progress recording n. Unless n.i0 is set, it ends the recording
   * with 8 when recorder.y is null and 6 otherwise. Type 3 logs and calls session.b(); other types
   * report code 0 to the encoder.
   */
  @Override public void w(Throwable t) {
    switch (this.type) {
      case 2: {
        C_2 recorder = (C_2) this.target;
        H.g_2.l("In-progress recording shouldn't be null", recorder.n != null);
        if (!recorder.n.i0) {
          G.g_2.e("Recorder", "Encodings end with error: " + t);
          recorder.h(recorder.y == null ? 8 : 6);
        }
        return;
      }
      case 3:
        G.g_2.x("VideoEncoderSession", "VideoEncoder configuration failed.", t);
        S_2 session = (S_2) this.target;
        session.b();
        return;
      default:
        Y.C_2 encoder = (Y.C_2) this.target;
        encoder.b(0,"Unable to acquire InputBuffer.",t);
        return;
    }
  }

  @Override public void x(int i) {
  }

  /**
   * Picks S1.j when the first element reports c(), otherwise S1.m_2. Unlike B, the size is not
   * checked, so an empty list fails on get(0).
   */
  @Override public S1.e_2 y() {
    List list = (List) this.target;
    c2.a_2 first = (c2.a_2) list.get(0);
    if (first.c()) {
      return new S1.j(1,list);
    }
    return new S1.m_2(list);
  }

  /**
   * Does not read target; it builds the fetcher from the arguments alone.
   */
  @Override public com.bumptech.glide.load.data.e_2 n(AssetManager assetManager, String assetPath) {
    return new com.bumptech.glide.load.data.k_2(assetManager,assetPath,0);
  }

  /**
   * Type 27 needs an AssetManager target. Every other type needs an A_2, as the type-28
   * constructor provides.
   */
  @Override public n2.p_2 o(v_2 multiFactory) {
    switch (this.type) {
      case 27:
        AssetManager assetManager = (AssetManager) this.target;
        return new n2.b_2(assetManager,0,this);

      default:
        return new n2.c_2(1,(A_2) this.target);
    }
  }

  @Override public View t(int index) {
    return ((P_2) this.target).u(index);
  }

  @Override public int v() {
    return ((P_2) this.target).E();
  }

  /**
   * Subtracts the decoration inset b.left and the left margin from the view's left edge: left 40,
   * inset 8, margin 4 gives 28.
   */
  @Override public int j(View view) {
    Q_2 params = (Q_2) view.getLayoutParams();
    ((P_2) this.target).getClass();
    return view.getLeft() - ((Q_2) view.getLayoutParams()).b.left - params.leftMargin;
  }

  /**
   * Mirrors j on the right side: right 100, inset 8, margin 4 gives 112.
   */
  @Override public int z(View view) {
    Q_2 params = (Q_2) view.getLayoutParams();
    ((P_2) this.target).getClass();
    return view.getRight() + ((Q_2) view.getLayoutParams()).b.right + params.rightMargin;
  }

  /**
   * Providers are told only when the toolbar's presenter is null or its f() is false; the
   * copy-on-write list lets providers change during the loop.
   */
  @Override public void m(l_2 menu) {
    Toolbar toolbar = (Toolbar) this.target;
    k_2 presenter = toolbar.b0.u0;
    if (presenter == null || !presenter.f()) {
      for (H_2 provider : (CopyOnWriteArrayList<H_2>) toolbar.H0.Z) {
        provider.a.s();
      }
    }
  }

  /**
   * Returns Unit at once, without suspending.
   */
  @Override public Object k(kotlin.coroutines.Continuation continuation) {
    return kotlin.Unit.INSTANCE;
  }

  /**
   * The seven holder fields a through g are passed in order, and each cast must match its
   * position.
   */
  @Override public Object l() {
    H4.c_2 holder = (H4.c_2) this.target;
    return new j2.p_2((m2.e_2) holder.a, (m2.e_2) holder.b, (m2.e_2) holder.c, (m2.e_2) holder.d,
        (j2.q_2) holder.e, (s_2) holder.f, (B.a0_2) holder.g);
  }

  /**
   * The layout manager's n minus its F().
   */
  @Override public int i() {
    P_2 layoutManager = (P_2) this.target;
    return layoutManager.n - layoutManager.F();
  }

  /**
   * The timeout is stored in seconds and converted to a duration; null when the key is missing.
   */
  @Override public C5.a_2 p() {
    BaseBundle bundle = (Bundle) this.target;
    if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
      int seconds = bundle.getInt("firebase_sessions_sessions_restart_timeout");
      long duration = com.google.android.gms.internal.play_billing.C_2.o(seconds, kotlin.time.DurationUnit.SECONDS);
      return new C5.a_2(duration);
    }
    return null;
  }

  @Override public void r() {
    Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
  }

  /**
   * Only types 28 and 29 build a target; for any other type target stays null, and a method that
   * reads it will get null.
   */
  public DispatchHandler(int type) {
    this.type = type;
    switch (type) {
      case 28:
        this.target = new A_2(7);
        return;
      case 29:
        this.target = new n2.m_2(500L);
        return;
    }
  }

  /**
   * Type 20 builds disk-cache options from the context. Every other type loads the app's manifest
   * metadata with GET_META_DATA (128), and a missing bundle becomes Bundle.EMPTY so that d, g and
   * p return null.
   */
  public DispatchHandler(Context context, int type) {
    try {
      this.type = type;
      switch (type) {
        case 20:
          fK options = new fK();
          options.X = context;
          options.Y = "image_manager_disk_cache";
          this.target = options;
          return;
      }
      PackageManager pm = context.getPackageManager();
      ApplicationInfo app = pm.getApplicationInfo(context.getPackageName(), 128);
      Bundle meta = app.metaData;
      this.target = meta == null ? Bundle.EMPTY : meta;
    } catch (Throwable th) {
      // Any failure, a missing package included, is rethrown as is without being declared. rethrow
      // never returns, and the throw statement satisfies Java's flow rules.
      throw rethrow(th);
    }
  }

  /**
   * The list taken from outer.Y is the one getFirstToken reads.
   */
  public DispatchHandler(L_2 outer) {
    this.type = 12;
    this.target = (com.google.android.gms.internal.play_billing.e_2) outer.Y;
  }

  /**
   * A null textView is rejected through H.g_2.k before it is wrapped.
   */
  public DispatchHandler(TextView textView) {
    super();
    this.type = 4;
    H.g_2.k("textView cannot be null", textView);
    this.target = new T0.g_2(textView);
  }

  /** Throws a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
