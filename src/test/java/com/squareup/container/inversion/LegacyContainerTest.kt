/*
 * Tests the legacy side of the workflow container. It covers how layered renderings get a view
 * environment, how wrapper screens build and update views, and which blade overlay each content
 * gets. It also covers how the no-applets root workflow nests its legacy screens, and how
 * WorkflowPosContainer starts, navigates and restores an activity. ScopedActivity gives each
 * activity its own Mortar root scope carrying a BundleServiceRunner; start() looks that runner up
 * and feeds it the saved bundle before handing the activity to the container. container() wires a
 * full classic container from real pieces plus objects from allMethodsThrowUnsupportedOperation.
 */
package com.squareup.container.inversion

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import com.squareup.applet.legacy.HistoryFactory
import com.squareup.applet.legacy.LegacyApplets
import com.squareup.appletnavigation.AppletNavigationWorkflow
import com.squareup.appletnavigation.NoOpResetNavigation
import com.squareup.appletworkflowfactory.ModifyContextWrapper
import com.squareup.appletworkflowfactory.MortarDialogSmuggler
import com.squareup.appletworkflowfactory.NoHistoryProvider
import com.squareup.container.ContainerBackgroundsProvider
import com.squareup.container.ContainerTreeKey
import com.squareup.container.LayoutScreen
import com.squareup.container.PosLayering
import com.squareup.container.WaitForBootstrap
import com.squareup.container.WorkflowLayoutKey
import com.squareup.container.marketoverlay.BladeOverlay
import com.squareup.container.marketoverlay.ComposeBasedBladeOverlay
import com.squareup.container.marketoverlay.MarinSheet
import com.squareup.container.marketoverlay.ViewBasedBladeOverlay
import com.squareup.container.marketoverlay.asLayerRendering
import com.squareup.featuresets.FeatureSet
import com.squareup.gatekeeper.CoreGatekeepers
import com.squareup.gatekeeper.GatekeeperRootUiWorkflowWrapper
import com.squareup.gatekeeper.GatekeeperRootWorkflowWrapper
import com.squareup.gatekeeper.GatekeepersRunner_Factory
import com.squareup.gatekeeper.GatekeepersRunner_Factory_Impl
import com.squareup.gatekeeper.LoggedInGatekeeping
import com.squareup.market.workflow.MarketComposeRendering
import com.squareup.messagebar.v2.MessageBarScreen
import com.squareup.messagebar.v2.MessageBarViewRegistry
import com.squareup.messagebar.v2.MessageBarWorkflow
import com.squareup.posbarscontainer.HideStatusBarWhenModalsAreShown
import com.squareup.posbarscontainer.PosBarsContainerScreen
import com.squareup.posbarscontainer.PosBarsContainerViewRegistry
import com.squareup.posbarscontainer.WithTutorialTips
import com.squareup.posbarsvisibility.HidePosBarsScopeRunnerFactory
import com.squareup.preload.ui.NoPreloaderRootUiWorkflowFactory
import com.squareup.preload.ui.NoUiJailNotifier
import com.squareup.preload.ui.NoUiJailScreenChecker
import com.squareup.preload.ui.gatekeeper.NoUiJailKeeperGatekeeper
import com.squareup.preload.ui.gatekeeper.NoUiJailKeeperGatekeeperProvider
import com.squareup.preloading.AccountStatusPreloader
import com.squareup.recycler.RecyclerFactory
import com.squareup.rootcontainer.RootContainerConfiguration
import com.squareup.rootworkflow.NoAppletsRootWorkflow
import com.squareup.rootworkflow.NoAppletsRootWorkflowProvider
import com.squareup.sdk.reader.api.R
import com.squareup.teammanagement.auth.lockscreen.LockScreenViewRegistry
import com.squareup.ui.main.BadKeyboardHider
import com.squareup.ui.main.Historian
import com.squareup.ui.main.IntentParser
import com.squareup.ui.main.ResettingBlankScreen
import com.squareup.ui.main.WorkflowPosContainer
import com.squareup.ui.main.WorkflowPosContainer_Factory
import com.squareup.ui.market.core.components.toasts.ToastService
import com.squareup.util.AndroidDevice
import com.squareup.util.ForegroundActivityProvider
import com.squareup.util.allMethodsThrowUnsupportedOperation
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.renderWorkflowIn
import com.squareup.workflow1.stateless
import com.squareup.workflow1.ui.AndroidScreen
import com.squareup.workflow1.ui.EnvironmentScreen
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.WorkflowLayout
import com.squareup.workflow1.ui.navigation.BackStackScreen
import com.squareup.workflow1.ui.plus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.parcelize.Parcelize
import mortar.bundler.BundleServiceRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import shadow.com.squareup.picasso3.Picasso
import shadow.flow.Flow
import shadow.flow.History
import shadow.mortar.MortarScope


