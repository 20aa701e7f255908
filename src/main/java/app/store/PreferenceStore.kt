/*
 * Holds the last data read from a preferences DataStore in an atomic reference, together with the
 * string key named "value" it is read under.
 */
package app.store

import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.concurrent.atomic.AtomicReference

/** The latest data read from the preferences DataStore. */
class PreferenceStore {
    /**
     * Null until the first read is stored.
     */
    val current = AtomicReference<StoredData>()
}

/** The value stored under PreferenceKeys.VALUE; null when the key is absent. */
data class StoredData(val value: String?)

object PreferenceKeys {
    val VALUE = stringPreferencesKey("value")
}
