/*
 * Lists three invoice metrics under their proto2 numbers and maps a number back to its constant.
 */
package com.squareup.protos.client.invoice

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** A metric of invoices. */
enum class MetricType(override val value: Int) : WireEnum {
  PAID_MONEY(1),
  OUTSTANDING_MONEY(2),
  DRAFT_MONEY(3);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MetricType> =
      object : EnumAdapter<MetricType>(MetricType::class, Syntax.PROTO_2, null) {
      override fun fromValue(value: Int): MetricType? = MetricType.fromValue(value)
    }

    /**
     * Scans the constants in order and returns null for any number without a constant, such as 0
     * or 4.
     */
    @JvmStatic fun fromValue(value: Int): MetricType? = values().firstOrNull { it.value == value }
  }
}
