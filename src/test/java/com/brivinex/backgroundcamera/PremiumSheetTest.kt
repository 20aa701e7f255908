/*
 * Robolectric tests of PremiumBottomSheet shown over MainActivity, with PlayBillingClient's static
 * testProducts and testPurchases lists supplying what the store reports. setUp adds the ad-removal
 * product and its price before any sheet opens, and tearDown empties both lists. openSheet idles
 * so billing connects, and buy idles after the click, so results and toasts are in place when
 * read.
 */
package com.brivinex.backgroundcamera

import android.widget.TextView
import app.billing.PremiumBottomSheet
import billingclient.PlayBillingClient
import billingclient.ProductInfo
import com.brivinex.backgroundcamera.AppPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J12: the remove-ads sheet against the billing stand-in (no store: it answers unpaid). */
@RunWith(RobolectricTestRunner::class)
class PremiumSheetTest {
    @Before
    fun setUp() {
        // The product's formattedPrice is what the sheet shows as its price.
        PlayBillingClient.testProducts.add(
            ProductInfo(
                """{"productId":"one_time_purchase_remove_ad","type":"inapp",
                "oneTimePurchaseOfferDetails":{"formattedPrice":"$2.99","priceCurrencyCode":"USD"}}"""
            )
        )
    }

    @After
    fun tearDown() {
        PlayBillingClient.testProducts.clear()
        PlayBillingClient.testPurchases.clear()
    }

    /** Shows the sheet on MainActivity the way the home and settings screens do, and lets billing connect. */
    private fun openSheet(): PremiumBottomSheet {
        TestApp.prefs()
        val activity = TestApp.startMain()
        val sheet = PremiumBottomSheet()
        sheet.show(activity.supportFragmentManager, "PremiumBottomSheet")
        TestApp.idle()
        return sheet
    }

    private fun buy(sheet: PremiumBottomSheet) {
        sheet.binding.buyButton.performClick()
        TestApp.idle()
    }

    @Test
    fun sheetShowsTheStorePrice() {
        val sheet = openSheet()
        assertEquals("$2.99", (sheet.binding.priceView as TextView).text.toString())
        // The old price is not in the product data, so the sheet supplies it itself.
        assertEquals("$39.00", sheet.binding.oldPriceView.text.toString())
    }

    @Test
    fun buyingFromTheUnpaidStoreGrantsNothing() {
        buy(openSheet())
        assertFalse(AppPrefs.mPref.getBoolean(TestApp.AD_FREE, false))
        // With no purchase stored the buy fails and the flag stays unset; only the toast's start
        // is checked.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Purchase failed"))
    }

    @Test
    fun alreadyOwnedSetsTheAdFreeFlag() {
        val sheet = openSheet()
        assertFalse(AppPrefs.mPref.getBoolean(TestApp.AD_FREE, false))
        // Owned after MainActivity's start-up sync, so only the sheet's purchase result can set the flag.
        TestApp.ownAdRemoval()
        buy(sheet)
        assertTrue(AppPrefs.mPref.getBoolean(TestApp.AD_FREE, false))
        assertEquals("Item is already owned.", ShadowToast.getTextOfLatestToast())
        // After an owned result the button tells the user a restart is needed.
        assertEquals("Restart to remove ads", sheet.binding.buyButton.text.toString())
    }
}
