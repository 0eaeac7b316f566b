/*
 * Bundles a dining option's items both as one flat list and as course sections, with a map from
 * course id to course.
 */
package com.squareup.print.ticket.printablepayload

import com.squareup.print.PrintableCourse

data class OrderTicketDiningOptionSection(
  val diningOptionName: String?,
  val items: List<OrderTicketPrintableTicketItem>,
  val courseGroupedItems: List<OrderTicketCoursingItemsSection>,
  val displayCoursing: Boolean,
  val courseIdToCourse: Map<String, PrintableCourse>
)
