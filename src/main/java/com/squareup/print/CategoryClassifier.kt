/*
 * Decides whether an order item may print at a printer station, using the station's online or
 * in-person ticket settings according to the order type. Items are wrapped as ClassifierItem so a
 * single classifier rule serves both entry points.
 */
package com.squareup.print

import com.squareup.cdx.printjobtype.OrderTicketPrintSettings
import com.squareup.settings.server.Features
import com.squareup.util.SquareCollections
import javax.inject.Inject

class CategoryClassifier @Inject constructor(val features: Features) {
  /**
   * For [printerStation], returns true if an item should be allowed to print categorically if the item's
   * category is printable, or if the item is uncategorized and uncategorized prints are enabled.
   */
  fun printForStation(
    printerStation: PrinterStation,
    item: PrintableOrderItem,
    orderType: OrderType
  ): Boolean = canPrintItem(printerStation, PrintableOrderItemClassifierItem(item), orderType)

  /**
   * ONLINE orders use the online print settings; every other order type uses the in-person
   * settings.
   */
  fun canPrintItem(
    printerStation: PrinterStation,
    item: ClassifierItem,
    orderType: OrderType
  ): Boolean = if (orderType == OrderType.ONLINE) {
    PRINTER_STATION_PRINTS_CATEGORY.classContains(
      printerStation.configuration.onlineOrderTicketPrintSettings,
      item
    )
  } else {
    PRINTER_STATION_PRINTS_CATEGORY.classContains(
      printerStation.configuration.inPersonOrderTicketPrintSettings,
      item
    )
  }

  /**
   * Uncategorized items follow printUncategorizedItems; any other item prints unless its
   * categoryId is listed in disabledCategoryIds, so category "c1" in that list yields false.
   */
  private val PRINTER_STATION_PRINTS_CATEGORY =
    SquareCollections.Classifier<OrderTicketPrintSettings, ClassifierItem> { printOrderTicketSettings, item ->
      if (item.isUncategorized()) {
        printOrderTicketSettings.printUncategorizedItems
      } else {
        !printOrderTicketSettings.disabledCategoryIds.contains(item.categoryId())
      }
    }

  /**
   * Adapts PrintableOrderItem to ClassifierItem by forwarding its uncategorized flag and category
   * id.
   */
  private class PrintableOrderItemClassifierItem(
    val printableOrderItem: PrintableOrderItem
  ) : ClassifierItem {
    override fun isUncategorized(): Boolean = printableOrderItem.isUncategorized
    override fun categoryId(): String? = printableOrderItem.categoryId
  }
}
