package com.squareup.payment.tender

import com.squareup.protos.client.IdPair
import com.squareup.protos.client.bills.Tender
import com.squareup.protos.common.Money
import com.squareup.ui.model.resources.TextModel
import com.squareup.util.Percentage
import com.squareup.util.Res
import java.util.Locale

/** One tender of a bill payment: an amount paid one way (card, cash, other). */
abstract class BaseTender {
  abstract val idPair: IdPair

  abstract val tenderType: Tender.Type?

  /** The amount tendered, before tip. */
  abstract val amount: Money

  abstract val tip: Money?

  /** The amount with the tip. */
  abstract val total: Money

  /** What stays on the card or gift card after this tender; null when the tender does not tell. */
  abstract val remainingBalance: Money?

  abstract val remainingBalanceTextForHud: String?

  abstract val employeeToken: String?

  /** The tender's server id; null until the server has it. */
  abstract val serverId: String?

  abstract val receiptNumber: String?

  /** The tender as the bill carries it; throws before it is built. */
  abstract fun requireTender(): Tender

  abstract fun hasAutoGratuity(): Boolean

  /** Whether the tender can be taken while offline. */
  abstract fun offlineCompatible(): Boolean

  abstract fun getReceiptTenderName(res: Res): String

  abstract fun getReceiptTenderShortName(res: Res): String

  abstract fun getRemainingBalanceTextForReceipt(res: Res): String?

  abstract fun getRemainingBalanceTextForReceipt(): TextModel<CharSequence>?

  abstract fun setBuyerSelectedLanguage(locale: Locale)

  abstract fun declineReceipt()

  abstract fun emailReceipt(email: String)

  abstract fun emailReceiptById(emailId: String)

  abstract fun smsReceipt(phone: String)

  abstract fun smsReceiptById(phoneId: String)

  /** A tender that gives change, such as cash: [tendered] less the amount due is the [change]. */
  interface ReturnsChange {
    val tendered: Money
    val change: Money
  }

  /** A tender being set up, before it is added to the payment. */
  abstract class Builder {
    abstract val amount: Money?

    abstract val autoGratuityAmount: Money?

    abstract fun setTip(tip: Money?, percentage: Percentage?)
  }
}
