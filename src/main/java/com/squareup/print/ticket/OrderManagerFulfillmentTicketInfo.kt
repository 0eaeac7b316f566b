/*
 * Builds a print-ticket model for one order fulfillment from the printing proto's fulfillment
 * record. create checks that the record has an id and a type and converts those fields and the
 * recipient to SDK model types. It passes each item through OrderItemTicketInfo.create and turns a
 * missing flag into false and a missing list into empty. Covers, coursing, employee, ticket name
 * and combos are always left blank here.
 */
package com.squareup.print.ticket

import com.squareup.print.PrintableCombo
import com.squareup.print.PrintableCourse
import com.squareup.protos.ordersprinting.FulfillmentTicketInfo
import com.squareup.sdk.orders.api.models.Fulfillment
import com.squareup.sdk.orders.api.models.FulfillmentRecipient
import com.squareup.sdk.orders.api.models.FulfillmentRecipientFactory
import com.squareup.sdk.orders.api.models.QuantityUnitFactory

/**
 * Holds fulfillment details together with the already-converted item lines that belong to that
 * fulfillment.
 */
data class OrderManagerFulfillmentTicketInfo(
  val orderTicketType: OrderTicketType,
  val fulfillmentId: String,
  val type: Fulfillment.FulfillmentType,
  val fulfillmentTime: String?,
  val fulfillmentWindowEndsAt: String?,
  val note: String?,
  val shippingClass: String?,
  val recipient: FulfillmentRecipient?,
  val isCurbsidePickup: Boolean,
  val curbsideDetails: String?,
  val isDineInDelivery: Boolean,
  val tableId: String?,
  val items: List<OrderItemTicketInfo>,
  val isNoContactDelivery: Boolean,
  val dropoffNotes: String?,
  val covers: String?,
  val shouldDisplayCoursing: Boolean,
  val courseIdToCourse: Map<String, PrintableCourse>,
  val employeeName: String?,
  val ticketName: String?,
  val comboIdToCombo: Map<String, PrintableCombo>
) {

  companion object {
    fun create(
      orderTicketType: OrderTicketType,
      fulfillmentTicketInfo: FulfillmentTicketInfo?,
      recipientFactory: FulfillmentRecipientFactory,
      quantityUnitFactory: QuantityUnitFactory
    ): OrderManagerFulfillmentTicketInfo? {
      // Both values are copied into locals so that the null check below smart-casts them to
      // non-null types.
      val fulfillmentUid = fulfillmentTicketInfo?.fulfillment_uid
      val fulfillmentType = fulfillmentTicketInfo?.type

      // An input that is present, with uid "f1" but a null type, still fails this check and makes
      // create return null.
      return if (fulfillmentTicketInfo != null && fulfillmentUid != null && fulfillmentType != null) {
        // Item list example: three entries, one null and one that OrderItemTicketInfo.create
        // rejects, leave a single item in the result.
        OrderManagerFulfillmentTicketInfo(
            orderTicketType = orderTicketType,
            fulfillmentId = fulfillmentUid,
            type = fulfillmentType.toSdkFulfillmentType(),
            fulfillmentTime = fulfillmentTicketInfo.fulfillment_time,
            fulfillmentWindowEndsAt = fulfillmentTicketInfo.fulfillment_window_ends_at,
            note = fulfillmentTicketInfo.note,
            shippingClass = fulfillmentTicketInfo.shipping_class,
            recipient = fulfillmentTicketInfo.recipient?.toSdkFulfillmentRecipient(
                recipientFactory),
            isCurbsidePickup = fulfillmentTicketInfo.is_curbside_pickup ?: false,
            curbsideDetails = fulfillmentTicketInfo.curbside_details,
            isDineInDelivery = fulfillmentTicketInfo.is_dine_in_delivery ?: false,
            tableId = fulfillmentTicketInfo.table_id,
            items = fulfillmentTicketInfo.items?.filterNotNull()?.mapNotNull { itemTicketInfo ->
              OrderItemTicketInfo.create(orderTicketType, itemTicketInfo, quantityUnitFactory)
            } ?: emptyList(),
            isNoContactDelivery = fulfillmentTicketInfo.delivery_details?.is_no_contact_delivery
                ?: false,
            dropoffNotes = fulfillmentTicketInfo.delivery_details?.dropoff_notes,
            covers = null,
            shouldDisplayCoursing = false,
            courseIdToCourse = emptyMap(),
            employeeName = null,
            ticketName = null,
            comboIdToCombo = emptyMap()
        )
      } else {
        // Callers must handle null, which means the input is missing or has no uid or no type.
        null
      }
    }
  }
}
