/*
 * Decides whether void and comp are allowed and whether void reasons should sync. It uses the
 * VOID_COMP feature flag and the open tickets and order mode settings. These are read through
 * providers and getters on every call, so each answer reflects the current values.
 */
package com.squareup.voidcomp

import com.squareup.dagger.LoggedInScope
import com.squareup.openorders.OpenOrdersSettings
import com.squareup.settings.server.Features
import com.squareup.tickets.OpenTicketsAsSavedCarts
import com.squareup.tickets.OpenTicketsSettings
import javax.inject.Inject
import javax.inject.Provider
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(LoggedInScope::class)
class DefaultVoidCompAllowed @Inject constructor(
  private val features: Features,
  private val openTicketsSettings: Provider<OpenTicketsSettings>,
  private val openOrdersSettings: OpenOrdersSettings,
  @OpenTicketsAsSavedCarts
  private val openTicketsAsSavedCarts: Provider<Boolean>,
) : RealVoidCompSettings.VoidCompSellerSettings {
  override fun isAllowed(): Boolean = features.latest(Features.Feature.VOID_COMP).value

  /**
   * Same as shouldSyncVoidReasons, except it is false when open tickets are used as saved carts.
   * For example, with the flag on, tickets on and saved carts on, this returns false while sync
   * returns true.
   */
  override fun hasProperVoidSettings(): Boolean =
    isAllowed() && (isOpenTicketsEnabled || isOrderModeEnabled) &&
      !openTicketsAsSavedCarts.get()

  override fun shouldSyncVoidReasons(): Boolean =
    isAllowed() && (isOpenTicketsEnabled || isOrderModeEnabled)

  private val isOpenTicketsEnabled: Boolean
    get() = openTicketsSettings.get().isOpenTicketsEnabled()

  private val isOrderModeEnabled: Boolean
    get() = openOrdersSettings.isOrderModeEnabled.value
}
