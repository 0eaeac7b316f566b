package com.squareup.sdk.reader.authorization

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.reader.internal.CurrencyCodeMemoryCache
import javax.inject.Inject
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/** The SDK's authorization; nothing is asked of it yet. */
interface AuthorizationManager

/** The SDK's authorization, in the signed-in account's scope; it keeps nothing of the account yet. */
@SingleIn(AppScope::class)
class RealAuthorizationManager @Inject constructor() : AuthorizationManager, CurrencyCodeMemoryCache, Scoped {
  override fun onEnterScope(scope: MortarScope) = Unit

  override fun onExitScope() = Unit
}
