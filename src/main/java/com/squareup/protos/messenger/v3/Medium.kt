/*
 * Maps the integers 0, 1 and 2 of a protobuf enum to constants, and ADAPTER reads and writes the
 * enum through fromValue.
 */
package com.squareup.protos.messenger.v3

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

enum class Medium(
  override val value: Int
) : WireEnum {
  MEDIUM_UNRECOGNIZED(0),

  SMS(1),

  EMAIL(2);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Medium> = object : EnumAdapter<Medium>(
      Medium::class,
      PROTO_2,
      MEDIUM_UNRECOGNIZED
    ) {
      override fun fromValue(value: Int): Medium? = Medium.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): Medium? = when (value) {
      0 -> MEDIUM_UNRECOGNIZED
      1 -> SMS
      2 -> EMAIL
      else -> null
    }
  }
}
