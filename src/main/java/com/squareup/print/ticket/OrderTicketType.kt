/*
 * Mirrors the proto ticket type enum with values of the same names. create maps each proto
 * constant onto its counterpart here.
 */
package com.squareup.print.ticket

import com.squareup.protos.ordersprinting.OrderTicketInfo.OrderTicketType as ProtoOrderTicketType

enum class OrderTicketType {
  DO_NOT_USE,
  ORDER_TICKET_CREATED,
  ORDER_TICKET_ADDED,
  ORDER_TICKET_REMOVED,
  ORDER_TICKET_MODIFIED;

  companion object {

    fun create(type: ProtoOrderTicketType): OrderTicketType {
      // An exhaustive when expression, so a constant added to the proto enum breaks compilation
      // until it is mapped here.
      return when (type) {
        ProtoOrderTicketType.DO_NOT_USE -> DO_NOT_USE
        ProtoOrderTicketType.ORDER_TICKET_CREATED -> ORDER_TICKET_CREATED
        ProtoOrderTicketType.ORDER_TICKET_ADDED -> ORDER_TICKET_ADDED
        ProtoOrderTicketType.ORDER_TICKET_REMOVED -> ORDER_TICKET_REMOVED
        ProtoOrderTicketType.ORDER_TICKET_MODIFIED -> ORDER_TICKET_MODIFIED
      }
    }
  }
}
