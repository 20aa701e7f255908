package c1;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/** NavDirections as the generated directions implement it: a() the arguments, b() the action id. */
public interface y_2 extends NavDirections {
    Bundle a();

    int b();

    @Override
    default Bundle getArguments() {
        return a();
    }

    @Override
    default int getActionId() {
        return b();
    }
}
