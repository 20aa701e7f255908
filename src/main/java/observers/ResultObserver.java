/*
 * Adapts a DispatchLambda to a LiveData Observer so it can be passed to observe.
 */
package observers;

import androidx.lifecycle.Observer;

import app.util.DispatchLambda;

/** Hands each new value of a LiveData to the action. */
public final class ResultObserver implements Observer<Object> {
    public final DispatchLambda action;

    public ResultObserver(DispatchLambda action, int kind) {
        this.action = action;
    }

    @Override
    public void onChanged(Object value) {
        // The value is passed on as is, null included.
        action.invoke(value);
    }
}
