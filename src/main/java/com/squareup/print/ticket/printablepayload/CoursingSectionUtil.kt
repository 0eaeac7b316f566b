package com.squareup.print.ticket.printablepayload

import com.squareup.print.PrintableCourse
import com.squareup.print.sections.PrintableCourseComparator

fun buildGroupedItemsSectionList(
  allItems: List<OrderTicketPrintableTicketItem>,
  courseIdToCourseMap: Map<String, PrintableCourse>
): List<OrderTicketCoursingItemsSection> {
  // Without any courses, every item goes into one untitled section with no divider.
  if (courseIdToCourseMap.isEmpty()) {
    return listOf(OrderTicketCoursingItemsSection(allItems, null))
  }

  val groupedBySectionId = allItems.groupBy { item -> item.courseId }
  // Groups are ordered by their course; groups whose courses the comparator ranks equal keep their
  // order.
  val sortedGroupedBySectionId = groupedBySectionId.entries.sortedWith { first, second ->
    PrintableCourseComparator.compare(
        courseIdToCourseMap[first.key],
        courseIdToCourseMap[second.key]
    )
  }

  // We partition the items into two groups so that they can be rendered appropriately.
  // noCourseIds is the group of items without a course id (null), which comes after the items with course IDs.
  val (hasCourseIds, noCourseIds) = sortedGroupedBySectionId.partition { it.key != null }

  val hasCourseIdsList =
    hasCourseIds.map { OrderTicketCoursingItemsSection(it.value, courseIdToCourseMap[it.key]) }

  // Either creates a last section with no title or returns null if noCourseIds is empty.
  // The divider line is only printed when there are other sections before it.
  val noCourseId =
    noCourseIds.singleOrNull()?.let {
      // More than one entry means a course section comes first.
      OrderTicketCoursingItemsSection(it.value, null, sortedGroupedBySectionId.size > 1)
    }

  return hasCourseIdsList + listOfNotNull(noCourseId)
}
