/*
 * Converts a bill-side Cart into an Order by passing a CartConversionResult through a chain of
 * extension converters. Each converter returns a new result with the order updated and any
 * unmapped source fields added as lost-data paths. convertToOrder starts from the given order and
 * records cart-level fields that have no order counterpart, then applies amounts, details, line
 * items, returns and extensions in a fixed order, so later steps see what earlier ones wrote. Line
 * items get their own sub-chain that shares one rollup context.
 */
package com.squareup.sdk.orders.converter.carttoorder

import com.squareup.orders.model.Order
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.client.bills.FeeLineItem
import com.squareup.sdk.orders.converter.BillToOrderLostData
import com.squareup.sdk.orders.converter.CartConversionResult
import com.squareup.sdk.orders.converter.Path
import com.squareup.sdk.orders.converter.carttoorder.utils.CartConversionRollups
import com.squareup.sdk.orders.converter.carttoorder.utils.toSingleUid

fun Cart.convertToOrder(startingOrder: Order): CartConversionResult {
    val lostDataList = mutableListOf<String>()

    // These two fields are reported as lost whenever they are present, because nothing below
    // copies them onto the order.
    if (read_only_custom_note != null) lostDataList.add("read_only_custom_note")
    if (created_by_unit_token != null) lostDataList.add("created_by_unit_token")

    val cartConversionResult = CartConversionResult(
            order = startingOrder,
            billToOrderLostData = lostDataList.map { BillToOrderLostData(path(it)) }
    )
            .convertCartAmounts(amounts)
            .convertCartAmountDetails(amount_details, path("amount_details"))
            .convertCartFeatureDetails(feature_details, path("feature_details"))
            .convertCartLineItems(this, line_items, path("line_items"))
            .convertCartReturnLineItems(return_line_items, path("return_line_items"))
            .attachOrderExtensions(this)

    return cartConversionResult
}

fun CartConversionResult.convertCartLineItems(
    cart: Cart,
    lineItems: Cart.LineItems?,
    keyPath: Path
): CartConversionResult {
    if (lineItems != null) {
        // The rollup context is built once from all line items and shared by the comp, surcharge,
        // itemization and void-itemization steps.
        val compContext = CartConversionRollups.Factory.create(lineItems)

        // The elvis applies to the whole chain, so if the final step yields null, the result from
        // before any line-item step is returned.
        return this
                .convertCartLineItemsRoundingAdjustment(
                    lineItems.rounding_adjustment,
                    keyPath.plus("rounding_adjustment"))
                .convertCartLineItemsFee(
                    lineItems.allFees,
                    keyPath.plus("fee"))
                .convertCartLineItemsDiscount(
                    lineItems.discount,
                    keyPath.plus("discount"))
                .convertCartLineItemComp(
                        lineItems.discount,
                        lineItems,
                        compContext)
                .convertCartLineItemsSurcharge(
                    lineItems.surcharge,
                    compContext,
                    keyPath.plus("surcharge"))
                .convertCartLineItemsItemization(
                    cart,
                    lineItems.itemization,
                    compContext,
                    keyPath.plus("itemization"))
                .convertCartVoidItemizations(
                    cart,
                    lineItems.void_itemization,
                    compContext,
                    keyPath.plus("void_itemization"))
                .convertCartLineItemDiningOption(
                    lineItems.default_dining_option,
                    keyPath.plus("default_dining_option"))
                .convertCartItemizationGroups(
                    lineItems.itemization_groups) ?: this
    }
    // With no line items the result passes through unchanged.
    return this
}

/** Builds a [Path] from the given segments. */
private fun path(vararg segments: String) = Path(*segments)

/** [Cart.LineItems.fee] + [Cart.LineItems.surcharge] return a mapped list
 * of nested surcharge.fee lineItems if these are not duplicates of the [Cart.LineItems.fee].
 */
private val Cart.LineItems.allFees: List<FeeLineItem>
    get() {
        val mergedLineItemFees = fee.orEmpty()
        // Top-level fees are kept as they are, and surcharge fees are appended unless their single
        // uid matches a top-level fee; for example, fees A and B with surcharge fees B and C give
        // A, B, C, while a C found under two surcharges would appear twice.
        val mergedLineItemFeeIds = mergedLineItemFees.map { it.fee_line_item_id_pair.toSingleUid() }
        return mergedLineItemFees + surcharge.orEmpty().flatMap { it.fee }
                .filter { !mergedLineItemFeeIds.contains(it.fee_line_item_id_pair.toSingleUid()) }
    }
