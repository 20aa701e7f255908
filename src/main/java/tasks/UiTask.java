/*
 * Posted work that rewires the premium sheet's buy button: new text and a PremiumClickListener of
 * kind 1 in place of the previous listener.
 */
package tasks;

import app.billing.PremiumBottomSheet;
import app.billing.PremiumClickListener;

import com.brivinex.backgroundcamera.R;

import views.SheetBinding;

/**
 * Work the premium sheet posts to the UI thread. Kind 8 runs once premium is granted: the buy
 * button becomes the restart button (PremiumClickListener kind 1), since the ads go away on the
 * app's next start.
 */
public final class UiTask implements Runnable {
    public final PremiumBottomSheet sheet;

    public UiTask(int kind, PremiumBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void run() {
        SheetBinding binding = sheet.binding;
        // A null binding means the sheet's view is gone by the time this runs, so nothing is
        // touched.
        if (binding != null) {
            binding.buyButton.setText(R.string.premium_restart);
            binding.buyButton.setOnClickListener(new PremiumClickListener(sheet, 1));
        }
    }
}
