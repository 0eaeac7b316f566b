/*
 * Wraps AddCardOnFileWorkflow so that each of its outputs leaves as an AddCardOnFileResult tagged
 * with the key that the run was started with.
 */
package com.squareup.crm.cardonfile.add

import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.action
import javax.inject.Inject

/** Runs [AddCardOnFileWorkflow] and outputs its output with the key that it was started with. */
class AddCardOnFileLegacyWorkflow @Inject constructor(
  private val addCardOnFileWorkflow: AddCardOnFileWorkflow
) : StatelessWorkflow<AddCardOnFileLegacyProps, AddCardOnFileResult, AddCardOnFileRendering>() {
  /**
   * The child's rendering passes through unchanged. The key comes from the props of the render
   * pass in which the handler was made, so an output with key STORE_CARD_API becomes
   * AddCardOnFileResult(STORE_CARD_API, output).
   */
  override fun render(
    renderProps: AddCardOnFileLegacyProps,
    context: RenderContext<AddCardOnFileLegacyProps, AddCardOnFileResult>
  ): AddCardOnFileRendering = context.renderChild(addCardOnFileWorkflow, renderProps.childProps) { output ->
    action("addCardOnFileResult") { setOutput(AddCardOnFileResult(renderProps.resultKey, output)) }
  }
}
