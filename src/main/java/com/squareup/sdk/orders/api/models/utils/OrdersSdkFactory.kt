package com.squareup.sdk.orders.api.models.utils

/** Makes the Orders SDK model [M] that wraps a proto [P]. */
interface OrdersSdkFactory<M, P> {
  fun createFromProto(proto: P): M
}
