// Stand-in for the card reader library's core dump feature (native code that talks to the reader, a
// device): a reader that keeps at most one core dump, which the app can make, look for, fetch and
// erase.
package com.squareup.cardreader.lcr

import com.squareup.cardreader.CoreDumpFeature

class SWIGTYPE_p_cr_coredump_t internal constructor(
  internal val cardreaderId: Long,
  internal val listener: CoreDumpFeature
)

class CoredumpFeatureNativeInterface {
  /** The core dump that the reader holds (header, body), or null. */
  var coreDump: Pair<ByteArray, ByteArray>? = null

  fun coredump_initialize(cardreaderId: Long, listener: CoreDumpFeature) =
    SWIGTYPE_p_cr_coredump_t(cardreaderId, listener)

  fun coredump_trigger_dump(feature: SWIGTYPE_p_cr_coredump_t) {
    coreDump = "coredump reader=${feature.cardreaderId}".toByteArray() to ByteArray(CHUNK * 3) { it.toByte() }
    feature.listener.onCoreDumpTriggered(true)
  }

  fun cr_coredump_get_info(feature: SWIGTYPE_p_cr_coredump_t) =
    feature.listener.onCoreDumpInfo(coreDump != null)

  /** Sends the dump in chunks, telling the progress after each one, then the whole dump. */
  fun cr_coredump_get_data(feature: SWIGTYPE_p_cr_coredump_t) {
    val (header, body) = coreDump ?: return
    for (sent in CHUNK..body.size step CHUNK) {
      feature.listener.onCoreDumpProgress(sent * 100 / body.size, sent, body.size)
    }
    feature.listener.onCoreDumpReceived(header, body)
  }

  fun cr_coredump_erase(feature: SWIGTYPE_p_cr_coredump_t) {
    coreDump = null
    feature.listener.onCoreDumpErased()
  }

  fun cr_coredump_term(feature: SWIGTYPE_p_cr_coredump_t) = Unit

  fun cr_coredump_free(feature: SWIGTYPE_p_cr_coredump_t) = Unit

  private companion object {
    const val CHUNK = 64
  }
}
