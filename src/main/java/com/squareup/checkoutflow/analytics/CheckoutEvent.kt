/*
 * Each subclass is a kotlinx @Serializable data class or object, and CheckoutAppEvent encodes it
 * to JSON through CheckoutEventSerializerProvider, storing the text in its checkout_event field.
 * Nullable properties that have a default of null can be left out when constructing an event,
 * while those without a default must always be passed.
 */
package com.squareup.checkoutflow.analytics

import com.squareup.protos.client.bills.CardTender
import kotlinx.serialization.Serializable

/** What happened in a checkout, as the ES2 checkout events carry it (see [CheckoutEventSerializerProvider]). */
sealed class CheckoutEvent {
  /**
   * With the default Json instance that CheckoutAppEvent encodes with, properties still at their
   * null default are left out of the output, so Action("x") carries only its name.
   */
  @Serializable
  data class Action(
    val name: String,
    val toggle: Boolean? = null,
    val detail: String? = null,
    val transactionAmount: Long? = null,
    val paymentToken: String? = null,
    val numSplits: Long? = null
  ) : CheckoutEvent()

  @Serializable
  data class BuyerCheckoutEntry(
    val is_default_to_customer_checkout_enabled: Boolean,
    val is_skip_cart_screen_enabled: Boolean,
    val cart_items: String
  ) : CheckoutEvent()

  @Serializable
  data class CanceledPayment(val name: String) : CheckoutEvent()

  /**
   * These nullable properties have no defaults, so every caller must pass each one, and with the
   * default Json a null here is written out rather than dropped.
   */
  @Serializable
  data class CardOnFileAction(
    val contactToken: String,
    val instrumentToken: String?,
    val tenderToken: String?,
    val entryMethod: CardTender.Card.EntryMethod?,
    val isSplitTender: Boolean?,
    val isSignOnPaperReceipt: Boolean?
  ) : CheckoutEvent()

  /**
   * An object event has no properties, so every CheckoutStarted is the same instance and tells
   * only that the event happened.
   */
  @Serializable
  object CheckoutStarted : CheckoutEvent()

  @Serializable
  data class CheckoutStatus(
    val checkoutActionEvent: CheckoutActionEvent,
    val tenderType: String?,
    val chosenApi: ChosenApi,
    val checkoutId: String?
  ) : CheckoutEvent() {
    enum class CheckoutActionEvent

    /**
     * Enum values serialize by constant name, so the only value here is written as Bills.
     */
    enum class ChosenApi { Bills }
  }

  @Serializable
  object EnterFallbackMode : CheckoutEvent()

  @Serializable
  object ExitFallbackMode : CheckoutEvent()

  @Serializable
  data class FallingBackToBills(val fallbackReason: String) : CheckoutEvent()

  @Serializable
  data class OfflineCheckoutEvent(
    val name: String,
    val clientOrderId: String? = null,
    val serverOrderId: String? = null
  ) : CheckoutEvent()

  @Serializable
  data class PaymentAccuracy(
    val tenderType: String,
    val paymentAccuracyName: String,
    val billClientId: String?,
    val billRemoteId: String?
  ) : CheckoutEvent()

  @Serializable
  data class Select(val name: String, val checkoutId: String?) : CheckoutEvent()

  /**
   * value is nullable with no default, so a setting action must state it even when it has none.
   */
  @Serializable
  data class SignatureReceiptSettingsAction(val name: String, val value: String?) : CheckoutEvent()

  /** A tap; the timings (uptime milliseconds) are there only when a tracked touch triggered it. */
  @Serializable
  data class Tap(
    val name: String,
    val eventId: String? = null,
    val tenderedAmount: String? = null,
    val tipAmount: String? = null,
    val clickOccurred: Long? = null,
    val transporterDelay: Long? = null,
    val userInteraction: Long? = null,
    val houseAccountId: String? = null
  ) : CheckoutEvent()

  @Serializable
  data class View(val name: String) : CheckoutEvent()
}
