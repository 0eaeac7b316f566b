/*
 * Gives the action workflow interface an activity-scoped binding that is not meant to run. Its one
 * override forwards to a delegate, which is built by Objects.allMethodsThrowUnsupportedOperation
 * for that interface.
 */
package com.squareup.crm.full.profile.section.houseaccount

import com.squareup.crm.full.profile.section.houseaccount.action.CustomerHouseAccountActionWorkflow
import com.squareup.dagger.ActivityScope
import com.squareup.util.Objects
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
object NoopCustomerHouseAccountActionWorkflow : CustomerHouseAccountActionWorkflow {
  private val delegate: CustomerHouseAccountActionWorkflow = Objects.allMethodsThrowUnsupportedOperation(
    CustomerHouseAccountActionWorkflow::class.java,
    "Unable to launch NoopCustomerHouseAccountActionWorkflow. " +
      "Use real implementation [RealCustomerHouseAccountActionWorkflow] " +
      "for proper functionality"
  )

  /**
   * No workflow is built here, so the result is whatever the throwing delegate does.
   */
  override fun asStatefulWorkflow() = delegate.asStatefulWorkflow()
}
