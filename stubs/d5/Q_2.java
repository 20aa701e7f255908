// Stand-in: declaration of a Firebase sessions internal (R8 name) called only by code no job reaches (the client's
// coroutine that sends the queued messages).
package d5;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class Q_2 implements Function2<Object, Object, Object> {
    public Q_2(I1.h_2 client, List messages, Object continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
