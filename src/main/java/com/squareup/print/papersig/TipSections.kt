package com.squareup.print.papersig

import com.squareup.billhistory.model.TenderHistory
import com.squareup.checkoutflow.settings.tip.TipSettings
import com.squareup.print.ReceiptFormatter
import com.squareup.print.ThermalBitmapBuilder
import com.squareup.protos.common.Money
import com.squareup.protos.common.tipping.TipOption
import com.squareup.sdk.reader.api.R
import javax.inject.Inject

/** What an auth slip's tip lines are made from: the tender's amount and how it takes tips. */
class TipSectionPayment(
  val amount: Money,
  val acceptsTips: Boolean,
  val hasAutoGratuity: Boolean,
  val tipOnPrintedReceipt: Boolean,
  val tipOptions: List<TipOption>,
  val customTipMaxMoney: Money?
)

/** The tip lines of an auth slip: blank tip and total lines, or boxes of suggested tips. */
class TipSections(private val traditional: TipSection?, private val quick: TipSection?) {
  fun getTraditional(): TipSection? = traditional

  fun getQuick(): TipSection? = quick

  /** Lines to write on: each a label and a blank, or a suggested tip to tick. */
  class TipSection(private val lines: List<String>) {
    fun renderBitmap(builder: ThermalBitmapBuilder) {
      builder.mediumSpace()
      lines.forEach {
        builder.twoColumnsLeftExpandingText(it, BLANK)
        builder.mediumSpace()
      }
    }
  }

  private companion object {
    const val BLANK = "______________"
  }
}

/** Makes the tip lines of auth slips. */
class TipSectionFactory @Inject constructor() {
  /**
   * For a tender that takes its tip on the printed slip: a box for each of its tip options when it
   * has some, else blank tip and total lines; none with an auto gratuity.
   */
  @Suppress("UNUSED_PARAMETER")
  fun createTipSectionForPayment(payment: TipSectionPayment, tipSettings: TipSettings, formatter: ReceiptFormatter): TipSections? {
    if (!payment.acceptsTips || !payment.tipOnPrintedReceipt || payment.hasAutoGratuity) return null
    return if (payment.tipOptions.isEmpty()) {
      traditional(formatter)
    } else {
      TipSections(null, TipSections.TipSection(payment.tipOptions.indices.map { "[ ] ${it + 1}" }))
    }
  }

  /** For a past tender without a tip: blank tip and total lines to fill in. */
  fun createTipSectionForTenderHistory(tender: TenderHistory, formatter: ReceiptFormatter): TipSections? =
    if (tender.tip() == null) traditional(formatter) else null

  private fun traditional(formatter: ReceiptFormatter) = TipSections(
    TipSections.TipSection(
      listOf(R.string.buyer_printed_receipt_tip, R.string.buyer_printed_receipt_total).map { formatter.getString(it) }
    ),
    null
  )
}

/** The buyer's agreement and the line to sign it on. */
class SignatureSection(private val agreement: String, private val cardholderName: String?) {
  fun renderBitmap(builder: ThermalBitmapBuilder) {
    builder.largeSpace()
    builder.fullWidthText("X______________________________")
    cardholderName?.let { builder.fullWidthText(it) }
    builder.fullWidthText(agreement)
  }
}
