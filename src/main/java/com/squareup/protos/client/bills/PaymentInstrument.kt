/*
 * Defines a protobuf message holding one optional card-data field, along with the Wire adapter
 * that sizes, encodes, decodes and redacts it, and an Android Parcelable creator built from that
 * adapter. Instances are immutable. To change one, call newBuilder, which carries the field and
 * any unknown bytes into a Builder, then build, which makes a new instance. Bytes read for tags
 * other than 1 are kept as unknown fields and written back after the known field, so a
 * decode-encode round trip keeps them.
 */
package com.squareup.protos.client.bills

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import okio.ByteString

/** What a bill was paid with: a card's data. */
public class PaymentInstrument(
  @field:WireField(tag = 1, adapter = "com.squareup.protos.client.bills.CardData#ADAPTER")
  @JvmField
  public val card_data: CardData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PaymentInstrument, PaymentInstrument.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder = Builder().also { b ->
    b.card_data = card_data
    b.addUnknownFields(unknownFields)
  }

  /**
   * Unknown bytes count toward equality, so two instances with the same card data but different
   * unread bytes are not equal.
   */
  override fun equals(other: Any?): Boolean = other === this || (other is PaymentInstrument && unknownFields == other.unknownFields && card_data == other.card_data)

  /**
   * Computed on every call rather than cached; a null card_data adds 0 after the unknown-field
   * hash is multiplied by 37.
   */
  override fun hashCode(): Int = (unknownFields.hashCode()) * 37 + (card_data?.hashCode() ?: 0)

  override fun toString(): String = "PaymentInstrument{card_data=$card_data}"

  public class Builder : Message.Builder<PaymentInstrument, Builder>() {
    @JvmField
    public var card_data: CardData? = null

    public fun card_data(card_data: CardData?): Builder = apply { this.card_data = card_data }

    override fun build(): PaymentInstrument = PaymentInstrument(card_data, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PaymentInstrument> = object : ProtoAdapter<PaymentInstrument>(
      FieldEncoding.LENGTH_DELIMITED, PaymentInstrument::class, "type.googleapis.com/squareup.client.bills.PaymentInstrument", PROTO_2, null, "squareup/client/bills/bills.proto"
    ) {
      // A null card_data adds nothing; otherwise tag 1 costs a one-byte key plus a length prefix,
      // so card data of 10 bytes adds 12.
      override fun encodedSize(value: PaymentInstrument): Int =
        CardData.ADAPTER.encodedSizeWithTag(1, value.card_data) + value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: PaymentInstrument) {
        CardData.ADAPTER.encodeWithTag(writer, 1, value.card_data)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PaymentInstrument {
        var card_data: CardData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier value instead of merging into it.
            1 -> card_data = CardData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentInstrument(card_data, unknownFields)
      }

      // Redacts the nested card data through its own adapter and drops all unknown bytes.
      override fun redact(value: PaymentInstrument): PaymentInstrument = PaymentInstrument(value.card_data?.let { CardData.ADAPTER.redact(it) }, ByteString.EMPTY)
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<PaymentInstrument> = AndroidMessage.newCreator(ADAPTER)
  }
}
