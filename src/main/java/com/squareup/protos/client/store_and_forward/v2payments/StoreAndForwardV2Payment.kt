/*
 * Immutable Wire protobuf message holding a payment's id pair, a merchant token and a list of
 * encrypted payment payloads, and usable as an Android Parcelable. Builder collects fields mutably
 * and build() produces the message, while newBuilder and copy go from a message back to editable
 * values. The companion ADAPTER does all wire-format work (sizing, forward and reverse encoding,
 * decoding and redaction), and CREATOR reuses that same adapter for parcels.
 */
package com.squareup.protos.client.store_and_forward.v2payments

import android.os.Parcelable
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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException

/**
 * Fields 1 and 2 default to null and the list to empty; unknownFields keeps the bytes of tags this
 * class does not read, so they survive a decode and re-encode.
 */
class StoreAndForwardV2Payment(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  @JvmField
  val payment_id: IdPair? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val merchant_token: String? = null,
  encrypted_payment_requests: List<PaymentEncryptedPayload> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<StoreAndForwardV2Payment, StoreAndForwardV2Payment.Builder>(ADAPTER, unknownFields) {
  /**
   * The constructor argument is copied into an immutable list, so later changes to the caller's
   * list do not show through this message.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.client.store_and_forward.v2payments.PaymentEncryptedPayload#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val encrypted_payment_requests: List<PaymentEncryptedPayload> =
      immutableCopyOf("encrypted_payment_requests", encrypted_payment_requests)

  /**
   * The list is handed over as is; the builder's setter only replaces it and never mutates it.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.payment_id = payment_id
    builder.merchant_token = merchant_token
    builder.encrypted_payment_requests = encrypted_payment_requests
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count too, so two messages with equal known fields but different retained
   * unknown bytes are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StoreAndForwardV2Payment) return false
    if (unknownFields != other.unknownFields) return false
    if (payment_id != other.payment_id) return false
    if (merchant_token != other.merchant_token) return false
    if (encrypted_payment_requests != other.encrypted_payment_requests) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * message whose hash really is 0 is recomputed on every call; each step multiplies by 37 and
   * adds the next field, a null counting as 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (payment_id?.hashCode() ?: 0)
      result = result * 37 + (merchant_token?.hashCode() ?: 0)
      result = result * 37 + encrypted_payment_requests.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Null fields and an empty list are skipped, so a message with nothing set prints as
   * StoreAndForwardV2Payment{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (payment_id != null) result += """payment_id=$payment_id"""
    if (merchant_token != null) result += """merchant_token=${sanitize(merchant_token)}"""
    if (encrypted_payment_requests.isNotEmpty()) result += """encrypted_payment_requests=$encrypted_payment_requests"""
    return result.joinToString(prefix = "StoreAndForwardV2Payment{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values, and the list passes through the constructor and is
   * copied again.
   */
  fun copy(
    payment_id: IdPair? = this.payment_id,
    merchant_token: String? = this.merchant_token,
    encrypted_payment_requests: List<PaymentEncryptedPayload> = this.encrypted_payment_requests,
    unknownFields: ByteString = this.unknownFields
  ): StoreAndForwardV2Payment = StoreAndForwardV2Payment(payment_id, merchant_token,
      encrypted_payment_requests, unknownFields)

  class Builder : Message.Builder<StoreAndForwardV2Payment, Builder>() {
    @JvmField
    var payment_id: IdPair? = null

    @JvmField
    var merchant_token: String? = null

    @JvmField
    var encrypted_payment_requests: List<PaymentEncryptedPayload> = emptyList()

    fun payment_id(payment_id: IdPair?) = apply {
      this.payment_id = payment_id
    }

    fun merchant_token(merchant_token: String?) = apply {
      this.merchant_token = merchant_token
    }

    // Throws if the list contains a null element, before anything is stored.
    fun encrypted_payment_requests(encrypted_payment_requests: List<PaymentEncryptedPayload>) =
        apply {
      checkElementsNotNull(encrypted_payment_requests)
      this.encrypted_payment_requests = encrypted_payment_requests
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, such as those
    // newBuilder carried over.
    override fun build(): StoreAndForwardV2Payment = StoreAndForwardV2Payment(payment_id,
        merchant_token, encrypted_payment_requests, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StoreAndForwardV2Payment> = object :
        ProtoAdapter<StoreAndForwardV2Payment>(
      FieldEncoding.LENGTH_DELIMITED, 
      StoreAndForwardV2Payment::class, 
      "type.googleapis.com/squareup.client.store_and_forward.v2payments.StoreAndForwardV2Payment", 
      Syntax.PROTO_2, 
      null, 
      "squareup/client/store_and_forward/v2payments/model.proto"
    ) {
      // A null field or empty list adds nothing, so a message with all defaults and no unknown
      // bytes has size 0.
      override fun encodedSize(value: StoreAndForwardV2Payment): Int {
        var size = value.unknownFields.size
        size += IdPair.ADAPTER.encodedSizeWithTag(1, value.payment_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.merchant_token)
        size += PaymentEncryptedPayload.ADAPTER.asRepeated().encodedSizeWithTag(3,
            value.encrypted_payment_requests)
        return size
      }

      // Writes tags 1, 2 and 3 in order, then the retained unknown bytes.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: StoreAndForwardV2Payment) {
        IdPair.ADAPTER.encodeWithTag(writer, 1, value.payment_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_token)
        PaymentEncryptedPayload.ADAPTER.asRepeated().encodeWithTag(writer, 3,
            value.encrypted_payment_requests)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backwards, so these steps run in reverse
      // to give the same byte layout as the forward encode.
      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: StoreAndForwardV2Payment) {
        writer.writeBytes(value.unknownFields)
        PaymentEncryptedPayload.ADAPTER.asRepeated().encodeWithTag(writer, 3,
            value.encrypted_payment_requests)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_token)
        IdPair.ADAPTER.encodeWithTag(writer, 1, value.payment_id)
      }

      // A repeated tag 1 or 2 replaces the earlier value, while every tag 3 appends, so three
      // tag-3 records give a list of three payloads.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): StoreAndForwardV2Payment {
        var payment_id: IdPair? = null
        var merchant_token: String? = null
        val encrypted_payment_requests = mutableListOf<PaymentEncryptedPayload>()
        // forEachTag returns the bytes of every tag passed to readUnknownField, which become the
        // new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> payment_id = IdPair.ADAPTER.decode(reader)
            2 -> merchant_token = ProtoAdapter.STRING.decode(reader)
            3 -> encrypted_payment_requests.add(PaymentEncryptedPayload.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return StoreAndForwardV2Payment(
          payment_id = payment_id,
          merchant_token = merchant_token,
          encrypted_payment_requests = encrypted_payment_requests,
          unknownFields = unknownFields
        )
      }

      // merchant_token is kept unchanged, a present payment_id and each payload go through their
      // own adapters' redact, and unknown bytes are dropped.
      override fun redact(value: StoreAndForwardV2Payment): StoreAndForwardV2Payment =
          value.copy(
        payment_id = value.payment_id?.let(IdPair.ADAPTER::redact),
        encrypted_payment_requests =
            value.encrypted_payment_requests.redactElements(PaymentEncryptedPayload.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels carry the protobuf encoding produced and read by ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<StoreAndForwardV2Payment> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
