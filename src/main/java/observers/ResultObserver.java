package observers;

import androidx.lifecycle.Observer;

import app.util.DispatchLambda;

/** Hands each new value of a LiveData to the action. */
public final class ResultObserver implements Observer<Object> {
    public final DispatchLambda action;
    public final int kind;

    public ResultObserver(DispatchLambda action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        action.invoke(value);
    }
}
