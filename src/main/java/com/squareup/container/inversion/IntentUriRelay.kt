package com.squareup.container.inversion

import android.net.Uri
import kotlinx.coroutines.channels.ReceiveChannel

/** Hands the URIs of the intents that open the activity on to the applets. */
interface IntentUriRelay {
  val uris: ReceiveChannel<Uri>

  fun accept(uri: Uri)
}
