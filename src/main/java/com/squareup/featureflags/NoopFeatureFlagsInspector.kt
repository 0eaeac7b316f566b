/*
 * Inspector bound into AppScope that reports no flags: its list is always empty and its flow
 * completes without emitting anything.
 */
package com.squareup.featureflags

import com.squareup.dagger.AppScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
object NoopFeatureFlagsInspector : FeatureFlagsInspector {
  override val allObservedFlags: List<ObservedFlag> = emptyList()
  override val observedFlags: Flow<ObservedFlag> = emptyFlow()
}
