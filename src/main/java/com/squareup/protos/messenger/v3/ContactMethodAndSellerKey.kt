/*
 * Holds a proto2 message with five nullable fields in a Kotlin class whose companion adapter
 * encodes, decodes and redacts it. Decode fills local variables inside reader.forEachTag and
 * builds the instance directly. Java callers use the Builder reached through newBuilder, while
 * Kotlin callers use copy. There are two encode paths, forward for ProtoWriter and reversed for
 * ReverseProtoWriter, and both must produce the same bytes. A medium number that Medium.ADAPTER
 * can't map is kept as an unknown field instead of failing the decode.
 */
package com.squareup.protos.messenger.v3

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Only the fields that the code reads or sets; the rest of the message is kept in its unknown
 * fields, so it encodes back unchanged.
 */
class ContactMethodAndSellerKey(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.messenger.v3.Medium#ADAPTER"
  )
  val medium: Medium? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val contact_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val seller_key: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val contact_handle: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val display_contact: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ContactMethodAndSellerKey, ContactMethodAndSellerKey.Builder>(ADAPTER, unknownFields) {

  /**
   * Hidden from Kotlin so that callers there use copy(); Java still reaches it through the Message
   * API.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.medium = medium
    builder.contact_id = contact_id
    builder.seller_key = seller_key
    builder.contact_handle = contact_handle
    builder.display_contact = display_contact
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared first, so values with equal known fields but different unknown
   * bytes are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ContactMethodAndSellerKey) return false
    if (unknownFields != other.unknownFields) return false
    if (medium != other.medium) return false
    if (contact_id != other.contact_id) return false
    if (seller_key != other.seller_key) return false
    if (contact_handle != other.contact_handle) return false
    if (display_contact != other.display_contact) return false
    return true
  }

  /**
   * super.hashCode is the cache inherited from Message, where 0 means unset, so a hash that is
   * really 0 is recomputed on every call. Each field is folded in with a factor of 37, and null
   * counts as 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (medium?.hashCode() ?: 0)
      result = result * 37 + (contact_id?.hashCode() ?: 0)
      result = result * 37 + (seller_key?.hashCode() ?: 0)
      result = result * 37 + (contact_handle?.hashCode() ?: 0)
      result = result * 37 + (display_contact?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Values are inserted as they are, without escaping. With contact_id "c1" and seller_key "s"
   * set, the result is ContactMethodAndSellerKey{contact_id=c1, seller_key=s}. With nothing set,
   * joinToString on the empty list gives ContactMethodAndSellerKey{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (medium != null) result += """medium=$medium"""
    if (contact_id != null) result += """contact_id=$contact_id"""
    if (seller_key != null) result += """seller_key=$seller_key"""
    if (contact_handle != null) result += """contact_handle=$contact_handle"""
    if (display_contact != null) result += """display_contact=$display_contact"""
    return result.joinToString(prefix = "ContactMethodAndSellerKey{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(unknownFields = ByteString.EMPTY)
   * changes only the unknown bytes, which is how redact works.
   */
  fun copy(medium: Medium? = this.medium, contact_id: String? = this.contact_id, seller_key: String? = this.seller_key, contact_handle: String? = this.contact_handle, display_contact: String? = this.display_contact, unknownFields: ByteString = this.unknownFields): ContactMethodAndSellerKey =
    ContactMethodAndSellerKey(medium, contact_id, seller_key, contact_handle, display_contact, unknownFields)

  /**
   * Mutable counterpart for Java-style chaining; build() passes along the unknown fields gathered
   * by addUnknownFields, such as those copied in by newBuilder.
   */
  class Builder : Message.Builder<ContactMethodAndSellerKey, Builder>() {
    var medium: Medium? = null

    fun medium(medium: Medium?): Builder {
      this.medium = medium
      return this
    }

    var contact_id: String? = null

    fun contact_id(contact_id: String?): Builder {
      this.contact_id = contact_id
      return this
    }

    var seller_key: String? = null

    fun seller_key(seller_key: String?): Builder {
      this.seller_key = seller_key
      return this
    }

    var contact_handle: String? = null

    fun contact_handle(contact_handle: String?): Builder {
      this.contact_handle = contact_handle
      return this
    }

    var display_contact: String? = null

    fun display_contact(display_contact: String?): Builder {
      this.display_contact = display_contact
      return this
    }

    override fun build(): ContactMethodAndSellerKey {
      return ContactMethodAndSellerKey(
        medium = medium,
        contact_id = contact_id,
        seller_key = seller_key,
        contact_handle = contact_handle,
        display_contact = display_contact,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * ADAPTER comes before CREATOR in the companion so that newCreator receives an initialized
     * adapter; the class constructor also hands ADAPTER to the superclass.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ContactMethodAndSellerKey> = object : ProtoAdapter<ContactMethodAndSellerKey>(
      FieldEncoding.LENGTH_DELIMITED,
      ContactMethodAndSellerKey::class,
      "type.googleapis.com/squareup.messenger.v3.ContactMethodAndSellerKey",
      Syntax.PROTO_2,
      null,
      "squareup/messenger/v3/messenger_service.proto"
    ) {
      // The sum must equal the bytes that either encode method writes, and a null field adds
      // nothing.
      override fun encodedSize(value: ContactMethodAndSellerKey): Int {
        var size = value.unknownFields.size
        size += Medium.ADAPTER.encodedSizeWithTag(1, value.medium)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.contact_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.seller_key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.contact_handle)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.display_contact)
        return size
      }

      override fun encode(writer: com.squareup.wire.ProtoWriter, value: ContactMethodAndSellerKey) {
        Medium.ADAPTER.encodeWithTag(writer, 1, value.medium)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.contact_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.seller_key)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.contact_handle)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.display_contact)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end backwards, so the fields are written in
      // reverse order. The final bytes still read tags 1 to 5 and then the unknown fields,
      // matching the forward encode. A new field must go in the mirrored position in both methods.
      override fun encode(writer: ReverseProtoWriter, value: ContactMethodAndSellerKey) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.display_contact)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.contact_handle)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.seller_key)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.contact_id)
        Medium.ADAPTER.encodeWithTag(writer, 1, value.medium)
      }

      override fun decode(reader: com.squareup.wire.ProtoReader): ContactMethodAndSellerKey {
        var medium: Medium? = null
        var contact_id: String? = null
        var seller_key: String? = null
        var contact_handle: String? = null
        var display_contact: String? = null
        // forEachTag walks this message's tags and returns the bytes of every field recorded as
        // unknown, including those added through addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Suppose medium arrives as 99 and Medium.ADAPTER can't map it. medium stays null and
            // 99 is saved as a varint unknown field on tag 1, so encoding writes tag 1 with 99
            // back out. If tag 1 appears again, the later value wins.
            1 -> try {
              medium = Medium.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> contact_id = ProtoAdapter.STRING.decode(reader)
            3 -> seller_key = ProtoAdapter.STRING.decode(reader)
            4 -> contact_handle = ProtoAdapter.STRING.decode(reader)
            5 -> display_contact = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ContactMethodAndSellerKey(
          medium = medium,
          contact_id = contact_id,
          seller_key = seller_key,
          contact_handle = contact_handle,
          display_contact = display_contact,
          unknownFields = unknownFields
        )
      }

      // Keeps all five fields and drops only the unknown bytes, including any unmapped medium
      // number that decode saved there.
      override fun redact(value: ContactMethodAndSellerKey): ContactMethodAndSellerKey = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<ContactMethodAndSellerKey> = AndroidMessage.newCreator(ADAPTER)
  }
}
