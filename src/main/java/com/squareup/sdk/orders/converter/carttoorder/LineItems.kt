/*
 * Each stage is an extension on CartConversionResult that returns a new copy. Either withOrder
 * rebuilds the order, or lostWhen appends one lost-data path. Stages that write order fields
 * replace those fields whole. Lost-data stages record only that a cart field was non-empty, once
 * per stage and not once per element. Itemization conversion reads CartConversionRollups, built
 * from the same line items, to skip voided uids.
 */
package com.squareup.sdk.orders.converter.carttoorder

import com.squareup.money.v2.toMoneyV2
import com.squareup.orders.model.Order
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.client.bills.DiscountLineItem
import com.squareup.protos.client.bills.FeeLineItem
import com.squareup.protos.client.bills.Itemization
import com.squareup.protos.client.bills.ItemizationGroup
import com.squareup.protos.client.bills.ModifierOptionLineItem
import com.squareup.protos.client.bills.ReturnLineItem
import com.squareup.protos.client.bills.RoundingAdjustmentLineItem
import com.squareup.protos.client.bills.SurchargeLineItem
import com.squareup.protos.omg.order_extensions.OrderExtensions
import com.squareup.protos.omg.order_extensions.pos.PosOrderExtension
import com.squareup.sdk.orders.converter.BillToOrderLostData
import com.squareup.sdk.orders.converter.CartConversionResult
import com.squareup.sdk.orders.converter.Path
import com.squareup.sdk.orders.converter.carttoorder.utils.CartConversionRollups
import com.squareup.sdk.orders.converter.carttoorder.utils.toSingleUid

/*
 * The cart's stages into the order. The order's tax, discount, service-charge, comp and void
 * messages carry no fields here, so fees, discounts, surcharges and voids, like rounding, amount
 * details and returns, are reported as lost data; itemizations, their modifiers, groups and the
 * cart's total become order fields.
 */

/** Adds a lost-data entry at [keyPath] when [present]. */
private fun CartConversionResult.lostWhen(present: Boolean, keyPath: Path): CartConversionResult =
    if (present) copy(billToOrderLostData = billToOrderLostData + BillToOrderLostData(keyPath)) else this

/**
 * Edits a builder copy of the current order and returns a new result; the lost-data list carries
 * over unchanged.
 */
private fun CartConversionResult.withOrder(build: Order.Builder.() -> Unit): CartConversionResult =
    copy(order = order.newBuilder().apply(build).build())

/**
 * Only the total is copied, converted from money v1 to v2. Null amounts or a null total set
 * total_money to null, which clears any total the starting order had.
 */
fun CartConversionResult.convertCartAmounts(amounts: Cart.Amounts?): CartConversionResult =
    withOrder { total_money(amounts?.total_money?.toMoneyV2()) }

/**
 * Only presence is recorded; no content of the amount details reaches the order.
 */
fun CartConversionResult.convertCartAmountDetails(amountDetails: Cart.AmountDetails?, keyPath: Path) =
    lostWhen(amountDetails != null, keyPath)

fun CartConversionResult.convertCartLineItemsRoundingAdjustment(
    roundingAdjustment: RoundingAdjustmentLineItem?,
    keyPath: Path
) = lostWhen(roundingAdjustment != null, keyPath)

/**
 * One entry covers the whole list: three fees still add a single keyPath, and an empty list adds
 * nothing.
 */
fun CartConversionResult.convertCartLineItemsFee(fees: List<FeeLineItem>, keyPath: Path) =
    lostWhen(fees.isNotEmpty(), keyPath)

fun CartConversionResult.convertCartLineItemsDiscount(discounts: List<DiscountLineItem>, keyPath: Path) =
    lostWhen(discounts.isNotEmpty(), keyPath)

/** Comps are discounts of the cart; they are reported with the discounts, under line_items.discount. */
@Suppress("UNUSED_PARAMETER")
fun CartConversionResult.convertCartLineItemComp(
    discounts: List<DiscountLineItem>,
    lineItems: Cart.LineItems,
    rollups: CartConversionRollups
) = this

/**
 * Only whether surcharges exist matters; rollups is taken but not read.
 */
@Suppress("UNUSED_PARAMETER")
fun CartConversionResult.convertCartLineItemsSurcharge(
    surcharges: List<SurchargeLineItem>,
    rollups: CartConversionRollups,
    keyPath: Path
) = lostWhen(surcharges.isNotEmpty(), keyPath)

/**
 * Each itemization that is not also voided becomes an order line item, in cart order; the
 * starting order's line items are replaced.
 */
@Suppress("UNUSED_PARAMETER")
fun CartConversionResult.convertCartLineItemsItemization(
    cart: Cart,
    itemizations: List<Itemization>,
    rollups: CartConversionRollups,
    keyPath: Path
): CartConversionResult = withOrder {
    // Example: itemizations with uids a, b and c, where b is in rollups.voidedUids, give line
    // items a and c. An itemization without an id pair has a null uid. It is also skipped when
    // voidedUids holds null, which happens when a void itemization lacks an id pair.
    line_items(
        itemizations
            .filter { it.itemization_id_pair.toSingleUid() !in rollups.voidedUids }
            .map { it.convertToLineItem() }
    )
}

