/*
 * Checks that V2CardReaderDispatch, bound to one USB reader identifier, turns legacy payment calls
 * into reader messages. It finds the reader through a Cardreaders whose state is a BehaviorSubject
 * the test controls. While that reader is listed as disconnected, the calls send nothing. Once the
 * state lists a connected R12 for the same identifier, whose outbound relay is the test's relay,
 * each call must arrive as the matching feature message, in call order. The PIN digit must also
 * read as zero after it has been sent.
 */
package com.squareup.cardreaders.reverse

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.cardreader.EmvPaymentInteraction
import com.squareup.cardreader.EmvPaymentInteraction.TransactionType.PURCHASE
import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.SecureSessionFeatureMessage
import com.squareup.cardreader.TmnInteraction
import com.squareup.cardreader.TmnPaymentInteraction
import com.squareup.cardreader.lcr.CrPaymentAccountType.CR_PAYMENT_ACCOUNT_TYPE_SAVINGS
import com.squareup.cardreader.lcr.CrsTmnBrandId.TMN_BRAND_ID_SUICA
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier.UsbCardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.connectedR12
import com.squareup.cardreaders.CardreadersState
import com.squareup.util.SecretReader
import com.squareup.util.redacted
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class V2CardReaderDispatchTest : SecretReader {
  private val usb = UsbCardreaderIdentifier("Usb")
  private val outbound = PublishRelay.create<ReaderMessage.ReaderInput>()
  /**
   * The observer subscribes before any call, because a PublishRelay does not replay and later
   * subscribers would miss messages.
   */
  private val sent = outbound.test()
  /**
   * The subject starts with the reader disconnected and idle, and it hands the dispatch the latest
   * state whenever it looks.
   */
  private val state = BehaviorSubject.createDefault(CardreadersState(listOf(Cardreader.Disconnected.Idle(usb, name = "Usb"))))
  private val dispatch = V2CardReaderDispatch(usb, object : Cardreaders { override val cardreadersState = state })

  @Test fun legacyCallsBecomeMessagesToTheConnectedSmartReaderAndThePinDigitIsZeroed() {
    // Made while the reader is disconnected, so neither call may produce a message.
    dispatch.cancelPayment()
    dispatch.startPaymentInteraction(EmvPaymentInteraction(500, PURCHASE, 1, isStoreAndForward = false))
    sent.assertNoValues()

    // The connected R12 shares the test's relay, so everything the dispatch sends to it shows up
    // in sent.
    state.onNext(CardreadersState(listOf(connectedR12(usb, outbound))))
    val digit = redacted(7)
    // With isStoreAndForward true, this call must become the store-and-forward start message
    // carrying 500, PURCHASE and 1.
    dispatch.startPaymentInteraction(EmvPaymentInteraction(500, PURCHASE, 1, isStoreAndForward = true))
    // The amount of 300 moves to the last argument of the Tmn message, and the brand maps to
    // TmnBrandId.SUICA.
    dispatch.startPaymentInteraction(TmnPaymentInteraction(300, TmnPaymentInteraction.RequestType.PAYMENT, "tx", TMN_BRAND_ID_SUICA))
    dispatch.cancelPayment()
    dispatch.selectAccountType(CR_PAYMENT_ACCOUNT_TYPE_SAVINGS)
    // The byte array arrives in the message as the list [1, 2].
    dispatch.processARPC(byteArrayOf(1, 2))
    dispatch.onPinDigitEntered(digit)

    sent.assertValues(
      PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction(500, PURCHASE, 1),
      TmnInteraction.StartTmnPaymentInteraction(
        TmnInteraction.TmnRequestType.PAYMENT, "tx", TmnInteraction.TmnBrandId.SUICA, 300
      ),
      PaymentFeatureMessage.CancelPayment,
      PaymentFeatureMessage.SelectAccountType(PaymentFeatureMessage.AccountType.SAVINGS),
      PaymentFeatureMessage.ProcessARPC(listOf(1, 2)),
      SecureSessionFeatureMessage.OnPinDigitEntered(7)
    )
    // Sending the digit 7 must leave the redacted value reading 0.
    assertEquals(0, digit.exposed())
    // reset is refused with UnsupportedOperationException even while the reader is connected.
    assertThrows(UnsupportedOperationException::class.java) { dispatch.reset() }
  }
}
