/*
 * Builds, or reuses, one named Mortar child scope that owns the Flow runner, a coroutine scope and
 * a Runtime holder. The root workflow is started only when that scope is built, and its renderings
 * are kept in the Runtime so that a later delegate can pick them up. The init block attaches the
 * current activity to the scope: it saves the persistent history keys, clears the activity and
 * maybe destroys the scope when the activity is destroyed, and links back handling.
 * setActivityContentView reads the renderings from the scope.
 */
package com.squareup.container.inversion

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.squareup.container.ContainerBackgroundsProvider
import com.squareup.container.MaybePersistent
import com.squareup.container.RedirectStep
import com.squareup.coroutines.util.mapStateFlow
import com.squareup.util.Device
import com.squareup.workflow1.renderWorkflowIn
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.WorkflowLayout
import com.squareup.workflow1.ui.plus
import com.squareup.workflow1.ui.withEnvironment
import io.reactivex.Observable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import shadow.flow.Direction
import shadow.flow.History
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * Runs the legacy container in [activity]: a workflow scope under [parentScope] holds the runner of
 * the Flow; the root workflow that [root] builds around the [MortarWorkflow] renders its history,
 * and [setActivityContentView] shows the renderings. The history is saved with the activity's
 * state (its persistent keys) and handed to [initialHistory] when the activity is created again.
 * When [viewModelMayOutliveActivity], the workflow scope and its workflow are kept across a
 * configuration change, for the next activity's delegate.
 */