/** An activity of the app: its Mortar scope is found through it, as the container's keys need. */
class ScopedActivity : FragmentActivity() {
  /**
   * The scope name carries the activity's identity hash, so each activity instance gets a
   * differently named root scope.
   */
  private val scope = mortar.MortarScope.buildRootScope()
    .withService(BundleServiceRunner.SERVICE_NAME, BundleServiceRunner())
    .build("activity-${System.identityHashCode(this)}")

  /**
   * Names the scope holds, such as the BundleServiceRunner's, resolve to the scope's services, and
   * every other name falls through to the platform. This lets lookups through the activity, as in
   * start(), find the runner.
   */
  override fun getSystemService(name: String): Any? =
    if (scope.hasService(name)) scope.getService(name) else super.getSystemService(name)
}

@RunWith(RobolectricTestRunner::class)
class LegacyContainerTest {
  /** A screen whose view remembers the context it was built in and the names it was shown with. */
  private data class Named(val name: String) : AndroidScreen<Named> {
    /**
     * The view's tag is set to the screen's name on each update, so a test can read from the tag
     * which rendering a view is showing.
     */
    override val viewFactory = ScreenViewFactory.fromCode<Named> { _, environment, context, _ ->
      val view = View(context)
      ScreenViewHolder(environment, view) { screen, _ -> view.tag = screen.name }
    }
  }

  private object Key : ContainerTreeKey()

  /**
   * A Mortar root scope named "workflow", wrapped as the scope that the MortarLayoutScreen
   * renderings in these tests are built with.
   */
  private val workflowScope = MortarScope(mortar.MortarScope.buildRootScope().build("workflow"))

  @Test fun everyLayerButTheDialogIsShownInTheEnvironment() {
    /**
     * Only one entry is added, with isPhone false, so every wrapped layer below should report
     * isPhone false from its own environment.
     */
    val environment = ViewEnvironment.EMPTY + (ScreenSizeKey to ScreenSize(isPhone = false))
    val dialog = object : LayerRendering {}
    val overview = OverviewDetailLayerRendering("Items", OverviewDetailScreen(BackStackScreen(Named("list"))))
    val layers = mapOf(
      PosLayering.BODY to AsLayerRendering(Named("cart")),
      PosLayering.CARD to overview,
      PosLayering.SHEET to MarinSheet(Named("notes")).asLayerRendering(),
      PosLayering.DIALOG to dialog
    ).withEnvironment(environment)

    /**
     * The body layer stays an AsLayerRendering, but its content is now an EnvironmentScreen
     * holding the original screen and the environment.
     */
    val body = (layers.getValue(PosLayering.BODY) as AsLayerRendering<*>).content as EnvironmentScreen<*>
    assertEquals(Named("cart") to false, body.content to body.environment[ScreenSizeKey].isPhone)
    /**
     * For the overview-detail card, the environment is pushed down to each frame of the overview
     * back stack; here there is a single frame.
     */
    val list = (layers.getValue(PosLayering.CARD) as OverviewDetailLayerRendering<*>).wrapped.overviewRendering.frames.single()
    assertEquals(false, (list as EnvironmentScreen<*>).environment[ScreenSizeKey].isPhone)
    /**
     * The logged name is the title followed by OverviewDetail, so "Items" gives
     * "ItemsOverviewDetail".
     */
    assertEquals("ItemsOverviewDetail", (layers.getValue(PosLayering.CARD) as OverviewDetailLayerRendering<*>).loggedName)
    val sheet = (layers.getValue(PosLayering.SHEET) as com.squareup.container.marketoverlay.MarketOverlayLayerRendering<*>).overlay
    assertTrue(sheet is MarinSheet && (sheet.content as EnvironmentScreen<*>).content == Named("notes"))
    /**
     * The dialog layer passes through as the same instance, without wrapping.
     */
    assertSame(dialog, layers.getValue(PosLayering.DIALOG))
  }

