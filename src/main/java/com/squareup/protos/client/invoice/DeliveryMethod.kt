/*
 * Lists the ways an invoice can reach its buyer, each tied to the integer it has on the wire.
 * ADAPTER and fromValue turn such an integer back into a constant.
 */
package com.squareup.protos.client.invoice

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** How an invoice reaches its buyer. */
enum class DeliveryMethod(override val value: Int) : WireEnum {
  UNKNOWN_DELIVERY_METHOD(0),
  EMAIL(1),
  SHARE_MANUALLY(2),
  SMS(3);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeliveryMethod> =
      object : EnumAdapter<DeliveryMethod>(DeliveryMethod::class, Syntax.PROTO_2, null) {
      override fun fromValue(value: Int): DeliveryMethod? = DeliveryMethod.fromValue(value)
    }

    /**
     * Scans the constants in order, so fromValue(3) gives SMS, while 4 matches none and returns
     * null.
     */
    @JvmStatic fun fromValue(value: Int): DeliveryMethod? = values().firstOrNull { it.value == value }
  }
}
