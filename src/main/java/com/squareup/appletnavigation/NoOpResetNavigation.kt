/*
 * Binds a ResetNavigation in the activity scope that never signals a reset, because its flow
 * completes without emitting and requests are ignored.
 */
package com.squareup.appletnavigation

import com.squareup.dagger.ActivityScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class NoOpResetNavigation @Inject constructor() : ResetNavigation {
  /**
   * emptyFlow completes at once on collection, so collectors see no Reset.
   */
  override val onResetNavigation: Flow<ResetNavigation.Reset> = emptyFlow()
  override fun resetNavigation() { }
}
