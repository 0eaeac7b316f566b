/*
 * Supplies the no-applets root workflow and the view environment used to show its renderings. The
 * bars container, message bar and tutorial tips registries are merged once, at construction, and
 * added to posViewEnvironment to form rootEnvironment. Legacy applets are reached through a Dagger
 * Lazy, so they are only resolved when initialDetailScreenForAnnotation first needs them. Building
 * the workflow is delegated to the injected factory.
 */
package com.squareup.rootworkflow

import com.squareup.applet.legacy.LegacyApplets
import com.squareup.applet.legacy.require
import com.squareup.container.inversion.BodyAndMortarDialogsScreen
import com.squareup.container.inversion.Exit
import com.squareup.container.inversion.LayerInfoProvider
import com.squareup.container.inversion.LegacyRootRendering
import com.squareup.container.inversion.LegacyRootWorkflowProvider
import com.squareup.container.inversion.LegacyScreens
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.container.inversion.posViewEnvironment
import com.squareup.container.layer.Master
import com.squareup.dagger.getValue
import com.squareup.messagebar.v2.MessageBarViewRegistry
import com.squareup.posbarscontainer.HideStatusBarWhenModalsAreShown
import com.squareup.posbarscontainer.PosBarsContainerScreen
import com.squareup.posbarscontainer.PosBarsContainerViewRegistry
import com.squareup.posbarscontainer.WithTutorialTips
import com.squareup.util.Device
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewRegistry
import com.squareup.workflow1.ui.plus
import dagger.Lazy
import javax.inject.Inject
import shadow.flow.path.Path

class NoAppletsRootWorkflowProvider @Inject constructor(
  lazyLegacyApplets: Lazy<LegacyApplets>,
  posBarsContainerViewRegistry: PosBarsContainerViewRegistry,
  messageBarViewRegistry: MessageBarViewRegistry,
  withTutorialTipsViewFactoryProvider: WithTutorialTips.ViewFactoryProvider,
  private val rootWorkflowFactory: NoAppletsRootWorkflow.Factory,
  private val device: Device
) : LegacyRootWorkflowProvider<BodyAndMortarDialogsScreen<PosBarsContainerScreen<MarketStackScreen<HideStatusBarWhenModalsAreShown<Screen>, WithTutorialTips<Screen>>>>>, LayerInfoProvider {
  /**
   * Delegates to the Dagger Lazy, so the instance is obtained on first access rather than when
   * this provider is constructed.
   */
  private val applets: LegacyApplets by lazyLegacyApplets

  /**
   * The three registries are merged once here, so rootEnvironment keeps the bindings taken at
   * construction.
   */
  private val extraViewBindings: ViewRegistry =
    posBarsContainerViewRegistry + messageBarViewRegistry + withTutorialTipsViewFactoryProvider.get()

  override val rootEnvironment: ViewEnvironment = posViewEnvironment + extraViewBindings

  /**
   * The getter reads the device's current screen size on each access, so the result follows size
   * changes rather than being fixed at construction.
   */
  override val hasOverviewLayout: Boolean
    get() = device.currentScreenSize.isMasterDetail

  /**
   * Looks up the legacy applet named by the annotation and returns that applet's initial detail
   * screen path.
   */
  override fun initialDetailScreenForAnnotation(masterAnnotation: Master): Path {
    return applets.require(masterAnnotation.applet)
      .initialDetailScreen
  }

  /**
   * Each call builds a new workflow around the given legacy workflow, while the message bar
   * workflow comes from the factory.
   */
  override fun buildRootWorkflow(
    legacyRootWorkflow: Workflow<Unit, Exit, LegacyRootRendering<LegacyScreens>>
  ): Workflow<Unit, Exit, LegacyRootRendering<BodyAndMortarDialogsScreen<PosBarsContainerScreen<MarketStackScreen<HideStatusBarWhenModalsAreShown<Screen>, WithTutorialTips<Screen>>>>>> =
    rootWorkflowFactory.build(legacyRootWorkflow)
}
