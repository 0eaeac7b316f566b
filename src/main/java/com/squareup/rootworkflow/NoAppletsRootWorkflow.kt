/*
 * Wraps the legacy root workflow's rendering in the POS container layers, with no applets UI. It
 * renders the legacy workflow as a child. It then maps the legacy screens into a MarketStackScreen
 * of body plus modals, adds the message bar through PosBarsContainerScreen, and pairs the result
 * with the legacy dialogs. The Factory injects the message bar workflow, so callers only supply
 * the legacy workflow.
 */
package com.squareup.rootworkflow

import com.squareup.container.inversion.BodyAndMortarDialogsScreen
import com.squareup.container.inversion.Exit
import com.squareup.container.inversion.LegacyRootRendering
import com.squareup.container.inversion.LegacyScreens
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.container.inversion.mapRendering
import com.squareup.messagebar.v2.MessageBarWorkflow
import com.squareup.posbarscontainer.HideStatusBarWhenModalsAreShown
import com.squareup.posbarscontainer.PosBarsContainerScreen
import com.squareup.posbarscontainer.WithTutorialTips
import com.squareup.posbarscontainer.modalsWithTutorialSupport
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.renderChild
import com.squareup.workflow1.ui.Screen
import javax.inject.Inject

class NoAppletsRootWorkflow(
  private val legacyRootWorkflow: Workflow<Unit, Exit, LegacyRootRendering<LegacyScreens>>,
  private val messageBarV2: MessageBarWorkflow,
) : StatelessWorkflow<Unit, Exit, LegacyRootRendering<BodyAndMortarDialogsScreen<PosBarsContainerScreen<MarketStackScreen<HideStatusBarWhenModalsAreShown<Screen>, WithTutorialTips<Screen>>>>>>() {
  /**
   * The return type fixes the nesting order: BodyAndMortarDialogsScreen is outermost, then
   * PosBarsContainerScreen, then MarketStackScreen holding the body and the modals.
   */
  override fun render(
    renderProps: Unit,
    context: RenderContext<Unit, Exit>
  ): LegacyRootRendering<BodyAndMortarDialogsScreen<PosBarsContainerScreen<MarketStackScreen<HideStatusBarWhenModalsAreShown<Screen>, WithTutorialTips<Screen>>>>> {
    // Outputs of the legacy root workflow are ignored.
    return context.renderChild(legacyRootWorkflow, Unit) { WorkflowAction.noAction() }.mapRendering { legacyScreens ->
      val messageBarScreen = context.renderChild(messageBarV2)
      // Modals and body both come from the same legacyScreens, so both layers reflect one legacy
      // rendering.
      val modals = legacyScreens.modalsWithTutorialSupport()

      // The body is wrapped in HideStatusBarWhenModalsAreShown because the stack's type parameter
      // requires that wrapper for its base layer.
      val masterScreen: HideStatusBarWhenModalsAreShown<Screen> =
        HideStatusBarWhenModalsAreShown(legacyScreens.toBody())

      MarketStackScreen(
        masterScreen,
        modals,
        "MARKET_MODAL",
        true
      ).let {
        PosBarsContainerScreen(
          it,
          messageBarScreen
        )
      }.let {
        // Legacy dialogs bypass the stack and bar layers and are attached only at the outermost
        // screen.
        BodyAndMortarDialogsScreen(
          it,
          legacyScreens.legacyDialogs
        )
      }
    }
  }

  /**
   * Holds the injected message bar workflow. Each build call creates a new NoAppletsRootWorkflow
   * around the legacy workflow it is given.
   */
  class Factory @Inject constructor(
    private val messageBarV2: MessageBarWorkflow
  ) {
    fun build(
      legacyRootWorkflow: Workflow<Unit, Exit, LegacyRootRendering<LegacyScreens>>
    ) = NoAppletsRootWorkflow(
      legacyRootWorkflow = legacyRootWorkflow,
      messageBarV2 = messageBarV2
    )
  }
}
