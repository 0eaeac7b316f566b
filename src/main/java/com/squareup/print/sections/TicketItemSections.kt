/*
 * Lays out the items of a kitchen ticket, either as a bitmap through ThermalBitmapBuilder or as
 * text through ImpactTextBuilder. TicketItemSectionHelper turns each PrintableOrderItem into a
 * TicketItemSection of formatted strings. TicketItemBlockSection gathers the sections under one
 * dining option and, when coursing shows, groups them by the course that courseMap gives each
 * courseId, ordering the groups with PrintableCourseComparator. Both render paths walk the same
 * groups, so bitmap and text tickets list the items in the same order.
 */
package com.squareup.print.sections

import com.squareup.checkout.DiningOption
import com.squareup.print.PrintableCourse
import com.squareup.print.PrintableOrderItem
import com.squareup.print.ReceiptFormatter
import com.squareup.print.ThermalBitmapBuilder
import com.squareup.print.text.ImpactTextBuilder
import com.squareup.print.ticket.printablepayload.orderTicketItem
import com.squareup.protos.client.IdPair
import com.squareup.util.Res
import java.util.Locale

/** One item of a kitchen ticket, its texts formatted; [itemIdPairs] are the itemizations it prints for. */
data class TicketItemSection(
  val quantity: String,
  val unitQuantity: String?,
  val timesSign: String,
  val itemName: String,
  val variationName: String?,
  val modifiers: List<String>,
  val notes: String?,
  val seat: String?,
  @JvmField val diningOptionName: String?,
  val courseId: String?,
  val itemIdPairs: List<IdPair>?,
  val isCanceled: Boolean
) {
  /**
   * The arguments are positional, so notes comes before the variation and modifiers here, unlike
   * the constructor's order.
   */
  fun renderBitmap(builder: ThermalBitmapBuilder) = builder.orderTicketItem(
    isCanceled, quantity, unitQuantity, timesSign, itemName, notes, variationName, modifiers,
    null, null, emptyList(), emptyList(), seat
  )

  /**
   * quantityWidth is the longest quantity in the whole block, as worked out by
   * TicketItemBlockSection.renderText, so every item gets the same figure.
   */
  fun renderText(builder: ImpactTextBuilder, quantityWidth: Int) {
    builder.ticketQuantityAndItem(quantity, quantityWidth, null, timesSign, itemName, null, notes)
    // Under the item line come the unit quantity, the variation, each modifier and the seat, each
    // wrapped on its own line, with nulls skipped.
    listOfNotNull(unitQuantity, variationName).plus(modifiers).plus(listOfNotNull(seat))
      .forEach { builder.fullWidthLeftAlignedWrappedText(it) }
  }
}

/** The items of a kitchen ticket under one dining option (or none), by course where shown. */
class TicketItemBlockSection(
  val allItems: List<TicketItemSection>,
  val diningOptionName: String?,
  private val shouldDisplayCoursing: Boolean,
  private val courseMap: Map<String, PrintableCourse>
) {
  /** The items by course, courses in order and items without one last; one group without coursing. */
  private val courseGroups: List<Pair<PrintableCourse?, List<TicketItemSection>>>
    get() = if (!shouldDisplayCoursing) {
      // Without coursing there is one group with a null course, so no course header prints.
      listOf(null to allItems)
    } else {
      // groupBy keeps first-seen order, and the stable sort orders courses by name length, then by
      // name: "Course 2" comes before "Course 10". Items whose courseId is null or missing from
      // courseMap share the null group, which sorts last.
      allItems.groupBy { courseMap[it.courseId] }.toList()
        .sortedWith { a, b -> PrintableCourseComparator.compare(a.first, b.first) }
    }

  /**
   * The dining option prints first. Each course then gets its header and any hold or fire icon,
   * and each item is preceded by a tiny space.
   */
  fun renderBitmap(builder: ThermalBitmapBuilder) {
    diningOptionName?.let { builder.diningOptionText(it, false) }
    courseGroups.forEach { (course, items) ->
      course?.let {
        builder.appendSectionHeader(it.name)
        it.holdFireStatus?.let { status -> builder.iconWithText(status.iconRes, status.text) }
      }
      items.forEach {
        builder.tinySpace()
        it.renderBitmap(builder)
      }
    }
  }

  fun renderText(builder: ImpactTextBuilder) {
    diningOptionName?.let { builder.diningOptionHeader(it) }
    // maxOf throws on an empty list, so renderText needs at least one item in allItems.
    val quantityWidth = allItems.maxOf { it.quantity.length }
    courseGroups.forEach { (course, items) ->
      course?.let { builder.fullWidthLeftAlignedWrappedTextBold(it.name) }
      items.forEach { it.renderText(builder, quantityWidth) }
    }
  }

  /**
   * Equality compares all four fields. hashCode uses only allItems, which still agrees with equals
   * because equal blocks have equal items.
   */
  override fun equals(other: Any?) = other is TicketItemBlockSection && other.allItems == allItems &&
    other.diningOptionName == diningOptionName && other.shouldDisplayCoursing == shouldDisplayCoursing &&
    other.courseMap == courseMap

  override fun hashCode() = allItems.hashCode()
}

/**
 * fromOrderItem uses the kitchen name when the item has one, else its name, with a blank name
 * printed as "-". The unit abbreviation shows only for unit-priced items with a non-blank one. The
 * seat shows when seating can be used or seat names are asked for. The dining option name is
 * uppercased in locale, so "to go" prints as "TO GO".
 */
object TicketItemSectionHelper {
  /**
   * The ticket section of [item] under [diningOption]: its kitchen name where it has one, its seat
   * where seating is used, and its seat group names only when [shouldShowSeatAndSeatGroupNames].
   */
  @JvmStatic fun fromOrderItem(
    formatter: ReceiptFormatter,
    locale: Locale,
    item: PrintableOrderItem,
    isCanceled: Boolean,
    res: Res,
    canUseSeating: Boolean,
    diningOption: DiningOption?,
    shouldShowSeatAndSeatGroupNames: Boolean
  ) = TicketItemSection(
    quantity = formatter.quantity(item.quantityAsString),
    unitQuantity = item.unitAbbreviation.takeIf { item.isUnitPriced && it.isNotBlank() },
    timesSign = formatter.ticketQuantityX(),
    itemName = item.kitchenName ?: item.itemName.orEmpty().ifBlank { "-" },
    variationName = item.selectedVariationKitchenName ?: item.selectedVariationDisplayName,
    modifiers = item.selectedModifiers,
    notes = item.notes,
    seat = item.destination?.takeIf { canUseSeating || shouldShowSeatAndSeatGroupNames }?.description(res),
    diningOptionName = diningOption?.getName()?.uppercase(locale),
    courseId = item.courseId,
    itemIdPairs = item.idPairs,
    isCanceled = isCanceled
  )
}
