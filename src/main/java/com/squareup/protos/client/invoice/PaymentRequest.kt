/*
 * Holds one requested payment as a Wire proto2 message with no named fields; every field decoded
 * is kept as unknown bytes and encoded back after nothing else. Equality, hashing and size depend
 * only on those bytes, and redaction discards them.
 */
package com.squareup.protos.client.invoice

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * One payment that an invoice asks for. Only the fields that the code reads or sets; the rest
 * is kept in its unknown fields, so that it encodes back unchanged.
 */
class PaymentRequest(unknownFields: ByteString = ByteString.EMPTY) :
  AndroidMessage<PaymentRequest, PaymentRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies only the raw bytes into the builder.
   */
  override fun newBuilder(): Builder = Builder().also {
    it.addUnknownFields(unknownFields)
  }

  /**
   * Equal only when the raw bytes match exactly, field order included.
   */
  override fun equals(other: Any?): Boolean = other is PaymentRequest &&
    unknownFields == other.unknownFields

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Prints empty braces for any content.
   */
  override fun toString(): String = "PaymentRequest{}"

  class Builder : Message.Builder<PaymentRequest, Builder>() {
    override fun build(): PaymentRequest = PaymentRequest(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentRequest> = object : ProtoAdapter<PaymentRequest>(
      FieldEncoding.LENGTH_DELIMITED, PaymentRequest::class,
      "type.googleapis.com/squareup.client.invoice.PaymentRequest",
      Syntax.PROTO_2, null, "squareup/client/invoice/invoice.proto"
    ) {
      // Size is the length of the kept bytes, 0 for an empty request.
      override fun encodedSize(value: PaymentRequest): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: PaymentRequest) =
        writer.writeBytes(value.unknownFields)

      // Every tag goes to readUnknownField, so no field is interpreted here.
      override fun decode(reader: ProtoReader): PaymentRequest =
        PaymentRequest(reader.forEachTag(reader::readUnknownField))

      // An empty request, so no field survives redaction.
      override fun redact(value: PaymentRequest): PaymentRequest = PaymentRequest()
    }

    @JvmField val CREATOR: Parcelable.Creator<PaymentRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
