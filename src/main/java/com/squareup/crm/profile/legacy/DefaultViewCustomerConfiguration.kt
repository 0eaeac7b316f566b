/*
 * Default customer-view configuration, bound in the logged-in scope. It supplies the add-to-sale
 * and add-customer string resources as the exposed action's short and long titles, turns the
 * overflow display off, and uses the default appointments data renderer.
 */
package com.squareup.crm.profile.legacy

import com.squareup.crm.profile.legacy.appointments.CrmAppointmentsDataRenderer
import com.squareup.crm.profile.legacy.appointments.DefaultCrmAppointmentsDataRenderer
import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.reader.api.R
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * The default [ViewCustomerConfiguration].
 */
@ContributesBinding(
  scope = LoggedInScope::class,
)
object DefaultViewCustomerConfiguration : ViewCustomerConfiguration {
  override val exposedActionShortTitle: Int = R.string.crm_add_to_sale
  override val exposedActionLongTitle: Int = R.string.crm_add_customer_title
  override val displayAposOverflow: Boolean = false
  /**
   * Refers to the shared renderer object, so no new renderer instance is created for this
   * configuration.
   */
  override val crmAppointmentsDataRenderer: CrmAppointmentsDataRenderer =
    DefaultCrmAppointmentsDataRenderer
}
