/*
 * Wraps the order's payment-group proto as an SDK model. The adapter keeps the proto and returns
 * that same instance from toProto. The factory builds a group from its uid, state and payment id
 * lists, or from a proto.
 */
package com.squareup.sdk.orders.api.models

import com.squareup.orders.model.Order.PaymentGroup as ProtoPaymentGroup
import com.squareup.sdk.orders.api.models.utils.OrdersSdkFactory
import com.squareup.sdk.orders.api.models.utils.OrdersSdkModel

/** The payments of an order that are taken together. */
interface PaymentGroup : OrdersSdkModel<ProtoPaymentGroup> {
  /**
   * Each state carries its proto counterpart in protoEnum, so mapping to the proto is a field
   * read.
   */
  enum class State(val protoEnum: ProtoPaymentGroup.State) {
    DO_NOT_USE(ProtoPaymentGroup.State.DO_NOT_USE),
    OPEN(ProtoPaymentGroup.State.OPEN),
    CLOSED(ProtoPaymentGroup.State.CLOSED),
  }
}

internal class PaymentGroupAdapter(private val backingProto: ProtoPaymentGroup) : PaymentGroup {
  override fun toProto(): ProtoPaymentGroup = backingProto
}

interface PaymentGroupFactory : OrdersSdkFactory<PaymentGroup, ProtoPaymentGroup> {
  fun createPaymentGroup(
    uid: String?,
    state: PaymentGroup.State?,
    paymentIds: List<String>,
    addedPaymentIds: List<String>,
    discardedPaymentIds: List<String>
  ): PaymentGroup
}
