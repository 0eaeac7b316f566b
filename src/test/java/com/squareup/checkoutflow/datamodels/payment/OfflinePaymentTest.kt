/*
 * Checks what Payment.OfflinePayment derives from its fields: total money, status, tip-edit
 * capabilities and the card entry method for each input method. Every case is built by
 * offlinePayment, which fixes a 1000 USD amount and varies only the input method and the tip.
 */
package com.squareup.checkoutflow.datamodels.payment

import com.squareup.checkoutfe.CheckoutRequest
import com.squareup.checkoutflow.datamodels.offline.OfflinePaymentRequestData.OfflineCheckoutRequest
import com.squareup.sdk.reader2.payment.CardPaymentDetails.EntryMethod
import com.squareup.sdk.reader2.payment.CurrencyCode.USD
import com.squareup.sdk.reader2.payment.InputMethod
import com.squareup.sdk.reader2.payment.Money
import com.squareup.sdk.reader2.payment.Payment.SourceType
import com.squareup.sdk.reader2.payment.Payment.Status
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class OfflinePaymentTest {
  @Test fun anOfflinePaymentIsApprovedTotalsAmountAndTipAndMayEditOnlyItsTip() {
    val payment = offlinePayment(InputMethod.CHIP, tip = Money(150, USD))

    // An amount of 1000 plus a tip of 150 gives 1150; with a null tip the total is the amount
    // alone.
    assertEquals(Money(1150, USD), payment.totalMoney)
    assertEquals(Money(1000, USD), offlinePayment(InputMethod.CHIP, tip = null).totalMoney)
    assertEquals(Status.APPROVED, payment.status)
    // The tip may be raised or lowered, but the amount may not be raised.
    assertTrue(payment.capabilities.canEditTipUp() && payment.capabilities.canEditTipDown())
    assertFalse("EDIT_AMOUNT_UP" in payment.capabilities.allCapabilities)
    // Each input method maps to the entry method in the same position: CONTACTLESS to CONTACTLESS,
    // SWIPE to SWIPED, CHIP to EMV, MANUAL_ENTRY to KEYED, CARD_ON_FILE to ON_FILE.
    assertEquals(
        listOf(EntryMethod.CONTACTLESS, EntryMethod.SWIPED, EntryMethod.EMV, EntryMethod.KEYED, EntryMethod.ON_FILE),
        listOf(InputMethod.CONTACTLESS, InputMethod.SWIPE, InputMethod.CHIP, InputMethod.MANUAL_ENTRY, InputMethod.CARD_ON_FILE)
            .map { offlinePayment(it, tip = null).maybeCardEntryMethod() }
    )
  }

  @Test fun anInputMethodOfNoCardMapsToNoEntryMethod() {
    // CASH has no card entry method, so null is expected.
    assertNull(offlinePayment(InputMethod.CASH, tip = null).maybeCardEntryMethod())
  }

  /**
   * Only inputMethod and tip vary; the ids, the 1000 USD amount, the CARD source type and the
   * offline checkout request are the same for every case.
   */
  private fun offlinePayment(inputMethod: InputMethod, tip: Money?) = Payment.OfflinePayment(
      clientId = "payment-1", amountMoney = Money(1000, USD), tipMoney = tip, appFeeMoney = null,
      orderId = "order-1", referenceId = null, customerId = null, employeeId = null, teamMemberId = null,
      note = null, statementDescription = null, sourceType = SourceType.CARD, locationId = "location-1",
      cashDetails = null, createdAt = Date(0), updatedAt = Date(0), inputMethod = inputMethod, card = null,
      idempotencyKey = "key-1",
      offlineCheckoutRequest = OfflineCheckoutRequest("order-1", null, "payment-1", 1000, "CARD", CheckoutRequest(), null),
      offlineEmvDataRequest = null, offlineCompleteCheckoutRequest = null, offlineExtraPaymentDetailsData = null
  )
}
