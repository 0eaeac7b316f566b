package com.squareup.sdk.reader2.services.payment

import com.squareup.protos.connect.v2.AuxiliaryInfo
import com.squareup.protos.connect.v2.DeviceCredential
import com.squareup.protos.connect.v2.HealthcareDetails
import com.squareup.sdk.reader2.payment.ExternalPaymentDetails
import com.squareup.sdk.reader2.payment.InputMethod
import com.squareup.sdk.reader2.payment.Money
import com.squareup.sdk.reader2.payment.PaymentParameters

/** What a payment request is created from. */
class CreatePaymentParameters(
  val paymentParameters: PaymentParameters,
  val sourceDataParameters: SourceDataParameters,
  val cardPresentOptions: CardPresentOptions = CardPresentOptions(false, FallbackType.NONE),
  val paymentAttribution: PaymentAttribution = PaymentAttribution(),
  val offline: Boolean = false
) {
  /** Whether a chip reader was there, and why a chip card was swiped, if it was. */
  data class CardPresentOptions(val isEmvReaderPresent: Boolean, val fallbackType: FallbackType)

  /** What the payment is attributed to, and the device's credential. */
  data class PaymentAttribution(
    val revenueAssociationTags: List<String> = emptyList(),
    val auxiliaryInfo: List<AuxiliaryInfo> = emptyList(),
    val requestContextToken: String? = null,
    val deviceCredential: DeviceCredential? = null,
    val terminalCheckoutId: String? = null,
    val applicationId: String? = null,
    val healthcareDetails: HealthcareDetails? = null
  )

  /** Where the money comes from: the card data that a reader read, cash, or another way. */
  class SourceDataParameters(
    val inputMethod: InputMethod,
    val cardData: ByteArray? = null,
    val buyerSuppliedMoney: Money? = null,
    val externalPaymentDetails: ExternalPaymentDetails? = null
  ) {
    /** The payment's source: "CASH", "EXTERNAL", or the card data in base 64. */
    fun createSource(base64Encoder: Base64Encoder): String = when (inputMethod) {
      InputMethod.CASH -> "CASH"
      InputMethod.EXTERNAL -> "EXTERNAL"
      else -> base64Encoder.encode(requireNotNull(cardData) { "No card data for $inputMethod." })
    }
  }

  /** The EBT account that a benefits card pays from. */
  enum class EbtAccountType {
    FOOD_STAMP, CASH_BENEFIT
  }

  /** Why a chip card was swiped instead of dipped: not at all, by the card scheme's rule, or a failed chip read. */
  enum class FallbackType {
    NONE, SCHEME, TECHNICAL
  }
}
