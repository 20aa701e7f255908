/*
 * Each time it is invoked, lazily supplies one view-model piece of the fragment or its activity,
 * chosen by an integer kind.
 */
package app.lockscreen

import androidx.fragment.app.Fragment

/**
 * Producers of the screens' lazy view models; the kind
 * selects what is produced: 0 the fragment itself as owner (its arguments reach the view model),
 * 1 the activity's store, 2 its creation extras, 3 its factory, 4 the activity as owner (shared
 * between screens).
 */
@Suppress("UNCHECKED_CAST")
class ViewModelOwnerSupplier<T>(private val kind: Int, private val fragment: Fragment) : () -> T {
    /**
     * The cast to T is unchecked, so a T that does not fit the kind fails with ClassCastException
     * only where the caller uses the result. requireActivity throws while the fragment is not
     * attached.
     */
    override fun invoke(): T = when (kind) {
        0 -> fragment
        1 -> fragment.requireActivity().viewModelStore
        2 -> fragment.requireActivity().defaultViewModelCreationExtras
        3 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment.requireActivity()
    } as T
}
