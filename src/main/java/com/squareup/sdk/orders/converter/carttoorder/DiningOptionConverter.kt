/*
 * Maps the cart's default dining-option line item onto the order's dining_option. Fields already
 * on the order's option are kept, while name, catalog reference, ordinal and id are taken from the
 * line item's backing details. Line-item fields with no order counterpart are reported as
 * lost-data paths under the key path.
 */
package com.squareup.sdk.orders.converter.carttoorder

import com.squareup.orders.model.Order
import com.squareup.protos.client.bills.DiningOptionLineItem
import com.squareup.sdk.orders.converter.BillToOrderLostData
import com.squareup.sdk.orders.converter.CartConversionResult
import com.squareup.sdk.orders.converter.ConversionResult
import com.squareup.sdk.orders.converter.Path

fun CartConversionResult.convertCartLineItemDiningOption(
    diningOptionLineItem: DiningOptionLineItem?,
    keyPath: Path
): CartConversionResult {
    val conversionResult: CartConversionResult
    if (diningOptionLineItem == null) {
        // A null line item clears any existing dining option instead of leaving it in place.
        conversionResult = this.copy(order = order.newBuilder().dining_option(null).build())

    } else {
        val (diningOption, billToOrderLostDataList) = diningOptionLineItem.convertToDiningOption(order, keyPath)
        // The line item's lost data is appended to the entries already collected.
        conversionResult = CartConversionResult(order = order.newBuilder().dining_option(diningOption).build(), billToOrderLostData = this.billToOrderLostData + billToOrderLostDataList)
    }

    return conversionResult
}

fun DiningOptionLineItem.convertToDiningOption(
    order: Order?,
    keyPath: Path
): ConversionResult<Order.DiningOption> {
    // Starting from the existing option keeps fields that are not set below; with no order or no
    // option, an empty one is used.
    val diningOptionBuilder = (order?.dining_option ?: Order.DiningOption.Builder().build()).newBuilder()

    val diningOption = backing_details?.dining_option
    // These five fields are always overwritten, and they become null when backing_details or its
    // dining_option is absent.
    val newDiningOption = diningOptionBuilder
        .name(diningOption?.name)
        .catalog_object_id(diningOption?.catalog_object_reference?.catalog_object_token)
        .catalog_version(diningOption?.catalog_object_reference?.version)
        .ordinal(diningOption?.ordinal)
        .id(diningOption?.id)
        .build()

    val lostData = lostData(keyPath)
    return ConversionResult(newDiningOption, lostData)
}

private fun DiningOptionLineItem.lostData(keyPath: Path): List<BillToOrderLostData> {
    val lostDataList = mutableListOf<String>()

    // Presence alone marks these two fields as lost.
    if (dining_option_line_item_id_pair != null) lostDataList.add("dining_option_line_item_id_pair")
    if (application_scope != null) lostDataList.add("application_scope")

    return lostDataList.map { BillToOrderLostData(keyPath.plus(it)) }
}
