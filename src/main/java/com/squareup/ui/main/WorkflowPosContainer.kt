/*
 * Hosts the app's root UI in an activity and picks one of two navigation paths in setContent from
 * containerConfig.isAppletsV2Enabled. One is a root-UI delegate that runs the applet navigation
 * workflow and takes its histories from historyProvider. The other is a legacy root workflow
 * delegate that supplies its own histories. Either way, the active history stream is pushed into
 * nextHistories, and nextHistory and topOfTraversalCompleting switch onto it, so the historian
 * built at construction keeps following whichever source the current activity installed.
 * setContent must run before workflowScope is read, and onActivityDestroyed disposes the
 * subscriptions and parks the relay on a silent stream.
 */
package com.squareup.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.applet.legacy.HistoryFactory
import com.squareup.appletnavigation.AppletNavigationWorkflow
import com.squareup.appletnavigation.ResetNavigation
import com.squareup.appletworkflowfactory.HistoryProvider
import com.squareup.container.ContainerTreeKey
import com.squareup.container.Flows
import com.squareup.container.WaitForBootstrap
import com.squareup.container.goBackPastWorkflow
import com.squareup.container.inversion.ActivityScopeProvider
import com.squareup.container.inversion.ClockKey
import com.squareup.container.inversion.Exit
import com.squareup.container.inversion.IntentUriRelay
import com.squareup.container.inversion.LayerInfoProvider
import com.squareup.container.inversion.LegacyRootRendering
import com.squareup.container.inversion.LegacyRootWorkflowActivityDelegate
import com.squareup.container.inversion.LegacyRootWorkflowProvider
import com.squareup.container.inversion.LegacyScreens
import com.squareup.container.inversion.RootUiActivityDelegate
import com.squareup.container.inversion.flowRunner
import com.squareup.container.marketoverlay.MarketMarinSupport
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import com.squareup.gatekeeper.GatekeeperRootUiWorkflowWrapper
import com.squareup.gatekeeper.GatekeeperRootWorkflowWrapper
import com.squareup.picasso.NoImageOptimization
import com.squareup.picasso.NoImageOptimizationPicassoKey
import com.squareup.picasso.PicassoKey
import com.squareup.preload.ui.PreloaderNotifier
import com.squareup.preload.ui.PreloaderRootUiWorkflowFactory
import com.squareup.recycler.RecyclerFactory
import com.squareup.rootcontainer.RootContainerConfiguration
import com.squareup.sdk.reader.api.R
import com.squareup.teammanagement.auth.lockscreen.LockScreenViewRegistry
import com.squareup.toastservice.ToastServiceKey
import com.squareup.ui.market.core.components.toasts.ToastService
import com.squareup.util.Clock
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.mapRendering
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.plus
import io.reactivex.Observable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable
import shadow.com.squareup.picasso3.Picasso
import shadow.flow.Direction
import shadow.flow.Flow
import shadow.flow.History
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * One instance per activity scope, so it outlives nothing beyond that scope but is handed each new
 * activity through setContent.
 */
