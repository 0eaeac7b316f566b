/*
 * Turns a workflow scope's Flow history into legacy screens. The state is the current History.
 * Each traversal from the scope's runner is either redirected, which rewrites Flow's history, or
 * accepted, which updates the Mortar scopes and replaces the state; the traversal is completed
 * either way. Rendering splits the keys at the last body key, and the keys above it become modals
 * or dialogs by layer. The factory wires the redirect pipeline after the workflow exists, because
 * the master-detail step needs the instance.
 */
package com.squareup.container.inversion

import com.squareup.container.ContainerTreeKey
import com.squareup.container.MortarScopeContainer
import com.squareup.container.PosLayering
import com.squareup.container.RedirectStep
import com.squareup.container.WorkflowLayoutKey
import com.squareup.container.WorkflowTreeKey
import com.squareup.container.layer.CardScreen
import com.squareup.container.layer.Master
import com.squareup.container.marketoverlay.DialogModal
import com.squareup.container.marketoverlay.MarinOuterCard
import com.squareup.container.marketoverlay.MarinSheet
import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.container.marketoverlay.MarketOverlayLayerRendering
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.renderChild
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.BackStackScreen
import javax.inject.Inject
import kotlinx.coroutines.rx2.asFlow
import shadow.flow.Direction
import shadow.flow.Flow
import shadow.flow.History
import shadow.mortar.MortarScope

/**
 * Renders the history of the [FlowRunner] of [workflowScope] as [LegacyScreens]: each traversal
 * passes [redirectSteps] first, then its keys get their scopes and the traversal completes. It
 * emits [Exit] when [EmitExitOutputIfTop] comes to the top.
 */
