/*
 * Builds the NavDirections for moving from settings to the change-password screen, carrying one
 * string argument; only the companion factory creates it.
 */
package com.brivinex.backgroundcamera.presentation.screens.settingsscreen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brivinex.backgroundcamera.R

/**
 * Navigation actions from the settings screen.
 */
class SettingsScreenFragmentDirections private constructor() {
    private data class ActionSettingFragmentToChangePasswordFragment(val lockModeArgs: String) : NavDirections {
        override val actionId: Int = R.id.action_settingFragment_to_changePasswordFragment

        /**
         * A fresh Bundle is built on every read, holding the string under the key lockModeArgs,
         * the name the destination must read.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putString("lockModeArgs", lockModeArgs) }
    }

    companion object {
        fun actionSettingFragmentToChangePasswordFragment(lockModeArgs: String): NavDirections =
            ActionSettingFragmentToChangePasswordFragment(lockModeArgs)
    }
}
