/*
 * Checks the payment path end to end: CreatePaymentRequestFactory turns CreatePaymentParameters
 * into a request, PaymentsServer answers it, and toPayment maps the response into a Payment. The
 * factory gets fixed fakes for location, merchant location, device id, device name and a clock
 * frozen at zero, so every request field is predictable. One test reads cash request fields and
 * then pays by chip and by cash to check totals, card details, fees and change. The other test
 * changes the response status to check how unmapped statuses are handled.
 */
package com.squareup.sdk.reader2.services.payment

import android.location.Location
import com.squareup.deviceid.DeviceId
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.devicename.DeviceNameSettings
import com.squareup.location.LocationProvider
import com.squareup.receiving.SuccessOrFailure
import com.squareup.sdk.reader2.payment.Card
import com.squareup.sdk.reader2.payment.CurrencyCode
import com.squareup.sdk.reader2.payment.InputMethod
import com.squareup.sdk.reader2.payment.Money
import com.squareup.sdk.reader2.payment.Payment
import com.squareup.sdk.reader2.payment.PaymentParameters
import com.squareup.sdk.reader2.payment.PaymentProcessingFee
import com.squareup.sdk.reader2.shared.DateTimeFormat
import com.squareup.sdk.reader2.shared.MerchantLocationProvider
import com.squareup.util.Clock
import com.squareup.util.allMethodsThrowUnsupportedOperation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentsTest {
  /**
   * Positional arguments, so their order must match the constructor; the device name fake throws
   * on everything but get().
   */
  private val factory = CreatePaymentRequestFactory(
    Base64Encoder(),
    object : LocationProvider {
      override fun getLocation() = Location("gps").apply { latitude = 52.5; longitude = 13.4 }
    },
    object : MerchantLocationProvider { override fun merchantLocationId() = "merchant-location" },
    object : DeviceIdProvider {
      // The id is returned as an installation id, which the request later renders with a type
      // prefix, as asserted below.
      override fun getDeviceId(useSharedInstallationId: Boolean) = DeviceId.InstallationId("abc")
    },
    "installation-1",
    object : DeviceNameSettings by allMethodsThrowUnsupportedOperation(DeviceNameSettings::class.java, "not used") {
      // A blank name is used so that the request leaves device_name null rather than sending
      // whitespace.
      override fun get() = " "
    },
    DateTimeFormat(object : Clock {
      // The clock is frozen at zero so that any timestamps the request formats are fixed.
      override val currentTimeMillis = 0L
      override val elapsedRealtime = 0L
      override val uptimeMillis = 0L
    }),
    "6.1", 61
  )
  private val server = PaymentsServer()

  /**
   * The amount is 1000 cents with a 100 cent tip. The second argument gets the input method
   * appended, so CASH and CHIP requests differ there. The card number's last four digits are 1111.
   */
  private fun parameters(inputMethod: InputMethod, buyerSupplied: Money? = null) = CreatePaymentParameters(
    PaymentParameters(usd(1_000), "key-$inputMethod", tipMoney = usd(100), acceptPartialAuthorization = true),
    CreatePaymentParameters.SourceDataParameters(inputMethod, "4111111111111111".toByteArray(), buyerSupplied)
  )

  /**
   * The cast throws ClassCastException if the server answers with anything other than success,
   * which fails the test.
   */
  private fun pay(parameters: CreatePaymentParameters) = runBlocking {
    (server.createPayment(factory.createPaymentRequest(parameters)).awaitSuccessOrFailure() as SuccessOrFailure.HandleSuccess).response
  }

  @Test fun theRequestIsBuiltTheServerAnswersAndThePaymentHasItsFeesAndCard() {
    val cash = factory.createPaymentRequest(parameters(InputMethod.CASH, buyerSupplied = usd(2_000)))
    assertEquals("merchant-location" to "CASH", cash.location_id to cash.source_id)
    assertEquals(2_000L, cash.cash_details?.buyer_supplied_money?.amount)
    // Partial authorization was requested as true, yet the cash request carries false.
    assertFalse(cash.accept_partial_authorization!!)
    assertEquals("DEVICE_INSTALLATION_ID:abc", cash.device_details?.device_id)
    assertNull(cash.device_details?.device_name)
    // With no buyer-supplied money, the request has no cash_details at all.
    assertNull(factory.createPaymentRequest(parameters(InputMethod.CASH)).cash_details)

    val card = pay(parameters(InputMethod.CHIP)).toPayment()
    assertEquals(Payment.Status.COMPLETED, card.status)
    // 1000 plus the 100 tip gives 1100.
    assertEquals(Money(1_100, CurrencyCode.USD), card.totalMoney)
    assertEquals(Card.Brand.VISA to "1111", card.cardDetails!!.card.brand to card.cardDetails!!.card.lastFourDigits)
    // Exactly one fee is expected, of type INITIAL and 38 cents, as the server reports it.
    assertEquals(listOf(PaymentProcessingFee.Type.INITIAL to Money(38, CurrencyCode.USD)), card.processingFee.map { it.type to it.amountMoney })

    val change = pay(parameters(InputMethod.CASH, buyerSupplied = usd(2_000))).toPayment()
    // Change is the 2000 handed over minus the 1100 total, which is 900.
    assertEquals(Money(900, CurrencyCode.USD), change.cashDetails!!.changeBackMoney)
  }

  @Test fun anUnknownStatusBecomesUnknown() {
    // The response is copied with a status string that toPayment does not map, and it must come
    // back as UNKNOWN instead of failing.
    assertEquals(Payment.Status.UNKNOWN, pay(parameters(InputMethod.CHIP)).copy(status = "PENDING").toPayment().status)
  }

  private fun usd(cents: Long) = Money(cents, CurrencyCode.USD)
}
