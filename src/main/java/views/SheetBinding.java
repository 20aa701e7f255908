/*
 * Holds the sheet's buy button, which UiTask rewires, and the old and new price text views, all
 * set once in the constructor.
 */
package views;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of premium_ad_free_bottom_sheet, built by PremiumBottomSheet.
 */
public final class SheetBinding {
    public final MaterialButton buyButton;
    public final TextView oldPriceView;
    public final TextView priceView;

    public SheetBinding(FrameLayout root, MaterialButton btnBuyNow, MaterialButton btnCancel, LinearLayout llDiscount,
            LinearLayout llDiscountPercentage, TextView oldPrice, TextView pricePayment) {
        // btnBuyNow becomes buyButton, oldPrice becomes oldPriceView, and pricePayment becomes
        // priceView.
        this.buyButton = btnBuyNow;
        this.oldPriceView = oldPrice;
        this.priceView = pricePayment;
    }
}
