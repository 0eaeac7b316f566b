/*
 * Turns receipt and ticket values into display strings in the current locale override, reading its
 * resources and locale afresh on each call, so a locale change applies to the next string
 * formatted. Most optional fields go through labeled, which drops null or blank values and
 * otherwise fills the value into a phrase under its "value" key. Dates and times use
 * java.text.DateFormat styles in that same locale, and money gets a new locale formatter per call.
 */
package com.squareup.print

import androidx.core.util.Pair
import com.squareup.CountryCode
import com.squareup.locale.LocaleOverrideFactory
import com.squareup.money.ForTaxPercentage
import com.squareup.money.LocaleMoneyFormatter
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.settings.server.Features
import com.squareup.text.ForPercentage
import com.squareup.text.Formatter
import com.squareup.text.PhoneNumberHelper
import com.squareup.util.Percentage
import com.squareup.util.Res
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DateFormat
import java.util.Date
import javax.inject.Inject

/** Formats the texts of receipts and tickets in the language of [localeOverrideFactory]. */
class ReceiptFormatter @Inject constructor(
  private val localeOverrideFactory: LocaleOverrideFactory,
  private val phoneNumbers: PhoneNumberHelper,
  @ForPercentage private val percentageFormatter: Formatter<Percentage>,
  @ForTaxPercentage private val taxFormatter: Formatter<Percentage>,
  private val features: Features,
  val countryCode: CountryCode
) {
  val res: Res get() = localeOverrideFactory.res
  private val locale get() = localeOverrideFactory.locale

  fun getString(id: Int): String = res.getString(id)

  /**
   * The lambda hands the formatter the current locale, so the amount follows the override in force
   * when this is called.
   */
  fun formatMoney(money: Money?): String = LocaleMoneyFormatter { locale }.format(money)

  /**
   * Null gives null; this and taxPercentage differ only in the injected formatter they use.
   */
  fun percentage(percentage: Percentage?): String? = percentage?.let { percentageFormatter.format(it).toString() }

  fun taxPercentage(percentage: Percentage?): String? = percentage?.let { taxFormatter.format(it).toString() }

  fun phoneNumberOrNull(phoneNumber: String?): String? = phoneNumbers.format(phoneNumber)

  fun getDateDetailString(date: Date): String = DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(date)

  /**
   * MEDIUM time style includes seconds and SHORT omits them; the exact pattern depends on the
   * locale.
   */
  fun getTimeDetailStringWithSeconds(date: Date): String =
    DateFormat.getTimeInstance(DateFormat.MEDIUM, locale).format(date)

  fun getTimeDetailStringWithoutSeconds(date: Date): String =
    DateFormat.getTimeInstance(DateFormat.SHORT, locale).format(date)

  /**
   * The medium date and the short time (without seconds), joined by one space.
   */
  fun getDateTimeDetailString(date: Date): String =
    "${getDateDetailString(date)} ${getTimeDetailStringWithoutSeconds(date)}"

  fun ticketNameOrBlank(ticketName: String?): String = ticketName.orEmpty()

  /**
   * Like the other labeled helpers, this gives null for a null or blank value, so the caller can
   * leave the line out.
   */
  fun ticketNameOrNull(ticketName: String?): String? = labeled(R.string.buyer_printed_receipt_ticket, ticketName)

  /**
   * A null or blank name falls back to the no-name string, so the title always has text.
   */
  fun ticketNameTitle(ticketName: String?): String = ticketName?.takeIf { it.isNotBlank() } ?: getString(R.string.ticket_no_name)

  fun customerNameOrNull(name: String?): String? = labeled(R.string.buyer_printed_receipt_customer_name, name)

  fun receiptNumber(receiptNumber: String?): String? = labeled(R.string.buyer_printed_receipt_number, receiptNumber)

  /** The receipt numbers of a ticket's tenders; empty for none. */
  fun receiptNumber(receiptNumbers: List<String>): String = receiptNumber(receiptNumbers.joinToString(", ")).orEmpty()

  fun authorizationCodeOrNull(code: String?): String? = labeled(R.string.buyer_printed_receipt_authorization_number, code)

  fun sequentialTenderNumber(number: String?): String? = labeled(R.string.buyer_printed_receipt_invoice_number, number)

  fun simplifiedInvoiceNumber(number: String?): String? =
    labeled(R.string.buyer_printed_receipt_simplified_invoice_number, number)

  fun refundInvoiceNumber(number: String?): String? = labeled(R.string.buyer_printed_receipt_refund_invoice_number, number)

  /**
   * Unlike the labeled helpers, this never gives null: a missing name or number becomes empty text
   * and the phrase still prints.
   */
  fun taxId(name: String?, number: String?): String =
    res.phrase(R.string.buyer_printed_receipt_tax_id).put("name", name.orEmpty()).put("value", number.orEmpty())
      .format().toString()

  fun applicationIdOrNull(id: String?): String? = labeled(R.string.buyer_printed_receipt_aid, id)

  fun applicationTransactionCounterOrNull(counter: String?): String? =
    labeled(R.string.buyer_printed_receipt_application_transaction_counter, counter)

  fun primaryApplicationSequenceNumberOrNull(number: String?): String? =
    labeled(R.string.buyer_printed_receipt_primary_application_sequence_number, number)

  /** How the buyer was verified: by PIN, on their device, or (null) by signature or not at all. */
  fun cardholderVerificationMethodUsedOrNull(method: String?): String? = when (method) {
    "PIN" -> getString(R.string.buyer_printed_receipt_verification_method_pin)
    "ON_DEVICE" -> getString(R.string.buyer_printed_receipt_verification_method_on_device)
    else -> null
  }

  /**
   * A blank name becomes null, so the caller can skip the line.
   */
  fun deviceNameOrNull(deviceName: String?): String? = deviceName?.takeIf { it.isNotBlank() }

  fun ticketQuantityX(): String = getString(R.string.ticket_quantity_x)

  fun ticketReprint(): String = getString(R.string.ticket_reprint)

  fun voidLabel(): String = getString(R.string.ticket_void)

  /**
   * Both parts of the pair must be non-null; the !! operators throw a NullPointerException
   * otherwise.
   */
  fun ticketIndexLabelOrNull(indexTotalPair: Pair<Int, Int>?): String? = indexTotalPair?.let {
    res.phrase(R.string.ticket_index).put("index", it.first!!).put("total", it.second!!).format().toString()
  }

  /**
   * Returns the quantity text unchanged.
   */
  fun quantity(quantity: String): String = quantity

  /** [quantity] of a unit, with the unit's [precision] of decimals, as "1.50 kg". */
  fun unitQuantity(quantity: String?, precision: Int, unitAbbreviation: String): String =
    "${(quantity?.toBigDecimalOrNull() ?: BigDecimal.ONE).setScale(precision, RoundingMode.HALF_UP).toPlainString()} $unitAbbreviation".trim()

  /** A label and the value it introduces, as "Receipt #A1B2"; null without a value. */
  private fun labeled(id: Int, value: String?): String? = value?.takeIf { it.isNotBlank() }?.let {
    res.phrase(id).put("value", it).format().toString()
  }
}
