// Stand-in: declaration of a Firebase sessions internal (R8 name) called only by code no job reaches
// (SettingsProvider: sessions enabled d, sampling rate g, restart timeout p, updateSettings k; implemented by
// DispatchHandler).
package f5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface o_2 {
    Boolean d();

    Double g();

    Object p();

    Object k(Continuation<? super Unit> continuation);
}
