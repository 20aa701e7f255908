// Stand-in: declaration of a TextView helper (emoji2 EmojiTextViewHelper, R8 name) created only by DispatchHandler
// code that no job reaches.
package T0;

import android.widget.TextView;

public class g_2 {
    public g_2(TextView textView) {
    }
}
