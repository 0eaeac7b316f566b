/*
 * Runs ApiCheckoutWorkflow end to end with a swipe reader and an in-process payments server. The
 * workflow is rendered on an unconfined dispatcher, so work set off by the swipe runs on the test
 * thread and its results can be read right after. The swipe leads the workflow to send a
 * CreatePaymentRequest through a PaymentsService that records it and passes it on to the server.
 * The test then checks that delayed capture turns autocomplete off and that the note is carried.
 * It also checks that the Paid output names the payment the server stored, with status APPROVED.
 */
package com.squareup.sdk.reader.checkout

import android.app.Application
import com.squareup.CountryCode
import com.squareup.Pan
import com.squareup.cdx.payment.SwipeReaderDevice
import com.squareup.checkoutflow.core.manualcardentry.RealManualCardEntryWorkflow
import com.squareup.checkoutflow.core.upsellbanner.UpsellBannerHelper
import com.squareup.cnp.CnpFeesMessageHelper_Factory
import com.squareup.cnp.LinkSpanDataHelper
import com.squareup.core.location.LastKnownLocationProvider
import com.squareup.deviceid.DeviceId
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.devicename.DeviceNameSettings
import com.squareup.money.LocaleMoneyFormatter
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.receiving.ReceivedResponse
import com.squareup.sdk.reader2.services.payment.Base64Encoder
import com.squareup.sdk.reader2.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.reader2.services.payment.PaymentsServer
import com.squareup.sdk.reader2.services.payment.PaymentsService
import com.squareup.sdk.reader2.shared.DateTimeFormat
import com.squareup.sdk.reader2.shared.MerchantLocationProvider
import com.squareup.server.account.status.ProcessingFee
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import com.squareup.settings.server.PaymentSettings
import com.squareup.text.RateFormatter
import com.squareup.ui.crm.flow.none
import com.squareup.user.MerchantCountryCodeProvider
import com.squareup.util.AndroidRes
import com.squareup.util.Clock
import com.squareup.workflow1.renderWorkflowIn
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences
import shadow.com.squareup.Card

@RunWith(RobolectricTestRunner::class)
class ApiCheckoutWorkflowTest {
  private val application = RuntimeEnvironment.getApplication() as Application
  /**
   * Every flag reads false. The remaining Features members are delegated to none<Features>().
   */
  private val features = object : Features by none<Features>() {
    override fun isEnabled(feature: Features.Feature) = false
  }
  private val settings = object : AccountStatusSettings by none<AccountStatusSettings>() {
    // All three fees are null and postal code collection is off, so the card-entry fee message has
    // no fee to show.
    override val paymentSettings = object : PaymentSettings {
      override val cpFee = null
      override val cnpFee: ProcessingFee? = null
      override val cofFee = null
      override val collectCnpPostalCode = false
    }
  }
  private val moneyFormatter = LocaleMoneyFormatter { Locale.US }
  /**
   * The same reader object is handed to the workflow, so reader.swipe in the test is what drives
   * the checkout.
   */
  private val reader = SwipeReaderDevice()
  private val server = PaymentsServer()
  private val requests = mutableListOf<CreatePaymentRequest>()
  private val workflow = ApiCheckoutWorkflow(
    RealManualCardEntryWorkflow(
      features, moneyFormatter,
      CnpFeesMessageHelper_Factory.newInstance(application, features, RateFormatter(moneyFormatter), settings, LinkSpanDataHelper(), AndroidRes(application.resources)),
      UpsellBannerHelper(application.resources, features, RxSharedPreferences.create(application.getSharedPreferences("device", 0)))
    ),
    reader,
    CreatePaymentRequestFactory(
      Base64Encoder(), LastKnownLocationProvider(application),
      object : MerchantLocationProvider { override fun merchantLocationId(): String? = null },
      object : DeviceIdProvider {
        override fun getDeviceId(useSharedInstallationId: Boolean) = DeviceId.InstallationId("abc")
      },
      "installation-1",
      object : DeviceNameSettings by none<DeviceNameSettings>() { override fun get() = "Till" },
      DateTimeFormat(object : Clock {
        // The clock reads zero for every value, so dates built from it do not change between runs.
        override val currentTimeMillis = 0L
        override val elapsedRealtime = 0L
        override val uptimeMillis = 0L
      }),
      "1.7.7", 1
    ),
    object : PaymentsService {
      // Records each request the workflow sends, after passing it to the server. The test expects
      // exactly one.
      override fun createPayment(request: CreatePaymentRequest) = server.createPayment(request).also { requests += request }
    },
    moneyFormatter, settings, object : MerchantCountryCodeProvider { override val countryCode = CountryCode.US }
  )
  private val outputs = mutableListOf<ApiCheckoutOutput>()

  /**
   * Props are 1250 cents USD with the note Coffee. delayCapture is the only field the test
   * chooses.
   */
  private fun start(delayCapture: Boolean) = renderWorkflowIn(
    workflow, CoroutineScope(Dispatchers.Unconfined),
    MutableStateFlow(ApiCheckoutProps(Money(1250L, CurrencyCode.USD), "Coffee", delayCapture, false, 0L))
  ) { outputs += it }

  /**
   * The expiry is split into its first two characters as the month and the rest as the year, so
   * 1299 gives month 12 and year 99.
   */
  private fun card(expiry: String) =
    Card.Builder().pan(Pan.fromUnmaskedDigits("4111111111111111")).brand(Card.Brand.VISA).inputType(Card.InputType.R4)
    .expirationMonth(expiry.take(2)).expirationYear(expiry.drop(2)).build()

  /** The payment that the server holds for [request]'s idempotency key. */
  private fun paymentOf(request: CreatePaymentRequest) =
    (server.createPayment(request).blocking() as ReceivedResponse.Okay).response

  @Test fun aCardWithDelayedCaptureIsOnlyAuthorized() {
    start(delayCapture = true)
    reader.swipe(card("1299"))

    // single fails unless the swipe led to exactly one payment request.
    val request = requests.single()
    // Delayed capture shows up as autocomplete false on the request.
    assertFalse(request.autocomplete!!)
    assertEquals("Coffee", request.note)
    val payment = paymentOf(request)
    // Pairing the values checks both in one assertion: the Paid output's transaction id must equal
    // the server payment's id, and that payment must be APPROVED.
    assertEquals((outputs.single() as ApiCheckoutOutput.Paid).result.transactionId to "APPROVED", payment.id to payment.status)
  }
}
