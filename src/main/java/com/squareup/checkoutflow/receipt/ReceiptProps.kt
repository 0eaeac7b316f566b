/*
 * Holds the immutable inputs for the receipt screen: payment identifiers, buyer locale and
 * country, display and printing flags, and receipt settings. Nested sealed types model each
 * choice: email and SMS receipt defaults, whether a customer is attached, email opt-in copy and
 * order-notification opt-in. Those nested types implement Parcelable; the outer data class does
 * not. Two flags are read from receiptEnabled when the object is built.
 */
package com.squareup.checkoutflow.receipt

import android.os.Parcelable
import com.squareup.CountryCode
import com.squareup.checkoutflow.datamodels.CheckoutSettingConfigurations
import com.squareup.checkoutflow.datamodels.PaymentTypeInfo
import com.squareup.checkoutflow.datamodels.receipt.ReceiptInfo
import com.squareup.protos.client.rolodex.Contact
import com.squareup.ui.model.resources.PhraseModel
import com.squareup.ui.model.resources.TextModel
import java.util.Locale
import kotlinx.parcelize.Parcelize

data class ReceiptProps(
  val serverId: String?,
  val paymentId: String?,
  val isCheckoutComplete: Boolean,
  val canClickAnywhereToContinue: Boolean,
  val showAddCardButton: Boolean,
  val countryCode: CountryCode,
  val displayName: String?,
  val receiptEnabled: CheckoutSettingConfigurations.ReceiptConfiguration.ReceiptEnabled,
  val buyerLocale: Locale,
  val paymentTypeInfo: PaymentTypeInfo,
  val receiptInfo: ReceiptInfo,
  val customerForPayment: CustomerForPayment,
  val emailReceiptDefaults: EmailReceiptDefaults,
  val smsReceiptDefaults: SmsReceiptDefaults,
  val showCcpaNotice: Boolean,
  val emailOptInConfig: EmailOptInConfig,
  val printedReceiptData: PrintedReceiptData?,
  val orderNotificationsOptInConfig: OrderNotificationsOptInConfig,
  val paymentCompleteButtonText: TextModel<CharSequence>?,
  val performPrinting: Boolean,
  val showCustomerButton: Boolean,
  val includePostAuthDiscountInTenderAmount: Boolean,
  val paymentConfigAllowsFormalReceipt: Boolean
) {
  /**
   * These are body properties, so equals, hashCode and toString ignore them. copy() rebuilds them
   * from whatever receiptEnabled it is given.
   */
  val supportsSms = receiptEnabled.supportsSms
  val hidePrintedReceipt = receiptEnabled.hidePrintedReceipt

  sealed class EmailReceiptDefaults : Parcelable {
    /**
     * Defaults to null, which is what NoEmailReceiptDefault exposes. Callers can read an address
     * without matching on the subtype.
     */
    open val maybeEmailAddress: String? = null

    @Parcelize
    object NoEmailReceiptDefault : EmailReceiptDefaults()

    @Parcelize
    data class ValidEmailReceiptDefault(val emailAddress: String) : EmailReceiptDefaults() {
      override val maybeEmailAddress = emailAddress
    }

    @Parcelize
    data class ObfuscatedEmailReceiptDefault(
      val obfuscatedEmailAddress: String,
      val emailId: String
    ) : EmailReceiptDefaults() {
      override val maybeEmailAddress = obfuscatedEmailAddress
    }
  }

  sealed class SmsReceiptDefaults : Parcelable {
    open val maybePhoneNumber: String? = null

    @Parcelize
    object NoSmsReceiptDefault : SmsReceiptDefaults()

    @Parcelize
    data class ValidSmsReceiptDefault(val phoneNumber: String) : SmsReceiptDefaults() {
      override val maybePhoneNumber = phoneNumber
    }

    @Parcelize
    data class ObfuscatedSmsReceiptDefault(
      val obfuscatedPhoneNumber: String,
      val phoneId: String
    ) : SmsReceiptDefaults() {
      override val maybePhoneNumber = obfuscatedPhoneNumber
    }
  }

  sealed class CustomerForPayment : Parcelable {
    @Parcelize
    data class HasCustomer(val customerContact: Contact?) : CustomerForPayment()

    @Parcelize
    object NoCustomer : CustomerForPayment()
  }

  sealed class EmailOptInConfig : Parcelable {
    @Parcelize
    data class ShowEmailSingleOptIn(
      val incentiveCopy: PhraseModel,
      val checkboxCopy: String
    ) : EmailOptInConfig()

    @Parcelize
    data class ShowEmailDoubleOptIn(
      val incentiveCopy: PhraseModel,
      val firstCheckboxCopy: String,
      val secondCheckboxCopy: String
    ) : EmailOptInConfig()

    @Parcelize
    object NoEmailOptIn : EmailOptInConfig()
  }

  sealed class OrderNotificationsOptInConfig : Parcelable {
    @Parcelize
    data class ShowOrderNotificationsOptIn(val billClientId: String) : OrderNotificationsOptInConfig()

    @Parcelize
    object NoOrderNotificationsOptIn : OrderNotificationsOptInConfig()
  }
}
