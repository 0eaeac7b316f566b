/*
 * Builds a lookup of itemization groups keyed by client id from a cart or from its return line
 * items, then uses that lookup to turn an itemization's COMBO selection into an ItemCombo. When
 * combos are disabled, both builders return an empty map, so findItemCombo finds no match and
 * returns null.
 */
package com.squareup.checkout.util

import com.squareup.checkout.ItemCombo
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.client.bills.Itemization
import com.squareup.protos.client.bills.ItemizationGroup
import com.squareup.protos.client.bills.ItemizationGroup.Type.COMBO

fun Cart.createItemizationGroups(
    isComboEnabled: Boolean
): Map<String, ItemizationGroup> {
    return if (isComboEnabled) {
        // A cart whose line_items is null also gives an empty map.
        line_items?.run { itemization_groups.asMap() } ?: emptyMap()
    } else {
        emptyMap()
    }
}

fun Cart.ReturnLineItems.createItemizationGroups(
    isComboEnabled: Boolean
): Map<String, ItemizationGroup> {
    return if (isComboEnabled) {
        itemization_groups.asMap()
    } else {
        emptyMap()
    }
}

private fun List<ItemizationGroup>.asMap(): Map<String, ItemizationGroup> {
    // If two groups share a client_id, the one later in the list overwrites the earlier.
    return associateByTo(mutableMapOf()) { it.itemization_group_id_pair.client_id }
}

fun Itemization.findItemCombo(
    itemizationGroups: Map<String, ItemizationGroup>
): ItemCombo? {
    // Returns null when the configuration, the selected options or the group list is null, or when
    // no COMBO group's group_client_id is in the map. If several match, the first in list order
    // wins. The price comes from the group's display details, and the adjustment, which may be
    // null, comes from this itemization's amounts.
    return configuration?.selected_options?.group
        ?.filter { groupSelectedOptions ->
            groupSelectedOptions.type == COMBO
        }
        ?.firstNotNullOfOrNull { groupSelectedOptions ->
            itemizationGroups[groupSelectedOptions.group_client_id]?.let { itemizationGroup ->
                ItemCombo(
                    itemizationGroup.itemization_group_id_pair.client_id,
                    itemizationGroup.read_only_display_details.item_variation_price_money.amount,
                    amounts?.combo_price_adjustment_money?.amount,
                    groupSelectedOptions.configuration?.combo_configuration?.applied_combo_choice_id,
                    groupSelectedOptions
                )
            }
        }
}
