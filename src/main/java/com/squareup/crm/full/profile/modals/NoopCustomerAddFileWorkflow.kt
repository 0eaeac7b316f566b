/*
 * Anvil binds this object as the activity-scoped CustomerAddFileWorkflow. Its one override
 * forwards to an instance from allMethodsThrowUnsupportedOperation, so launching it fails with
 * that instance's message.
 */
package com.squareup.crm.full.profile.modals

import com.squareup.crm.full.profile.modals.files.CustomerAddFileWorkflow
import com.squareup.dagger.ActivityScope
import com.squareup.util.allMethodsThrowUnsupportedOperation
import shadow.com.squareup.anvil.annotations.ContributesBinding

/** A [CustomerAddFileWorkflow] that always throws on launch. */
@ContributesBinding(ActivityScope::class)
object NoopCustomerAddFileWorkflow : CustomerAddFileWorkflow {
  /**
   * Created once with the object and shared by every caller of this binding.
   */
  private val impl = allMethodsThrowUnsupportedOperation<CustomerAddFileWorkflow>(
    errorMessage = "Unable to launch NoopCustomerNotesModifierWorkflow. " +
      "Use real implementation [RealCustomerNotesModifierWorkflow] for proper functionality"
  )

  /**
   * The call goes straight to impl, so any failure and its message come from impl.
   */
  override fun asStatefulWorkflow() = impl.asStatefulWorkflow()
}
