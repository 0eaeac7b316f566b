/*
 * One course's ticket items; the course is null for items without one, and the divider is off by
 * default.
 */
package com.squareup.print.ticket.printablepayload

import com.squareup.print.PrintableCourse

data class OrderTicketCoursingItemsSection(
  val itemRows: List<OrderTicketPrintableTicketItem>,
  val printableCourse: PrintableCourse?,
  val printDividerLine: Boolean = false
)
