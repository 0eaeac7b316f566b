/*
 * Binds an outage-mode monitor in the logged-in scope whose status never leaves Disabled.
 */
package com.squareup.payment

import com.squareup.dagger.LoggedInScope
import com.squareup.payment.outagemode.OutageModeMonitor
import com.squareup.payment.outagemode.OutageModeStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(LoggedInScope::class)
object NoopOutageModeMonitor : OutageModeMonitor {
  /**
   * The flow is typed to Disabled and exposed read-only, so no other status can ever be emitted.
   */
  override val status: StateFlow<OutageModeStatus.Disabled> = MutableStateFlow(
    OutageModeStatus.Disabled
  ).asStateFlow()
}
