package androidx.lifecycle;

/** The coroutine scopes of lifecycle owners (g) and view models (h), as the minified build merged them. */
public final class Z_2 {
    private Z_2() {
    }

    public static LifecycleCoroutineScope g(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static kotlinx.coroutines.CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
