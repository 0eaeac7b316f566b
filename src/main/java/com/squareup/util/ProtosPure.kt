package com.squareup.util

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter

object ProtosPure {
  /** The message that [bytes] encode; null for null bytes. */
  @JvmStatic
  fun <M> decodeOrNull(adapter: ProtoAdapter<M>, bytes: ByteArray?): M? = bytes?.let(adapter::decode)

  /** [message]'s encoding; null for a null message. */
  @JvmStatic
  fun encodeOrNull(message: Message<*, *>?): ByteArray? = message?.encode()
}
