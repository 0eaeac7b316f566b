/*
 * Launches the house account action by sending navigation to a bootstrap screen that holds the
 * props; Anvil binds it as the launcher within the activity scope.
 */
package com.squareup.crm.profile.legacy.houseaccount

import com.squareup.crm.full.profile.section.houseaccount.action.CustomerHouseAccountActionProps
import com.squareup.crm.profile.legacy.CustomerHouseAccountActionWorkflowRunner
import com.squareup.dagger.ActivityScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.flow.Flow

@ContributesBinding(ActivityScope::class)
class RealCustomerHouseAccountActionLauncher @Inject constructor(
  private val flow: Flow,
) : CustomerHouseAccountActionLauncher {
  override fun launchAction(data: CustomerHouseAccountActionProps) {
    // A fresh BootstrapScreen is built on every call, so each launch carries its own props.
    flow.set(CustomerHouseAccountActionWorkflowRunner.BootstrapScreen(data))
  }
}
