package com.squareup.sdk.orders.converter.carttoorder.utils

import com.squareup.protos.client.IdPair
import com.squareup.protos.client.bills.Cart

/** The order's uid for a bill id pair: the client id, or the server id when there is none. */
fun IdPair?.toSingleUid(): String? = this?.client_id ?: this?.server_id

/**
 * What the line-item stages share, gathered once from the whole line-item set: the uids of the
 * voided itemizations, which are not converted as live line items.
 */
class CartConversionRollups(val voidedUids: Set<String?>) {
    object Factory {
        fun create(lineItems: Cart.LineItems) =
            CartConversionRollups(lineItems.void_itemization.map { it.itemization_id_pair.toSingleUid() }.toSet())
    }
}
