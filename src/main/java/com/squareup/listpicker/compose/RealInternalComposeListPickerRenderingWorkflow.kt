/*
 * Turns each ListPickerScreen variant into its matching Compose rendering, with no state of its
 * own and no output.
 */
package com.squareup.listpicker.compose

import com.squareup.dagger.AppScope
import com.squareup.listpicker.ListPickerScreen
import com.squareup.market.workflow.MarketComposeRendering
import com.squareup.workflow1.StatelessWorkflow
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class, boundType = InternalComposeListPickerRenderingWorkflow::class)
class RealInternalComposeListPickerRenderingWorkflow @Inject constructor() :
  StatelessWorkflow<ListPickerScreen, Nothing, MarketComposeRendering>(),
  InternalComposeListPickerRenderingWorkflow {
  override fun render(
    renderProps: ListPickerScreen,
    context: RenderContext<ListPickerScreen, Nothing>
  ): MarketComposeRendering {
    // This when is used as a value and has no else branch, so it must cover every subtype of
    // ListPickerScreen; adding a subtype will not compile until it gets a branch here.
    return when (renderProps) {
      is ListPickerScreen.ListPickerDataScreen -> {
        ListPickerDataComposeScreen(renderProps.data)
      }
      is ListPickerScreen.ListPickerEmptyScreen -> {
        // The bottom section click handler is handed straight to the screen, so the caller handles
        // taps; this workflow emits Nothing.
        ListPickerEmptyComposeScreen(
          renderProps.data,
          renderProps.onBottomSectionButtonClicked
        )
      }
    }
  }
}
