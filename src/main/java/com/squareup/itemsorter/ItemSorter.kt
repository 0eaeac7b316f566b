package com.squareup.itemsorter

import com.squareup.checkout.DiningOption
import com.squareup.print.PrintableOrderItem
import java.text.Collator
import java.util.Locale

/** Sorts the items of a kitchen ticket. */
object ItemSorter {
  /** Items that share a dining option. */
  class DiningOptionGroup(val diningOption: DiningOption, val items: List<PrintableOrderItem>)

  /**
   * The items grouped by their dining options (those without one under [orderDiningOption]),
   * groups in dining-option order, then by name in [locale].
   */
  @JvmStatic fun groupItemsByDiningOption(
    items: List<PrintableOrderItem>,
    orderDiningOption: DiningOption,
    locale: Locale
  ): List<DiningOptionGroup> {
    val collator = Collator.getInstance(locale)
    return items.groupBy { it.selectedDiningOption ?: orderDiningOption }
      .toList()
      .sortedWith(compareBy<Pair<DiningOption, List<PrintableOrderItem>>> { it.first.getOrdinal() }.thenComparator { a, b -> collator.compare(a.first.getName(), b.first.getName()) })
      .map { (option, optionItems) -> DiningOptionGroup(option, optionItems) }
  }
}
