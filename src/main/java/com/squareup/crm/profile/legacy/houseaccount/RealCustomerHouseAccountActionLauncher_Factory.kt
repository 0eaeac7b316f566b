/*
 * Builds RealCustomerHouseAccountActionLauncher instances for dependency injection, pulling the
 * Flow from its provider each time get is called.
 */
package com.squareup.crm.profile.legacy.houseaccount

import dagger.internal.Factory
import javax.inject.Provider
import shadow.flow.Flow

public class RealCustomerHouseAccountActionLauncher_Factory(
  private val flow: Provider<Flow>,
) : Factory<RealCustomerHouseAccountActionLauncher> {
  /**
   * Each call creates a new launcher and nothing is cached here, so how long an instance lives is
   * up to the holder of this factory.
   */
  public override fun `get`(): RealCustomerHouseAccountActionLauncher = newInstance(
      flow.`get`())

  public companion object {
    @JvmStatic
    public fun create(flow: Provider<Flow>): RealCustomerHouseAccountActionLauncher_Factory =
        RealCustomerHouseAccountActionLauncher_Factory(flow)

    @JvmStatic
    public fun newInstance(flow: Flow): RealCustomerHouseAccountActionLauncher =
        RealCustomerHouseAccountActionLauncher(flow)
  }
}
