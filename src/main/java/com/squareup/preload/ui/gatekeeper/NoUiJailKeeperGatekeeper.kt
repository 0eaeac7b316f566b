/*
 * A stateless workflow that is also a gatekeeper. Each render runs a worker over the logged-in
 * gatekeeping's update events and answers every event with a background preloader sync. The
 * workflow itself never renders a screen.
 */
package com.squareup.preload.ui.gatekeeper

import com.squareup.container.inversion.MarketStackScreen
import com.squareup.gatekeeper.Gatekeeper
import com.squareup.gatekeeper.LoggedInGatekeeping
import com.squareup.preloading.Preloader
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.ui.Screen
import javax.inject.Inject

/** Simply syncs the preloader in background and renders no screens */
class NoUiJailKeeperGatekeeper @Inject constructor(
  gatekeeping: LoggedInGatekeeping,
  val preloader: Preloader
) : StatelessWorkflow<Screen, Nothing, MarketStackScreen<Screen, Screen>?>(), Gatekeeper {
  /**
   * The worker is created once, at construction, so every render passes the same worker instance
   * and the subscription keeps running instead of restarting.
   */
  private val onUpdateGatekeepers: Worker<LoggedInGatekeeping.UpdateGatekeepers> =
    gatekeeping.onUpdateGatekeepers.asWorker()

  override fun render(
    renderProps: Screen,
    context: RenderContext<Screen, Nothing>
  ): MarketStackScreen<Screen, Screen>? {
    context.runningWorker(onUpdateGatekeepers) {
      action("backgroundSync") { preloader.backgroundSync() }
    }
    return null
  }
}
