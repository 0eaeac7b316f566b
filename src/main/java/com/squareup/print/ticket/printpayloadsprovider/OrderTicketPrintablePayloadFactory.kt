/*
 * Turns an order-printing event and its ticket items into the printable payloads for full order
 * tickets and for short ticket stubs. The full ticket path reads the clock once and converts each
 * item's ticket info into a printable item, applying kitchen-name overrides, modifier quantities
 * and conversational labels. It then groups those items into fulfillment sections and
 * dining-option sections, and adds header, payment, tender and recipient text. Fulfillment names
 * join a localized type name with a time window parsed from ISO offset timestamps; times that
 * cannot be parsed count as absent. Every user-facing string is read through the injected Res.
 */
package com.squareup.print.ticket.printpayloadsprovider

import android.text.format.DateUtils
import androidx.core.util.Pair
import com.squareup.address.Address
import com.squareup.address.AddressFormatter
import com.squareup.cdx.printjobtype.OrderTicketCustomization
import com.squareup.dagger.LoggedInScope
import com.squareup.devicename.DeviceNameSettings
import com.squareup.money.MoneyFormatter
import com.squareup.money.of
import com.squareup.money.v2.toCurrencyCode
import com.squareup.orderhub.helpers.DateAndTimeFormatter
import com.squareup.print.KitchenNamePairs
import com.squareup.print.PrintableCourse
import com.squareup.print.PrintablePayload
import com.squareup.print.ReceiptFormatter
import com.squareup.print.ticket.OrderItemTicketInfo
import com.squareup.print.ticket.OrderManagerFulfillmentTicketInfo
import com.squareup.print.ticket.OrderManagerPaymentState
import com.squareup.print.ticket.OrderManagerPaymentState.AUTHORIZED
import com.squareup.print.ticket.OrderManagerPaymentState.PAID
import com.squareup.print.ticket.OrderManagerPaymentState.PARTIALLY_PAID
import com.squareup.print.ticket.OrderManagerPaymentState.UNPAID
import com.squareup.print.ticket.OrderManagerPaymentState.VOIDED
import com.squareup.print.ticket.OrderModifier
import com.squareup.print.ticket.OrderPrintingEvent
import com.squareup.print.ticket.OrderVariation
import com.squareup.print.ticket.printablepayload.OrderStubPrintablePayload
import com.squareup.print.ticket.printablepayload.OrderTicketDiningOptionSection
import com.squareup.print.ticket.printablepayload.OrderTicketFulfillmentSection
import com.squareup.print.ticket.printablepayload.OrderTicketPaymentSection
import com.squareup.print.ticket.printablepayload.OrderTicketPrintablePayload
import com.squareup.print.ticket.printablepayload.OrderTicketPrintableTicketItem
import com.squareup.print.ticket.printablepayload.TenderSection
import com.squareup.print.ticket.printablepayload.buildGroupedItemsSectionList
import com.squareup.print.ticket.printpayloadsprovider.OrderTicketPrintablePayloadProvider.PrintablePayloadFactory
import com.squareup.print.ticket.printpayloadsprovider.OrderTicketPrintablePayloadProvider.PrintablePayloadFactory.PrintableTicketType
import com.squareup.print.ticket.printpayloadsprovider.OrderTicketPrintablePayloadProvider.PrintablePayloadFactory.PrintableTicketType.ORDER_TICKET_ADDED
import com.squareup.print.ticket.printpayloadsprovider.OrderTicketPrintablePayloadProvider.PrintablePayloadFactory.PrintableTicketType.ORDER_TICKET_CREATED
import com.squareup.print.ticket.printpayloadsprovider.OrderTicketPrintablePayloadProvider.PrintablePayloadFactory.PrintableTicketType.ORDER_TICKET_MODIFIED
import com.squareup.print.ticket.printpayloadsprovider.OrderTicketPrintablePayloadProvider.PrintablePayloadFactory.PrintableTicketType.ORDER_TICKET_REMOVED
import com.squareup.print.ticket.util.OrderHubTicketItem
import com.squareup.print.ticket.util.covers
import com.squareup.print.ticket.util.employeeName
import com.squareup.print.ticket.util.fulfillments
import com.squareup.print.ticket.util.isUnitPriced
import com.squareup.print.ticket.util.primaryFulfillment
import com.squareup.print.ticket.util.quantityAsInt
import com.squareup.print.ticket.util.shouldDisplayCoursing
import com.squareup.print.ticket.util.sourceString
import com.squareup.protos.client.bills.ModifierOptionLineItem.FeatureDetails.ConversationalMode
import com.squareup.quantity.UnitDisplayData
import com.squareup.sdk.orders.api.models.Fulfillment
import com.squareup.sdk.orders.api.models.Fulfillment.FulfillmentType.DELIVERY
import com.squareup.sdk.orders.api.models.Fulfillment.FulfillmentType.SHIPMENT
import com.squareup.sdk.reader.api.R
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.SHOW_MODIFIER_QUANTITIES
import com.squareup.text.PhoneNumberHelper
import com.squareup.time.CurrentTime
import com.squareup.util.Res
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeParseException
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Contributed as the PrintablePayloadFactory binding in the logged-in scope. The features
 * dependency is read only for the modifier-quantity flag in toKitchenNameOrDefault.
 */
