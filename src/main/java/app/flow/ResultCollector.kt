/*
 * Collects in one of three modes chosen by type. Type 0 stores the value it receives in the
 * ObjectRef held as collector_ and throws AbortFlowException to stop collection after that one
 * value. Type 1 unwraps a DataStore State, passing Data's value to the FlowCollector in collector_
 * and throwing for read errors, final states and uninitialized states. Any other type writes each
 * StoredData into the current holder of the PreferenceStore in collector_.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.flow

import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import app.store.PreferenceStore
import app.store.StoredData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

class ResultCollector(
    private val type: Int,
    val collector_: Any
): FlowCollector<Any> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any) {
        if(type == 0) {
            (collector_ as Ref.ObjectRef<Any>).element = value
            // The exception carries this instance as its owner, so whoever catches it can tell
            // this abort from another collector's.
            throw AbortFlowException(this)
        } else if(type == 1) {
            // ReadException and Final rethrow their stored exception as is, so the caller sees the
            // original error type.
            when (val holder = value as androidx.datastore.core.State<*>) {
                is ReadException<*> -> throw holder.readException
                is Final<*> -> throw holder.finalException
                is Data<*> -> (collector_ as FlowCollector<Any?>).emit(holder.value)
                is UnInitialized ->throw IllegalStateException("This is a bug in DataStore. " +
                            "Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            (collector_ as PreferenceStore).current.set(value as StoredData)
        }
    }
}