  @Test fun aModifyContextWrapperBuildsItsContentsViewInTheChangedContextAndASmuggledDialogCantBeMapped() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val changed = mutableListOf<Context>()
    val wrapper = ModifyContextWrapper(Named("first"), "applet") { ContextWrapper(it).also(changed::add) }
    // The lambda turns the activity into a new ContextWrapper and records it; the view must be
    // built in exactly that one context.
    val holder = wrapper.viewFactory.buildView(wrapper, ViewEnvironment.EMPTY, activity, null)

    assertSame(changed.single(), holder.view.context)
    // Showing a mapped wrapper reuses the same view, so the tag changes to the new name instead of
    // a new view being built.
    holder.runner.showRendering(wrapper.map { Named("second") }, ViewEnvironment.EMPTY)
    assertEquals("second", holder.view.tag)

    val smuggler = MortarDialogSmuggler(MortarDialogOverlay(MortarLayoutScreen(Key, workflowScope)))
    // Mapping a MortarDialogSmuggler is refused with an IllegalStateException carrying the message
    // checked below.
    val error = assertThrows(IllegalStateException::class.java) { smuggler.map { Named("other") } }
    assertEquals("Not supported", error.message)
  }

  @Test fun composeContentGetsAComposeBladeAndOtherContentAViewBlade() {
    val compose = object : MarketComposeRendering {
      @Composable override fun Content(viewEnvironment: ViewEnvironment) = Unit
    }
    val layer = MortarLayoutScreen(WorkflowLayoutKey("runner", Key, PosLayering.CARD, compose), workflowScope)
    // A MarketComposeRendering gets a compose blade directly. So does a MortarLayoutScreen whose
    // WorkflowLayoutKey carries one, even when wrapped in HideStatusBarWhenModalsAreShown. A plain
    // view screen does not.
    assertEquals(
      listOf(true, true, true, false),
      listOf(compose, layer, HideStatusBarWhenModalsAreShown(layer), Named("notes")).map { BladeOverlay(it) {} is ComposeBasedBladeOverlay }
    )
    assertTrue(BladeOverlay(Named("notes")) {} is ViewBasedBladeOverlay)
  }

  @Test fun theNoAppletsRootShowsLegacyDialogsOverTheBarsOverAMarketModalStack() {
    val dialog = MortarDialogOverlay(MortarLayoutScreen(Key, workflowScope))
    val legacy = Workflow.stateless<Unit, Exit, LegacyRootRendering<LegacyScreens>> {
      LegacyRootRendering(LegacyScreens(Named("home"), listOf(MarinSheet<Screen>(Named("notes"))), listOf(dialog)))
    }
    // With the Unconfined dispatcher, the first rendering is ready as soon as renderWorkflowIn
    // returns. The scope is cancelled at the end to stop the runtime.
    val scope = CoroutineScope(Dispatchers.Unconfined)
    val root = NoAppletsRootWorkflow.Factory(MessageBarWorkflow()).build(legacy)
    val rendering = renderWorkflowIn(root, scope, MutableStateFlow(Unit)) {}.value.rendering.rendering

    // Legacy dialogs come through unchanged, while the body and sheets are nested further down.
    // The bars surround a market-modal stack; its body is wrapped to hide the status bar under
    // modals, and its overlays wrap each sheet's content in WithTutorialTips.
    assertEquals(listOf(dialog), rendering.dialogs)
    val bars: PosBarsContainerScreen<*> = rendering.body
    assertEquals(MessageBarScreen(message = null), bars.messageBar)
    val stack = bars.body as MarketStackScreen<*, *>
    assertEquals("MARKET_MODAL", stack.layerName)
    assertEquals(Named("home"), (stack.body as HideStatusBarWhenModalsAreShown<*>).content)
    assertEquals(Named("notes"), (stack.overlays.single().content as WithTutorialTips<*>).content)
    scope.cancel()
  }

  /**
   * Parcelize lets the key go into a saved bundle and come back out, which the save-and-restore
   * part of the last test needs.
   */
  @Parcelize private object Home : ContainerTreeKey(), LayoutScreen {
    override fun screenLayout() = R.layout.blank_screen
  }

  @Parcelize private object Orders : ContainerTreeKey(), LayoutScreen {
    override fun screenLayout() = R.layout.blank_screen
  }

  /**
   * Every intent parses to a one-entry history of Home, and no intent counts as a go-back intent.
   */
  private val intentParser = object : IntentParser {
    override fun parseIntent(intent: Intent) = HistoryFactory { History.single(Home) }
    override fun isGoBackIntent(intent: Intent) = false
  }

  /** The container of an activity, with the classic configuration and its legacy root workflow. */
  private fun container(comparisonKey: String = "NoopAppRefresh"): WorkflowPosContainer {
    val device = AndroidDevice(org.robolectric.RuntimeEnvironment.getApplication().resources)
    val root = NoAppletsRootWorkflowProvider(
      { LegacyApplets(emptyList()) }, PosBarsContainerViewRegistry(HidePosBarsScopeRunnerFactory()),
      MessageBarViewRegistry(), WithTutorialTips.ViewFactoryProvider(), NoAppletsRootWorkflow.Factory(MessageBarWorkflow()), device
    )
    val helpers = PosDialogHelpers(allMethodsThrowUnsupportedOperation(), allMethodsThrowUnsupportedOperation(), allMethodsThrowUnsupportedOperation())
    // The flow starts at WaitForBootstrap; by the time start() returns, it has reached Home.
    val flow = Flow(History.single(WaitForBootstrap))
    val delegates = LegacyRootWorkflowActivityDelegate_RootWorkflowActivityDelegateFactoryForProd_Impl(
      LegacyRootWorkflowActivityDelegate_Factory.create(
        { device }, { ContainerBackgroundsProvider.default }, { MortarWorkflow.MortarWorkflowFactory(flow) }, { helpers },
        { Dispatchers.Main.immediate }, { MainActivityBackHandler {} }
      )
    )
    val jailKeeper = NoUiJailKeeperGatekeeper(
      object : LoggedInGatekeeping { override val onUpdateGatekeepers = emptyFlow<LoggedInGatekeeping.UpdateGatekeepers>() },
      AccountStatusPreloader(allMethodsThrowUnsupportedOperation())
    )
    val inFront = object : ForegroundActivityProvider {
      override fun foregroundActivity(): Activity? = null
      override val isRunning = MutableStateFlow(false)
    }
    val gatekeepers = GatekeepersRunner_Factory_Impl.create(
      GatekeepersRunner_Factory({ CoreGatekeepers(NoUiJailKeeperGatekeeperProvider(jailKeeper)) }, { inFront })
    ).get()
    // One Picasso, wrapping a real instance built on the application, is passed for both Picasso
    // parameters of the factory.
    val picasso = Picasso(com.squareup.picasso3.Picasso.Builder(org.robolectric.RuntimeEnvironment.getApplication()).build())
    val config = object : RootContainerConfiguration {
      override val isAppletsV2Enabled = false
      override val featureSet = FeatureSet.Classic
      // The comparison key is the only thing that differs between containers built here. The last
      // test shows that a container restores saved history only when its key matches the one the
      // history was saved with.
      override val comparisonKey = comparisonKey
    }
    return WorkflowPosContainer_Factory.newInstance(
      config, picasso, picasso, BadKeyboardHider(),
      Historian.Factory(intentParser, NoUiJailScreenChecker()), root,
      GatekeeperRootWorkflowWrapper(gatekeepers, emptySet()), LockScreenViewRegistry(), RecyclerFactory(), delegates,
      object : ToastService {}, ClockKey.default, flow, root, allMethodsThrowUnsupportedOperation(),
      NoPreloaderRootUiWorkflowFactory(), allMethodsThrowUnsupportedOperation<AppletNavigationWorkflow>(),
      GatekeeperRootUiWorkflowWrapper(allMethodsThrowUnsupportedOperation(), emptySet()),
      allMethodsThrowUnsupportedOperation(), NoHistoryProvider(), RealIntentUriRelay(), NoOpResetNavigation(), NoUiJailNotifier()
    )
  }

  /**
   * Runs every task queued on the main looper; the tests call it after each navigation or
   * lifecycle step before reading state.
   */
  private fun idle() = shadowOf(Looper.getMainLooper()).idle()

  /** Shows [container] in a new activity created from [saved], and gives the history it comes to. */
  private fun start(container: WorkflowPosContainer, saved: Bundle? = null): Pair<ActivityController<ScopedActivity>, History> {
    // The activity is only created here. The bundle service runner sees the saved state, and
    // setContent runs before start and resume, so the container is in place before the activity
    // becomes visible.
    val controller = Robolectric.buildActivity(ScopedActivity::class.java).create(saved)
    BundleServiceRunner.getBundleServiceRunner(controller.get()).onCreate(saved)
    container.setContent(controller.get(), saved)
    controller.start().resume()
    idle()
    return controller to container.flow.history
  }

  @Test fun theClassicContainerStartsBlankThenAtHomeAndAnswersForItsHistoryButHasNoScopeBefore() {
    val container = container()
    // Before setContent, the workflow scope is not available, and reading it throws with this
    // message.
    assertEquals("Available only after setContent", assertThrows(IllegalStateException::class.java) { container.workflowScope }.message)
    // Subscribing before start records every history the container reaches: a blank resetting
    // screen first, then Home.
    val tops = container.nextHistory().map { it.top<Any>() }.test()
    val (controller, history) = start(container)

    assertTrue(controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) is WorkflowLayout)
    assertEquals(listOf(ResettingBlankScreen, Home), tops.values())
    assertEquals(Home, history.top<Any>())
    // hasViewNow emits to a new subscriber at once, and its latest value says the view exists.
    assertEquals(true, container.hasViewNow().test().values().last())

    container.flow.set(Orders)
    idle()
    // With Home then Orders in the history, going back past Orders leaves Home on top.
    container.goBackPast(Orders::class.java)
    idle()
    assertEquals(Home, container.flow.history.top<Any>())
    container.flow.set(Orders)
    idle()
    // resetHistory also brings the flow from Orders back to Home.
    container.resetHistory()
    idle()
    assertEquals(Home, container.flow.history.top<Any>())

    container.flow.set(Orders)
    idle()
    // The activity and the container both write into one bundle, because the restore below reads
    // from both.
    val saved = Bundle().also { controller.saveInstanceState(it); container.onActivitySave(it) }
    // A fresh container with the same comparison key restores Orders, while one with a different
    // key starts over at Home from the same bundle.
    assertEquals(Orders, start(container(), saved).second.top<Any>())
    assertEquals(Home, start(container("AnotherAppRefresh"), saved).second.top<Any>())
  }
}
