package com.squareup.print.sections

import com.squareup.checkout.CartItem
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.payment.Order
import com.squareup.permissions.Employee
import com.squareup.print.ReceiptFormatter
import com.squareup.print.ThermalBitmapBuilder
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.common.Money
import com.squareup.scan.to.pay.ScanToPayDetails
import com.squareup.sdk.reader.api.R
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import com.squareup.text.PhoneNumberHelper
import com.squareup.util.Res
import java.text.DateFormat
import java.util.Date
import java.util.Locale

/** Two columns, the text on the left, an amount on the right. */
data class LabelAmountRow(val label: String, val amount: String) {
  fun render(builder: ThermalBitmapBuilder) = builder.twoColumnsLeftExpandingText(label, amount)
}

/** The top of a receipt: the business, the receipt's title, when it was made and by whom. */
data class HeaderSection(
  @JvmField val logoUrl: String?,
  @JvmField val businessName: String?,
  @JvmField val addressLines: List<String>,
  @JvmField val phoneNumber: String?,
  @JvmField val website: String?,
  @JvmField val twitter: String?,
  @JvmField val businessAbn: String?,
  @JvmField val eMoneyReprintLabel: String?,
  val title: String?,
  val date: String,
  val time: String,
  val employeeName: String?,
  @JvmField val formalReceiptTitle: String,
  @JvmField val formalReceiptName: String,
  @JvmField val formalReceiptDate: String
) {
  fun renderBitmap(builder: ThermalBitmapBuilder) {
    eMoneyReprintLabel?.let { builder.eMoneyReprintHeader(it) }
    logoUrl?.let { builder.logo(it, ThermalBitmapBuilder.SpaceSize.MEDIUM) }
    businessName?.let { builder.fullWidthHeadlineText(it) }
    (addressLines + listOfNotNull(phoneNumber, website, twitter, businessAbn)).forEach { builder.centeredText(it) }
    builder.mediumSpace()
    title?.let { builder.fullWidthCenteredHeadlineText(it) }
    builder.twoColumnsLeftExpandingText(date, time)
    employeeName?.let { builder.fullWidthText(it) }
    builder.mediumDivider()
  }

  companion object {
    /**
     * The header of a receipt made at [date]: titled as a receipt (or, with refunds, a refunded
     * one; for EFTPOS, a tax invoice) where its type shows; e-money receipts say they are reprints.
     */
    @JvmStatic fun createSection(
      settings: AccountStatusSettings,
      formatter: ReceiptFormatter,
      date: Date,
      employee: Employee?,
      showsTransactionType: Boolean,
      hasRefunds: Boolean,
      isFelica: Boolean,
      features: Features,
      isEftpos: Boolean
    ): HeaderSection {
      val location = settings.merchantLocationSettings
      val title = when {
        !showsTransactionType -> null
        hasRefunds -> R.string.receipt_title_refunded
        isEftpos -> R.string.buyer_printed_receipt_tax_invoice
        else -> R.string.buyer_printed_receipt_title
      }?.let { formatter.getString(it) }
      val dateText = formatter.getDateDetailString(date)
      return HeaderSection(
        location.logoUrl, location.businessName, location.addressLines,
        formatter.phoneNumberOrNull(location.phoneNumber), location.website, location.twitter, location.businessAbn,
        if (isFelica) formatter.getString(R.string.receipt_emoney_reprint) else null,
        title, dateText, formatter.getTimeDetailStringWithoutSeconds(date), employee?.firstName,
        formatter.getString(R.string.buyer_printed_receipt_title), "", dateText
      )
    }
  }
}

/** Who receives the order and how: the recipient's label (deliver to …), name, address and phone. */
data class FulfillmentSection(
  val label: String?,
  val recipientName: String?,
  val recipientAddress: String?,
  val recipientPhoneNumber: String?,
  val fulfillmentTime: String?
) {
  fun renderBitmap(builder: ThermalBitmapBuilder) {
    label?.let { builder.fullWidthMediumText(it) }
    listOfNotNull(recipientName, recipientAddress, recipientPhoneNumber, fulfillmentTime).forEach { builder.fullWidthText(it) }
  }

  companion object {
    /** The bills OrderDetails carries no fulfillment here, so a receipt shows none. */
    @Suppress("UNUSED_PARAMETER")
    fun fromOrderDetails(
      orderDetails: Cart.FeatureDetails.OrderDetails,
      phoneNumbers: PhoneNumberHelper,
      dateFormat: DateFormat,
      timeFormat: DateFormat,
      locale: Locale,
      res: Res
    ): FulfillmentSection? = null
  }
}

/** What the chip of a card said of the payment. */
data class EmvSection(
  val applicationPreferredName: String?,
  val applicationId: String?,
  val applicationTransactionCounter: String?,
  val primaryApplicationSequenceNumber: String?,
  val cardholderVerificationMethodUsed: String?
) {
  fun renderBitmap(builder: ThermalBitmapBuilder) = listOfNotNull(
    applicationPreferredName, applicationId, applicationTransactionCounter, primaryApplicationSequenceNumber,
    cardholderVerificationMethodUsed
  ).forEach { builder.singleColumn(it) }
}

