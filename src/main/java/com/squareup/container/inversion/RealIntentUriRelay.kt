/*
 * Keeps at most one pending URI per activity scope. The send in accept never suspends, and because
 * the single slot drops its oldest entry, a newer URI replaces one that has not yet been received.
 */
package com.squareup.container.inversion

import android.net.Uri
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(ActivityScope::class)
@ContributesBinding(ActivityScope::class)
class RealIntentUriRelay @Inject constructor() : IntentUriRelay {
  override val uris = Channel<Uri>(
      capacity = 1,
      onBufferOverflow = BufferOverflow.DROP_OLDEST
  )

  override fun accept(uri: Uri) {
    uris.trySend(uri)
  }
}
