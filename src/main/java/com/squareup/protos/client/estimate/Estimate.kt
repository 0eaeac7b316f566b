/*
 * Treats the whole message as opaque bytes: decode files every tag it meets under unknown fields,
 * encode writes them back, and size, equality and hashing use those bytes alone. newBuilder and
 * Builder.build only pass the same bytes along. DeliveryMethod is a nested Wire enum that maps
 * five constants to the integers 0 to 4 through its own adapter.
 */
package com.squareup.protos.client.estimate

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import okio.ByteString

/**
 * An estimate. Only the fields that the code reads or sets; the rest is kept in its unknown
 * fields, so that it encodes back unchanged.
 */
class Estimate(unknownFields: ByteString = ByteString.EMPTY) :
  AndroidMessage<Estimate, Estimate.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder = Builder().also {
    it.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean = other is Estimate &&
    unknownFields == other.unknownFields

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "Estimate{}"

  class Builder : Message.Builder<Estimate, Builder>() {
    override fun build(): Estimate = Estimate(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Estimate> = object : ProtoAdapter<Estimate>(
      FieldEncoding.LENGTH_DELIMITED, Estimate::class,
      "type.googleapis.com/squareup.client.estimate.Estimate",
      Syntax.PROTO_2, null, "squareup/client/estimate/estimate.proto"
    ) {
      override fun encodedSize(value: Estimate): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: Estimate) =
        writer.writeBytes(value.unknownFields)

      // forEachTag runs readUnknownField for each tag and returns the collected bytes, so every
      // field read is kept and later written back by encode.
      override fun decode(reader: ProtoReader): Estimate =
        Estimate(reader.forEachTag(reader::readUnknownField))

      // Every field is an unknown one, so redaction drops them all and returns an empty Estimate.
      override fun redact(value: Estimate): Estimate = Estimate()
    }

    @JvmField val CREATOR: Parcelable.Creator<Estimate> = AndroidMessage.newCreator(ADAPTER)
  }

  enum class DeliveryMethod(override val value: Int) : WireEnum {
    UNKNOWN_METHOD(0),
    UNSELECTED(1),
    EMAIL(2),
    SMS(3),
    SHARE_LINK(4);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<DeliveryMethod> =
        object : EnumAdapter<DeliveryMethod>(DeliveryMethod::class, Syntax.PROTO_2, null) {
        override fun fromValue(value: Int): DeliveryMethod? = DeliveryMethod.fromValue(value)
      }

      /**
       * fromValue does a linear search over the constants: 3 gives SMS, and a value with no
       * constant, such as 9, gives null.
       */
      @JvmStatic fun fromValue(value: Int): DeliveryMethod? = values().firstOrNull { it.value == value }
    }
  }
}
