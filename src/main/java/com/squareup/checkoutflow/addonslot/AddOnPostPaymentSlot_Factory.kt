/*
 * Builds AddOnPostPaymentSlot instances for Dagger. The factory holds one Provider per constructor
 * dependency, and get() resolves all five and hands them to newInstance, which calls the
 * constructor. create only wraps the providers without resolving them, so no dependency is fetched
 * until get() runs.
 */
package com.squareup.checkoutflow.addonslot

import com.squareup.addons.slots.AddOnSlot
import com.squareup.addons.slots.service.AddOnReceiptDataProvider
import com.squareup.payment.BillPaymentEvents
import com.squareup.settings.server.Features
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

public class AddOnPostPaymentSlot_Factory(
  private val addOnSlotFactory: Provider<AddOnSlot.AddOnSlotFactory>,
  private val features: Provider<Features>,
  private val scopeContext: Provider<CoroutineContext>,
  private val addOnReceiptDataProvider: Provider<AddOnReceiptDataProvider>,
  private val billPaymentEvents: Provider<BillPaymentEvents>,
) : Factory<AddOnPostPaymentSlot> {
  /**
   * Every call resolves each provider again and constructs a new slot, so any reuse has to come
   * from how the providers or the binding are scoped.
   */
  public override fun `get`(): AddOnPostPaymentSlot = newInstance(addOnSlotFactory.get(),
      features.get(), scopeContext.get(), addOnReceiptDataProvider.get(), billPaymentEvents.get())

  public companion object {
    @JvmStatic
    public fun create(
      addOnSlotFactory: Provider<AddOnSlot.AddOnSlotFactory>,
      features: Provider<Features>,
      scopeContext: Provider<CoroutineContext>,
      addOnReceiptDataProvider: Provider<AddOnReceiptDataProvider>,
      billPaymentEvents: Provider<BillPaymentEvents>,
    ): AddOnPostPaymentSlot_Factory = AddOnPostPaymentSlot_Factory(addOnSlotFactory, features,
        scopeContext, addOnReceiptDataProvider, billPaymentEvents)

    // Arguments are passed by position in constructor order, so reordering AddOnPostPaymentSlot's
    // parameters means updating this call too.
    @JvmStatic
    public fun newInstance(
      addOnSlotFactory: AddOnSlot.AddOnSlotFactory,
      features: Features,
      scopeContext: CoroutineContext,
      addOnReceiptDataProvider: AddOnReceiptDataProvider,
      billPaymentEvents: BillPaymentEvents,
    ): AddOnPostPaymentSlot = AddOnPostPaymentSlot(addOnSlotFactory, features, scopeContext,
        addOnReceiptDataProvider, billPaymentEvents)
  }
}
