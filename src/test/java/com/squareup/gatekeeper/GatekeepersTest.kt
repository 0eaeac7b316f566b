/*
 * Renders GatekeepersRunner and the no-UI jail keeper with renderWorkflowIn on an Unconfined
 * scope. Each props change or flow emission therefore renders before the next assertion runs. Gate
 * shows its screen in a stack layer named after that screen while its flag is true, and null
 * otherwise. Flipping the flags walks the runner through its gatekeepers. The runner comes from
 * generated factories fed with providers for the core gatekeepers and a foreground activity
 * provider.
 */
package com.squareup.gatekeeper

import android.app.Activity
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.preload.ui.gatekeeper.JailKeeperGatekeeperProvider
import com.squareup.preload.ui.gatekeeper.NoUiJailKeeperGatekeeper_Factory
import com.squareup.preloading.AccountStatusPreloader
import com.squareup.preloading.Preloader
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.util.ForegroundActivityProvider
import com.squareup.util.allMethodsThrowUnsupportedOperation
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.renderWorkflowIn
import com.squareup.workflow1.ui.Screen
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class GatekeepersTest {
  private object Root : Screen

  private object Lock : Screen

  /** A gatekeeper that shows [screen] in its own stack while [active]; each is of a class of its own. */
  private open class Gate(private val screen: Screen, val active: MutableStateFlow<Boolean>) :
    StatelessWorkflow<Screen, Nothing, MarketStackScreen<Screen, Screen>?>(), Gatekeeper {
    /**
     * The flag is read only at render time and not observed. After a flip, the test pushes new
     * props to force a fresh render.
     */
    override fun render(renderProps: Screen, context: RenderContext<Screen, Nothing>) =
      if (active.value) MarketStackScreen<Screen, Screen>(screen, layerName = "GATE $screen") else null
  }

  /**
   * core shows Lock and other shows Root, and both start active.
   */
  private val core = object : Gate(Lock, MutableStateFlow(true)) {}
  private val other = object : Gate(Root, MutableStateFlow(true)) {}

  private fun runnerFactory(coreGatekeeper: Gatekeeper) = GatekeepersRunner_Factory_Impl.create(
    GatekeepersRunner_Factory(
      Provider { CoreGatekeepers(object : JailKeeperGatekeeperProvider { override val gatekeeper = coreGatekeeper }) },
      Provider {
        object : ForegroundActivityProvider {
          override fun foregroundActivity(): Activity? = null
          /**
           * Reports no activity and an app that is not running.
           */
          override val isRunning: StateFlow<Boolean> = MutableStateFlow(false)
        }
      }
    )
  ).get()

  @Test fun coreGatekeepersComeFirstAndWithNoneActiveTheRootShowsAloneAndGatekeepingIsDoneOnce() {
    // core arrives through the provider and other through the set passed here.
    val runner = runnerFactory(core).create(setOf(other))
    var done = 0
    // done counts how many times the callback given with the props is invoked.
    val props = MutableStateFlow(GatekeepersRunner.Props(Root) { done++ })
    val scope = CoroutineScope(Dispatchers.Unconfined)
    val renderings = renderWorkflowIn(runner, scope, props) {}
    fun shown() = renderings.value.rendering as MarketStackScreen<*, *>

    // With both gates active, the core gate's layer is shown.
    assertEquals("GATE $Lock", shown().layerName)
    core.active.value = false
    props.value = GatekeepersRunner.Props(Root) { done++ }
    assertEquals("GATE $Root", shown().layerName)
    other.active.value = false
    props.value = GatekeepersRunner.Props(Root) { done++ }
    // With no gate active, the runner shows its own "GATEKEEPER" layer, holding the root screen as
    // its body.
    assertEquals("GATEKEEPER", shown().layerName)
    assertSame(Root, shown().body)
    props.value = GatekeepersRunner.Props(Root) { done++ }
    // Props were pushed again after gatekeeping ended, yet the callback ran only once.
    assertEquals(1, done)
    scope.cancel()
  }

  @Test fun theJailKeeperShowsNothingAndSyncsThePreloaderOnEachUpdate() {
    var refreshes = 0
    // Every member except refresh throws, so the test fails if the preloader touches anything
    // else.
    val accountStatus = object : AccountStatusSettings by allMethodsThrowUnsupportedOperation(AccountStatusSettings::class.java, "not used") {
      override fun refresh() {
        refreshes++
      }
    }
    // The one-slot buffer lets tryEmit succeed without waiting for the collector.
    val updates = MutableSharedFlow<LoggedInGatekeeping.UpdateGatekeepers>(extraBufferCapacity = 1)
    val gatekeeping = object : LoggedInGatekeeping {
      override val onUpdateGatekeepers = updates
    }
    val preloader: Preloader = AccountStatusPreloader(accountStatus)
    val jailKeeper = NoUiJailKeeperGatekeeper_Factory.create({ gatekeeping }, { preloader }).get()
    val scope = CoroutineScope(Dispatchers.Unconfined)
    val renderings = renderWorkflowIn(jailKeeper, scope, MutableStateFlow<Screen>(Root)) {}

    // The jail keeper renders nothing.
    assertNull(renderings.value.rendering)
    updates.tryEmit(LoggedInGatekeeping.UpdateGatekeepers)
    updates.tryEmit(LoggedInGatekeeping.UpdateGatekeepers)
    // Each update emission refreshes the account status once.
    assertEquals(2, refreshes)
    // foregroundSync refreshes once more and reports READY, after which the preloader reads as
    // unlocked.
    assertSame(Preloader.State.READY, preloader.foregroundSync())
    assertEquals(3, refreshes)
    assertEquals(true, preloader.isUnlocked.value)
    scope.cancel()
  }
}
