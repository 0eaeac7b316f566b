/*
 * Sends a reader power-up hint with a fixed timeout whenever the activity-running flow settles on
 * true. The collecting coroutine is launched on the injected IO context within a coroutine scope
 * built from the Mortar scope passed to onEnterScope.
 */
package com.squareup.cdx.payment

import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.thread.IO
import com.squareup.util.ForegroundActivityProvider
import com.squareup.util.isRunning
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import shadow.com.squareup.mortar.asCoroutineScope
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * Sends a reader power-up hint whenever the app's activity comes to the foreground.
 */
@ContributesMultibindingScoped(scope = LoggedInScope::class)
@SingleIn(LoggedInScope::class)
class ForegroundReaderPowerUpSender @Inject constructor(
  private val foregroundActivityProvider: ForegroundActivityProvider,
  private val cardreaderPayments: CardreaderPayments,
  @IO private val coroutineContext: CoroutineContext
) : Scoped {

  override fun onEnterScope(scope: MortarScope) {
    val coroutineScope = scope.asCoroutineScope(coroutineContext)
    val isForeground = foregroundActivityProvider.isRunning

    coroutineScope.launch {
      // Debounce passes a value on only after 2500 ms with no newer one, so quick flips collapse
      // to the last state; for example, true then false within one second sends nothing.
      isForeground.debounce(POWERUP_DEBOUNCE_TIMEOUT_MS)
        .collect { running ->
          if (running) {
            // Each settled true sends one hint, so returning to the foreground again sends
            // another.
            cardreaderPayments.sendReaderPowerupHint(READER_POWERUP_TIMEOUT_SEC)
          }
        }
    }
  }

  override fun onExitScope() {}

  companion object {
    /**
     * Long milliseconds, the unit debounce expects.
     */
    val POWERUP_DEBOUNCE_TIMEOUT_MS = 2500L
    val READER_POWERUP_TIMEOUT_SEC = 15
  }
}
