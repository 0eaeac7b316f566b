/*
 * Models how a settings page's workflow is supplied: either built lazily to render legacy screens,
 * or given up front with a view builder in one of three rendering shapes. Because the class is
 * sealed, callers can switch on the case exhaustively to decide how to show each rendering.
 */
package com.squareup.settingsv2

import com.squareup.container.PosLayering
import com.squareup.container.inversion.LegacyScreens
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.workflow.pos.PosViewBuilder
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.BackStackScreen

/**
 * Supplies the workflow that renders a settings page.
 */
sealed class SettingsWorkflowProvider {

  /**
   * The rendering type is Any, so each case can narrow it to its own rendering type.
   */
  abstract val workflow: Workflow<SettingsEntryProps, SettingsPageOutput, Any>

  /**
   * Creates the workflow lazily, on first access.
   */
  data class LegacyWorkflowProvider(
    val provide: () -> Workflow<SettingsEntryProps, SettingsPageOutput, LegacyScreens>
  ) : SettingsWorkflowProvider() {
    // provide is called only on the first read and its result is kept, so later reads return the
    // same workflow instance.
    override val workflow: Workflow<SettingsEntryProps, SettingsPageOutput, LegacyScreens> by lazy {
      provide()
    }
  }

  /**
   * The subclasses keep the workflow and view builder that are passed here, and each one narrows
   * the workflow's rendering type.
   */
  sealed class WorkflowAndViewBuilderProvider(
    override val workflow: Workflow<SettingsEntryProps, SettingsPageOutput, Any>,
    open val viewBuilder: PosViewBuilder
  ) : SettingsWorkflowProvider() {

    /**
     * The view builder defaults to PosViewBuilder.EMPTY, unlike the two cases below, which must
     * pass one.
     */
    data class BodyAndOverlaysWorkflowProvider(
      override val workflow: Workflow<SettingsEntryProps, SettingsPageOutput,
        MarketStackScreen<BackStackScreen<Screen>, Screen>>,
      override val viewBuilder: PosViewBuilder = PosViewBuilder.EMPTY
    ) : WorkflowAndViewBuilderProvider(workflow, viewBuilder)

    /**
     * This case renders a map from each PosLayering to its LayerRendering.
     */
    data class LayeredScreenWorkflowProvider(
      override val workflow: Workflow<SettingsEntryProps, SettingsPageOutput,
        Map<PosLayering, LayerRendering>>,
      override val viewBuilder: PosViewBuilder
    ) : WorkflowAndViewBuilderProvider(workflow, viewBuilder)

    /**
     * This case renders a single LayerRendering instead of a map of layers.
     */
    data class LayerRenderingWorkflowProvider(
      override val workflow: Workflow<SettingsEntryProps, SettingsPageOutput,
        LayerRendering>,
      override val viewBuilder: PosViewBuilder
    ) : WorkflowAndViewBuilderProvider(workflow, viewBuilder)
  }
}
