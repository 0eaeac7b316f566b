/*
 * Dagger factory that builds CustomerHouseAccountActionWorkflowRunner from providers of its five
 * constructor dependencies. create only stores the providers without resolving them. Each get call
 * resolves every provider once and passes the values to newInstance, so every call yields a new
 * runner.
 */
package com.squareup.crm.profile.legacy

import com.squareup.crm.customers.editor.EditCustomerViewBuilder
import com.squareup.crm.full.profile.section.houseaccount.action.CustomerHouseAccountActionWorkflow
import com.squareup.crm.full.profile.section.houseaccount.action.LegacyHouseAccountActionOutput
import com.squareup.ui.main.PosContainer
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

class CustomerHouseAccountActionWorkflowRunner_Factory(
  private val editCustomerViewBuilder: Provider<EditCustomerViewBuilder>,
  private val workflow1: Provider<CustomerHouseAccountActionWorkflow>,
  private val container: Provider<PosContainer>,
  private val legacyOutput: Provider<LegacyHouseAccountActionOutput>,
  private val mainCoroutineContext: Provider<CoroutineContext>,
) : Factory<CustomerHouseAccountActionWorkflowRunner> {
  /**
   * Arguments are passed in the runner constructor's order, and newInstance is the one place that
   * invokes that constructor.
   */
  override fun `get`(): CustomerHouseAccountActionWorkflowRunner = newInstance(
    editCustomerViewBuilder.get(),
    workflow1.get(),
    container.get(),
    legacyOutput.get(),
    mainCoroutineContext.get()
  )

  companion object {
    @JvmStatic
    fun create(
      editCustomerViewBuilder: Provider<EditCustomerViewBuilder>,
      workflow1: Provider<CustomerHouseAccountActionWorkflow>,
      container: Provider<PosContainer>,
      legacyOutput: Provider<LegacyHouseAccountActionOutput>,
      mainCoroutineContext: Provider<CoroutineContext>,
    ): CustomerHouseAccountActionWorkflowRunner_Factory = CustomerHouseAccountActionWorkflowRunner_Factory(
      editCustomerViewBuilder, workflow1, container, legacyOutput,
      mainCoroutineContext
    )

    // Builds a runner directly from dependencies the caller has already resolved, without going
    // through providers.
    @JvmStatic
    fun newInstance(
      editCustomerViewBuilder: EditCustomerViewBuilder,
      workflow1: CustomerHouseAccountActionWorkflow,
      container: PosContainer,
      legacyOutput: LegacyHouseAccountActionOutput,
      mainCoroutineContext: CoroutineContext,
    ): CustomerHouseAccountActionWorkflowRunner = CustomerHouseAccountActionWorkflowRunner(
      editCustomerViewBuilder, workflow1, container, legacyOutput,
      mainCoroutineContext
    )
  }
}
