package com.squareup.payment

import com.squareup.protos.common.Money
import com.squareup.protos.common.tipping.TipOption
import com.squareup.util.Percentage

/** A payment or tender that the buyer may add a tip to. */
interface AcceptsTips {
  /** The tip choices offered, in order. */
  val tipOptions: List<TipOption>

  /** The most that a custom tip may come to; null for no limit. */
  val customTipMaxMoney: Money?

  /** Whether the tip is asked for now (not written on a printed receipt later). */
  fun askForTip(): Boolean

  /** Whether the tip is asked for on a screen of its own, not on the signature screen. */
  fun useSeparateTippingScreen(): Boolean

  /** Whether the buyer writes the tip on the printed receipt. */
  fun tipOnPrintedReceipt(): Boolean

  /** Sets the tip; [percentage] is the share of the amount that the buyer chose, if they chose one. */
  fun setTip(tip: Money?, percentage: Percentage?)
}
