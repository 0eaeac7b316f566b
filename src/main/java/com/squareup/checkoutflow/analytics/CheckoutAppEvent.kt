package com.squareup.checkoutflow.analytics

import com.squareup.eventstream.v2.AppEvent
import kotlinx.serialization.json.Json

/**
 * An ES2 event of the catalog [catalogName] that carries a [CheckoutEvent], serialized through the
 * sealed serializer, and the id of the checkout that it belongs to.
 */
open class CheckoutAppEvent(
  catalogName: String,
  @Transient val event: CheckoutEvent,
  @Suppress("unused") val checkout_id: String?
) : AppEvent(catalogName) {
  @Suppress("unused") val checkout_event: String =
    Json.encodeToString(CheckoutEventSerializerProvider(), event)
}

/** The seller's journey through a checkout. */
class SellerJourneyEvent private constructor(event: CheckoutEvent, checkoutId: String?) :
  CheckoutAppEvent("seller_journey", event, checkoutId) {
  companion object {
    fun getEvent(event: CheckoutEvent, checkoutId: String?) = SellerJourneyEvent(event, checkoutId)
  }
}

/** What the seller did in the checkout settings, outside of any checkout. */
class SettingsEvent private constructor(event: CheckoutEvent) :
  CheckoutAppEvent("checkout_settings", event, null) {
  companion object {
    fun getEvent(event: CheckoutEvent) = SettingsEvent(event)
  }
}

/** A checkout moving between the orders and the bills ways of taking payment. */
class MigrationEvent private constructor(event: CheckoutEvent, checkoutId: String?) :
  CheckoutAppEvent("checkout_migration", event, checkoutId) {
  companion object {
    fun getEvent(event: CheckoutEvent, checkoutId: String?) = MigrationEvent(event, checkoutId)
  }
}
