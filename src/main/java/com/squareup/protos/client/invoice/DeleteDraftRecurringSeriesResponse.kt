/*
 * Models the reply to deleting a draft recurring series, holding only a status under tag 1.
 * ADAPTER writes the status and then the unknown bytes, and decode routes tag 1 into a Builder
 * while keeping every other tag as unknown bytes. The Builder is the single path to an instance
 * from decoding, and newBuilder copies an instance back into one.
 */
package com.squareup.protos.client.invoice

import android.os.Parcelable
import com.squareup.protos.client.Status
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import java.util.Objects

/**
 * The answer to deleting a draft recurring series. Only the fields that the code reads or
 * sets; the rest is kept in its unknown fields, so that it encodes back unchanged.
 */
class DeleteDraftRecurringSeriesResponse(
  @field:WireField(tag = 1, adapter = "com.squareup.protos.client.Status#ADAPTER")
  @JvmField val status: Status? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DeleteDraftRecurringSeriesResponse, DeleteDraftRecurringSeriesResponse.Builder>(
  ADAPTER, unknownFields
) {
  /**
   * Copies status and unknown bytes, so build() on the untouched builder yields an equal response.
   */
  override fun newBuilder(): Builder = Builder().also {
    it.status = status
    it.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean = other is DeleteDraftRecurringSeriesResponse &&
    unknownFields == other.unknownFields && status == other.status

  /**
   * Objects.hash gives 31 * (31 + hash of unknownFields) + hash of status, where a null status
   * hashes to 0.
   */
  override fun hashCode(): Int = Objects.hash(unknownFields, status)

  override fun toString(): String = "DeleteDraftRecurringSeriesResponse{status=$status}"

  class Builder : Message.Builder<DeleteDraftRecurringSeriesResponse, Builder>() {
    @JvmField var status: Status? = null

    fun status(status: Status?): Builder = apply { this.status = status }

    override fun build(): DeleteDraftRecurringSeriesResponse =
      DeleteDraftRecurringSeriesResponse(status, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeleteDraftRecurringSeriesResponse> =
      object : ProtoAdapter<DeleteDraftRecurringSeriesResponse>(
      FieldEncoding.LENGTH_DELIMITED, DeleteDraftRecurringSeriesResponse::class,
      "type.googleapis.com/squareup.client.invoice.DeleteDraftRecurringSeriesResponse",
      Syntax.PROTO_2, null, "squareup/client/invoice/invoice_service.proto"
    ) {
      // Must match encode byte for byte. A null status adds 0, so the size can be just the unknown
      // bytes' length.
      override fun encodedSize(value: DeleteDraftRecurringSeriesResponse): Int =
        value.unknownFields.size +
        Status.ADAPTER.encodedSizeWithTag(1, value.status)

      override fun encode(writer: ProtoWriter, value: DeleteDraftRecurringSeriesResponse) {
        // The status is written before the unknown bytes. encodedSize adds the same two parts in
        // the other order, which doesn't change the sum.
        Status.ADAPTER.encodeWithTag(writer, 1, value.status)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DeleteDraftRecurringSeriesResponse {
        val builder = Builder()
        // A status tag seen twice overwrites the first, so the last status read is kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> builder.status(Status.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The unknown bytes that forEachTag returns are only added after the loop, so they must be
        // attached before build.
        return builder.addUnknownFields(unknownFields).build()
      }

      // The constructor's default for unknown bytes is empty, so redacting keeps a redacted status
      // and discards everything unrecognized.
      override fun redact(value: DeleteDraftRecurringSeriesResponse): DeleteDraftRecurringSeriesResponse =
        DeleteDraftRecurringSeriesResponse(value.status?.let(Status.ADAPTER::redact))
    }

    /**
     * Rebuilds a response from a Parcel by decoding with ADAPTER.
     */
    @JvmField val CREATOR: Parcelable.Creator<DeleteDraftRecurringSeriesResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
