package com.squareup.sdk.orders.api.models.utils

/** An Orders SDK model: it wraps the proto [P] and hands it back whole. */
interface OrdersSdkModel<P> {
  fun toProto(): P
}
