package com.squareup.protos.client.tarkin

import okio.ByteString

/** A firmware asset for a card reader: its header, its encrypted image and the image's block index. */
class Asset(
  @JvmField val header: ByteString,
  @JvmField val encrypted_data: ByteString,
  @JvmField val is_blocking: Boolean?,
  @JvmField val block_index_table: AssetEncodedBlockIndexTable? = null
)

/** The server's answer to a reader's firmware manifest. */
class AssetUpdateResponse

class AssetUpdateRequest {
  /** The comms protocol versions that a reader's library speaks. */
  data class CommsProtocolVersion(val transport: Int?, val app: Int?, val ep: Int?) {
    class Builder {
      private var transport: Int? = null
      private var app: Int? = null
      private var ep: Int? = null

      fun transport(transport: Int?) = apply { this.transport = transport }

      fun app(app: Int?) = apply { this.app = app }

      fun ep(ep: Int?) = apply { this.ep = ep }

      fun build() = CommsProtocolVersion(transport, app, ep)
    }
  }
}
