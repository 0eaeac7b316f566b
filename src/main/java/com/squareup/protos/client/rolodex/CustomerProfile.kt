/*
 * Defines the customer profile that Contact nests under tag 5: an optional email address, phone
 * number and GlobalAddress under tags 4, 5 and 9. Instances are immutable and change through copy
 * or the Builder, and equality and hashing cover the three fields plus unknown fields. A
 * hand-written ADAPTER sizes, writes, decodes and redacts the message, and CREATOR parcels through
 * that adapter.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.squareup.protos.client.rolodex

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString
import com.squareup.protos.common.location.GlobalAddress

public class CustomerProfile(
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val email_address: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val phone_number: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.protos.common.location.GlobalAddress#ADAPTER",
  )
  @JvmField
  public val address: GlobalAddress? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CustomerProfile, CustomerProfile.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder receives the same address object, not a copy of it.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.email_address = email_address
    builder.phone_number = phone_number
    builder.address = address
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared too, so profiles that differ only in unrecognized bytes are not
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CustomerProfile) return false
    if (unknownFields != other.unknownFields) return false
    if (email_address != other.email_address) return false
    if (phone_number != other.phone_number) return false
    if (address != other.address) return false
    return true
  }

  /**
   * Cached like Contact's hash, with 0 meaning not yet computed. With a running value of 2, a null
   * phone_number gives 2 * 37 + 0 = 74.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (email_address?.hashCode() ?: 0)
      result = result * 37 + (phone_number?.hashCode() ?: 0)
      result = result * 37 + (address?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are omitted and both strings pass through sanitize, while the address prints
   * through its own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (email_address != null) result += """email_address=${sanitize(email_address)}"""
    if (phone_number != null) result += """phone_number=${sanitize(phone_number)}"""
    if (address != null) result += """address=$address"""
    return result.joinToString(prefix = "CustomerProfile{", separator = ", ", postfix = "}")
  }

  public fun copy(
    email_address: String? = this.email_address,
    phone_number: String? = this.phone_number,
    address: GlobalAddress? = this.address,
    unknownFields: ByteString = this.unknownFields,
  ): CustomerProfile = CustomerProfile(email_address, phone_number, address, unknownFields)

  public class Builder : Message.Builder<CustomerProfile, Builder>() {
    @JvmField
    public var email_address: String? = null

    @JvmField
    public var phone_number: String? = null

    @JvmField
    public var address: GlobalAddress? = null

    public fun email_address(email_address: String?): Builder {
      this.email_address = email_address
      return this
    }

    public fun phone_number(phone_number: String?): Builder {
      this.phone_number = phone_number
      return this
    }

    public fun address(address: GlobalAddress?): Builder {
      this.address = address
      return this
    }

    override fun build(): CustomerProfile = CustomerProfile(
      email_address = email_address,
      phone_number = phone_number,
      address = address,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CustomerProfile> = object : ProtoAdapter<CustomerProfile>(
      FieldEncoding.LENGTH_DELIMITED,
      CustomerProfile::class,
      "type.googleapis.com/squareup.client.rolodex.CustomerProfile",
      PROTO_2,
      null,
      "squareup/client/rolodex/data.proto"
    ) {
      // Adds the unknown-field bytes to each field's tagged size. Contact's adapter counts this
      // through encodedSizeWithTag for tag 5, so it must agree with encode byte for byte.
      override fun encodedSize(`value`: CustomerProfile): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.email_address)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.phone_number)
        size += GlobalAddress.ADAPTER.encodedSizeWithTag(9, value.address)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CustomerProfile) {
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.email_address)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.phone_number)
        GlobalAddress.ADAPTER.encodeWithTag(writer, 9, value.address)
        writer.writeBytes(value.unknownFields)
      }

      // Runs in exactly the reverse order of the forward encode, because the reverse writer fills
      // from the end and the result must match.
      override fun encode(writer: ReverseProtoWriter, `value`: CustomerProfile) {
        writer.writeBytes(value.unknownFields)
        GlobalAddress.ADAPTER.encodeWithTag(writer, 9, value.address)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.phone_number)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.email_address)
      }

      // Unlike Contact's profile, a repeated tag 9 replaces the earlier address instead of merging
      // into it, and repeated string tags keep the last value.
      override fun decode(reader: ProtoReader): CustomerProfile {
        var email_address: String? = null
        var phone_number: String? = null
        var address: GlobalAddress? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            4 -> email_address = ProtoAdapter.STRING.decode(reader)
            5 -> phone_number = ProtoAdapter.STRING.decode(reader)
            9 -> address = GlobalAddress.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CustomerProfile(
          email_address = email_address,
          phone_number = phone_number,
          address = address,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped. Email, phone and address stay as they are, so a redacted
      // contact still carries this profile's values.
      override fun redact(`value`: CustomerProfile): CustomerProfile = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<CustomerProfile> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only builder block, hidden from Java in the same way as Contact's.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): CustomerProfile = Builder().apply(body).build()
  }
}
