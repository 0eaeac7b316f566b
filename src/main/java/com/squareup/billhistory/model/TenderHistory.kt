/*
 * Models the tenders of a past bill for receipts and history. The abstract base keeps the fields
 * every tender shares and the tip arithmetic, and each subclass names itself on a receipt from
 * string resources. Of the subclasses here, cash and other tenders pass a null tip to the base,
 * only the other tender passes a note, and the card tender adds its brand, suffix and the EMV or
 * Felica details of the read.
 */
package com.squareup.billhistory.model

import com.squareup.money.MoneyMath
import com.squareup.protos.client.bills.CardTender
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.api.R
import com.squareup.text.CardBrandResources
import com.squareup.util.Res
import java.util.Date
import shadow.com.squareup.Card

/** A tender of a past bill: [amount] includes its [tipAmount]. */
abstract class TenderHistory(
  @JvmField val id: String,
  @JvmField val timestamp: Date,
  @JvmField val employeeToken: String?,
  @JvmField val receiptNumber: String?,
  @JvmField val sequentialTenderNumber: String?,
  @JvmField val amount: Money,
  private val tipAmount: Money?,
  private val note: String?
) {
  fun getNote(): String? = note

  fun tip(): Money? = tipAmount

  /**
   * Subtracts the tip from amount through MoneyMath.subtractNullSafe, so an amount of 1000 with a
   * tip of 150 gives 850; the !! throws if that call returns null.
   */
  fun amountExcludingTip(): Money = MoneyMath.subtractNullSafe(amount, tipAmount)!!

  /**
   * Each subclass resolves this from its own string resource, so the caller's Res decides the
   * language.
   */
  abstract fun getReceiptTenderName(res: Res): String

  /** What identifies the tender on a receipt, such as a card's last digits. */
  open fun getDescriptionForReceipts(res: Res): CharSequence = ""
}

/**
 * tenderedAmount and changeAmount are kept apart from amount, and the base gets null for both tip
 * and note.
 */
class CashTenderHistory(
  id: String, timestamp: Date, employeeToken: String?, receiptNumber: String?, sequentialTenderNumber: String?,
  amount: Money,
  @JvmField val tenderedAmount: Money,
  @JvmField val changeAmount: Money
) : TenderHistory(id, timestamp, employeeToken, receiptNumber, sequentialTenderNumber, amount, null, null) {
  override fun getReceiptTenderName(res: Res) = res.getString(R.string.buyer_printed_receipt_tender_cash)
}

/**
 * Passes its note to the base, but no tip.
 */
class OtherTenderHistory(
  id: String, timestamp: Date, employeeToken: String?, receiptNumber: String?, sequentialTenderNumber: String?,
  amount: Money,
  note: String?
) : TenderHistory(id, timestamp, employeeToken, receiptNumber, sequentialTenderNumber, amount, null, note) {
  override fun getReceiptTenderName(res: Res) = res.getString(R.string.buyer_printed_receipt_tender_other)
}

/** A card tender, with the card's details and those of its EMV or Felica read. */
class CreditCardTenderHistory @JvmOverloads constructor(
  id: String, timestamp: Date, employeeToken: String?, receiptNumber: String?, sequentialTenderNumber: String?,
  amount: Money,
  tipAmount: Money?,
  @JvmField val brand: Card.Brand,
  @JvmField val cardSuffix: String?,
  @JvmField val authorizationCode: String?,
  private val remainingBalance: Money? = null,
  @JvmField val applicationPreferredName: String? = null,
  @JvmField val applicationId: String? = null,
  @JvmField val applicationTransactionCounter: String? = null,
  @JvmField val primaryApplicationSequenceNumber: String? = null,
  @JvmField val cardholderVerificationMethod: String? = null,
  @JvmField val buyerSelectedAccountName: String? = null,
  @JvmField val felicaBrand: CardTender.Card.FelicaBrand? = null,
  @JvmField val felicaTerminalId: String? = null,
  @JvmField val felicaMaskedCardNumber: String? = null,
  @JvmField val isAfterpay: Boolean = false
) : TenderHistory(id, timestamp, employeeToken, receiptNumber, sequentialTenderNumber, amount, tipAmount, null) {
  /**
   * Null unless the caller supplied a remaining balance, since the constructor defaults it to
   * null.
   */
  fun getRemainingBalance(): Money? = remainingBalance

  /**
   * Looks up the buyer-facing phrase for brand through CardBrandResources, so the name follows the
   * brand, not the tender's kind.
   */
  override fun getReceiptTenderName(res: Res) = res.getString(CardBrandResources.forBrand(brand).buyerCardPhrase)

  /**
   * Appends the suffix after one space, so a name N with suffix 1234 gives "N 1234"; with a null
   * suffix the name stands alone.
   */
  override fun getDescriptionForReceipts(res: Res): CharSequence =
    cardSuffix?.let { "${getReceiptTenderName(res)} $it" } ?: getReceiptTenderName(res)
}
