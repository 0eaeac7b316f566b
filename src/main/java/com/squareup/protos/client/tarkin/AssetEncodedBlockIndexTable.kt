/*
 * Carries an asset's block index table as opaque bytes. The adapter decodes every tag as an
 * unknown field and encodes those bytes back unchanged, through either writer.
 */
package com.squareup.protos.client.tarkin

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/** The block index of an asset's image, sent to the reader as it was received. */
class AssetEncodedBlockIndexTable(unknownFields: ByteString = ByteString.EMPTY) :
  Message<AssetEncodedBlockIndexTable, Nothing>(ADAPTER, unknownFields) {
  /**
   * There is no builder, so this throws; build new instances with the constructor instead.
   */
  override fun newBuilder(): Nothing = throw UnsupportedOperationException()

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AssetEncodedBlockIndexTable> = object : ProtoAdapter<AssetEncodedBlockIndexTable>(
      FieldEncoding.LENGTH_DELIMITED, AssetEncodedBlockIndexTable::class, null, Syntax.PROTO_2
    ) {
      override fun encodedSize(value: AssetEncodedBlockIndexTable) = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: AssetEncodedBlockIndexTable) =
        writer.writeBytes(value.unknownFields)

      override fun encode(writer: ReverseProtoWriter, value: AssetEncodedBlockIndexTable) =
        writer.writeBytes(value.unknownFields)

      // forEachTag returns the unknown bytes gathered while each tag is read, so the decoded table
      // holds exactly the input's fields.
      override fun decode(reader: ProtoReader) =
        AssetEncodedBlockIndexTable(reader.forEachTag { reader.readUnknownField(it) })

      // Redaction drops all stored bytes, leaving an empty table that encodes to zero bytes.
      override fun redact(value: AssetEncodedBlockIndexTable) = AssetEncodedBlockIndexTable()
    }
  }
}
