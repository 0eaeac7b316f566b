/*
 * Declares a Wire enum type with an EnumAdapter. It has no constants, so fromValue, which the
 * adapter also calls, returns null for every integer.
 */
package com.squareup.protos.client.dialogue

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

enum class Sentiment(
  override val value: Int
) : WireEnum {
;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Sentiment> = object : EnumAdapter<Sentiment>(
      Sentiment::class,
      PROTO_2,
      null
    ) {
      override fun fromValue(value: Int): Sentiment? = Sentiment.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): Sentiment? = when (value) {

      else -> null
    }
  }
}
