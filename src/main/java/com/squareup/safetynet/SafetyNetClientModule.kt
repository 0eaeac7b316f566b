/*
 * Dagger module that Anvil contributes to the app-scoped component, supplying a SafetyNetClient
 * built from the Application.
 */
package com.squareup.safetynet

import android.app.Application
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetClient
import com.squareup.dagger.AppScope
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * Makes the SafetyNet client
 * available for injection.
 */
@ContributesTo(AppScope::class)
@Module
object SafetyNetClientModule {
  /**
   * Without a scope annotation, each injection calls SafetyNet.getClient again.
   */
  @Provides
  fun getClient(application: Application): SafetyNetClient = SafetyNet.getClient(application)
}
