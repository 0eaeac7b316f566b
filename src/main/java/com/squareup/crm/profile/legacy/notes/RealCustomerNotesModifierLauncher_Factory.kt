/*
 * Builds RealCustomerNotesModifierLauncher for dependency injection, handing it the Flow as a lazy
 * wrapper around the provider.
 */
package com.squareup.crm.profile.legacy.notes

import dagger.Lazy
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import javax.inject.Provider
import shadow.flow.Flow

public class RealCustomerNotesModifierLauncher_Factory(
  private val flow: Provider<Flow>,
) : Factory<RealCustomerNotesModifierLauncher> {
  /**
   * DoubleCheck.lazy resolves the provider on the first get and caches it, so the Flow is not
   * needed when the launcher is created.
   */
  public override fun `get`(): RealCustomerNotesModifierLauncher = newInstance(DoubleCheck.lazy(flow))

  public companion object {
    @JvmStatic
    public fun create(flow: Provider<Flow>): RealCustomerNotesModifierLauncher_Factory =
        RealCustomerNotesModifierLauncher_Factory(flow)

    @JvmStatic
    public fun newInstance(flow: Lazy<Flow>): RealCustomerNotesModifierLauncher =
        RealCustomerNotesModifierLauncher(flow)
  }
}
