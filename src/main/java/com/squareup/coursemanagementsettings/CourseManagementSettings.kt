package com.squareup.coursemanagementsettings

/** Whether the seller may split orders into courses that are fired one after another. */
interface CourseManagementSettings {
  val canUseCourseManagement: Boolean

  /** Whether courses can be held and fired one by one. */
  val holdAndFireEnabled: Boolean
}
