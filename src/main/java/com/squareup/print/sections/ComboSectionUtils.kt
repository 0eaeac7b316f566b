/*
 * Converts bill itemization groups and order line-item groups into PrintableOrdersCombo values,
 * then indexes those by client ID as PrintableCombo name and note for printing.
 */
package com.squareup.print.sections

import com.squareup.orders.model.Order
import com.squareup.print.PrintableCombo
import com.squareup.protos.client.bills.ItemizationGroup

fun getComboMapFromList(
  comboList: List<PrintableOrdersCombo>,
  shouldDisplayCombos: Boolean
): Map<String, PrintableCombo> =
    if (shouldDisplayCombos) {
      // associate keeps the last combo when two share a clientId.
      comboList.associate { combo ->
        combo.clientId to PrintableCombo(combo.name, combo.note)
      }
    } else {
      // Disabled display yields no combos even for a non-empty list.
      emptyMap()
    }

fun ItemizationGroup.toPrintableOrdersCombo() =
    PrintableOrdersCombo(
        name = read_only_display_details.name,
        note = read_only_display_details.note,
        clientId = itemization_group_id_pair.client_id
    )

fun Order.LineItemGroup.toPrintableOrdersCombo() =
    PrintableOrdersCombo(
        name = catalog_name,
        note = note,
        clientId = uid
    )
