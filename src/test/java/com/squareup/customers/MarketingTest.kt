/*
 * Covers three marketing helpers. The first chooses the copy that best matches a locale. The
 * second decides from the receipt choice whether SMS marketing can skip phone entry. The third
 * builds the action bar's right-hand button.
 */
package com.squareup.customers

import com.squareup.checkoutflow.receipt.ReceiptProps.CustomerForPayment
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection.DigitalReceipt.DigitalDestination
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection.DigitalReceipt.DigitalDestination.Destination
import com.squareup.customers.marketing.toBestMatchingCopyFor
import com.squareup.customers.smsmarketing.SmsMarketingProps
import com.squareup.protos.client.rolodex.Contact
import com.squareup.customers.smsmarketing.getActionBarRendering
import com.squareup.sdk.reader.api.R
import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar.BuyerNohoActionBarRendering.BuyerNohoActionBarRightUpButton
import com.squareup.ui.model.resources.ResourceString
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test

class MarketingTest {
  @Test fun theBestCopyIsTheExactLocaleThenTheLanguageThenEnglish() {
    val copies = listOf("fr", "en-CA", "es-US", "en")
    // An exact tag match wins over every other copy.
    assertEquals("es-US", copies.toBestMatchingCopyFor(Locale("es", "US")) { it })
    // There is no fr-CA copy, so the copy with the same language is chosen.
    assertEquals("fr", copies.toBestMatchingCopyFor(Locale("fr", "CA")) { it })
    // There is no German copy, so the English fallback applies, and en-CA, which is listed before
    // en, is what comes back.
    assertEquals("en-CA", copies.toBestMatchingCopyFor(Locale("de", "DE")) { it })
    // With no fallback locale and no match, the result is null.
    assertNull(listOf("fr").toBestMatchingCopyFor(Locale("de"), fallbackLocale = null) { it })
  }

  @Test fun anSmsReceiptSkipsThePhoneEntry() {
    // Only the digital receipt destination varies; the customer's contact carries the phone token
    // p1.
    fun props(destination: DigitalDestination) = SmsMarketingProps(
      true, CustomerForPayment.HasCustomer(Contact.Builder().contact_token("ann").phone_token("p1").build()), false,
      ReceiptSelection.DigitalReceipt(destination), "pay-1", Locale.US, false, true
    )
    val sms = props(DigitalDestination.SmsDestination(Destination.PrefilledInput("5550100", null)))
    // A text-message receipt arrives with a prefilled number, so phone entry is skipped and the
    // phone token is taken from the customer's contact.
    assertTrue(sms.shouldSkipPhoneNumberInputScreen)
    assertEquals("p1", sms.customerPhoneToken)
    // An email receipt does not skip phone entry.
    assertFalse(props(DigitalDestination.EmailDestination(Destination.PrefilledInput("a@b.c", null))).shouldSkipPhoneNumberInputScreen)
  }

  @Test fun theActionBarOffersToViewTheCustomerOnlyWhenThereIsOne() {
    fun rightButton(hasCustomer: Boolean, show: Boolean = true) =
      getActionBarRendering(false, false, show, hasCustomer, {}, {}, {}, {}).rightUpButton
    assertEquals(ResourceString(R.string.sms_marketing_view_customer), (rightButton(true) as BuyerNohoActionBarRightUpButton.Showing).text)
    assertEquals(ResourceString(R.string.sms_marketing_add_customer), (rightButton(false) as BuyerNohoActionBarRightUpButton.Showing).text)
    // When the button is not to be shown, it is hidden even if there is a customer.
    assertEquals(BuyerNohoActionBarRightUpButton.Hidden, rightButton(true, show = false))
  }
}
