/*
 * Adapts values for a downstream collector in one of two modes chosen by type. With 0 it forwards
 * each value unchanged and records any throwable the downstream raises in the shared exception ref
 * before rethrowing it. With any other type it reads PreferenceKeys.VALUE from each Preferences
 * value and emits it wrapped in StoredData.
 */
package app.flow

import androidx.datastore.preferences.core.Preferences
import app.store.PreferenceKeys
import app.store.PreferenceStore
import app.store.StoredData
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class CatchingCollector(
    private val type: Int,
    private val downstream: FlowCollector<*>,
    private val exception: Ref.ObjectRef<Throwable?>? = null,
    private val store: PreferenceStore? = null,
) : FlowCollector<Any> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any) {
        if(type == 0) {
            // Remember an exception thrown downstream before passing it on
            try {
                (downstream as FlowCollector<Any>).emit(value)
            } catch (e: Throwable) {
                // Mode 0 needs a non-null exception ref; rethrowing after recording keeps the
                // failure propagating upstream.
                exception!!.element = e
                throw e
            }
        } else {
            // Every value in this mode must be Preferences, or the cast throws; a missing key
            // passes null into StoredData.
            val preferences = value as Preferences
            (downstream as FlowCollector<Any>).emit(StoredData(preferences[PreferenceKeys.VALUE]))
        }
    }
}
