/*
 * Turns a Reader SDK charge intent into the checkout's bootstrap screen, and turns the checkout's
 * paid outputs into result intents. The runner is fetched from its provider only when results is
 * collected, inside flow, and each collection takes the Rx outputs again as a Flow; outputs other
 * than Paid are dropped.
 */
package com.squareup.ui

import android.content.Intent
import com.squareup.container.ContainerTreeKey
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.sdk.reader.checkout.ApiCheckoutOutput
import com.squareup.sdk.reader.checkout.ApiCheckoutProps
import com.squareup.sdk.reader.checkout.ApiCheckoutWorkflowRunner
import com.squareup.sdk.reader.checkout.CheckoutResultParcelable
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.rx2.asFlow

/**
 * CHARGE: the checkout takes a card payment for the intent's amount, with its note; the payment's
 * id is the activity's result.
 */
class ApiCheckout(private val runner: Provider<ApiCheckoutWorkflowRunner>) {
  /**
   * The currency extra must be present and name a CurrencyCode constant, or this throws; a missing
   * amount becomes 0, and manual card entry is allowed only when the tender-type list contains
   * that constant.
   */
  fun start(intent: Intent): ContainerTreeKey = ApiCheckoutWorkflowRunner.BootstrapScreen(
    ApiCheckoutProps(
      Money(intent.getLongExtra("com.squareup.pos.TOTAL_AMOUNT_LONG", 0), CurrencyCode.valueOf(intent.getStringExtra("com.squareup.pos.CURRENCY_CODE")!!)),
      intent.getStringExtra("com.squareup.pos.NOTE"),
      intent.getBooleanExtra("com.squareup.pos.DELAY_CAPTURE", false),
      intent.getStringArrayListExtra("com.squareup.pos.TENDER_TYPES").orEmpty().contains("com.squareup.pos.TENDER_MANUAL_CARD_ENTRY"),
      intent.getLongExtra("com.squareup.pos.AUTO_RETURN_TIMEOUT_MS", 0)
    )
  )

  /** The result data of each checkout that was paid. */
  val results: Flow<Intent> = flow { emitAll(runner.get().outputs().asFlow()) }.mapNotNull { output ->
    (output as? ApiCheckoutOutput.Paid)?.let {
      Intent().putExtra(CheckoutResultParcelable.EXTRA_CHECKOUT_RESULT, CheckoutResultParcelable(it.result))
    }
  }
}
