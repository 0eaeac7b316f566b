/*
 * Binds EditPaymentMethodsOnFileWorkflow in the activity scope to a stateless implementation whose
 * render throws. Any attempt to render this workflow fails immediately rather than producing a
 * screen or emitting output.
 */
package com.squareup.invoices.edit.editpaymentmethodsonfile

import com.squareup.dagger.ActivityScope
import com.squareup.workflow1.StatelessWorkflow
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = EditPaymentMethodsOnFileWorkflow::class)
class NoOpEditPaymentMethodsOnFileWorkflow @Inject constructor() :
  StatelessWorkflow<EditPaymentMethodsOnFileProps, EditPaymentMethodsOnFileOutput, EditPaymentMethodsOnFileWorkflow.Rendering>(),
  EditPaymentMethodsOnFileWorkflow {

  override fun render(
    props: EditPaymentMethodsOnFileProps,
    context: RenderContext<EditPaymentMethodsOnFileProps, EditPaymentMethodsOnFileOutput>
  ): EditPaymentMethodsOnFileWorkflow.Rendering {
    // error throws IllegalStateException, so render never returns a Rendering and never emits an
    // EditPaymentMethodsOnFileOutput.
    error("This workflow should never be started.")
  }
}
