package com.squareup.container

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.workflow.pos.PosViewBuilder
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.renderWorkflowIn
import io.reactivex.Observable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import shadow.flow.History
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * Runs [workflow1] in the legacy container, with props that may change while it runs. Each
 * rendering's layers come out of [onUpdateScreens] as [WorkflowLayoutKey]s under the key of the
 * runner's scope, each output out of [onResult]. The runner is the service [name] of that scope:
 * [registerServices] puts it on the scope's builder, and it runs while the scope lasts.
 *
 * [viewBuilder] shows the renderings that the container can't show by itself; with
 * [restartOnStart], [ensureWorkflow] starts the workflow afresh even while it runs.
 */
abstract class DynamicPropsWorkflow1Runner<P : Any, O : Any>(
  val name: String,
  private val parentHistory: Observable<History>,
  private val mainCoroutineContext: CoroutineContext,
  val viewBuilder: PosViewBuilder? = null,
  private val restartOnStart: Boolean = false
) : Scoped {
  abstract val workflow1: Workflow<P, O, Map<PosLayering, LayerRendering>>

  private val currentProps = MutableStateFlow<P?>(null)
  private val screens = BehaviorRelay.create<List<ContainerTreeKey>>()
  private val results = PublishRelay.create<O>()
  private var scope: CoroutineScope? = null
  private var running: Job? = null
  private lateinit var runnerKey: ContainerTreeKey

  var props: P?
    get() = currentProps.value
    @JvmName("updateProps") set(value) {
      currentProps.value = value
    }

  fun setProps(props: P) {
    currentProps.value = props
  }

  fun registerServices(builder: MortarScope.Builder) {
    builder.withService(name, this)
  }

  override fun onEnterScope(scope: MortarScope) {
    runnerKey = ContainerTreeKey.get(scope)
    this.scope = CoroutineScope(mainCoroutineContext + SupervisorJob())
    // A history that no longer holds the workflow's keys ends the run.
    parentHistory.subscribe { history ->
      if (running != null && history.none { (it as? WorkflowTreeKey)?.runnerServiceName == name }) {
        running?.cancel()
        running = null
      }
    }.let { disposable -> this.scope!!.coroutineContext[Job]!!.invokeOnCompletion { disposable.dispose() } }
  }

  override fun onExitScope() {
    scope?.cancel()
  }

  /** Runs the workflow with the props that were set, unless it runs already. */
  fun ensureWorkflow() {
    if (running?.isActive == true && !restartOnStart) return
    running?.cancel()
    val scope = scope!!
    val job = SupervisorJob(scope.coroutineContext[Job])
    val runScope = CoroutineScope(scope.coroutineContext + job)
    val props = currentProps.filterNotNull().stateIn(runScope, SharingStarted.Eagerly, currentProps.value!!)
    renderWorkflowIn(workflow1, runScope, props) { results.accept(it) }
      .onEach { rendering ->
        screens.accept(rendering.rendering.map { (layer, layerRendering) ->
          WorkflowLayoutKey(name, runnerKey, layer, layerRendering)
        })
      }
      .launchIn(runScope)
    running = job
  }

  fun onUpdateScreens(): Observable<List<ContainerTreeKey>> = screens

  fun onResult(): Observable<O> = results
}

/** The runner that is the service [name] of this scope, or of one above it. */
@JvmName("workflowRunnerOf")
fun <T> MortarScope.getWorkflowRunner(name: String): T = getService(name)

fun <T> getWorkflowRunner(scope: MortarScope, name: String): T = scope.getService(name)
