/*
 * Builds POS order extensions either from an open ticket and lifecycle events, converted back to
 * protos and set on a new builder, or from an existing proto. Both paths wrap the result in
 * PosOrderExtensionAdapter. The class is bound as PosOrderExtensionFactory within LoggedInScope.
 */
package com.squareup.sdk.orders.api.models

import com.squareup.dagger.LoggedInScope
import com.squareup.protos.omg.order_extensions.pos.PosOrderExtension as ProtoPosOrderExtension
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * A factory that creates instances of [PosOrderExtension].
 */
@ContributesBinding(LoggedInScope::class)
class PosOrderExtensionFactoryImpl @Inject constructor(): PosOrderExtensionFactory {
   /**
    * Creates an implementation of the [PosOrderExtension].
    */
   override fun createPosOrderExtension(
      openTicket: OpenTicket?,
      lifecycleEvents: List<LifecycleEvent>
   ): PosOrderExtension {
      // pre_auth_payment_id is left unset here; the adapter's copy can add one afterwards.
      val posOrderExtension = ProtoPosOrderExtension.Builder()
         .open_ticket(openTicket?.toProto())
         .lifecycle_events(lifecycleEvents.map { it.toProto() })
         .build()

      return PosOrderExtensionAdapter(posOrderExtension)
   }

   /**
    * Creates an implementation from the backing protobuf [ProtoPosOrderExtension].
    */
   override fun createFromProto(proto: ProtoPosOrderExtension): PosOrderExtension {
      return PosOrderExtensionAdapter(proto)
   }
}
