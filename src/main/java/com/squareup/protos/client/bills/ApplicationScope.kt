/*
 * Wire proto2 enum with a single constant, CART_LEVEL, numbered 1. The companion's ADAPTER writes
 * that number and decodes through fromValue.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.squareup.protos.client.bills

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class ApplicationScope(
  override val `value`: Int,
) : WireEnum {
  CART_LEVEL(1),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ApplicationScope> = object : EnumAdapter<ApplicationScope>(
      ApplicationScope::class,
      PROTO_2,
      null
    ) {
      override fun fromValue(`value`: Int): ApplicationScope? = ApplicationScope.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ApplicationScope? = when (`value`) {
      1 -> CART_LEVEL
      else -> null
    }
  }
}