class MortarWorkflow(
  private val workflowScope: MortarScope,
  private val layerInfoProvider: LayerInfoProvider,
  private val redirectSteps: List<RedirectStep>
) : StatefulWorkflow<Unit, History, Exit, LegacyRootRendering<LegacyScreens>>() {
  private val flowRunner = workflowScope.flowRunner

  /**
   * Traversals arrive as a worker, so each one is handled inside a workflow action.
   */
  private val traversals = flowRunner.nextTraversal.asFlow().asWorker()

  /**
   * The scopes of the starting keys are built before the first render, with no old keys to tear
   * down.
   */
  override fun initialState(props: Unit, snapshot: Snapshot?): History =
    flowRunner.flow.history.also { MortarScopeContainer.updateScopes(workflowScope, emptyList(), it.keys()) }

  override fun render(
    renderProps: Unit,
    renderState: History,
    context: RenderContext<Unit, History, Exit>
  ): LegacyRootRendering<LegacyScreens> {
    context.runningWorker(traversals) { (traversal, callback) ->
      action("traversal") {
        // The first step that returns a history wins, and the later steps are not asked.
        val redirect = redirectSteps.firstNotNullOfOrNull { it.maybeRedirect(traversal.destination) }
        if (redirect != null) {
          // A redirect leaves the state unchanged and sets Flow's history instead of accepting the
          // destination.
          flowRunner.flow.delegate.setHistory(redirect, Direction.REPLACE.delegate)
        } else {
          // Scopes move from the old keys to the new ones before the state changes, so the next
          // render finds a scope for each key.
          MortarScopeContainer.updateScopes(workflowScope, state.keys(), traversal.destination.keys())
          state = traversal.destination
          if (state.top<Any>() === EmitExitOutputIfTop) setOutput(Exit)
        }
        // Called in both branches, so the runner is not left waiting.
        callback.onTraversalCompleted()
      }
    }

    val keys = renderState.keys()
    // Example: keys [A body, B sheet, C body, D card] give 2, so only D is drawn above C and B is
    // hidden. With no body key at all, indexOfLast gives -1, which is raised to 0, and the bottom
    // key becomes the body.
    val bodyIndex = keys.indexOfLast { it.layer == PosLayering.BODY }.coerceAtLeast(0)
    // Each child is keyed by the key's name, so a key that stays in the history keeps its child.
    fun screen(key: ContainerTreeKey): Screen =
      context.renderChild(LegacyScreenWorkflow(workflowScope, key), key = key.name)

    // A master key right under the body is shown beside it only on overview layouts; when the body
    // is at index 0, getOrNull finds nothing.
    val master = keys.getOrNull(bodyIndex - 1)?.takeIf { it.isMaster && layerInfoProvider.hasOverviewLayout }
    val body = if (master == null) {
      screen(keys[bodyIndex])
    } else {
      OverviewDetailScreen(BackStackScreen(screen(master)), BackStackScreen(screen(keys[bodyIndex])))
    }
    val modals = mutableListOf<MarketOverlay<Screen>>()
    val dialogs = mutableListOf<MortarDialogOverlay>()
    for (key in keys.drop(bodyIndex + 1)) {
      // The cast throws if a child renders anything but a MortarLayoutScreen.
      val screen = screen(key) as MortarLayoutScreen
      val rendering = (key as? WorkflowLayoutKey)?.layerRendering
      // A market overlay rendering keeps its own overlay type, with the key's screen as the
      // content; otherwise the layer picks the wrapper, and CARD and CARD_OVER_SHEET fall through
      // to the outer card.
      when {
        rendering is MarketOverlayLayerRendering<*> -> modals += rendering.overlay.map<Screen> { screen }
        key.layer == PosLayering.SHEET -> modals += MarinSheet<Screen>(screen)
        key.layer == PosLayering.DIALOG -> dialogs += MortarDialogOverlay(screen)
        key.layer == PosLayering.MARKET_DIALOG -> modals += DialogModal<Screen>(screen)
        else -> modals += MarinOuterCard<Screen>(screen)
      }
    }
    return LegacyRootRendering(LegacyScreens(body, modals, dialogs))
  }

  /**
   * Nothing is snapshotted; the activity delegate saves the history instead.
   */
  override fun snapshotState(state: History): Snapshot? = null

  /**
   * On an overview layout a [Master] key is not shown alone: going to it adds its initial detail
   * screen, and going back to it goes back past it as well.
   */
  internal fun masterDetailStep() = RedirectStep { destination ->
    val master = destination.top<Any>().javaClass.getAnnotation(Master::class.java)
    // Example: the history is [A, M, D] with M a master, and the destination is [A, M]. The sizes
    // give 3 > 2 > 1, so the step returns [A] and going back passes the master too. A forward move
    // to M, or to a history of one key, instead gets M's initial detail pushed on top.
    when {
      master == null || !layerInfoProvider.hasOverviewLayout -> null
      flowRunner.flow.history.size() > destination.size() && destination.size() > 1 ->
        destination.buildUpon().apply { pop() }.build()
      else -> destination.buildUpon().push(layerInfoProvider.initialDetailScreenForAnnotation(master)).build()
    }
  }

  class MortarWorkflowFactory @Inject constructor(val flow: Flow) {
    fun create(
      workflowScope: MortarScope,
      layerInfoProvider: LayerInfoProvider,
      pipelineCustomizer: (List<RedirectStep>) -> List<RedirectStep>
    ): MortarWorkflow {
      // The list is filled after the workflow is built, because masterDetailStep needs the
      // instance; the workflow holds this same list, so the customizer's result becomes its
      // pipeline.
      val steps = mutableListOf<RedirectStep>()
      return MortarWorkflow(workflowScope, layerInfoProvider, steps).also {
        steps += pipelineCustomizer(listOf(it.masterDetailStep()))
      }
    }
  }
}

/** The keys of the history, from the bottom up. */
internal fun History.keys(): List<ContainerTreeKey> =
  reverseIterator<ContainerTreeKey>().asSequence().toList()

/**
 * Read from the key's class, so every instance of a class agrees.
 */
private val ContainerTreeKey.isMaster: Boolean get() = javaClass.isAnnotationPresent(Master::class.java)

/** The layer a key is shown in: a workflow key's own, a card's, or else the body. */
private val ContainerTreeKey.layer: PosLayering
  get() = (this as? WorkflowTreeKey)?.layer
    ?: if (javaClass.isAnnotationPresent(CardScreen::class.java)) PosLayering.CARD else PosLayering.BODY
