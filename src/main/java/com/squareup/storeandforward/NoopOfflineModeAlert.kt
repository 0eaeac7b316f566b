/*
 * Satisfies OfflineModeAlert with methods that each return Unit and ignore their arguments, so no
 * alert, session warning or security message is ever shown.
 */
package com.squareup.storeandforward

import com.squareup.dagger.ActivityScope
import javax.inject.Inject
import org.threeten.bp.Instant
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class to OfflineModeAlert in ActivityScope.
 */
@ContributesBinding(ActivityScope::class)
class NoopOfflineModeAlert @Inject constructor() : OfflineModeAlert {
  override fun showEndOf1HourSession(reconnectBy: Instant) = Unit

  override fun showSwipeOnly() = Unit

  override fun showEndOf24HourSession() = Unit

  override fun showSessionInterruption(reconnectBy: Instant) = Unit

  override fun showSecurityViolation(
    lspeLocalizedTitle: String,
    lspeLocalizedDescription: String,
    reconnectBy: Instant
  ) = Unit
}