class LegacyRootWorkflowActivityDelegate(
  private val activity: FragmentActivity,
  device: Device,
  containerBackgrounds: ContainerBackgroundsProvider,
  initialHistory: (History) -> History,
  mortarWorkflowFactory: MortarWorkflow.MortarWorkflowFactory,
  root: LegacyRootWorkflowProvider<Screen>,
  dialogHelpers: PosDialogHelpers,
  parentScope: MortarScope,
  viewModelMayOutliveActivity: Boolean,
  scopedServices: Scoped?,
  extraViewEnvironment: ViewEnvironment?,
  layerInfoProvider: LayerInfoProvider,
  pipelineCustomizer: (List<RedirectStep>) -> List<RedirectStep>,
  private val viewPeeker: (View) -> Unit,
  mainCoroutineContext: CoroutineContext,
  defaultOnBack: MainActivityBackHandler
) {
  /** The renderings of the root workflow, kept in the workflow scope, and the activity it ends. */
  private class Runtime {
    /**
     * Set once, when the scope is built; a delegate that reuses a kept scope reads the renderings
     * already stored here, so the workflow is not started twice.
     */
    lateinit var renderings: StateFlow<Screen>
    /**
     * The activity attached right now; the root workflow's Exit output finishes it, and it is
     * cleared on destroy so that a kept scope does not hold a dead activity.
     */
    var activity: FragmentActivity? = null
  }

  /**
   * Entries added later win over earlier ones, so the screen size, backgrounds and dialog helpers
   * set here replace the same keys from the root or extra environment; the size is phone-sized
   * whenever the device is not a tablet.
   */
  private val environment: ViewEnvironment = root.rootEnvironment +
    (extraViewEnvironment ?: ViewEnvironment.EMPTY) +
    (ScreenSizeKey to ScreenSize(isPhone = !device.isTablet)) +
    (ContainerBackgroundsProvider to containerBackgrounds) +
    (PosDialogHelpers to dialogHelpers)

  /**
   * The Flow whose history the runner drives, the saved state is read from and the back stack is
   * restored into.
   */
  private val containerFlow = mortarWorkflowFactory.flow

  /**
   * A scope left by an earlier activity is reused only when the workflow may outlive the activity;
   * otherwise any such scope is destroyed and a fresh one is built.
   */
  val workflowScope: MortarScope =
    parentScope.findChild(SCOPE_NAME)?.takeIf { viewModelMayOutliveActivity } ?: run {
      parentScope.findChild(SCOPE_NAME)?.destroy()
      // Restored keys come back as parcelables; an empty list counts as nothing saved, so the
      // Flow's current history is used instead.
      val saved = activity.savedStateRegistry.consumeRestoredStateForKey(HISTORY_KEY)
        ?.let { BundleCompat.getParcelableArrayList(it, HISTORY_KEY, Parcelable::class.java) }
        ?.takeIf { it.isNotEmpty() }
        ?.let { History.emptyBuilder().pushAll(it).build() }
      // The history is replaced before the runner and workflow are created, so the workflow's
      // first state is the restored or adjusted history.
      containerFlow.delegate.setHistory(initialHistory(saved ?: containerFlow.history), Direction.REPLACE.delegate)
      val runtime = Runtime()
      val flowRunner = FlowRunner(containerFlow, SCOPE_NAME)
      // With a SupervisorJob, one failed child coroutine does not cancel the others.
      val coroutineScope = CoroutineScope(SupervisorJob() + mainCoroutineContext)
      // The Runtime is a service of the scope so that a later delegate can find it under the same
      // name.
      val scope = parentScope.buildChild().withFlowRunner(flowRunner).withService(RUNTIME, runtime).build(SCOPE_NAME)
      // Destroying the scope cancels the workflow's coroutines and stops the runner.
      scope.register(object : Scoped {
        override fun onEnterScope(scope: MortarScope) = Unit

        override fun onExitScope() {
          coroutineScope.cancel()
          flowRunner.stop()
        }
      })
      // Any extra services join the scope's lifecycle as well.
      scopedServices?.let(scope::register)
      flowRunner.start()
      val workflow = root.buildRootWorkflow(mortarWorkflowFactory.create(scope, layerInfoProvider, pipelineCustomizer))
      // The props never change. When the root emits Exit, whatever activity is attached at that
      // moment finishes. Only the innermost Screen of the LegacyRootRendering is kept.
      runtime.renderings = renderWorkflowIn(workflow, coroutineScope, MutableStateFlow(Unit)) { runtime.activity?.finish() }
        .mapStateFlow { it.rendering.rendering }
      scope
    }

  /**
   * Read from the scope, which may be a reused one, and not from a local built above.
   */
  private val runtime: Runtime = workflowScope.getService(RUNTIME)

  /** The histories that the container goes to. */
  val nextHistory: Observable<History> get() = workflowScope.flowRunner.nextHistory

  init {
    runtime.activity = activity
    activity.savedStateRegistry.registerSavedStateProvider(HISTORY_KEY) {
      // Keys that are not MaybePersistent count as persistent; only keys marked non-persistent,
      // such as workflow keys, are dropped. Each remaining key is cast to Parcelable, so each must
      // be one.
      val keys = containerFlow.history.keys().filter { (it as? MaybePersistent)?.isPersistent != false }
      Bundle().apply { putParcelableArrayList(HISTORY_KEY, ArrayList(keys.map { it as Parcelable })) }
    }
    activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
      override fun onDestroy(owner: LifecycleOwner) {
        runtime.activity = null
        // On a configuration change with a kept workflow, the scope survives for the next
        // delegate; in every other case it is destroyed.
        if (!(viewModelMayOutliveActivity && activity.isChangingConfigurations)) workflowScope.destroy()
      }
    })
    // The default callback is added first, so the runner's callback, added after it, gets each
    // back press before it.
    defaultOnBack.addMainActivityDefaultBackPressedCallback(activity)
    workflowScope.flowRunner.linkToOnBackPressedDispatcher(activity, activity.onBackPressedDispatcher)
  }

  /** Shows the root workflow's renderings as the activity's content. */
  fun setActivityContentView() {
    val layout = WorkflowLayout(activity)
    // Each rendering is shown with the delegate's environment, and collection follows the
    // activity's lifecycle.
    layout.take(activity.lifecycle, runtime.renderings.map { it.withEnvironment(environment) })
    activity.setContentView(layout)
    // Lets the caller look at the root view once it is set.
    viewPeeker(layout)
  }

  /**
   * Its defaults use the activity's own Mortar scope, failing if there is none, and leave the
   * redirect pipeline as it is.
   */
  interface RootWorkflowActivityDelegateFactoryForProd {
    fun create(
      activity: FragmentActivity,
      initialHistoryFactory: (History) -> History,
      root: LegacyRootWorkflowProvider<out Screen>,
      parentScope: MortarScope = requireNotNull(MortarScope.getScope(activity)) { "No Mortar scope in $activity" },
      viewModelMayOutliveParentScope: Boolean = false,
      scoped: Scoped? = null,
      rootEnvironment: ViewEnvironment? = null,
      layerInfoProvider: LayerInfoProvider,
      enhanceRedirectPipeline: (List<RedirectStep>) -> List<RedirectStep> = { it },
      onViewChanged: (View) -> Unit = {}
    ): LegacyRootWorkflowActivityDelegate
  }

  /**
   * The same construction, with every argument given.
   */
  interface RootWorkflowActivityDelegateFactoryForDev {
    fun create(
      activity: FragmentActivity,
      initialHistory: (History) -> History,
      root: LegacyRootWorkflowProvider<out Screen>,
      parentScope: MortarScope,
      viewModelMayOutliveActivity: Boolean,
      scoped: Scoped?,
      extraViewEnvironment: ViewEnvironment?,
      layerInfoProvider: LayerInfoProvider,
      pipelineCustomizer: (List<RedirectStep>) -> List<RedirectStep>,
      viewPeeker: (View) -> Unit
    ): LegacyRootWorkflowActivityDelegate
  }

  private companion object {
    /**
     * The name is fixed for the class, so a new delegate under the same parent finds the scope of
     * the one before it.
     */
    val SCOPE_NAME: String = LegacyRootWorkflowActivityDelegate::class.java.name
    const val HISTORY_KEY = "legacy-container-history"
    val RUNTIME: String = Runtime::class.java.name
  }
}
