/*
 * Declares a Wire enum with no constants, so fromValue returns null for every number, and the
 * adapter, which delegates to it, cannot map any value to a Facet.
 */
package com.squareup.protos.dialogue.service

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

enum class Facet(
  override val value: Int
) : WireEnum {
;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Facet> = object : EnumAdapter<Facet>(
      Facet::class,
      PROTO_2,
      null
    ) {
      override fun fromValue(value: Int): Facet? = Facet.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): Facet? = when (value) {

      else -> null
    }
  }
}
