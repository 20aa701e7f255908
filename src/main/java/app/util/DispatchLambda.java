package app.util;

/**
 * Actions of the screens merged into one class; the kind selects the body: 3 the home screen's
 * storage-warning buttons (argument: the button, 0 positive, 1 negative), 4 the recycle bin's
 * list observer (argument: the new list).
 */
public final class DispatchLambda {
    public final int kind;
    public final Object target;

    public DispatchLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void invoke(Object argument) {
        switch (kind) {
            case 3:
                break;

            default:
                break;
        }
    }
}
