/*
 * Applies a cart's feature details to the order. Separate steps handle buyer info, kitchen
 * printing, pricing engine state, order details and buyer notification details, and then a fixed
 * set of sub-fields is reported as lost data under the key path. Kitchen printing supplies a
 * ticket name cut to 30 characters. Pricing engine state supplies discount and tax blocklists,
 * which stay unset when both are empty.
 */
package com.squareup.sdk.orders.converter.carttoorder

import com.squareup.orders.model.Order
import com.squareup.protos.client.bills.Cart
import com.squareup.sdk.orders.converter.BillToOrderLostData
import com.squareup.sdk.orders.converter.CartConversionResult
import com.squareup.sdk.orders.converter.Path
import com.squareup.util.nullIfEmpty

internal fun CartConversionResult.convertCartFeatureDetails(
    featureDetails: Cart.FeatureDetails?,
    keypath: Path
): CartConversionResult {
    // Every step runs even when featureDetails is null, so fields such as ticket_name and
    // pricing_blocklists are then set to null on the order.
    val convertedResult = this
            .convertCartFeatureDetailsBuyerInfo(featureDetails?.buyer_info)
            .convertCartFeatureDetailsKitchenPrinting(featureDetails?.kitchen_printing)
            .convertCartFeatureDetailsPricingEngineState(featureDetails?.pricing_engine_state)
            .convertCartFeatureDetailsOrderDetails(featureDetails?.order_details)
            .convertCartFeatureDetailsBuyerNotificationDetails(featureDetails?.buyer_notification_details)

    // order_details and pricing_engine_state are reported as lost even though the steps above also
    // read them.
    val billToOrderLostDataList = listOfNotNull(
        "order_details".takeIf { featureDetails?.order_details != null },
        "open_ticket".takeIf {
            // An open ticket counts as lost only when at least one of these sub-fields is set or
            // products_opened_on is non-empty; a ticket with none of them is not reported.
            featureDetails?.open_ticket?.let { openTicket ->
                openTicket.products_opened_on.let { productsOpenedOn ->
                    listOfNotNull(
                            openTicket.ticket_id_pair,
                            openTicket.predefined_ticket,
                            openTicket.unit_token,
                            productsOpenedOn.takeIf { productsOpenedOn.isNotEmpty() },
                            openTicket.created_by_first_table_touch,
                            openTicket.reservation_information
                    ).isNotEmpty()
                }
            } ?: false
        },
        "invoice".takeIf { featureDetails?.invoice != null },
        "appointments_details".takeIf { featureDetails?.appointments_details != null },
        "coursing_options".takeIf { featureDetails?.coursing_options != null },
        "seating".takeIf { featureDetails?.seating != null },
        "reopen_details".takeIf { featureDetails?.reopen_details != null },
        "auth_and_delayed_capture".takeIf { featureDetails?.auth_and_delayed_capture != null },
        "lifecycle_event".takeIf { featureDetails?.lifecycle_event?.nullIfEmpty() != null },
        "pricing_engine_state".takeIf { featureDetails?.pricing_engine_state != null }
    ).map { BillToOrderLostData(keypath.plus(it)) }

    // Lost data from earlier converters is kept, and these entries are appended after it.
    return convertedResult.copy(billToOrderLostData = convertedResult.billToOrderLostData + billToOrderLostDataList)
}

private const val ORDER_TICKET_NAME_MAX_LENGTH = 30

internal fun CartConversionResult.convertCartFeatureDetailsKitchenPrinting(
    kitchenPrinting: Cart.FeatureDetails.KitchenPrinting?
): CartConversionResult {
    return copy(
            order = order.newBuilder()
                    .ticket_name(
                        kitchenPrinting?.name?.let {
                            // A 45-character name keeps its first 30 characters, a 30-character
                            // name is unchanged, and a null name sets ticket_name to null.
                            if (it.length > ORDER_TICKET_NAME_MAX_LENGTH) it.substring(0, ORDER_TICKET_NAME_MAX_LENGTH) else it
                        }
                    )
                    .build()
    )
}

internal fun CartConversionResult.convertCartFeatureDetailsPricingEngineState(
    pricingEngineState: Cart.FeatureDetails.PricingEngineState?
): CartConversionResult {
    val newPricingBlocklistsBuilder = Order.PricingBlocklists.Builder()
    pricingEngineState?.blacklisted_discount_ids?.let {
        newPricingBlocklistsBuilder.blocked_discount_ids(it)
    }
    pricingEngineState?.blocklisted_tax_ids?.let {
        newPricingBlocklistsBuilder.blocked_tax_ids(it)
    }

    val pricingBlocklists = newPricingBlocklistsBuilder
        .build()
        .takeIf { it != Order.PricingBlocklists.Builder().build() }

    return copy(
        order = order.newBuilder()
            .pricing_blocklists(pricingBlocklists)
            .build()
    )
}
