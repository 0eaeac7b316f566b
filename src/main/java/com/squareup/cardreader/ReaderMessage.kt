/*
 * Declares the messages that the app sends to a smart reader, grouped by reader feature. Each
 * sealed class gathers one feature's inputs and is a ReaderInput, so code that takes a
 * ReaderMessage can branch over the sealed types exhaustively. Outputs implement ReaderOutput
 * instead, as the secure session feature's output does. The messages that carry a ByteArray are
 * plain classes, not data classes, so two of them with equal bytes are not equal and print no
 * contents.
 */
package com.squareup.cardreader

import com.squareup.securetouch.SecureTouchApplicationEvent

/** What goes between the app and a smart reader: inputs to it, outputs from it. */
sealed interface ReaderMessage {
  interface ReaderInput : ReaderMessage

  interface ReaderOutput : ReaderMessage
}

/** An error that a reader reports. */
enum class ReaderError

sealed class UserInteractionFeatureMessage : ReaderMessage.ReaderInput {
  /** Makes the reader show itself (light or sound). */
  object Identify : UserInteractionFeatureMessage()
}

sealed class PaymentFeatureMessage : ReaderMessage.ReaderInput {
  data class EnableSwipePassthrough(val enable: Boolean) : PaymentFeatureMessage()

  data class StartEmvPaymentInteraction(
    val amountAuthorized: Long,
    val transactionType: EmvPaymentInteraction.TransactionType,
    val currentTimeMillis: Long
  ) : PaymentFeatureMessage()

  /**
   * This has the same fields as StartEmvPaymentInteraction. The message type alone tells the
   * reader that the payment is store-and-forward, where EmvPaymentInteraction carries a flag
   * instead.
   */
  data class StartStoreAndForwardEmvPaymentInteraction(
    val amountAuthorized: Long,
    val transactionType: EmvPaymentInteraction.TransactionType,
    val currentTimeMillis: Long
  ) : PaymentFeatureMessage()

  data class GetCardInfo(val timeMillis: Long) : PaymentFeatureMessage()

  data class SendReaderPowerupHint(val timeoutSeconds: Int) : PaymentFeatureMessage()

  object CancelPayment : PaymentFeatureMessage()

  data class SelectApplication(val application: EmvApplication) : PaymentFeatureMessage()

  data class SelectAccountType(val accountType: AccountType) : PaymentFeatureMessage()

  /**
   * The ARPC is a List<Byte>, not a ByteArray, so this data class compares and hashes by content.
   */
  data class ProcessARPC(val arpc: List<Byte>) : PaymentFeatureMessage()

  /** The account that a buyer picks for a debit card. */
  enum class AccountType {
    /**
     * LcrEnumUtilities.toPosEnum maps each of the library's four account types onto these entries,
     * so adding an entry here means adding a branch there.
     */
    DEFAULT,
    SAVINGS,
    CHEQUING,
    CREDIT
  }
}

sealed class EcrFeatureMessage : ReaderMessage.ReaderInput {
  class EcryptEcrPinEntry(val pinBlock: ByteArray, val pseudoPanBlock: ByteArray) : EcrFeatureMessage()

  class EcrExtractPan(val authorizationData: ByteArray) : EcrFeatureMessage()
}

sealed class SecureSessionFeatureMessage : ReaderMessage.ReaderInput {
  object PinPadReset : SecureSessionFeatureMessage()

  data class OnPinDigitEntered(val digit: Int) : SecureSessionFeatureMessage()

  object OnPinBypass : SecureSessionFeatureMessage()

  object SubmitPinBlock : SecureSessionFeatureMessage()
}

sealed class SecureTouchFeatureMessage : ReaderMessage.ReaderInput {
  data class OnSecureTouchApplicationEvent(val event: SecureTouchApplicationEvent) : SecureTouchFeatureMessage()
}

sealed class TmnInteraction : ReaderMessage.ReaderInput {
  data class StartTmnPaymentInteraction(
    val requestType: TmnRequestType,
    val transactionId: String,
    val brandId: TmnBrandId,
    val amountAuthorized: Long
  ) : TmnInteraction()

  class TmnSendBytesToReader(val bytes: ByteArray) : TmnInteraction()

  object AckTmnWriteNotify : TmnInteraction()

  object CancelTmnRequest : TmnInteraction()

  class StartTmnMiryo(val miryoData: ByteArray, val miryoTransactionId: String) : TmnInteraction()

  /**
   * TmnPaymentInteraction.RequestType is converted to this with valueOf(name), so renaming or
   * removing an entry here makes that conversion throw IllegalArgumentException.
   */
  enum class TmnRequestType {
    PAYMENT,
    REFUND,
    CHECK_BALANCE,
    TEST_PAYMENT
  }

  /**
   * The conversion from CrsTmnBrandId strips the TMN_BRAND_ID_ prefix and calls valueOf. A library
   * brand whose rest of name has no entry here throws IllegalArgumentException.
   */
  enum class TmnBrandId {
    SUICA,
    ID,
    QUICPAY
  }
}
