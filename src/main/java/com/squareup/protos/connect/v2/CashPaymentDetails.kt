/*
 * Holds two optional Money values under tags 1 and 2, plus unknown bytes, and CreatePaymentRequest
 * embeds it under tag 17. ADAPTER sizes and encodes each Money through Money.ADAPTER. decode fills
 * a Builder tag by tag before building. CREATOR passes the message through a Parcel with that same
 * adapter, and newBuilder and build move the same three values back and forth.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.connect.v2.common.Money
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * A cash payment: the money the buyer handed over and the change given back.
 *
 * Only the fields that the code reads or sets are written.
 */
class CashPaymentDetails(
  @field:WireField(tag = 1, adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER")
  val buyer_supplied_money: Money? = null,
  @field:WireField(tag = 2, adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER")
  val change_back_money: Money? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashPaymentDetails, CashPaymentDetails.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.buyer_supplied_money = buyer_supplied_money
    builder.change_back_money = change_back_money
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashPaymentDetails) return false
    // Money values are compared with Money's own equals, so this result depends on that class.
    if (unknownFields != other.unknownFields) return false
    if (buyer_supplied_money != other.buyer_supplied_money) return false
    if (change_back_money != other.change_back_money) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Cached in the base class, with zero meaning not yet computed. With unknown-byte hash u and
    // both Money values null, the result is (u*37)*37, which is u*1369.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (buyer_supplied_money?.hashCode() ?: 0)
      result = result * 37 + (change_back_money?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Money values print with their own toString and a null one is left out, so an empty message
    // prints CashPaymentDetails{}.
    if (buyer_supplied_money != null) result += """buyer_supplied_money=$buyer_supplied_money"""
    if (change_back_money != null) result += """change_back_money=$change_back_money"""
    return result.joinToString(prefix = "CashPaymentDetails{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<CashPaymentDetails, Builder>() {
    @JvmField
    var buyer_supplied_money: Money? = null

    @JvmField
    var change_back_money: Money? = null

    /**
     * Setters accept null, which clears the field so that it is not encoded.
     */
    fun buyer_supplied_money(buyer_supplied_money: Money?) = apply { this.buyer_supplied_money = buyer_supplied_money }

    fun change_back_money(change_back_money: Money?) = apply { this.change_back_money = change_back_money }

    override fun build(): CashPaymentDetails = CashPaymentDetails(
      buyer_supplied_money = buyer_supplied_money,
      change_back_money = change_back_money,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CashPaymentDetails> = object : ProtoAdapter<CashPaymentDetails>(
      FieldEncoding.LENGTH_DELIMITED,
      CashPaymentDetails::class,
      "type.googleapis.com/squareup.connect.v2.CashPaymentDetails",
      Syntax.PROTO_2,
      null,
      "squareup/connect/v2/resources/payment.proto"
    ) {
      override fun encodedSize(value: CashPaymentDetails): Int {
        var size = value.unknownFields.size
        // Each Money counts its key, length prefix and body, or nothing when null; this sum must
        // match what encode writes, since it sizes the prefix for this message.
        size += Money.ADAPTER.encodedSizeWithTag(1, value.buyer_supplied_money)
        size += Money.ADAPTER.encodedSizeWithTag(2, value.change_back_money)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CashPaymentDetails) {
        Money.ADAPTER.encodeWithTag(writer, 1, value.buyer_supplied_money)
        Money.ADAPTER.encodeWithTag(writer, 2, value.change_back_money)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: CashPaymentDetails) {
        // The reverse writer builds from the end, so writing unknown bytes first and tags in
        // falling order gives the same layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        Money.ADAPTER.encodeWithTag(writer, 2, value.change_back_money)
        Money.ADAPTER.encodeWithTag(writer, 1, value.buyer_supplied_money)
      }

      override fun decode(reader: ProtoReader): CashPaymentDetails {
        val builder = Builder()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag 1 replaces the first Money whole rather than merging with it.
            1 -> builder.buyer_supplied_money(Money.ADAPTER.decode(reader))
            2 -> builder.change_back_money(Money.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return builder.addUnknownFields(unknownFields).build()
      }

      // Drops the unknown bytes at this level only; both Money values are kept as they are and are
      // not passed to Money.ADAPTER.redact.
      override fun redact(value: CashPaymentDetails): CashPaymentDetails =
        value.newBuilder().clearUnknownFields().build()
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CashPaymentDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
