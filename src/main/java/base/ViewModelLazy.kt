package base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass

/**
 * Lazy view model of a screen: the view model of the given
 * class from the owner the producer supplies, made by that owner's default factory.
 */
class ViewModelLazy<VM : ViewModel>(viewModelClass: KClass<VM>, ownerProducer: () -> ViewModelStoreOwner) :
    Lazy<VM> by lazy({ ViewModelProvider(ownerProducer()).get(viewModelClass.java) })
