package app.ads;

import com.brivinex.backgroundcamera.presentation.activities.MainActivity;

import continuations.ContinuationBase;

import coroutines.Continuation;

/**
 * Holds the suspended state of syncAdRemovalPurchase for MainActivity between resumptions.
 */
public final class ActivityContinuation extends ContinuationBase {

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
        // The sign bit in label marks this frame as being resumed rather than newly entered.
        this.label |= Integer.MIN_VALUE;
        return MainActivity.syncAdRemovalPurchase(this.activity, this);
    }
}
