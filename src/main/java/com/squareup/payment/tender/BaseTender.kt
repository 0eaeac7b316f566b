package com.squareup.payment.tender

import com.squareup.money.MoneyMath
import com.squareup.protos.client.ISO8601Date
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.bills.Tender
import com.squareup.protos.common.Money
import com.squareup.ui.model.resources.TextModel
import com.squareup.util.Percentage
import com.squareup.util.Res
import com.squareup.util.Times
import java.io.Serializable
import java.util.Locale
import java.util.UUID

/** One tender of a bill payment: an amount paid one way (card, cash, other). */
abstract class BaseTender {
  /** The tender's ids; its client id is made when the tender is. */
  open val idPair: IdPair = IdPair(null, UUID.randomUUID().toString())

  abstract val tenderType: Tender.Type?

  /** The amount tendered, before tip. */
  abstract val amount: Money

  abstract val tip: Money?

  /** The amount with the tip. */
  open val total: Money
    get() = tip?.let { MoneyMath.sum(amount, it) } ?: amount

  /** What stays on the card or gift card after this tender; null when the tender does not tell. */
  open val remainingBalance: Money? get() = null

  open val remainingBalanceTextForHud: String? get() = null

  open val employeeToken: String? get() = null

  /** The tender's server id; null until the server has it. */
  open val serverId: String? get() = null

  open val receiptNumber: String? get() = null

  /** When the tender was made, as the bill carries it. */
  private val tenderedAt = Times.nowAsIso8601()

  /** The tender as the bill carries it. */
  open fun requireTender(): Tender = Tender(tendered_at = ISO8601Date(tenderedAt))

  open fun hasAutoGratuity(): Boolean = false

  /** Whether the tender can be taken while offline. */
  abstract fun offlineCompatible(): Boolean

  abstract fun getReceiptTenderName(res: Res): String

  open fun getReceiptTenderShortName(res: Res): String = getReceiptTenderName(res)

  open fun getRemainingBalanceTextForReceipt(res: Res): String? = null

  open fun getRemainingBalanceTextForReceipt(): TextModel<CharSequence>? = null

  /** The language that the buyer chose for this tender's receipt; null for the seller's. */
  var buyerSelectedLanguage: Locale? = null
    private set

  /** Where the buyer asked this tender's receipt to go; null until they chose. */
  var receiptDestination: ReceiptDestination? = null
    private set

  open fun setBuyerSelectedLanguage(locale: Locale) {
    buyerSelectedLanguage = locale
  }

  open fun declineReceipt() {
    receiptDestination = ReceiptDestination.Declined
  }

  open fun emailReceipt(email: String) {
    receiptDestination = ReceiptDestination.Email(email)
  }

  open fun emailReceiptById(emailId: String) {
    receiptDestination = ReceiptDestination.EmailOnFile(emailId)
  }

  open fun smsReceipt(phone: String) {
    receiptDestination = ReceiptDestination.Sms(phone)
  }

  open fun smsReceiptById(phoneId: String) {
    receiptDestination = ReceiptDestination.SmsOnFile(phoneId)
  }

  /** Where a tender's receipt goes: nowhere, or an email address or phone, typed or on file (by id). */
  sealed class ReceiptDestination : Serializable {
    object Declined : ReceiptDestination()
    data class Email(val email: String) : ReceiptDestination()
    data class EmailOnFile(val emailId: String) : ReceiptDestination()
    data class Sms(val phone: String) : ReceiptDestination()
    data class SmsOnFile(val phoneId: String) : ReceiptDestination()
  }

  /** A tender that gives change, such as cash: [tendered] less the amount due is the [change]. */
  interface ReturnsChange {
    val tendered: Money
    val change: Money
  }

  /** A tender being set up, before it is added to the payment. */
  abstract class Builder {
    abstract val amount: Money?

    open val autoGratuityAmount: Money? get() = null

    /** The tip set so far; null for none. */
    var tip: Money? = null
      private set

    open fun setTip(tip: Money?, percentage: Percentage?) {
      this.tip = tip
    }

    /** The tender as set up, to be added to the payment. */
    abstract fun build(): BaseTender
  }
}
