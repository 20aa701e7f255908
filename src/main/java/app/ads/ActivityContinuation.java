/*
 * Keeps the state of a suspended MainActivity.syncAdRemovalPurchase call. On resume it stores the
 * result, sets only the sign bit of label (the lower bits are kept) and calls that method again
 * with itself.
 */
package app.ads;

import com.brivinex.backgroundcamera.presentation.activities.MainActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ActivityContinuation extends ContinuationImpl {

    public final MainActivity activity;
    public MainActivity currentActivity;
    public int label;
    public Object result;

    public ActivityContinuation(MainActivity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.activity.syncAdRemovalPurchase(this);
    }
}
