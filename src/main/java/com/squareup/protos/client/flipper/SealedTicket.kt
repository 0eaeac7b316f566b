/*
 * Holds an optional byte blob and an optional Long as an immutable Kotlin Wire message, built
 * through its constructor because it has no builder. The companion ADAPTER sizes it, encodes it
 * with both forward and reverse writers, decodes it and redacts it, keeping unrecognised tags as
 * unknown bytes. toString and redact both leave the blob out.
 */
package com.squareup.protos.client.flipper

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import okio.ByteString

/** A ticket that Minesweeper issued: its sealed [ticket] bytes, valid until [expiration] (epoch ms). */
class SealedTicket(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BYTES", schemaIndex = 0)
  @JvmField
  val ticket: ByteString? = null,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64", schemaIndex = 1)
  @JvmField
  val expiration: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SealedTicket, Nothing>(ADAPTER, unknownFields) {
  /**
   * There is no Builder type (Nothing). The Java-facing newBuilder exists only to satisfy Message
   * and throws if it is called.
   */
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build")

  override fun equals(other: Any?): Boolean =
    other is SealedTicket && unknownFields == other.unknownFields && ticket == other.ticket &&
      expiration == other.expiration

  /**
   * Kotlin's nullable hashCode gives 0 for a null field, so an unset ticket or expiration still
   * hashes without error.
   */
  override fun hashCode(): Int = (unknownFields.hashCode() * 37 + ticket.hashCode()) * 37 + expiration.hashCode()

  override fun toString(): String = "SealedTicket{expiration=$expiration}"

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SealedTicket> = object : ProtoAdapter<SealedTicket>(
      FieldEncoding.LENGTH_DELIMITED,
      SealedTicket::class,
      "type.googleapis.com/squareup.client.flipper.SealedTicket",
      PROTO_2,
      null,
      "squareup/client/flipper/flipper.proto"
    ) {
      override fun encodedSize(value: SealedTicket): Int = value.unknownFields.size +
        BYTES.encodedSizeWithTag(1, value.ticket) + INT64.encodedSizeWithTag(2, value.expiration)

      override fun encode(writer: ProtoWriter, value: SealedTicket) {
        BYTES.encodeWithTag(writer, 1, value.ticket)
        INT64.encodeWithTag(writer, 2, value.expiration)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter prepends, so fields are written last to first. The output order then
      // matches the forward encode: tag 1, tag 2, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: SealedTicket) {
        writer.writeBytes(value.unknownFields)
        INT64.encodeWithTag(writer, 2, value.expiration)
        BYTES.encodeWithTag(writer, 1, value.ticket)
      }

      override fun decode(reader: ProtoReader): SealedTicket {
        var ticket: ByteString? = null
        var expiration: Long? = null
        // forEachTag returns the unknown bytes gathered by the else branch. A repeated tag
        // overwrites the earlier value, so the last one wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> ticket = BYTES.decode(reader)
            2 -> expiration = INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SealedTicket(ticket, expiration, unknownFields)
      }

      // Drops the ticket bytes and all unknown fields, keeping only expiration.
      override fun redact(value: SealedTicket): SealedTicket =
        SealedTicket(ticket = null, expiration = value.expiration)
    }
  }
}
