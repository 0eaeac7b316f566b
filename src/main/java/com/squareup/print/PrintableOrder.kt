package com.squareup.print

import com.squareup.checkout.DiningOption
import com.squareup.money.MoneyFormatter
import com.squareup.payment.Order
import com.squareup.sdk.reader.api.R
import com.squareup.text.PhoneNumberHelper
import com.squareup.util.Res
import java.util.Date

/** An order as its kitchen tickets and stubs print it. */
interface PrintableOrder {
  val timestamp: Date

  /** When a reprint of the order's ticket is made: now. */
  val timestampForReprint: Date get() = Date()
  val employeeToken: String?
  val enabledSeatCount: Int
  val openTicketNote: String?
  val receiptNumbers: List<String>
  val recipient: PrintableRecipient?
  val courseList: List<PrintableOrdersCourse>?
  val dropoffNotes: String?
  val notVoidedLockedItems: List<PrintableOrderItem>
  val notVoidedUnlockedItems: List<PrintableOrderItem>

  fun canIncludeFulfillmentSection(): Boolean = recipient != null

  fun getDiningOption(res: Res): DiningOption?

  fun paymentStatus(res: Res): String?

  fun totalAmount(moneyFormatter: MoneyFormatter): String?

  fun itemsAddedText(res: Res): String?

  fun dropoffLabel(res: Res): String?

  fun noContactDeliveryLabel(res: Res): String?
}

/**
 * The order of a sale in progress. It has no receipts, delivery or courses yet; its dining option
 * is the one its items share, its covers the seats that its items are for.
 */
class PrintablePaymentOrder(val order: Order, private val res: Res) : PrintableOrder {
  override val timestamp: Date get() = order.timestampAsDate()
  override val employeeToken: String? get() = order.employeeToken
  override val enabledSeatCount: Int
    get() = order.items.flatMap { it.destination?.seats.orEmpty() }.map { it.seat_id_pair }.distinct().size
  override val openTicketNote: String? get() = null
  override val receiptNumbers: List<String> get() = emptyList()
  override val recipient: PrintableRecipient? get() = null
  override val courseList: List<PrintableOrdersCourse> get() = emptyList()
  override val dropoffNotes: String? get() = null
  override val notVoidedLockedItems get() = items(locked = true)
  override val notVoidedUnlockedItems get() = items(locked = false)

  override fun getDiningOption(res: Res): DiningOption? =
    order.items.mapNotNull { it.selectedDiningOption }.distinct().singleOrNull()

  override fun paymentStatus(res: Res): String? = null

  override fun totalAmount(moneyFormatter: MoneyFormatter): String = moneyFormatter.format(order.amountDue).toString()

  override fun itemsAddedText(res: Res): String? = null

  override fun dropoffLabel(res: Res): String? = null

  override fun noContactDeliveryLabel(res: Res): String? = null

  private fun items(locked: Boolean) =
    order.items.filter { !it.isVoided && it.lockConfiguration == locked }.map { PrintableCartItem(it, res) }
}

/** Who receives an order that is delivered or shipped. */
data class PrintableRecipient(
  val recipientName: String?,
  val recipientAddress: String?,
  private val phoneNumber: String?,
  private val isShipment: Boolean
) {
  fun recipientLabel(res: Res): String = res.getString(
    if (isShipment) R.string.orderhub_order_shipment_to_header_for_print
    else R.string.orderhub_order_delivery_deliver_to_header_for_print
  )

  fun recipientPhoneNumber(phoneNumberHelper: PhoneNumberHelper): String? = phoneNumberHelper.format(phoneNumber)
}

/** A course of an order: its id, its number, and whether it is held or was fired. */
data class PrintableOrdersCourse(val id: String, val ordinal: Int, val isHeld: Boolean, val isFired: Boolean)
