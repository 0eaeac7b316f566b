/*
 * Passes refresh requests to subscribers through a relay; the loader holds no data, and its scope
 * callbacks do nothing.
 */
package com.squareup.crm

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Scope
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/** The activity of a customer's profile, loaded again on [refresh]. */
class RolodexEventLoader @Inject constructor() : Scoped {
  /**
   * A PublishRelay replays nothing: subscribers see only refreshes made after they subscribe.
   */
  private val refreshes = PublishRelay.create<Unit>()

  fun refreshes(): Observable<Unit> = refreshes

  fun refresh() = refreshes.accept(Unit)

  override fun onEnterScope(scope: MortarScope) = Unit

  override fun onExitScope() = Unit

  @Scope
  annotation class SharedScope
}
