package com.squareup.sdk.reader.checkout

import com.squareup.protos.common.CurrencyCode
import com.squareup.sdk.reader.internal.AdditionalPaymentType

/** What a checkout charges and how: its amount, note, tips, receipt, signature and payment types. */
data class CheckoutParameters @JvmOverloads constructor(
  val amountMoney: Money,
  val note: String? = null,
  val tipSettings: TipSettings? = null,
  val skipReceipt: Boolean = false,
  val collectSignature: Boolean = false,
  val allowSplitTender: Boolean = false,
  val delayCapture: Boolean = false,
  val additionalPaymentTypes: Set<AdditionalPaymentType> = emptySet(),
  val usedDeprecatedAlwaysRequireSignature: Boolean = false
)

/** An amount in the smallest unit of its [currencyCode]. */
data class Money(val amount: Long, val currencyCode: CurrencyCode)

/** How the buyer is offered a tip: on a separate screen, with a custom field, at these percentages. */
data class TipSettings(
  val showSeparateTipScreen: Boolean,
  val showCustomTipField: Boolean,
  val tipPercentages: List<Int>
)
