/*
 * Creates LoyaltyServiceHelper objects for Dagger by holding a Provider for each of its five
 * dependencies: the loyalty service, the main Scheduler, employee management, analytics and
 * features. get() resolves all five on every call and hands them to newInstance, which passes them
 * to the constructor in the same order.
 */
package com.squareup.loyalty

import com.squareup.permissions.EmployeeManagement
import com.squareup.server.loyalty.LoyaltyService
import com.squareup.settings.server.Features
import dagger.internal.Factory
import io.reactivex.Scheduler
import javax.inject.Provider

class LoyaltyServiceHelper_Factory(
  private val loyalty: Provider<LoyaltyService>,
  private val mainScheduler: Provider<Scheduler>,
  private val employeeManagement: Provider<EmployeeManagement>,
  private val loyaltyAnalytics: Provider<LoyaltyAnalytics>,
  private val features: Provider<Features>
) : Factory<LoyaltyServiceHelper> {
  /**
   * Nothing is kept between calls, so each call returns a new helper built from whatever the
   * providers return at that moment.
   */
  override fun get(): LoyaltyServiceHelper =
      newInstance(
        loyalty.get(), mainScheduler.get(), employeeManagement.get(), loyaltyAnalytics.get(),
        features.get()
      )

  companion object {
    @JvmStatic
    fun create(
      loyalty: Provider<LoyaltyService>,
      mainScheduler: Provider<Scheduler>,
      employeeManagement: Provider<EmployeeManagement>,
      loyaltyAnalytics: Provider<LoyaltyAnalytics>,
      features: Provider<Features>
    ): LoyaltyServiceHelper_Factory = LoyaltyServiceHelper_Factory(
        loyalty, mainScheduler, employeeManagement, loyaltyAnalytics, features
    )

    // Builds the helper directly from resolved dependencies, with no Provider involved.
    @JvmStatic
    fun newInstance(
      loyalty: LoyaltyService,
      mainScheduler: Scheduler,
      employeeManagement: EmployeeManagement,
      loyaltyAnalytics: LoyaltyAnalytics,
      features: Features
    ): LoyaltyServiceHelper = LoyaltyServiceHelper(
        loyalty, mainScheduler, employeeManagement, loyaltyAnalytics, features
    )
  }
}
