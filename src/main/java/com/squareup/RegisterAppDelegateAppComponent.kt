package com.squareup

import androidx.work.Configuration
import shadow.mortar.MortarScope

/** What [RegisterAppDelegate] asks of the app component. */
interface RegisterAppDelegateAppComponent {
  /** Gives the app's root scope a coroutine scope for the code that runs in it. */
  fun mortarCoroutineGlue(): ScopeService

  /** Gives the app's root scope the interceptors of the workflows that run in it. */
  fun workflowInterceptors(): ScopeService

  fun workManagerConfiguration(): Configuration

  /** A new component for the scope of a signed-in account. */
  fun loggedInComponent(): Any

  /** Adds a service to a scope that is being built. */
  fun interface ScopeService {
    fun addService(builder: MortarScope.Builder)
  }
}