@SingleIn(ActivityScope::class)
class WorkflowPosContainer @Inject constructor(
  private val containerConfig: RootContainerConfiguration,
  @NoImageOptimization private val noImageOptimizationPicasso: Picasso,
  private val picasso: Picasso,
  private val badKeyboardHider: BadKeyboardHider,
  historianFactory: Historian.Factory,
  private val root: LegacyRootWorkflowProvider<*>,
  private val gatekeeperWrapper: GatekeeperRootWorkflowWrapper,
  internal val lockScreenViewRegistry: LockScreenViewRegistry,
  private val recyclerFactory: RecyclerFactory,
  private val rootWorkflowActivityDelegateFactory: LegacyRootWorkflowActivityDelegate.RootWorkflowActivityDelegateFactoryForProd,
  private val toastService: ToastService,
  private val clock: Clock,
  override val flow: Flow,
  private val layerInfoProvider: LayerInfoProvider,
  private val rootUiActivityDelegateFactory: RootUiActivityDelegate.Factory,
  private val preloaderRootUiContainerWorkflowFactory: PreloaderRootUiWorkflowFactory,
  private val appletNavigationWorkflow: AppletNavigationWorkflow,
  private val gatekeeperRootUiContainerWorkflowWrapper: GatekeeperRootUiWorkflowWrapper,
  private val activityScopeProvider: ActivityScopeProvider,
  private val historyProvider: HistoryProvider,
  private val intentUriRelay: IntentUriRelay,
  private val resetNavigation: ResetNavigation,
  private val preloaderNotifier: PreloaderNotifier,
) : PosContainer, FlowProvider {

  /**
   * Set in setContent and cleared in onActivityDestroyed.
   */
  private var activity: FragmentActivity? = null

  /**
   * Only one of these two delegates is created per setContent, chosen by the applets-v2 flag.
   */
  private var legacyDelegate: LegacyRootWorkflowActivityDelegate? = null
  private var rootUiActivityDelegate: RootUiActivityDelegate? = null

  private var view: View? = null
  /**
   * Starts false and is updated only by updateView; hasViewNow reads it only on the legacy path.
   */
  private val hasView = BehaviorRelay.createDefault<Boolean>(false)

  /**
   * Holds the current source of histories, not a history itself. It starts as Observable.never(),
   * so subscribers of nextHistory see nothing until setContent installs a real source.
   */
  private val nextHistories = BehaviorRelay.createDefault<Observable<History>>(Observable.never())

  /**
   * Start as empty disposables, so onActivityDestroyed can dispose them even if setContent never
   * ran.
   */
  private var historySub = Disposables.empty()
  private var historyObservableSub = Disposables.empty()

  /** The most recent history emitted by [nextHistory]. */
  private var latestHistory: History = History.single(WaitForBootstrap)

  /**
   * Receives the switchMapped streams rather than a fixed source, so it follows every later source
   * put into nextHistories. The flow lambda is only read when the historian invokes it.
   */
  private val historian: Historian =
    historianFactory.create({ flow }, nextHistory(), topOfTraversalCompleting())

  /**
   * Throws until setContent has created the matching delegate. On the legacy path it throws again
   * after onActivityDestroyed clears legacyDelegate.
   */
  override val workflowScope: MortarScope
    get() = (if (containerConfig.isAppletsV2Enabled) {
      activityScopeProvider.findWorkflowScope()
    } else {
      legacyDelegate?.workflowScope
    }) ?: error("Available only after setContent")

  override fun setContent(activity: FragmentActivity, savedInstanceState: Bundle?) {
    // Registers the historian in the workflow scope when that scope is entered; only the legacy
    // delegate receives this object.
    val scoped = object : Scoped {
      override fun onEnterScope(scope: MortarScope) {
        scope.register(historian)
      }

      override fun onExitScope() {}
    }

    this.activity = activity

    if (!containerConfig.isAppletsV2Enabled) {
      historian.onActivityCreate(activity.intent)
    }

    // True when the saved bundle carries the same comparison key that onActivitySave wrote. A
    // changed key discards the saved history.
    val restoring =
      savedInstanceState?.getString(APP_REFRESH_KEY) == containerConfig.comparisonKey

    val marketMarinSupport = MarketMarinSupport {
      ContextThemeWrapper(it, R.style.Theme_Marin)
    }

    // Shared services that the root workflow's renderings can look up by key.
    val rootEnvironment = ViewEnvironment.EMPTY
      .plus(NoImageOptimizationPicassoKey to noImageOptimizationPicasso)
      .plus(PicassoKey to picasso)
      .plus(RecyclerFactory to recyclerFactory)
      .plus(ToastServiceKey to toastService)
      .plus(MarketMarinSupport to marketMarinSupport)
      .plus(ClockKey to clock)

    // Forwards everything to root except two members: it adds the lock screen view registry to the
    // environment and wraps the built root workflow with the gatekeeper.
    val rootWorkflowProvider = object : LegacyRootWorkflowProvider<Screen> by root {
      override val rootEnvironment: ViewEnvironment =
        root.rootEnvironment.plus(lockScreenViewRegistry)

      override fun buildRootWorkflow(
        legacyRootWorkflow: Workflow<Unit, Exit, LegacyRootRendering<LegacyScreens>>
      ): Workflow<Unit, Exit, LegacyRootRendering<Screen>> =
        gatekeeperWrapper.wrapRoot(root.buildRootWorkflow(legacyRootWorkflow))
    }

    if (containerConfig.isAppletsV2Enabled) {
      // Subscribing before the relay gets its source is fine: nextHistory switches to the source
      // as soon as the next line accepts it.
      historySub = nextHistory().subscribe { latestHistory = it }

      // Histories come from the history provider rather than from a legacy delegate.
      historyObservableSub = historyProvider.histories.subscribe {
        nextHistories.accept(it)
      }

      // Wraps the applet navigation workflow in the gatekeeper wrapper and then the preloader
      // wrapper. Each rendering is then turned into activity content with the shared root
      // environment.
      rootUiActivityDelegate = rootUiActivityDelegateFactory.create(
        preloaderRootUiContainerWorkflowFactory.wrap(
          gatekeeperRootUiContainerWorkflowWrapper.wrapRoot(
            appletNavigationWorkflow
          )
        ).mapRendering { rendering ->
          setContentRendering(rootEnvironment, this, rendering)
        }
      ).also {
        it.setActivityContentView(activity)
      }
    } else {
      // The initial history is the saved one only when restoring is true and a saved history
      // exists. Otherwise navigation starts from ResettingBlankScreen.
      val delegate = rootWorkflowActivityDelegateFactory.create(
        activity,
        initialHistoryFactory = { savedStateHistory ->
          if (savedStateHistory != null && restoring) savedStateHistory else History.single(
            ResettingBlankScreen
          )
        },
        rootWorkflowProvider,
        scoped = scoped,
        rootEnvironment = rootEnvironment,
        layerInfoProvider = layerInfoProvider,
        enhanceRedirectPipeline = historian::enhanceRedirectPipeline,
        onViewChanged = ::updateView
      )
      historySub = nextHistory().subscribe { latestHistory = it }
      // Switches nextHistory, and through it the historian, to this delegate's history stream.
      nextHistories.accept(delegate.nextHistory)
      legacyDelegate = delegate
      delegate.setActivityContentView()
    }

    // Forwards a launch URI to the relay; the legacy path instead gave the intent to the historian
    // above.
    if (containerConfig.isAppletsV2Enabled) {
      activity.intent.data?.let { intentUriRelay.accept(it) }
    }
  }

  /**
   * New intents follow the same split: their URI goes to the relay on v2, and the whole intent
   * goes to the historian otherwise.
   */
  override fun onActivityNewIntent(intent: Intent) {
    if (containerConfig.isAppletsV2Enabled) {
      intent.data?.let { intentUriRelay.accept(it) }
    } else {
      historian.onActivityNewIntent(intent)
    }
  }

  /**
   * Read back in setContent as the restoring check after the activity is recreated.
   */
  override fun onActivitySave(outState: Bundle) {
    outState.putString(APP_REFRESH_KEY, containerConfig.comparisonKey)
  }

  override fun onActivityFinish() = Unit

  override fun onActivityDestroyed(activity: FragmentActivity) {
    historySub.dispose()
    historyObservableSub.dispose()
    // Parks nextHistory on a stream that never emits, so the historian stops receiving the
    // destroyed activity's histories without being resubscribed.
    nextHistories.accept(Observable.never())

    this.activity = null
    legacyDelegate = null
  }

  /**
   * Emits whether a usable view is on screen. On v2, that means the preloader is not showing its
   * jail screen.
   */
  override fun hasViewNow(): Observable<Boolean> {
    return if (containerConfig.isAppletsV2Enabled) {
      preloaderNotifier.isShowingJail
        .map { !it }
        .asObservable()
    } else {
      // switchMap drops the previous idle stream whenever hasView flips, so a removed view
      // immediately yields false.
      hasView.switchMap {
        if (it) {
          // startWith(false) reports no view until the flow runner's idle state arrives.
          // distinctUntilChanged() drops only repeats in a row, so every later idle/busy change
          // still passes.
          workflowScope.flowRunner.isIdle.startWith(false).distinctUntilChanged()
        } else {
          Observable.just(false)
        }
      }
    }
  }

  /**
   * Each time a new source is accepted, switchMap unsubscribes from the old source and mirrors the
   * new one.
   */
  override fun nextHistory(): Observable<History> =
    nextHistories.switchMap { it }

  /**
   * Maps each history to its top key, for example a history ending in screen B emits B.
   */
  override fun topOfTraversalCompleting(): Observable<ContainerTreeKey> {
    return nextHistories.switchMap { it }
      .map { it.top<ContainerTreeKey>() }
  }

  /**
   * On v2 the start history and direction are ignored and navigation is reset as a whole.
   */
  override fun resetHistory(
    temporaryStartHistory: HistoryFactory?,
    direction: Direction
  ) {
    if (containerConfig.isAppletsV2Enabled) {
      resetNavigation.resetNavigation()
    } else {
      historian.resetHistory(temporaryStartHistory, direction)
    }
  }

  /**
   * Same split as the overload above, without a start history or direction.
   */
  override fun resetHistory() {
    if (containerConfig.isAppletsV2Enabled) {
      resetNavigation.resetNavigation()
    } else {
      historian.resetHistory()
    }
  }

  override fun pushLayeredStack(newStack: List<ContainerTreeKey>) {
    Flows.pushLayeredStack(flow, newStack)
  }

  override fun goBackPast(vararg screenTypes: Class<*>) {
    Flows.goBackPast(flow, *screenTypes)
  }

  override fun goBackPastWorkflow(runnerServiceName: String) {
    goBackPastWorkflow(flow, runnerServiceName)
  }

  /**
   * Reads the cached history rather than the flow. Before any history arrives, the top is
   * WaitForBootstrap.
   */
  override fun currentPathIncludes(pathType: Class<*>) =
    latestHistory.top<ContainerTreeKey>().isInScopeOf(pathType)

  override fun stop() {
    historian.stop()
  }

  /**
   * Attaches the bad keyboard hider to the current view, or detaches it from the previous one,
   * and publishes whether a view is present.
   */
  internal fun updateView(view: View?) {
    // A non-null view is handed to the keyboard hider. Passing null drops the view stored earlier;
    // for example, A then null drops A.
    if (view != null) {
      badKeyboardHider.takeView(view)
    } else {
      this.view?.let { badKeyboardHider.dropView(it) }
    }

    // Stored only after the drop above, so the drop sees the previous view.
    this.view = view
    hasView.accept(view != null)
  }

  private companion object {
    /**
     * Bundle key under which onActivitySave stores the comparison key.
     */
    const val APP_REFRESH_KEY = "WORKFLOW_APP_REFRESH_KEY"
  }
}
