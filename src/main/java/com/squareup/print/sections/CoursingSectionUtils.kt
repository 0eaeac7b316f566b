@file:JvmName("CoursingSectionUtilsKt")

package com.squareup.print.sections

import com.squareup.print.PrintableCourse
import com.squareup.print.PrintableOrdersCourse
import com.squareup.sdk.reader.api.R
import com.squareup.util.Res

/**
 * The courses of an order by id, named "Course N"; empty unless coursing shows. With hold and
 * fire, a held course shows as held (fired, with true holds, once it was fired), and on a reprint
 * a fired course as fired.
 */
fun getCourseMapFromList(
  courses: List<PrintableOrdersCourse>?,
  res: Res,
  shouldDisplayCoursing: Boolean,
  holdAndFireEnabled: Boolean,
  isReprint: Boolean,
  trueHoldsEnabled: Boolean
): Map<String, PrintableCourse> {
  if (!shouldDisplayCoursing) return emptyMap()
  return courses.orEmpty().associate { course ->
    val status = when {
      !holdAndFireEnabled -> null
      course.isFired && (isReprint || trueHoldsEnabled) ->
        PrintableCourse.HoldFireStatus(R.drawable.course_fire, res.getString(R.string.course_fire))
      course.isHeld -> PrintableCourse.HoldFireStatus(R.drawable.course_fire, res.getString(R.string.course_hold))
      else -> null
    }
    course.id to PrintableCourse(
      res.phrase(R.string.course_number).put("number", course.ordinal).format().toString(),
      status
    )
  }
}

/** Orders courses by their names, numbers by value ("Course 2" before "Course 10"); none last. */
object PrintableCourseComparator : Comparator<PrintableCourse?> {
  override fun compare(first: PrintableCourse?, second: PrintableCourse?): Int = when {
    first == null || second == null -> compareValues(first == null, second == null)
    else -> compareValuesBy(first, second, { it.name.length }, { it.name })
  }
}

/** A combo of an order: its name, note and the client id of its line item group. */
data class PrintableOrdersCombo(val name: String?, val note: String?, val clientId: String)
