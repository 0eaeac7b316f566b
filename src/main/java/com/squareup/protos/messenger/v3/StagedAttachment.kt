/*
 * Holds three optional strings with protobuf tags 1, 2 and 3, plus the bytes of any other tags, as
 * an immutable message. The companion ADAPTER decodes the three strings and routes every other tag
 * into unknownFields. It encodes them back in tag order, followed by those bytes. equals, hashCode
 * and toString use the same four values. Kotlin callers change values through copy, and Java
 * callers through newBuilder and Builder.build; both paths end in the primary constructor.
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
class StagedAttachment(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val s3_key: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val mime_type: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val hash: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<StagedAttachment, StagedAttachment.Builder>(ADAPTER, unknownFields) {

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin, where copy does the same job. Java callers get a Builder preloaded with
   * all three strings and the unknown bytes, so calling build() without changes gives an equal
   * message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.s3_key = s3_key
    builder.mime_type = mime_type
    builder.hash = hash
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StagedAttachment) return false
    if (unknownFields != other.unknownFields) return false
    if (s3_key != other.s3_key) return false
    if (mime_type != other.mime_type) return false
    if (hash != other.hash) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached 0 means "not computed". The hash starts from the unknown bytes and folds in each
    // field with multiplier 37; a null field adds 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (s3_key?.hashCode() ?: 0)
      result = result * 37 + (mime_type?.hashCode() ?: 0)
      result = result * 37 + (hash?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so a message holding just hash = "h" prints
    // StagedAttachment{hash=h}, and an empty one prints StagedAttachment{}.
    if (s3_key != null) result += """s3_key=$s3_key"""
    if (mime_type != null) result += """mime_type=$mime_type"""
    if (hash != null) result += """hash=$hash"""
    return result.joinToString(prefix = "StagedAttachment{", separator = ", ", postfix = "}")
  }

  fun copy(s3_key: String? = this.s3_key, mime_type: String? = this.mime_type, hash: String? = this.hash, unknownFields: ByteString = this.unknownFields): StagedAttachment =
    StagedAttachment(s3_key, mime_type, hash, unknownFields)

  class Builder : Message.Builder<StagedAttachment, Builder>() {
    var s3_key: String? = null

    fun s3_key(s3_key: String?): Builder {
      this.s3_key = s3_key
      return this
    }

    var mime_type: String? = null

    fun mime_type(mime_type: String?): Builder {
      this.mime_type = mime_type
      return this
    }

    var hash: String? = null

    fun hash(hash: String?): Builder {
      this.hash = hash
      return this
    }

    override fun build(): StagedAttachment {
      return StagedAttachment(
        s3_key = s3_key,
        mime_type = mime_type,
        hash = hash,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StagedAttachment> = object : ProtoAdapter<StagedAttachment>(
      FieldEncoding.LENGTH_DELIMITED,
      StagedAttachment::class,
      "type.googleapis.com/squareup.messenger.v3.StagedAttachment",
      Syntax.PROTO_2,
      null,
      "squareup/messenger/v3/messenger_service.proto"
    ) {
      override fun encodedSize(value: StagedAttachment): Int {
        var size = value.unknownFields.size
        // A null value adds 0. Otherwise the size counts a one-byte key, the length varint and the
        // UTF-8 bytes; for example, s3_key "abc" adds 1 + 1 + 3 = 5.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.s3_key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.mime_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.hash)
        return size
      }

      override fun encode(writer: com.squareup.wire.ProtoWriter, value: StagedAttachment) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.s3_key)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mime_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.hash)
        // The unknown bytes go after the known tags, and encodedSize counts them in the same
        // total.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: StagedAttachment) {
        // ReverseProtoWriter fills its buffer from the end, so writing in reverse (unknown bytes,
        // then tags 3, 2, 1) yields the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.hash)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mime_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.s3_key)
      }

      override fun decode(reader: com.squareup.wire.ProtoReader): StagedAttachment {
        var s3_key: String? = null
        var mime_type: String? = null
        var hash: String? = null
        // forEachTag returns the bytes that readUnknownField recorded. If a known tag repeats, the
        // later value overwrites the earlier one, so the last occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> s3_key = ProtoAdapter.STRING.decode(reader)
            2 -> mime_type = ProtoAdapter.STRING.decode(reader)
            3 -> hash = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StagedAttachment(
          s3_key = s3_key,
          mime_type = mime_type,
          hash = hash,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; all three strings pass through unchanged.
      override fun redact(value: StagedAttachment): StagedAttachment = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<StagedAttachment> = AndroidMessage.newCreator(ADAPTER)
  }
}