/** A note printed above the items: the payment's note, then the items' notes. */
data class HeaderNoteSection(val notes: List<String>) {
  fun renderBitmap(builder: ThermalBitmapBuilder) = notes.forEach { builder.fullWidthText(it) }

  companion object {
    @JvmStatic fun fromItems(items: List<CartItem>, paymentNote: String?): HeaderNoteSection? =
      (listOf(paymentNote) + items.filter { !it.isVoided }.map { it.notes })
        .filterNot { it.isNullOrBlank() }.map { it!! }
        .takeIf { it.isNotEmpty() }?.let { HeaderNoteSection(it) }
  }
}

/** A note of the tender. */
data class TenderNoteSection(val note: String) {
  fun renderBitmap(builder: ThermalBitmapBuilder) = builder.fullWidthText(note)
}

/** A loyalty program's own text. */
data class CustomLoyaltyTextSection(val text: String) {
  fun renderBitmap(builder: ThermalBitmapBuilder) {
    builder.lightDivider()
    builder.centeredText(text)
  }
}

/** The receipt number as a barcode. */
data class BarcodeSection(val text: String) {
  fun renderBitmap(builder: ThermalBitmapBuilder) = builder.barcode(text)
}

/** The code that the buyer scans to pay the order. */
data class ScanToPaySection(val scanToPayDetails: ScanToPayDetails) {
  fun renderBitmap(builder: ThermalBitmapBuilder) = builder.lightDivider()
}

/** The refunds made of a tender, each with its date, amount, reason and number. */
data class RefundsSection(@JvmField val successfulRefunds: List<RefundSection>) {
  data class RefundSection(val date: String?, val amount: String, val reason: String?, val sequentialNumber: String?)

  fun renderBitmap(builder: ThermalBitmapBuilder) = successfulRefunds.forEach {
    builder.twoColumnsLeftExpandingText(it.date.orEmpty(), it.amount)
    listOfNotNull(it.reason, it.sequentialNumber).forEach { line -> builder.fullWidthText(line) }
  }
}

/**
 * The bottom of a receipt: whose copy it is, the formal receipt's closing texts, the business's
 * tax ids, and the device and version that printed it.
 */
data class FooterSection(
  val copyLabel: String?,
  @JvmField val formalReceiptItemListHeader: String,
  @JvmField val formalReceiptItemListConfirmation: String,
  @JvmField val businessIds: List<String>,
  val deviceLine: String
) {
  fun renderBitmap(builder: ThermalBitmapBuilder) {
    builder.mediumSpace()
    copyLabel?.let { builder.centeredText(it) }
    businessIds.forEach { builder.centeredText(it) }
    builder.centeredText(deviceLine)
  }

  companion object {
    /** A receipt's footer: the merchant's copy when [isDuplicate] or signed, the buyer's else. */
    @JvmStatic fun fromOrderAndTipForReceipt(
      settings: AccountStatusSettings, formatter: ReceiptFormatter, order: Order, features: Features,
      isSigRequired: Boolean, isDuplicate: Boolean, isHistorical: Boolean, deviceIdProvider: DeviceIdProvider,
      posVersion: String, tip: Money?
    ) = create(
      settings, formatter,
      if (isDuplicate || isSigRequired) R.string.receipt_merchant_copy else R.string.receipt_customer_copy,
      deviceIdProvider, posVersion
    )

    @JvmStatic fun fromOrderForBill(
      settings: AccountStatusSettings, formatter: ReceiptFormatter, order: Order, features: Features,
      isBuyerCopy: Boolean, isPendingCapture: Boolean, isOffline: Boolean, deviceIdProvider: DeviceIdProvider,
      posVersion: String
    ) = create(settings, formatter, null, deviceIdProvider, posVersion)

    @JvmStatic fun fromOrderForReceipt(
      settings: AccountStatusSettings, formatter: ReceiptFormatter, order: Order, features: Features,
      isBuyerCopy: Boolean, isPendingCapture: Boolean, isOffline: Boolean, deviceIdProvider: DeviceIdProvider,
      posVersion: String
    ) = create(
      settings, formatter, if (isBuyerCopy) R.string.receipt_customer_copy else R.string.receipt_merchant_copy,
      deviceIdProvider, posVersion
    )

    private fun create(
      settings: AccountStatusSettings,
      formatter: ReceiptFormatter,
      copyLabel: Int?,
      deviceIdProvider: DeviceIdProvider,
      posVersion: String
    ) = FooterSection(
      copyLabel?.let { formatter.getString(it) },
      formatter.getString(R.string.receipt_formal_item_list_header),
      formatter.getString(R.string.receipt_formal_item_list_confirmation),
      settings.getTaxIds().orEmpty().map { formatter.taxId(it.name, it.number) },
      "${deviceIdProvider.getDeviceId().id} $posVersion"
    )
  }
}
