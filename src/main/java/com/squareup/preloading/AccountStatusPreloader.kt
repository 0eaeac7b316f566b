/*
 * A logged-in-scope singleton preloader backed by account status settings. Both sync paths only
 * ask the settings to refresh, and its state is READY from the start.
 */
package com.squareup.preloading

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.settings.server.AccountStatusSettings
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(LoggedInScope::class)
@SingleIn(LoggedInScope::class)
class AccountStatusPreloader @Inject constructor(
  private val accountStatusSettings: AccountStatusSettings
) : Preloader {
  override val state = MutableStateFlow<Preloader.State.READY>(Preloader.State.READY)

  override fun backgroundSync() {
    accountStatusSettings.refresh()
  }

  /**
   * This does not wait for or inspect the refresh. The flow's type admits only READY, so this
   * returns READY.
   */
  override fun foregroundSync(): Preloader.State {
    backgroundSync()

    // we don't care about the outcome on foreground sync
    return state.value
  }
}
