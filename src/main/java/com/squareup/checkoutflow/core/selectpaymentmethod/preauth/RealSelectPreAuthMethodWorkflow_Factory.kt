/*
 * Dagger factory that builds the pre-auth workflow from three injected providers. Calling get
 * resolves every provider and passes the results to newInstance. The static create and newInstance
 * methods let other code build the factory or the workflow directly.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod.preauth

import com.squareup.checkoutflow.core.selectpaymentmethod.PaymentOptionsProvider
import com.squareup.sdk.reader2.cardreader.ReadCardWorkflow
import dagger.internal.Factory
import javax.inject.Provider

public class RealSelectPreAuthMethodWorkflow_Factory(
  private val paymentOptionsProvider: Provider<PaymentOptionsProvider>,
  private val readCardWorkflow: Provider<ReadCardWorkflow>,
  private val readerCapabilitiesProvider: Provider<ReaderCapabilitiesProvider>,
) : Factory<RealSelectPreAuthMethodWorkflow> {
  /**
   * Calls get on each provider every time, so each call builds a new workflow from whatever those
   * providers return.
   */
  override fun `get`(): RealSelectPreAuthMethodWorkflow = newInstance(
      paymentOptionsProvider.`get`(),
      readCardWorkflow.`get`(),
      readerCapabilitiesProvider.`get`()
  )

  public companion object {
    // Only wraps the three providers; nothing is resolved until get is called.
    @JvmStatic
    public fun create(
      paymentOptionsProvider: Provider<PaymentOptionsProvider>,
      readCardWorkflow: Provider<ReadCardWorkflow>,
      readerCapabilitiesProvider: Provider<ReaderCapabilitiesProvider>,
    ): RealSelectPreAuthMethodWorkflow_Factory = RealSelectPreAuthMethodWorkflow_Factory(
        paymentOptionsProvider, readCardWorkflow, readerCapabilitiesProvider
    )

    // Calls the constructor directly with ready instances and involves no providers.
    @JvmStatic
    public fun newInstance(
      paymentOptionsProvider: PaymentOptionsProvider,
      readCardWorkflow: ReadCardWorkflow,
      readerCapabilitiesProvider: ReaderCapabilitiesProvider,
    ): RealSelectPreAuthMethodWorkflow = RealSelectPreAuthMethodWorkflow(
        paymentOptionsProvider, readCardWorkflow, readerCapabilitiesProvider
    )
  }
}
