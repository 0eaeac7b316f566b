/*
 * Anvil binds this object as the activity-scoped CustomerNotesModifierWorkflow. Its one override
 * forwards to an instance from allMethodsThrowUnsupportedOperation, so launching it fails with
 * that instance's message.
 */
package com.squareup.crm.full.profile.modals

import com.squareup.crm.full.profile.modals.notes.CustomerNotesModifierWorkflow
import com.squareup.dagger.ActivityScope
import com.squareup.util.allMethodsThrowUnsupportedOperation
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
object NoopCustomerNotesModifierWorkflow : CustomerNotesModifierWorkflow {
  /**
   * Created once with the object and shared by every caller of this binding.
   */
  private val impl = allMethodsThrowUnsupportedOperation<CustomerNotesModifierWorkflow>(
    errorMessage = "Unable to launch NoopCustomerNotesModifierWorkflow. " +
      "Use real implementation [RealCustomerNotesModifierWorkflow] for proper functionality"
  )

  /**
   * The call goes straight to impl, so any failure comes from impl.
   */
  override fun asStatefulWorkflow() = impl.asStatefulWorkflow()
}
