/*
 * Defines the contact message: five optional fields plus a repeated list of notes, one field being
 * a nested customer profile. Instances are immutable, so changes go through copy or through
 * newBuilder and Builder.build, both of which carry the unknown fields along. The companion
 * ADAPTER does the protobuf work by hand: it computes sizes, writes fields forward or in reverse,
 * decodes tags in any order and redacts the nested profile and notes. CREATOR parcels through that
 * same adapter.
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
import com.squareup.wire.`internal`.decodeMessageOrMerge
import com.squareup.wire.`internal`.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * Tag numbers are not in declaration order (21 comes before 14), but the methods here handle
 * fields in declaration order, and that order is also the byte order encode writes. The note list
 * is stored as given, and no copy is made here.
 */
public class Contact(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val contact_token: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val display_name: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.client.rolodex.CustomerProfile#ADAPTER",
  )
  @JvmField
  public val profile: CustomerProfile? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val phone_token: String? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.protos.client.rolodex.Note#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val note: List<Note> = emptyList(),
  @field:WireField(
    tag = 30,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val loyalty_account_token: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Contact, Contact.Builder>(ADAPTER, unknownFields) {
  /**
   * Passes the same note list reference to the builder; Builder.note later replaces that list
   * whole rather than adding to it.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.contact_token = contact_token
    builder.display_name = display_name
    builder.profile = profile
    builder.phone_token = phone_token
    builder.note = note
    builder.loyalty_account_token = loyalty_account_token
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count, so two contacts with the same six fields but different unrecognized
   * bytes are not equal; notes compare as ordered lists.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Contact) return false
    if (unknownFields != other.unknownFields) return false
    if (contact_token != other.contact_token) return false
    if (display_name != other.display_name) return false
    if (profile != other.profile) return false
    if (phone_token != other.phone_token) return false
    if (note != other.note) return false
    if (loyalty_account_token != other.loyalty_account_token) return false
    return true
  }

  /**
   * The result is cached in the base class's hashCode slot, where 0 means not yet computed, so a
   * hash that really comes out as 0 is recomputed on every call. Each step multiplies by 37 and
   * adds the next field, with null counting as 0. For example, a running 5 followed by a null
   * contact_token gives 5 * 37 + 0 = 185, and Int overflow simply wraps.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (contact_token?.hashCode() ?: 0)
      result = result * 37 + (display_name?.hashCode() ?: 0)
      result = result * 37 + (profile?.hashCode() ?: 0)
      result = result * 37 + (phone_token?.hashCode() ?: 0)
      result = result * 37 + note.hashCode()
      result = result * 37 + (loyalty_account_token?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields and an empty note list are left out, and strings pass through sanitize. A contact
   * with only a display name prints as Contact{display_name=...}, and unknown fields never appear.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (contact_token != null) result += """contact_token=${sanitize(contact_token)}"""
    if (display_name != null) result += """display_name=${sanitize(display_name)}"""
    if (profile != null) result += """profile=$profile"""
    if (phone_token != null) result += """phone_token=${sanitize(phone_token)}"""
    if (note.isNotEmpty()) result += """note=$note"""
    if (loyalty_account_token != null) result += """loyalty_account_token=${sanitize(loyalty_account_token)}"""
    return result.joinToString(prefix = "Contact{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to the current value, so copy(display_name = x) changes one field and
   * shares the rest, including the same note list and profile object.
   */
  public fun copy(
    contact_token: String? = this.contact_token,
    display_name: String? = this.display_name,
    profile: CustomerProfile? = this.profile,
    phone_token: String? = this.phone_token,
    note: List<Note> = this.note,
    loyalty_account_token: String? = this.loyalty_account_token,
    unknownFields: ByteString = this.unknownFields,
  ): Contact = Contact(contact_token, display_name, profile, phone_token, note, loyalty_account_token, unknownFields)

  public class Builder : Message.Builder<Contact, Builder>() {
    @JvmField
    public var contact_token: String? = null

    @JvmField
    public var display_name: String? = null

    @JvmField
    public var profile: CustomerProfile? = null

    @JvmField
    public var phone_token: String? = null

    @JvmField
    public var note: List<Note> = emptyList()

    @JvmField
    public var loyalty_account_token: String? = null

    public fun contact_token(contact_token: String?): Builder {
      this.contact_token = contact_token
      return this
    }

    public fun display_name(display_name: String?): Builder {
      this.display_name = display_name
      return this
    }

    public fun profile(profile: CustomerProfile?): Builder {
      this.profile = profile
      return this
    }

    public fun phone_token(phone_token: String?): Builder {
      this.phone_token = phone_token
      return this
    }

    public fun note(note: List<Note>): Builder {
      this.note = note
      return this
    }

    public fun loyalty_account_token(loyalty_account_token: String?): Builder {
      this.loyalty_account_token = loyalty_account_token
      return this
    }

    override fun build(): Contact = Contact(
      contact_token = contact_token,
      display_name = display_name,
      profile = profile,
      phone_token = phone_token,
      note = note,
      loyalty_account_token = loyalty_account_token,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * The constructor hands this object to the base class, so every Contact encodes, decodes and
     * redacts through it.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Contact> = object : ProtoAdapter<Contact>(
      FieldEncoding.LENGTH_DELIMITED,
      Contact::class,
      "type.googleapis.com/squareup.client.rolodex.Contact",
      PROTO_2,
      null,
      "squareup/client/rolodex/data.proto"
    ) {
      // Starts from the raw byte count of the unknown fields and adds each field's tagged size.
      // The total must match what encode writes, because it becomes the length prefix when a
      // contact is nested in another message.
      override fun encodedSize(`value`: Contact): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.contact_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.display_name)
        size += CustomerProfile.ADAPTER.encodedSizeWithTag(5, value.profile)
        size += ProtoAdapter.STRING.encodedSizeWithTag(21, value.phone_token)
        size += Note.ADAPTER.asRepeated().encodedSizeWithTag(14, value.note)
        size += ProtoAdapter.STRING.encodedSizeWithTag(30, value.loyalty_account_token)
        return size
      }

      // Writes known fields in declaration order and appends unknown fields last, so a contact
      // that is decoded and re-encoded keeps the fields it does not recognize.
      override fun encode(writer: ProtoWriter, `value`: Contact) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.contact_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.display_name)
        CustomerProfile.ADAPTER.encodeWithTag(writer, 5, value.profile)
        ProtoAdapter.STRING.encodeWithTag(writer, 21, value.phone_token)
        Note.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.note)
        ProtoAdapter.STRING.encodeWithTag(writer, 30, value.loyalty_account_token)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so these steps run in exactly the
      // opposite order to the forward encode, and the finished bytes match that encode, with
      // unknown fields last.
      override fun encode(writer: ReverseProtoWriter, `value`: Contact) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 30, value.loyalty_account_token)
        Note.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.note)
        ProtoAdapter.STRING.encodeWithTag(writer, 21, value.phone_token)
        CustomerProfile.ADAPTER.encodeWithTag(writer, 5, value.profile)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.display_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.contact_token)
      }

      // forEachTag reads tags in whatever order they arrive and returns the bytes of every tag
      // handled by readUnknownField. When a string tag appears twice, the last value wins. Notes
      // are appended in arrival order, and a second profile is merged into the first by
      // decodeMessageOrMerge rather than replacing it.
      override fun decode(reader: ProtoReader): Contact {
        var contact_token: String? = null
        var display_name: String? = null
        var profile: CustomerProfile? = null
        var phone_token: String? = null
        val note = mutableListOf<Note>()
        var loyalty_account_token: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> contact_token = ProtoAdapter.STRING.decode(reader)
            3 -> display_name = ProtoAdapter.STRING.decode(reader)
            5 -> profile = decodeMessageOrMerge(CustomerProfile.ADAPTER, reader, profile)
            21 -> phone_token = ProtoAdapter.STRING.decode(reader)
            14 -> note.add(Note.ADAPTER.decode(reader))
            30 -> loyalty_account_token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Contact(
          contact_token = contact_token,
          display_name = display_name,
          profile = profile,
          phone_token = phone_token,
          note = note,
          loyalty_account_token = loyalty_account_token,
          unknownFields = unknownFields
        )
      }

      // Drops unknown fields and runs the profile and each note through their own redact; the four
      // string fields are kept unchanged.
      override fun redact(`value`: Contact): Contact = value.copy(
        profile = value.profile?.let(CustomerProfile.ADAPTER::redact),
        note = value.note.map(Note.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels a contact through ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<Contact> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Lets Kotlin callers write Contact.build { display_name = x }; JvmSynthetic hides it from
     * Java, so Java callers use Builder directly.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): Contact = Builder().apply(body).build()
  }
}
