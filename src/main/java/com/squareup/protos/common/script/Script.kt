/*
 * Maps six script codes to fixed protobuf enum numbers and back, with ADAPTER sending its number
 * lookups to fromValue.
 */
package com.squareup.protos.common.script

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class Script(
  override val value: Int
) : WireEnum {
  Zyyy(998),
  Hani(500),
  Hira(410),
  Jpan(413),
  Kana(411),
  Latn(215)
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Script> = object : EnumAdapter<Script>(
      Script::class,
      Syntax.PROTO_2,
      null
    ) {
      override fun fromValue(value: Int): Script? = Script.fromValue(value)
    }

    /**
     * Any number not listed, for example 999, gives null, which the adapter treats as an unknown
     * value.
     */
    @JvmStatic
    fun fromValue(value: Int): Script? = when (value) {
      998 -> Zyyy
      500 -> Hani
      410 -> Hira
      413 -> Jpan
      411 -> Kana
      215 -> Latn
      else -> null
    }
  }
}
