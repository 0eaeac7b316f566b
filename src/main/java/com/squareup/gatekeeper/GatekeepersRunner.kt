/*
 * Decides what the user sees at the root by rendering every gatekeeper, the prioritized
 * CoreGatekeepers first and then the unordered set, each given the root screen as props. The first
 * gatekeeper with a non-null rendering supplies the stack. When none is active, the root is shown
 * in a plain gatekeeper stack and the done callback runs as a side effect. Active gatekeepers are
 * recorded as crash breadcrumbs on every render.
 */
package com.squareup.gatekeeper

import com.squareup.container.getLogString
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.crash.Breadcrumb
import com.squareup.dialog.CanDisableClicks
import com.squareup.util.ForegroundActivityProvider
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.renderChild
import com.squareup.workflow1.ui.Screen
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class GatekeepersRunner @AssistedInject constructor(
  private val prioritizedGatekeepers: CoreGatekeepers,
  @Assisted private val unorderedGatekeepers: Set<Gatekeeper>,
  private val foregroundActivityProvider: ForegroundActivityProvider
) : StatelessWorkflow<GatekeepersRunner.Props, Nothing, Screen>() {
  data class Props(
    val rootUI: Screen,
    val onGatekeepingDone: () -> Unit = {}
  )

  override fun render(
    renderProps: Props,
    context: RenderContext<Props, Nothing>
  ): MarketStackScreen<Screen, Screen> {
    val gatekeepers = prioritizedGatekeepers.inOrderOfPriority + unorderedGatekeepers

    // Every gatekeeper is rendered so that all active ones can be recorded;
    // the first active one in priority order supplies the UI.
    val activatedGatekeepers = mutableListOf<Gatekeeper>()
    // mapNotNull keeps non-null renderings in order, so firstOrNull picks the highest-priority
    // active one. For example, if the second and fourth gatekeepers are active, the second one's
    // stack is used and both are logged.
    val childrenUi = gatekeepers.mapNotNull { gatekeeper ->
      context.renderChild(gatekeeper, renderProps.rootUI)
          ?.also { activatedGatekeepers += gatekeeper }
    }.firstOrNull()

    when (activatedGatekeepers.size) {
      0 -> {} // noop
      1 -> Breadcrumb.drop("GATEKEEPER: ${getLogString(activatedGatekeepers.first())}")
      else -> Breadcrumb.drop(
          "GATEKEEPER (multiple!)",
          activatedGatekeepers.mapIndexed { i, gate -> "$i" to getLogString(gate) }.toMap()
      )
    }
    activatedGatekeepers.clear()

    if (childrenUi == null) {
      // The side effect is keyed, so the callback starts once when no gatekeeper is active and
      // keeps running across such renders. It is cancelled on a render where a gatekeeper becomes
      // active again.
      context.runningSideEffect(ON_GATEKEEPING_DONE) {
        renderProps.onGatekeepingDone()
      }
    }

    // Re-enable clicks once the gatekeeper UI has no overlays.
    if (childrenUi?.overlays?.isEmpty() == true) {
      enableClicks()
    }

    return childrenUi ?: gatekeeperStack(renderProps.rootUI)
  }

  /**
   * If there is no foreground activity, or it does not implement CanDisableClicks, the as? cast
   * yields null and nothing happens.
   */
  private fun enableClicks() {
    (foregroundActivityProvider.foregroundActivity() as? CanDisableClicks)
        ?.enableClicks()
  }

  companion object {
    const val ON_GATEKEEPING_DONE = "on gatekeeping done"
  }

  @AssistedFactory
  interface Factory {
    fun create(unorderedGatekeepers: Set<Gatekeeper>): GatekeepersRunner
  }
}