/**
 * Voided itemizations never become line items; their presence is recorded once at keyPath.
 */
@Suppress("UNUSED_PARAMETER")
fun CartConversionResult.convertCartVoidItemizations(
    cart: Cart,
    voidItemizations: List<Itemization>,
    rollups: CartConversionRollups,
    keyPath: Path
) = lostWhen(voidItemizations.isNotEmpty(), keyPath)

/** With no groups in the cart, the order keeps its own. */
fun CartConversionResult.convertCartItemizationGroups(groups: List<ItemizationGroup>): CartConversionResult =
    if (groups.isEmpty()) this else withOrder { line_item_groups(groups.map { it.convertToLineItemGroup() }) }

fun CartConversionResult.convertCartReturnLineItems(returns: List<ReturnLineItem>, keyPath: Path) =
    lostWhen(returns.isNotEmpty(), keyPath)

/** The cart's lifecycle events go into the order's POS extension; the order's other extensions stay. */
fun CartConversionResult.attachOrderExtensions(cart: Cart): CartConversionResult {
    // orEmpty covers a cart without feature details, and such a cart leaves the order untouched.
    val lifecycleEvents = cart.feature_details?.lifecycle_event.orEmpty()
    if (lifecycleEvents.isEmpty()) return this
    // Both builders start from the order's existing messages when present, so only the POS
    // extension's lifecycle_events is overwritten.
    val extensions = order.order_extensions?.newBuilder() ?: OrderExtensions.Builder()
    val posExtension = extensions.pos_order_extension?.newBuilder() ?: PosOrderExtension.Builder()
    return withOrder {
        order_extensions(extensions.pos_order_extension(posExtension.lifecycle_events(lifecycleEvents).build()).build())
    }
}

/**
 * Takes the uid from the id pair (client id first), names and base price from the display details,
 * and catalog ids from the backing details. The version comes from the variation's reference.
 * Missing details leave those fields null.
 */
private fun Itemization.convertToLineItem(): Order.LineItem {
    val backing = write_only_backing_details
    val display = read_only_display_details
    return Order.LineItem.Builder()
        .uid(itemization_id_pair.toSingleUid())
        .name(display?.name)
        .variation_name(display?.variation_name)
        .quantity(quantity)
        .note(custom_note)
        .catalog_item_id(backing?.item?.catalog_object_reference?.catalog_object_token)
        .catalog_object_id(backing?.item_variation?.catalog_object_reference?.catalog_object_token)
        .catalog_version(backing?.item_variation?.catalog_object_reference?.version)
        .base_price_money(display?.item_variation_price_money?.toMoneyV2())
        .modifiers(configuration?.selected_options?.modifier_option.orEmpty().map { it.convertToModifier() })
        .build()
}

/**
 * Catalog id, version, list id and name come from the backing modifier option. Quantity comes from
 * the feature details. The unit price and the quantity-multiplied price come from the amounts,
 * converted from v1 to v2.
 */
private fun ModifierOptionLineItem.convertToModifier(): Order.LineItem.Modifier {
    val option = write_only_backing_details?.backing_modifier_option
    val catalogId = option?.catalog_object_reference?.catalog_object_token
    return Order.LineItem.Modifier.Builder()
        .uid(modifier_option_line_item_id_pair.toSingleUid())
        .catalog_object_id(catalogId)
        .catalog_version(option?.catalog_object_reference?.version)
        .catalog_modifier_list_id(option?.modifier_list?.id)
        .name(option?.name)
        .quantity(feature_details?.quantities?.modifier_quantity)
        .base_price_money(amounts?.modifier_option_money?.toMoneyV2())
        .total_price_money(amounts?.modifier_option_times_quantity_money?.toMoneyV2())
        .build()
}

/**
 * Member uids are the group's itemization client ids as they are. They match converted line items
 * only where those items took their uid from the client id.
 */
private fun ItemizationGroup.convertToLineItemGroup(): Order.LineItemGroup {
    val backing = write_only_backing_details
    val display = read_only_display_details
    return Order.LineItemGroup.Builder()
        .uid(itemization_group_id_pair.toSingleUid())
        .line_item_uids(itemization_client_ids)
        .catalog_object_id(backing?.item_variation?.catalog_object_reference?.catalog_object_token)
        .catalog_version(backing?.item_variation?.catalog_object_reference?.version)
        .catalog_item_id(backing?.item?.catalog_object_reference?.catalog_object_token)
        .catalog_name(display?.name)
        .catalog_variation_name(display?.variation_name)
        .base_price_money(display?.item_variation_price_money?.toMoneyV2())
        .build()
}
