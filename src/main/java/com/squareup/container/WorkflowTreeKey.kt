package com.squareup.container

import com.squareup.workflow.pos.LayerScreenRendering
import com.squareup.workflow.pos.legacy.LayerRendering
import shadow.flow.Direction
import shadow.flow.Flow

/**
 * The key of one [layer] of the rendering of the workflow that the runner named
 * [runnerServiceName] runs: its scope lies under the scope of the runner's key, [parent], so that
 * [Flows.pushLayeredStack] replaces the workflow's keys.
 */
abstract class WorkflowTreeKey(
  val runnerServiceName: String,
  private val parent: ContainerTreeKey,
  val layer: PosLayering
) : ContainerTreeKey(), MaybePersistent {
  override fun getParentKey(): ContainerTreeKey = parent

  override fun getName(): String = "$runnerServiceName-$layer"

  /** A workflow's rendering can't be saved with the activity's state. */
  override val isPersistent: Boolean get() = false

  /** The screen's name in the navigation log. */
  abstract val loggedAnalyticsName: String?
}

/** The key of a workflow layer that shows [layerRendering]. */
class WorkflowLayoutKey(
  runnerServiceName: String,
  parent: ContainerTreeKey,
  layer: PosLayering,
  val layerRendering: LayerRendering
) : WorkflowTreeKey(runnerServiceName, parent, layer) {
  override val loggedAnalyticsName: String?
    get() = (layerRendering as? LayerScreenRendering<*>)?.loggedName
}

/** Goes back past the keys of the workflow that the runner named [runnerServiceName] runs. */
fun goBackPastWorkflow(flow: Flow, runnerServiceName: String) {
  fun Any?.inWorkflow() = (this as? WorkflowTreeKey)?.runnerServiceName == runnerServiceName
  val history = flow.history.buildUpon()
  if (flow.history.none { it.inWorkflow() }) return
  while (!history.peek().inWorkflow()) history.pop()
  while (!history.isEmpty && history.peek().inWorkflow()) history.pop()
  flow.delegate.setHistory(history.build(), Direction.BACKWARD.delegate)
}
