/*
 * Delegates all three contract methods to one AndroidX contract chosen in the constructor, so
 * screens can register a single type with Object input and output.
 */
package results;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The activity-result contracts merged into one class; the int selects the library contract: 1 picks a document tree, 4 starts an activity for its
 * result (the only kinds the screens use).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ResultContract extends ActivityResultContract<Object, Object> {
    // Raw type: the input must fit the chosen contract, an initial Uri or null for the document
    // tree and an Intent for start-for-result, or a ClassCastException comes at runtime.
    private final ActivityResultContract contract;

    public ResultContract(int kind) {
        // Any kind other than 1, for example 4 or 0, gives StartActivityForResult.
        this.contract = kind == 1 ? new ActivityResultContracts.OpenDocumentTree() : new ActivityResultContracts.StartActivityForResult();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
