/*
 * Holds a store-and-forward order as a Wire protobuf message: an order id, two key token strings,
 * an encrypted payload, a merchant auth code and any unrecognized tags kept as raw bytes. The
 * companion ADAPTER measures, encodes, decodes and redacts it. Builder, newBuilder and copy are
 * the ways to derive new instances, and CREATOR lets Android parcel the message through that same
 * adapter. Tags the decoder does not know are gathered into unknownFields, and both encoders write
 * them back, so they survive a decode and re-encode. hashCode is computed once and cached.
 */
package com.squareup.protos.client.store_and_forward.orders

import android.os.Parcelable

import com.squareup.crypto.merchantsecret.MerchantAuthCode
import com.squareup.protos.client.IdPair
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * Tags 2 to 4 are annotated directly on the constructor properties, while order_id and auth_code
 * are plain parameters copied into annotated properties in the body; all of them default to null
 * and unknownFields defaults to empty bytes.
 */
class StoreAndForwardOrder(
  order_id: IdPair? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val payment_instrument_encryption_key_token: String? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val order_payload_encryption_key_token: String? = null,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  val encrypted_payload: ByteString? = null,
  auth_code: MerchantAuthCode? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<StoreAndForwardOrder, StoreAndForwardOrder.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  val order_id: IdPair? = order_id

  @field:WireField(
      tag = 5,
      adapter = "com.squareup.crypto.merchantsecret.MerchantAuthCode#ADAPTER"
  )
  val auth_code: MerchantAuthCode? = auth_code

  /**
   * Every known field and the unknown bytes are carried over, so calling build() on an untouched
   * builder gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.order_id = order_id
    builder.payment_instrument_encryption_key_token = payment_instrument_encryption_key_token
    builder.order_payload_encryption_key_token = order_payload_encryption_key_token
    builder.encrypted_payload = encrypted_payload
    builder.auth_code = auth_code
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two messages with the same known fields but different
   * extra tags are not equal. This agrees with hashCode, which also mixes in unknownFields.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StoreAndForwardOrder) return false
    if (unknownFields != other.unknownFields) return false
    if (order_id != other.order_id) return false
    if (payment_instrument_encryption_key_token != other.payment_instrument_encryption_key_token)
        return false
    if (order_payload_encryption_key_token != other.order_payload_encryption_key_token) return false
    if (encrypted_payload != other.encrypted_payload) return false
    if (auth_code != other.auth_code) return false
    return true
  }

  override fun hashCode(): Int {
    // The cache field starts at 0, and 0 means "not yet computed"; a message whose real hash works
    // out to 0 recomputes it on every call but still returns the same value.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds one field's hash, with null counting
      // as 0; for example, a running value of 5 and an order_id hash of 2 give 5 * 37 + 2 = 187.
      result = result * 37 + (order_id?.hashCode() ?: 0)
      result = result * 37 + (payment_instrument_encryption_key_token?.hashCode() ?: 0)
      result = result * 37 + (order_payload_encryption_key_token?.hashCode() ?: 0)
      result = result * 37 + (encrypted_payload?.hashCode() ?: 0)
      result = result * 37 + (auth_code?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, and the two token strings pass through sanitize first; a
   * message with every field null prints as StoreAndForwardOrder{}, because joinToString still
   * adds the prefix and postfix to an empty list.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (order_id != null) result += "order_id=$order_id"
    if (payment_instrument_encryption_key_token != null)
        result +=
        """payment_instrument_encryption_key_token=${sanitize(payment_instrument_encryption_key_token)}"""
    if (order_payload_encryption_key_token != null)
        result +=
        """order_payload_encryption_key_token=${sanitize(order_payload_encryption_key_token)}"""
    if (encrypted_payload != null) result += "encrypted_payload=$encrypted_payload"
    if (auth_code != null) result += "auth_code=$auth_code"
    return result.joinToString(prefix = "StoreAndForwardOrder{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so naming one argument replaces just that field
   * and keeps the rest, unknown bytes included.
   */
  fun copy(
    order_id: IdPair? = this.order_id,
    payment_instrument_encryption_key_token: String? = this.payment_instrument_encryption_key_token,
    order_payload_encryption_key_token: String? = this.order_payload_encryption_key_token,
    encrypted_payload: ByteString? = this.encrypted_payload,
    auth_code: MerchantAuthCode? = this.auth_code,
    unknownFields: ByteString = this.unknownFields
  ): StoreAndForwardOrder = StoreAndForwardOrder(order_id, payment_instrument_encryption_key_token,
      order_payload_encryption_key_token, encrypted_payload, auth_code, unknownFields)

  /**
   * Every field starts as null until it is set, and each setter returns the same builder so calls
   * can be chained.
   */
  class Builder : Message.Builder<StoreAndForwardOrder, Builder>() {
    @JvmField
    var order_id: IdPair? = null

    @JvmField
    var payment_instrument_encryption_key_token: String? = null

    @JvmField
    var order_payload_encryption_key_token: String? = null

    @JvmField
    var encrypted_payload: ByteString? = null

    @JvmField
    var auth_code: MerchantAuthCode? = null

    fun order_id(order_id: IdPair?) = apply { this.order_id = order_id }

    fun payment_instrument_encryption_key_token(payment_instrument_encryption_key_token: String?) =
        apply {
          this.payment_instrument_encryption_key_token = payment_instrument_encryption_key_token
        }

    fun order_payload_encryption_key_token(order_payload_encryption_key_token: String?) = apply {
      this.order_payload_encryption_key_token = order_payload_encryption_key_token
    }

    fun encrypted_payload(encrypted_payload: ByteString?) =
        apply { this.encrypted_payload = encrypted_payload }

    fun auth_code(auth_code: MerchantAuthCode?) = apply { this.auth_code = auth_code }

    // buildUnknownFields supplies the bytes gathered through addUnknownFields, which is how
    // newBuilder keeps unknown tags.
    override fun build(): StoreAndForwardOrder = StoreAndForwardOrder(
        order_id = order_id,
        payment_instrument_encryption_key_token = payment_instrument_encryption_key_token,
        order_payload_encryption_key_token = order_payload_encryption_key_token,
        encrypted_payload = encrypted_payload,
        auth_code = auth_code,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StoreAndForwardOrder> = object : ProtoAdapter<StoreAndForwardOrder>(
      FieldEncoding.LENGTH_DELIMITED, 
      StoreAndForwardOrder::class, 
      "type.googleapis.com/squareup.client.store_and_forward.orders.StoreAndForwardOrder", 
      Syntax.PROTO_2, 
      null, 
      "squareup/client/store_and_forward/orders/model.proto"
    ) {
      // The size is the length of the unknown bytes plus each field's size including its tag; a
      // null field adds 0, so absent fields take no space.
      override fun encodedSize(value: StoreAndForwardOrder): Int {
        var size = value.unknownFields.size
        size += IdPair.ADAPTER.encodedSizeWithTag(1, value.order_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.payment_instrument_encryption_key_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.order_payload_encryption_key_token)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.encrypted_payload)
        size += MerchantAuthCode.ADAPTER.encodedSizeWithTag(5, value.auth_code)
        return size
      }

      // Tags are written in ascending order and the unknown bytes last; this layout has to match
      // what encodedSize counted.
      override fun encode(writer: ProtoWriter, value: StoreAndForwardOrder) {
        IdPair.ADAPTER.encodeWithTag(writer, 1, value.order_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.payment_instrument_encryption_key_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.order_payload_encryption_key_token)
        ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.encrypted_payload)
        MerchantAuthCode.ADAPTER.encodeWithTag(writer, 5, value.auth_code)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backward, so the steps run in mirrored
      // order: unknown bytes first, then tag 5 down to tag 1. The finished bytes are in the same
      // order as the forward encoder's.
      override fun encode(writer: ReverseProtoWriter, value: StoreAndForwardOrder) {
        writer.writeBytes(value.unknownFields)
        MerchantAuthCode.ADAPTER.encodeWithTag(writer, 5, value.auth_code)
        ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.encrypted_payload)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.order_payload_encryption_key_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.payment_instrument_encryption_key_token)
        IdPair.ADAPTER.encodeWithTag(writer, 1, value.order_id)
      }

      // Every field starts as null and stays null if its tag is absent; if a tag repeats, the
      // later value overwrites the earlier one.
      override fun decode(reader: ProtoReader): StoreAndForwardOrder {
        var order_id: IdPair? = null
        var payment_instrument_encryption_key_token: String? = null
        var order_payload_encryption_key_token: String? = null
        var encrypted_payload: ByteString? = null
        var auth_code: MerchantAuthCode? = null
        // forEachTag returns the bytes of every tag handed to readUnknownField, and these become
        // the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> order_id = IdPair.ADAPTER.decode(reader)
            2 -> payment_instrument_encryption_key_token = ProtoAdapter.STRING.decode(reader)
            3 -> order_payload_encryption_key_token = ProtoAdapter.STRING.decode(reader)
            4 -> encrypted_payload = ProtoAdapter.BYTES.decode(reader)
            5 -> auth_code = MerchantAuthCode.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StoreAndForwardOrder(
          order_id = order_id,
          payment_instrument_encryption_key_token = payment_instrument_encryption_key_token,
          order_payload_encryption_key_token = order_payload_encryption_key_token,
          encrypted_payload = encrypted_payload,
          auth_code = auth_code,
          unknownFields = unknownFields
        )
      }

      // The two token strings and the encrypted payload are kept unchanged. The nested order_id
      // and auth_code are redacted by their own adapters, a null nested field stays null, and the
      // unknown bytes are dropped.
      override fun redact(value: StoreAndForwardOrder): StoreAndForwardOrder = value.copy(
        order_id = value.order_id?.let(IdPair.ADAPTER::redact),
        auth_code = value.auth_code?.let(MerchantAuthCode.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parceling goes through ADAPTER, so a parceled message carries the protobuf encoding produced
     * by the encoders above.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<StoreAndForwardOrder> = AndroidMessage.newCreator(ADAPTER)
  }
}
