package androidx.lifecycle;

/**
 * MutableLiveData under the short member names the screens use: d() getValue, e(...) observe,
 * j(...) setValue (main thread), k(...) postValue (from background work).
 */
public class F_2<T> extends MutableLiveData<T> {
    public final T d() {
        return getValue();
    }

    public final void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public final void j(T value) {
        setValue(value);
    }

    public final void k(T value) {
        postValue(value);
    }
}
