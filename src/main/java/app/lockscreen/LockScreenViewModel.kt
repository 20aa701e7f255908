/*
 * Reads the lock screen's mode once, when the view model is built, from the saved-state handle
 * that the navigation arguments fill.
 */
package app.lockscreen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * The lock screen's mode, from the navigation argument lockModeArgs: CHECK_PASSWORD,
 * SET_PASSWORD, DISABLE_PASSWORD or CHANGE_PASSWORD; CHECK_PASSWORD when none is given.
 */
class LockScreenViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Later changes to the handle's lockModeArgs entry do not reach mode.
     */
    val mode: String = savedStateHandle.get<String>("lockModeArgs") ?: "CHECK_PASSWORD"
}
