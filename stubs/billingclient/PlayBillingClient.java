// Stand-in for Play Billing's client (BillingClientImpl, the billing library is not available here), whose
// internals the app inlines. One class under the names the app uses: billingclient.PlayBillingClient,
// billing.BillingConnector (MainActivity, by import alias) and d2.a_2 (LaunchBillingFlow); fields and methods
// under both sets of names. There is no store: it connects (setup finishes OK) and answers unpaid, with no
// purchases and no products unless a test adds them to testPurchases/testProducts; a purchase flow never pays
// (an owned product answers "already owned", anything else "billing unavailable").
package billingclient;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import recording.ReceiverRegistry;
import responses.BillingResponse;
import shared.ClientConfig;

public class PlayBillingClient {
    /** Test hooks: what the stand-in store holds. Empty unless a test adds to them. */
    public static final List<Purchase> testPurchases = new CopyOnWriteArrayList<>();
    public static final List<ProductInfo> testProducts = new CopyOnWriteArrayList<>();

    public final Context context;
    public final Context e;
    public final String b = "stand-in";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final ReceiverRegistry receiverRegistry;
    public final ReceiverRegistry d;
    public final Object t;
    public final PurchaseUpdateListener listener;
    public BillingServiceConnection serviceConnection;
    public Object service;
    public ExecutorService executor;
    /** 0 disconnected, 2 connected, 3 closed. */
    public int state;
    /** What the store supports, known once connected; u (alternative billing) stays off. */
    public boolean i, k, l, m, n, o, p, u, acknowledgeSupported, productDetailsSupported;

    public PlayBillingClient(ClientConfig config, Context context, PurchaseUpdateListener listener) {
        this.context = context.getApplicationContext();
        this.e = this.context;
        this.t = config;
        this.listener = listener;
        this.receiverRegistry = new ReceiverRegistry(this.context);
        this.d = receiverRegistry;
    }

    public boolean isReady() {
        return state == 2;
    }

    public boolean a() {
        return isReady();
    }

    /** Connects on the main looper, then tells the listener that setup finished OK. */
    public void startConnection(BillingClientStateListener setupListener) {
        if (isReady()) {
            setupListener.onBillingSetupFinished(BillingResults.i);
            return;
        }
        BillingServiceConnection connection = new BillingServiceConnection(setupListener);
        serviceConnection = connection;
        c.post(() -> {
            BillingClientStateListener pending;
            synchronized (connection.lock) {
                pending = connection.disconnected ? null : connection.listener;
            }
            if (pending == null) {
                return;
            }
            // Setup always succeeds here, with every feature flag except u switched on; Play
            // Billing first binds to the Play Store's billing service and can report a failed
            // setup, for example when billing is unavailable.
            state = 2;
            i = k = l = m = n = o = p = acknowledgeSupported = productDetailsSupported = true;
            pending.onBillingSetupFinished(BillingResults.i);
        });
    }

    public void b(BillingClientStateListener setupListener) {
        startConnection(setupListener);
    }

    /** Hands a purchase-flow result to the purchases listener on the main looper. */
    public void d(BillingResponse result) {
        c.post(() -> listener.onPurchasesUpdated(result, null));
    }

    /** The store answers at once, so the task runs here and the timeout never fires. */
    public Future<Object> submit(Callable<Object> task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        // The task runs on the calling thread and onTimeout is never scheduled; Play Billing runs
        // it on a background executor and calls onTimeout if it has not finished in time.
        FutureTask<Object> future = new FutureTask<>(task);
        future.run();
        return future;
    }

    public Future<Object> executeAsync(Callable<Object> task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return submit(task, timeoutMillis, onTimeout, handler);
    }

    public Future<Object> g(Callable<Object> task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return submit(task, timeoutMillis, onTimeout, handler);
    }

    public Handler callbackHandler() {
        return c;
    }

    public BillingResponse connectionResult() {
        return BillingResults.NOT_READY;
    }

    public BillingResponse resultForFailedRequest() {
        return connectionResult();
    }

    public void logEvent(Object event) {
        Log.d("BillingClient", String.valueOf(event));
    }

    public void logFailure(Object event) {
        logEvent(event);
    }

    public void h(Object event) {
        logEvent(event);
    }

    /** The store's answer to a buy-intent request: 7 ITEM_ALREADY_OWNED when a test purchase holds the product,
     * else 3 BILLING_UNAVAILABLE. It never pays. */
    public static Bundle buyIntentResponse(String productId) {
        Bundle response = new Bundle();
        for (Purchase purchase : testPurchases) {
            if (purchase.a().contains(productId)) {
                response.putInt("RESPONSE_CODE", 7);
                response.putString("DEBUG_MESSAGE", "Item is already owned.");
                return response;
            }
        }
        response.putInt("RESPONSE_CODE", 3);
        response.putString("DEBUG_MESSAGE", "Billing is unavailable: there is no store here.");
        return response;
    }
}
