/*
 * Maps the sort-field choices to their protobuf numbers 0 to 2. fromValue turns a number back into
 * a constant, or null when unknown, and ADAPTER delegates to it.
 */
package com.squareup.protos.projects.message

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

enum class ProjectsSortField(
  override val value: Int
) : WireEnum {
  UNKNOWN_SORT_FIELD(0),

  START_DATE(1),

  PROJECT_VALUE(2);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ProjectsSortField> = object : EnumAdapter<ProjectsSortField>(
      ProjectsSortField::class,
      PROTO_2,
      UNKNOWN_SORT_FIELD
    ) {
      override fun fromValue(value: Int): ProjectsSortField? = ProjectsSortField.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): ProjectsSortField? = when (value) {
      0 -> UNKNOWN_SORT_FIELD
      1 -> START_DATE
      2 -> PROJECT_VALUE
      else -> null
    }
  }
}
