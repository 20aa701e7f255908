package app.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Navigation action that always passes lockModeArgs as CHECK_PASSWORD. Equality and the hash
 * depend only on that value.
 */
public final class ActionHomeToLockScreen implements NavDirections {
   public final String lockModeArgs = "CHECK_PASSWORD";

   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putString("lockModeArgs", this.lockModeArgs);
      return bundle;
   }

   public int getActionId() {
      return 2131361853;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionHomeToLockScreen)) {
         return false;
      } else {
         ActionHomeToLockScreen action = (ActionHomeToLockScreen)other;
         return u5.g_2.a(this.lockModeArgs, action.lockModeArgs);
      }
   }

   public int hashCode() {
      // Consistent with equals, which compares only lockModeArgs.
      return this.lockModeArgs.hashCode();
   }

   public String toString() {
      String args = this.lockModeArgs;
      StringBuilder builder = new StringBuilder();
      builder.append("ActionHomeScreenFragmentToLockScreenFragment(lockModeArgs=");
      builder.append(args);
      builder.append(')');
      return builder.toString();
   }
}
