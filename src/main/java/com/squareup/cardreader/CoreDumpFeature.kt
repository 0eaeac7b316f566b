package com.squareup.cardreader

/** What the card reader library tells about the reader's core dump. */
interface CoreDumpFeature {
  fun onCoreDumpTriggered(success: Boolean)

  fun onCoreDumpInfo(coreDumpExists: Boolean)

  fun onCoreDumpReceived(header: ByteArray, body: ByteArray)

  fun onCoreDumpProgress(percent: Int, sent: Int, total: Int)

  fun onCoreDumpErased()
}
