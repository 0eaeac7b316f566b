/*
 * Binds a single notifier per activity. Its jail flag starts false and nothing here ever changes
 * it.
 */
package com.squareup.preload.ui

import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
@SingleIn(ActivityScope::class)
class NoUiJailNotifier @Inject constructor() : PreloaderNotifier {
  override val isShowingJail = MutableStateFlow(false)
}
