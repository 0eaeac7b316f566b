/*
 * Pairs two list-ordering choices with the wire integers 1 and 2, and converts between constant
 * and number for proto2 encoding through ADAPTER.
 */
package com.squareup.protos.client.rolodex

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class ListContactsSortType(
  public override val `value`: Int
) : WireEnum {
  DISPLAY_NAME_ASCENDING(1),
  CREATED_AT_DESCENDING(2),
  ;

  public companion object {
    /**
     * Returns the enum constant with a Protocol Buffer value equal to `value` or null if none match.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): ListContactsSortType? = when (value) {
      1 -> DISPLAY_NAME_ASCENDING
      2 -> CREATED_AT_DESCENDING
      else -> null
    }

    /**
     * No constant here has value 0, so null is passed where EnumAdapter takes a default constant;
     * any integer other than 1 or 2 gets no constant from fromValue.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ListContactsSortType> = object :
        EnumAdapter<ListContactsSortType>(ListContactsSortType::class, Syntax.PROTO_2, null) {
      public override fun fromValue(`value`: Int): ListContactsSortType? =
          ListContactsSortType.fromValue(value)
    }
  }
}
