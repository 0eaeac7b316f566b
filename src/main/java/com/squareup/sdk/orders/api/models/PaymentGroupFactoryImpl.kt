package com.squareup.sdk.orders.api.models

import com.squareup.orders.model.Order.PaymentGroup as ProtoPaymentGroup
import javax.inject.Inject

/**
 * A factory that creates instances of [PaymentGroup].
 */
class PaymentGroupFactoryImpl @Inject constructor(): PaymentGroupFactory {
   /**
    * Creates an implementation of the [PaymentGroup].
    */
   override fun createPaymentGroup(
      uid: String?,
      state: PaymentGroup.State?,
      paymentIds: List<String>,
      addedPaymentIds: List<String>,
      discardedPaymentIds: List<String>
   ): PaymentGroup {
      // A null uid or state leaves that field unset, and state is stored as its protoEnum. The
      // three id lists are stored as given, and an empty list means no ids of that kind.
      val paymentGroup = ProtoPaymentGroup.Builder()
         .uid(uid)
         .state(state?.protoEnum)
         .payment_ids(paymentIds)
         .added_payment_ids(addedPaymentIds)
         .discarded_payment_ids(discardedPaymentIds)
         .build()
      return PaymentGroupAdapter(paymentGroup)
   }

   /**
    * Creates an implementation of the [PaymentGroup] from the backing protobuf [ProtoPaymentGroup].
    */
   override fun createFromProto(proto: ProtoPaymentGroup): PaymentGroup {
      return PaymentGroupAdapter(proto)
   }
}
