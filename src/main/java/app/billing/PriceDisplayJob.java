/*
 * Fills the sheet's two price views from the product details that were queried. The coroutine body
 * reads the one-time offer's formatted price and pulls a number out of it. From that number it
 * derives a larger reference price and formats it with the offer's currency. It then writes the
 * derived price and the original string into the fragment's binding. Nothing is written when the
 * binding is null, for example after onDestroyView.
 */
package app.billing;

import kotlinx.coroutines.CoroutineScope;

import android.util.Log;
import android.widget.TextView;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.regex.Pattern;

import views.SheetBinding;

import kotlin.jvm.functions.Function2;

import u5.g_2;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import billingclient.OneTimeOffer;
import billingclient.ProductInfo;

import kotlin.text.StringsKt;

public final class PriceDisplayJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductInfo productDetails;
    public final PremiumBottomSheet fragment;

    public PriceDisplayJob(ProductInfo productDetails, PremiumBottomSheet fragment, Continuation completion) {
        super(2, completion);
        this.productDetails = productDetails;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each invocation gets a fresh instance that carries the same product details and
        // fragment. invoke then runs that instance's body directly.
        return new PriceDisplayJob(productDetails, fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PriceDisplayJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows a failure passed in as the resumed value before doing any work.
        ResultKt.throwOnFailure(value);
        OneTimeOffer offerDetails = productDetails.oneTimeOffer();
        String formattedPrice = null;
        if (offerDetails != null) {
            formattedPrice = offerDetails.formattedPrice;
        }

        Number productPriceNumeric = null;
        if (formattedPrice != null) {
            Pattern nonNumericPattern = Pattern.compile("[^\\d.]");
            g_2.checkExpressionNotNull("compile(...)", nonNumericPattern);
            String productPrice = nonNumericPattern.matcher(formattedPrice).replaceAll("");
            g_2.checkExpressionNotNull("replaceAll(...)", productPrice);
            try
            {
                if (StringsKt.toDoubleOrNull(productPrice) != null) {
                    productPriceNumeric = Double.parseDouble(productPrice);
                } else {
                    productPriceNumeric = null;
                }
            }
            catch (NumberFormatException e)
            {
                productPriceNumeric = null;
            }
        }

        // Shown "old" price: first digit of twelve times the price, followed by nines
        Integer calculatedOriginalPrice = null;
        if (productPriceNumeric != null)
        {
            // Twelve times the price is truncated to an int. For 4.99 that is 59.88, which gives
            // "59".
            String initialPrice = String.valueOf((int) (productPriceNumeric.doubleValue() * 12));
            char prefix = initialPrice.charAt(0);
            int initialPriceLength = initialPrice.length();
            StringBuilder sb = new StringBuilder().append(prefix);
            // Adds one nine for each remaining digit. "59" keeps its "5" and gains one nine,
            // giving 59. For 9.99 the string is "119", which becomes 199.
            int repetitionCount = initialPriceLength - 1;

            if (repetitionCount < 0)
            {
                String message = "Count 'n' must be non-negative, but was " + repetitionCount + ".";
                throw new IllegalArgumentException(message);
            }
            String nines = "";
            if (0 != repetitionCount)
            {
                if (repetitionCount != 1)
                {
                    char charForRepetition = "9".charAt(0);
                    char[] charArray = new char[repetitionCount];

                    for (int index = 0; index < repetitionCount; ++index)
                    {
                        charArray[index] = charForRepetition;
                    }

                    nines = new String(charArray);
                }
                else
                {
                    nines = "9";
                }
            }

            // A single-digit string keeps only its digit. A price of 0.05 gives "0" and so 0.
            calculatedOriginalPrice = Integer.parseInt(sb.append(nines).toString());
        }

        // Logs the raw formatted string, which may be null, at error level whatever the outcome.
        Log.e("myTag", "productPrice: " + formattedPrice);

        // The device's default locale decides symbol placement and separators, and the offer's
        // currency is applied when one is given. Currency.getInstance throws for a code it does
        // not recognise.
        NumberFormat priceFormat = NumberFormat.getCurrencyInstance();
        OneTimeOffer offerDetails2 = productDetails.oneTimeOffer();
        if (offerDetails2 != null) {
            String currencyCode = offerDetails2.currencyCode;
            if (currencyCode != null) {
                Currency currency = Currency.getInstance(currencyCode);
                priceFormat.setCurrency(currency);
            }
        }
        SheetBinding it = fragment.binding;
        if (it != null) {
            String formattedCalculatedOriginalPrice = null;
            if (calculatedOriginalPrice != null) {
                // Only the derived price goes through this formatter. The current price below is
                // shown exactly as the store formatted it.
                formattedCalculatedOriginalPrice = priceFormat.format(Integer.valueOf(calculatedOriginalPrice.intValue()));
            }
            TextView tvOldPrice = (TextView) it.oldPriceView;
            // When no number could be derived, this view gets null text, which shows as empty.
            tvOldPrice.setText(formattedCalculatedOriginalPrice);
            ((TextView) it.priceView).setText(formattedPrice);
        }
        return Unit.INSTANCE;

    }
}
