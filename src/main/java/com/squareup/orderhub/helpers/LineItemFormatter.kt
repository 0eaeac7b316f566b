/*
 * Declares how line items become display text: one item as a plain String, a list as a TextModel,
 * and a quantity as a string with its unit.
 */
package com.squareup.orderhub.helpers

import com.squareup.sdk.orders.api.models.LineItem
import com.squareup.sdk.orders.api.models.QuantityUnit
import com.squareup.ui.model.resources.TextModel
import java.math.BigDecimal

interface LineItemFormatter {

    fun formatLineItemsHubOM(
        lineItem: LineItem,
        includeQuantityInBasePrice: Boolean = false,
        includeNote: Boolean = true
    ): String

    fun formatLineItemsTabbedOM(lineItems: List<LineItem>): TextModel<CharSequence>
    fun quantityWithPrecision(
        quantity: BigDecimal,
        quantityUnit: QuantityUnit?
    ): String

}
