package com.squareup.sdk.orders.converter.transactions

import com.squareup.checkoutfe.extensions.BillModelMirrors
import com.squareup.permissions.Employee
import com.squareup.protos.client.ISO8601Date
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.protos.omg.order_extensions.pos.LifecycleEvent
import java.util.UUID

/** What a transaction's cart gets before it is converted into an order. */
internal object CartToOrderDefaults {
  /** The cart's total is zero in [currencyCode] when it has none, and takes that currency when it lacks one. */
  fun setMoneyDefaults(cart: Cart, currencyCode: CurrencyCode): Cart {
    val total = cart.amounts?.total_money
    if (total?.currency_code != null) return cart
    val amounts = (cart.amounts?.newBuilder() ?: Cart.Amounts.Builder())
      .total_money(Money.Builder().amount(total?.amount ?: 0L).currency_code(currencyCode).build())
      .build()
    return cart.newBuilder().amounts(amounts).build()
  }

  /**
   * The cart is an open ticket: it keeps its open-ticket details, or takes the original cart's;
   * a ticket that neither cart has seen created gets a CREATED event at [createdAt] by [employee].
   */
  fun setOpenTicketDefaults(cart: Cart, originalCart: Cart?, createdAt: ISO8601Date, employee: Employee?): Cart {
    val featureDetails = cart.feature_details ?: Cart.FeatureDetails.Builder().build()
    val openTicket = featureDetails.open_ticket
      ?: originalCart?.feature_details?.open_ticket
      ?: Cart.FeatureDetails.OpenTicket.Builder().build()
    val created = (featureDetails.lifecycle_event + originalCart?.feature_details?.lifecycle_event.orEmpty())
      .any { it.event_type == LifecycleEvent.EventType.CREATED }
    val lifecycleEvents = if (created) featureDetails.lifecycle_event else featureDetails.lifecycle_event +
      LifecycleEvent.Builder()
        .uid(UUID.randomUUID().toString())
        .event_type(LifecycleEvent.EventType.CREATED)
        .created_at(createdAt.date_string)
        .creator_details(
          BillModelMirrors.CreatorDetails.Builder()
            .employee(employee?.let { BillModelMirrors.Employee.Builder().employee_token(it.token).build() })
            .build()
        )
        .build()
    return cart.newBuilder()
      .feature_details(featureDetails.newBuilder().open_ticket(openTicket).lifecycle_event(lifecycleEvents).build())
      .build()
  }
}

/** Gives a rebuilt cart back the client ids that its loaded cart had. */
internal object CartClientIdFixups {
  /** An itemization that the server knows under the same id as one of [originalCart]'s takes its client id. */
  fun fixupClientIds(cart: Cart, originalCart: Cart): Cart {
    val lineItems = cart.line_items ?: return cart
    val clientIds = originalCart.line_items?.itemization.orEmpty()
      .mapNotNull { it.itemization_id_pair }
      .filter { it.server_id != null }
      .associate { it.server_id to it.client_id }
    val itemizations = lineItems.itemization.map { itemization ->
      val idPair = itemization.itemization_id_pair
      if (idPair?.server_id in clientIds) {
        itemization.newBuilder().itemization_id_pair(idPair!!.newBuilder().client_id(clientIds[idPair.server_id]).build()).build()
      } else {
        itemization
      }
    }
    return cart.newBuilder().line_items(lineItems.newBuilder().itemization(itemizations).build()).build()
  }
}
