package com.squareup.cardreader

import com.squareup.cardreader.lcr.CrPaymentAccountType

/** The battery of a reader: what it reports of its charge. */
class CardReaderBatteryInfo

/** What a reader reports when it asks for a PIN on the app's screen. */
class PinRequestData

/** How long the steps of a payment took on the reader. */
class PaymentTimings

/** Logs a reader's own events. */
interface ReaderEventLogger {
  /** An event that the reader's firmware logged. */
  class FirmwareEventLog

  /** The speed of the reader's link. */
  class CommsRate
}

object LcrEnumUtilities {
  /** The account type that the app's reader messages carry for the card reader library's. */
  @JvmStatic
  fun toPosEnum(accountType: CrPaymentAccountType): PaymentFeatureMessage.AccountType = when (accountType) {
    CrPaymentAccountType.CR_PAYMENT_ACCOUNT_TYPE_DEFAULT -> PaymentFeatureMessage.AccountType.DEFAULT
    CrPaymentAccountType.CR_PAYMENT_ACCOUNT_TYPE_SAVINGS -> PaymentFeatureMessage.AccountType.SAVINGS
    CrPaymentAccountType.CR_PAYMENT_ACCOUNT_TYPE_CHEQUING -> PaymentFeatureMessage.AccountType.CHEQUING
    CrPaymentAccountType.CR_PAYMENT_ACCOUNT_TYPE_CREDIT -> PaymentFeatureMessage.AccountType.CREDIT
  }
}
