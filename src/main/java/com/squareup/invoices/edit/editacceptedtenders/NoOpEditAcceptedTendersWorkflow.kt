/*
 * Binds EditAcceptedTendersWorkflow in the activity scope to a stateless implementation whose
 * render throws. Any attempt to render this workflow therefore fails at once instead of producing
 * a screen or an output.
 */
package com.squareup.invoices.edit.editacceptedtenders

import com.squareup.dagger.ActivityScope
import com.squareup.workflow1.StatelessWorkflow
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = EditAcceptedTendersWorkflow::class)
class NoOpEditAcceptedTendersWorkflow @Inject constructor() :
  StatelessWorkflow<EditAcceptedTendersProps, EditAcceptedTendersOutput, EditAcceptedTendersWorkflow.Rendering>(),
  EditAcceptedTendersWorkflow {

  override fun render(
    props: EditAcceptedTendersProps,
    context: RenderContext<EditAcceptedTendersProps, EditAcceptedTendersOutput>
  ): EditAcceptedTendersWorkflow.Rendering {
    // error throws IllegalStateException, so this render never returns a Rendering and never emits
    // an EditAcceptedTendersOutput.
    error("This workflow should never be started.")
  }
}