@ContributesBinding(LoggedInScope::class)
class OrderTicketPrintablePayloadFactory @Inject constructor(
  private val receiptFormatter: ReceiptFormatter,
  private val currentTime: CurrentTime,
  private val accountStatusSettings: AccountStatusSettings,
  private val res: Res,
  private val deviceNameSettings: DeviceNameSettings,
  private val moneyFormatter: MoneyFormatter,
  private val phoneNumberHelper: PhoneNumberHelper,
  private val dateAndTimeFormatter: DateAndTimeFormatter,
  private val features: Features
) : PrintablePayloadFactory {

  /**
   * Date and time both come from one timestamp, so they cannot disagree across a minute boundary.
   * The time is printed without seconds, unlike the full ticket.
   */
  override fun createOrderHubStubPrintablePayload(
    event: OrderPrintingEvent,
    ticketName: String
  ): PrintablePayload = currentTimestamp().let {
    OrderStubPrintablePayload(
      receiptFormatter.ticketNameOrBlank(ticketName),
      accountStatusSettings.merchantLocationSettings.businessName,
      receiptFormatter.getDateDetailString(it),
      receiptFormatter.getTimeDetailStringWithoutSeconds(it)
    )
  }

  /**
   * Delegates to createTicketPrintablePayload. On the full ticket, the ticket name is taken from
   * the event's primary fulfillment.
   */
  override fun createOrderTicketPrintablePayload(
    printableTicketType: PrintableTicketType,
    event: OrderPrintingEvent,
    ticketName: String,
    printerStationName: String,
    isManualReprint: Boolean,
    isCompactTicket: Boolean,
    indexTotalPair: Pair<Int, Int>?,
    orderHubTicketItems: List<OrderHubTicketItem>,
    kitchenNamePairs: KitchenNamePairs?,
    customizationSettings: OrderTicketCustomization
  ): PrintablePayload = createTicketPrintablePayload(
    printableTicketType,
    event,
    printerStationName,
    isManualReprint,
    isCompactTicket,
    indexTotalPair,
    orderHubTicketItems,
    kitchenNamePairs,
    customizationSettings
  )

  /**
   * Takes one clock reading and shares it, so dateTime, date and time describe the same instant.
   * The header's plural form depends on the count of orderHubTicketItems: one added item gives the
   * singular "added" header, and three give the plural.
   */
  private fun createTicketPrintablePayload(
    printableTicketType: PrintableTicketType,
    event: OrderPrintingEvent,
    printerStationName: String,
    isManualReprint: Boolean,
    isCompactTicket: Boolean,
    indexTotalPair: Pair<Int, Int>?,
    orderHubTicketItems: List<OrderHubTicketItem>,
    kitchenNamePairs: KitchenNamePairs?,
    customizationSettings: OrderTicketCustomization
  ): PrintablePayload = currentTimestamp().let { time ->
    val ticketItems =
      toPrintableTicketItems(orderHubTicketItems.map { it.itemTicketInfo }, printableTicketType, kitchenNamePairs)
    // customerName is the table id for a dine-in delivery that has one, and otherwise the
    // recipient's display name. Course lookup falls back to an empty map when there is no primary
    // fulfillment.
    return@let OrderTicketPrintablePayload(
      headerText = getHeaderText(printableTicketType, orderHubTicketItems.size),
      orderSource = event.sourceString(moneyFormatter, res),
      customerName = event.primaryFulfillment()?.getTicketRecipient(),
      dateTime = receiptFormatter.getDateTimeDetailString(time),
      date = receiptFormatter.getDateDetailString(time),
      time = receiptFormatter.getTimeDetailStringWithSeconds(time),
      orderTicketFulfillmentSections = toFulfillmentSections(orderHubTicketItems, event, ticketItems),
      orderTicketDiningOptionSections = toDiningOptionSections(
        ticketItems,
        event.primaryFulfillment()?.courseIdToCourse.orEmpty(),
        event.shouldDisplayCoursing()
      ),
      paymentSection = event.paymentSection(),
      deviceName = receiptFormatter.deviceNameOrNull(deviceNameSettings.get()),
      printerStation = printerStationName,
      timesSign = receiptFormatter.ticketQuantityX(),
      reprintLabel = receiptFormatter.ticketReprint(),
      indexLabel = indexTotalPair?.let { receiptFormatter.ticketIndexLabelOrNull(it) },
      tenderSection = tenderSection(event, receiptFormatter),
      isManualReprint = isManualReprint,
      isCompactTicket = isCompactTicket,
      employeeName = event.employeeName(),
      covers = event.covers(),
      ticketName = event.primaryFulfillment()?.ticketName,
      customizationSettings = customizationSettings
    )
  }

  /**
   * Items whose dining option is null or blank are dropped. The rest are grouped by option in
   * order of first appearance, because groupBy keeps insertion order. The !! cannot throw, since
   * the filter has already removed nulls. Course groupings are built only when coursing is shown;
   * otherwise they are an empty list.
   */
  private fun toDiningOptionSections(
    items: List<OrderTicketPrintableTicketItem>,
    courseIdToCourse: Map<String, PrintableCourse>,
    shouldDisplayCoursing: Boolean
  ) = items.filter { !it.diningOption.isNullOrBlank() }
    .groupBy { it.diningOption!! }
    .map { (diningOption, items) ->
      val groupedItems =
        if (shouldDisplayCoursing) buildGroupedItemsSectionList(items, courseIdToCourse) else emptyList()
      OrderTicketDiningOptionSection(diningOption, items, groupedItems, shouldDisplayCoursing, courseIdToCourse)
    }

  // One section per distinct fulfillment id that the event knows about.
  private fun toFulfillmentSections(
    items: List<OrderHubTicketItem>,
    event: OrderPrintingEvent,
    orderHubPrintableItems: List<OrderTicketPrintableTicketItem>
  ): List<OrderTicketFulfillmentSection> = items
    .groupBy { it.fulfillmentId }
    .keys
    .mapNotNull { id ->
      event.fulfillments().find { it.fulfillmentId == id }
        ?.let { toOrderHubFulfillmentSection(it, orderHubPrintableItems) }
    }

  /**
   * Recipient name appears for shipment, delivery or dine-in delivery. The address label and the
   * address appear only for shipment or delivery that is not dine-in. The address is converted to
   * an Address and its formatted shipping lines are joined with newlines.
   */
  private fun toOrderHubFulfillmentSection(
    fulfillment: OrderManagerFulfillmentTicketInfo,
    items: List<OrderTicketPrintableTicketItem>
  ) = OrderTicketFulfillmentSection(
    fulfillmentName = fulfillment.fulfillmentTypeDisplayName(),
    recipientAddressLabel = if (fulfillment.canShowRecipientInformation()) fulfillment.type.recipientLabel(res) else null,
    recipientName = if (fulfillment.canShowRecipientName()) fulfillment.recipient?.displayName else null,
    recipientAddress = if (fulfillment.canShowRecipientInformation()) {
      fulfillment.recipient?.address?.let {
        AddressFormatter.formatForShippingDisplay(Address.fromConnectV2Address(it.toProto())).joinToString("\n")
      }
    } else {
      null
    },
    recipientPhoneNumber = when {
      // For delivery and shipment, the phone number is passed to format even when it is null.
      // Dine-in delivery formats the number only when one is present, and every other type gets
      // none.
      fulfillment.type == DELIVERY || fulfillment.type == SHIPMENT -> phoneNumberHelper.format(fulfillment.recipient?.phoneNumber)
      fulfillment.isDineInDelivery -> fulfillment.recipient?.phoneNumber?.let { phoneNumberHelper.format(it) }
      else -> null
    },
    note = fulfillment.note,
    noContactDeliveryLabel = if (fulfillment.isNoContactDelivery) {
      // The no-contact label is present only when the fulfillment is flagged no-contact. The
      // dropoff label below is always filled.
      res.getString(R.string.orderhub_print_no_contact_delivery_label)
    } else {
      null
    },
    dropoffLabel = res.getString(R.string.orderhub_print_dropoff_label),
    items = items,
    dropoffNotes = fulfillment.dropoffNotes
  )

  /**
   * The kitchen name wins only when pairs are supplied and the mapped name is non-blank; otherwise
   * the catalog variation name is used.
   */
  private fun OrderVariation.displayName(kitchenNamePairs: KitchenNamePairs?): String =
    kitchenNamePairs?.variationKitchenName(catalogObjectId) ?: name

  /**
   * Builds a section only when both the status and the total are non-blank. For example, a PAID
   * order without total payment money yields no payment section.
   */
  private fun OrderPrintingEvent.paymentSection(): OrderTicketPaymentSection? = paymentStatusString()
    .let { status ->
      totalAmount().let { total ->
        if (status.isNullOrBlank() || total.isNullOrBlank()) {
          null
        } else {
          OrderTicketPaymentSection(
            status,
            total
          )
        }
      }
    }

  /**
   * A missing state and UNKNOWN both yield null, so the UNKNOWN branch of stringRes is never
   * reached from this call.
   */
  private fun OrderPrintingEvent.paymentStatusString(): String? = orderTicketInfo?.paymentState.let { paymentState ->
    when (paymentState) {
      OrderManagerPaymentState.UNKNOWN -> null
      else -> paymentState?.let { res.getString(it.stringRes()) }
    }
  }

  private fun OrderManagerPaymentState.stringRes(): Int = when (this) {
    PAID -> R.string.orderhub_order_filter_value_payment_status_paid
    UNPAID -> R.string.orderhub_order_filter_value_payment_status_unpaid
    PARTIALLY_PAID -> R.string.orderhub_order_filter_value_payment_status_partially_paid
    AUTHORIZED -> R.string.orderhub_order_filter_value_payment_status_authorized
    VOIDED -> R.string.orderhub_detail_card_status_voided
    OrderManagerPaymentState.UNKNOWN -> R.string.orderhub_fulfillment_type_name_short_unknown
  }

  /**
   * The currency comes from the proto form of totalPaymentMoney and the amount from the same
   * money. If either is missing, there is no total.
   */
  private fun OrderPrintingEvent.totalAmount(): String? =
    orderTicketInfo?.totalPaymentMoney?.toProto()?.currency?.toCurrencyCode()
      .let { currency ->
        orderTicketInfo?.totalPaymentMoney?.amount.let { amount ->
          if (currency != null && amount != null) moneyFormatter.format(of(currency, amount)) else null
        }
      }

  /**
   * A dine-in delivery with a table id shows that id in place of the recipient's name.
   */
  private fun OrderManagerFulfillmentTicketInfo.getTicketRecipient(): String? {
    return if (isDineInDelivery && tableId != null) tableId else recipient?.displayName
  }

  /**
   * The receipt number is built from the tender ids; a null or empty id list produces no tender
   * section.
   */
  private fun tenderSection(
    event: OrderPrintingEvent,
    receiptFormatter: ReceiptFormatter
  ): TenderSection? = event.orderTicketInfo?.tenderIds.let {
    if (it.isNullOrEmpty()) null else TenderSection(receiptFormatter.receiptNumber(it))
  }

  /**
   * SIMPLE maps to no resource, so the name is null for simple fulfillments. PICKUP splits into
   * curbside or pickup, DELIVERY splits into dine-in or delivery, and MANAGED_DELIVERY reuses the
   * delivery string.
   */
  private fun OrderManagerFulfillmentTicketInfo.fulfillmentTypeNameString(): String? = when (type) {
    Fulfillment.FulfillmentType.SIMPLE -> null
    Fulfillment.FulfillmentType.PICKUP -> {
      if (isCurbsidePickup) {
        R.string.orderhub_print_curbside
      } else {
        R.string.orderhub_print_pickup
      }
    }
    Fulfillment.FulfillmentType.SHIPMENT -> R.string.orderhub_print_shipment
    Fulfillment.FulfillmentType.DIGITAL -> R.string.orderhub_print_digital
    Fulfillment.FulfillmentType.MANAGED_DELIVERY -> R.string.orderhub_print_delivery
    Fulfillment.FulfillmentType.DELIVERY -> {
      if (isDineInDelivery) {
        R.string.orderhub_print_dinein
      } else {
        R.string.orderhub_print_delivery
      }
    }
    Fulfillment.FulfillmentType.CUSTOM,
    Fulfillment.FulfillmentType.FULFILLMENT_TYPE_DO_NOT_USE -> R.string.orderhub_fulfillment_type_name_short_unknown
  }?.let { res.getString(it) }

  /**
   * The checks run in priority order: curbside pickup with details, then dine-in delivery with a
   * table, then the type name, optionally joined with a time.
   */
  private fun OrderManagerFulfillmentTicketInfo.fulfillmentTypeDisplayName(): String? {
    val parsedFulfillmentTime = this.fulfillmentTime()
    val parsedWindowEndTime = this.fulfillmentWindowEndsAtOffsetDateTime()
    // When there is no window end, the start is used for both ends. The date is included only when
    // the start falls outside today as DateUtils judges it.
    val fulfillmentFormattedTime = parsedFulfillmentTime?.let {
      val isFulfillmentTimeToday = DateUtils.isToday(it.toInstant().toEpochMilli())
      dateAndTimeFormatter.formatFulfillmentTime(
        windowStartDateTime = it,
        windowEndDateTime = parsedWindowEndTime ?: it,
        includeDate = !isFulfillmentTimeToday
      )
    }

    // Curbside details win even without a parsed time; in that case pickup_at is filled with an
    // empty string.
    if (isCurbsidePickup && !curbsideDetails.isNullOrBlank()) {
      return res.phrase(R.string.orderhub_print_fulfillment_name_curbside)
        .put("pickup_at", fulfillmentFormattedTime ?: "")
        .put("curbside_details", curbsideDetails)
        .format()
        .toString()
    }
    if (
      this.isDineInDelivery &&
      tableId != null
    ) return res.getString(R.string.orderhub_print_dinein)

    // Without a formatted time, this is the plain type name, which is null for SIMPLE.
    var displayName = fulfillmentTypeNameString()
    if (fulfillmentFormattedTime != null) {
      displayName = res.phrase(R.string.orderhub_print_fulfillment_name_with_pickup_at)
        .put("fulfillment_name", displayName)
        .put("pickup_at", fulfillmentFormattedTime)
        .format()
        .toString()
    }
    return displayName
  }

  private fun toPrintableTicketItems(
    ticketItems: List<OrderItemTicketInfo>,
    printableTicketType: PrintableTicketType,
    kitchenNamePairs: KitchenNamePairs?
  ): List<OrderTicketPrintableTicketItem> = ticketItems.map {
    it.toOrderTicketPrintableTicketItem(printableTicketType, kitchenNamePairs)
  }

  /**
   * Every item on a REMOVED ticket is marked canceled. The display quantity uses the integer form
   * of the quantity, while unitQuantity carries the measured amount for unit-priced items.
   */
  private fun OrderItemTicketInfo.toOrderTicketPrintableTicketItem(
    printableTicketType: PrintableTicketType,
    kitchenNamePairs: KitchenNamePairs?
  ): OrderTicketPrintableTicketItem = OrderTicketPrintableTicketItem(
    isCanceled = printableTicketType == ORDER_TICKET_REMOVED,
    displayQuantity = receiptFormatter.quantity(quantityAsInt().toString()),
    unitQuantity = unitQuantity(this, receiptFormatter, res),
    name = kitchenNamePairs?.lineItemKitchenName(catalogItemId) ?: name,
    note = note,
    variationAddedName = variationAdded?.displayName(kitchenNamePairs),
    variationRemovedName = variationRemoved?.displayName(kitchenNamePairs),
    variationName = variation?.displayName(kitchenNamePairs),
    modifiersAdded = modifiersAdded.map { it.getDisplayName(kitchenNamePairs) },
    modifiersRemoved = modifiersRemoved.map { it.getDisplayName(kitchenNamePairs) },
    modifiers = modifiers.map { it.getDisplayName(kitchenNamePairs) },
    diningOption = diningOption,
    seating = seating?.description(res),
    courseId = courseId
  )

  /**
   * Returns null unless the item is unit-priced. Precision falls back to 0 when the item has no
   * quantity unit.
   */
  private fun unitQuantity(
    item: OrderItemTicketInfo,
    receiptFormatter: ReceiptFormatter,
    res: Res
  ): String? {
    return item.takeIf { item.isUnitPriced }
      ?.let {
        receiptFormatter.unitQuantity(
          item.quantity,
          it.quantityPrecision(),
          it.unitDisplayData(res).unitAbbreviation
        )
      }
  }

  private fun OrderItemTicketInfo.quantityPrecision() = quantityUnit?.precision ?: 0

  private fun OrderItemTicketInfo.unitDisplayData(res: Res) = UnitDisplayData.fromQuantityUnit(
    res,
    quantityUnit?.toProto()
  )

  /**
   * CREATED tickets carry no header. For the other types, the plural string is chosen only when
   * more than one item is present, so both 0 and 1 items use the singular form; for example, 2
   * removed items give the plural "canceled" header.
   */
  private fun getHeaderText(
    printableTicketType: PrintableTicketType,
    numberOfItems: Int
  ): String? {
    val isMultiple = numberOfItems > 1
    return when (printableTicketType) {
      ORDER_TICKET_CREATED -> null
      ORDER_TICKET_ADDED -> if (isMultiple) {
        res.getString(R.string.orderhub_print_header_items_added_event_plural)
      } else {
        res.getString(R.string.orderhub_print_header_items_added_event)
      }
      ORDER_TICKET_REMOVED -> if (isMultiple) {
        res.getString(R.string.orderhub_print_header_items_canceled_event_plural)
      } else {
        res.getString(R.string.orderhub_print_header_items_canceled_event)
      }
      ORDER_TICKET_MODIFIED -> if (isMultiple) {
        res.getString(R.string.orderhub_print_header_items_modified_event_plural)
      } else {
        res.getString(R.string.orderhub_print_header_items_modified_event)
      }
    }
  }

  /**
   * A missing or unparseable quantity counts as 1. The quantity phrase is used only when the
   * feature is on and the quantity differs from 1. That difference implies quantity is non-null,
   * so the !! cannot throw. BigDecimal equality is scale-sensitive, so "1.0" differs from 1 and
   * gets the quantity phrase.
   */
  private fun OrderModifier.toKitchenNameOrDefault(kitchenNamePairs: KitchenNamePairs?): String {
    val kitchenName = kitchenNamePairs?.modifierKitchenName(catalogObjectId)
    val modifierQuantity = quantity?.toBigDecimalOrNull() ?: BigDecimal.valueOf(1)
    return if (features.isEnabled(SHOW_MODIFIER_QUANTITIES) && modifierQuantity != BigDecimal.valueOf(1))
      res.phrase(R.string.orderhub_print_modifier_with_quantity)
        .put("quantity", quantity!!)
        .put("name", kitchenName ?: name)
        .format()
        .toString()
    else {
      kitchenName ?: name
    }
  }

  /**
   * Conversational labels come first, in list order, with UNKNOWN dropped; the name is last, and
   * all parts are joined with single spaces. For example, modes EXTRA and SIDE on "Cheese" give
   * the extra label, the side label, then "Cheese".
   */
  private fun OrderModifier.getDisplayName(kitchenNamePairs: KitchenNamePairs?): String {
    val kitchenNameOrDefault = toKitchenNameOrDefault(kitchenNamePairs)
    val labels = conversationalModes?.mapNotNull {
      when (it) {
        ConversationalMode.Type.ADD -> res.getString(R.string.conversational_modifier_add)
        ConversationalMode.Type.EXTRA -> res.getString(R.string.conversational_modifier_extra)
        ConversationalMode.Type.SIDE -> res.getString(R.string.conversational_modifier_side)
        ConversationalMode.Type.SUB -> res.getString(R.string.conversational_modifier_sub)
        ConversationalMode.Type.NO -> res.getString(R.string.conversational_modifier_no)
        ConversationalMode.Type.ALLERGY -> res.getString(R.string.conversational_modifier_allergy)
        ConversationalMode.Type.UNKNOWN -> null
      }
    }.orEmpty()
    return listOf(labels, listOf(kitchenNameOrDefault)).flatten().joinToString(" ")
  }

  /**
   * A blank mapped name counts as missing, so callers fall back to the catalog name.
   */
  private fun KitchenNamePairs.lineItemKitchenName(catalogItemId: String) =
    items[catalogItemId].takeIf { it.isNullOrBlank().not() }

  private fun KitchenNamePairs.variationKitchenName(catalogObjectId: String) =
    variations[catalogObjectId].takeIf { it.isNullOrBlank().not() }

  private fun KitchenNamePairs.modifierKitchenName(modifierCatalogObjectId: String?) =
    modifiers[modifierCatalogObjectId].takeIf { it.isNullOrBlank().not() }

  /**
   * Wraps the injected clock's current epoch milliseconds in a Date for the receipt formatter.
   */
  private fun currentTimestamp() = currentTime.clock().millis().let { time -> Date(time) }
}

