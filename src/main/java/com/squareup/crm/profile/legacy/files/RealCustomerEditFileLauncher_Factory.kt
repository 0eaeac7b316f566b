/*
 * Provides RealCustomerEditFileLauncher to Dagger, giving it a DoubleCheck.lazy over the Flow
 * provider so the Flow is fetched once, when first needed.
 */
package com.squareup.crm.profile.legacy.files

import dagger.Lazy
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import javax.inject.Provider
import shadow.flow.Flow

public class RealCustomerEditFileLauncher_Factory(
  private val flow: Provider<Flow>,
) : Factory<RealCustomerEditFileLauncher> {
  /**
   * Every call builds a new launcher with a new Lazy.
   */
  public override fun `get`(): RealCustomerEditFileLauncher =
      newInstance(DoubleCheck.lazy(flow))

  public companion object {
    @JvmStatic
    public fun create(flow: Provider<Flow>): RealCustomerEditFileLauncher_Factory =
        RealCustomerEditFileLauncher_Factory(flow)

    @JvmStatic
    public fun newInstance(flow: Lazy<Flow>): RealCustomerEditFileLauncher =
        RealCustomerEditFileLauncher(flow)
  }
}