/**
 * Only delivery and shipment have a recipient header label; every other type returns null.
 */
private fun Fulfillment.FulfillmentType.recipientLabel(res: Res) = when (this) {
  DELIVERY -> res.getString(R.string.orderhub_order_delivery_deliver_to_header_for_print)
  SHIPMENT -> res.getString(R.string.orderhub_order_shipment_to_header_for_print)
  else -> null
}

/**
 * Unlike canShowRecipientInformation, this also allows dine-in delivery, so a table order can show
 * a name but never an address label or address.
 */
private fun OrderManagerFulfillmentTicketInfo.canShowRecipientName() = type == SHIPMENT ||
  type == DELIVERY || isDineInDelivery

private fun OrderManagerFulfillmentTicketInfo.canShowRecipientInformation() = (type == SHIPMENT ||
  type == DELIVERY) && !isDineInDelivery

/**
 * Parses an ISO-8601 timestamp with offset. A null string and an unparseable string both give
 * null.
 */
private fun OrderManagerFulfillmentTicketInfo.fulfillmentTime() = try {
  fulfillmentTime?.let { OffsetDateTime.parse(it) }
} catch (_: DateTimeParseException) {
  // "broken" time = "no" time
  null
}

/**
 * Same rule as fulfillmentTime. A null result makes fulfillmentTypeDisplayName use the start time
 * as the window end.
 */
private fun OrderManagerFulfillmentTicketInfo.fulfillmentWindowEndsAtOffsetDateTime() = try {
  fulfillmentWindowEndsAt?.let { OffsetDateTime.parse(it) }
} catch (_: DateTimeParseException) {
  // "broken" time = "no" time
  null
}
