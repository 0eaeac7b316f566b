/*
 * Defines a protobuf message with no declared fields of its own, plus a nested Copy message
 * holding optional content and copy_token strings; each has a hand-written Wire adapter in its
 * companion object. The outer adapter treats every tag it reads as unknown, so all of its bytes
 * round-trip through unknownFields alone. Copy decodes tags 2 and 3 into locals and keeps any
 * other tag the same way. Each class offers a Kotlin copy function and a Builder, and the
 * companion build function lets Kotlin callers fill a Builder inside a lambda. Redaction in both
 * adapters only clears unknownFields.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.squareup.server.account.status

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

/**
 * Its whole content is unknownFields, so two instances are equal exactly when those bytes are
 * equal, and a redacted instance encodes to zero bytes.
 */
public class MarketingTermsOfService(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MarketingTermsOfService, MarketingTermsOfService.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MarketingTermsOfService) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // The cache lives in the hashCode field of the Message base, and 0 means not yet computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // With no fields to list, the result is always "MarketingTermsOfService{}".
    return result.joinToString(prefix = "MarketingTermsOfService{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): MarketingTermsOfService = MarketingTermsOfService(unknownFields)

  public class Builder : Message.Builder<MarketingTermsOfService, Builder>() {
    override fun build(): MarketingTermsOfService = MarketingTermsOfService(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MarketingTermsOfService> = object : ProtoAdapter<MarketingTermsOfService>(
      FieldEncoding.LENGTH_DELIMITED,
      MarketingTermsOfService::class,
      "type.googleapis.com/squareup.server.account.status.MarketingTermsOfService",
      PROTO_2,
      null,
      "squareup/server/account/status/marketing.proto"
    ) {
      override fun encodedSize(`value`: MarketingTermsOfService): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: MarketingTermsOfService) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: MarketingTermsOfService) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): MarketingTermsOfService {
        // forEachTag runs the lambda once per tag until the message ends and returns whatever
        // readUnknownField collected. With no known tags, every field lands there.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return MarketingTermsOfService(
          unknownFields = unknownFields
        )
      }

      // Clearing unknownFields leaves nothing, so the redacted message is empty.
      override fun redact(`value`: MarketingTermsOfService): MarketingTermsOfService = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<MarketingTermsOfService> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): MarketingTermsOfService = Builder().apply(body).build()
  }

  /**
   * Declares tags 2 and 3 only, so a tag 1 arriving on the wire is kept in unknownFields like any
   * other unrecognised tag.
   */
  public class Copy(
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val content: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val copy_token: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Copy, Copy.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.content = content
      builder.copy_token = copy_token
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Copy) return false
      // Unknown fields are compared first, then content and copy_token with Kotlin's null-aware
      // !=, so two nulls count as equal.
      if (unknownFields != other.unknownFields) return false
      if (content != other.content) return false
      if (copy_token != other.copy_token) return false
      return true
    }

    override fun hashCode(): Int {
      // For hashes u, c and t the result is (u*37 + c)*37 + t, with a null string counting as 0.
      // It is cached like the outer class's hash.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (content?.hashCode() ?: 0)
        result = result * 37 + (copy_token?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Only non-null fields are listed, each through sanitize. For example, content "x" alone
      // gives "Copy{content=x}", and nothing set gives "Copy{}".
      if (content != null) result += """content=${sanitize(content)}"""
      if (copy_token != null) result += """copy_token=${sanitize(copy_token)}"""
      return result.joinToString(prefix = "Copy{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep this instance's values, while passing null explicitly clears that
     * field in the new instance.
     */
    public fun copy(
      content: String? = this.content,
      copy_token: String? = this.copy_token,
      unknownFields: ByteString = this.unknownFields,
    ): Copy = Copy(content, copy_token, unknownFields)

    public class Builder : Message.Builder<Copy, Builder>() {
      @JvmField
      public var content: String? = null

      @JvmField
      public var copy_token: String? = null

      public fun content(content: String?): Builder {
        this.content = content
        return this
      }

      public fun copy_token(copy_token: String?): Builder {
        this.copy_token = copy_token
        return this
      }

      override fun build(): Copy = Copy(
        content = content,
        copy_token = copy_token,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Copy> = object : ProtoAdapter<Copy>(
        FieldEncoding.LENGTH_DELIMITED,
        Copy::class,
        "type.googleapis.com/squareup.server.account.status.MarketingTermsOfService.Copy",
        PROTO_2,
        null,
        "squareup/server/account/status/marketing.proto"
      ) {
        override fun encodedSize(`value`: Copy): Int {
          var size = value.unknownFields.size
          // A null field adds 0, matching both encoders, which write nothing for a null field.
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.content)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.copy_token)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Copy) {
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.copy_token)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Copy) {
          // Descending tag order, so the reversed buffer reads tag 2, tag 3, then unknown fields,
          // as the forward encode writes them.
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.copy_token)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content)
        }

        override fun decode(reader: ProtoReader): Copy {
          var content: String? = null
          var copy_token: String? = null
          // A repeated tag 2 or 3 overwrites its local, so the last value read wins.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              2 -> content = ProtoAdapter.STRING.decode(reader)
              3 -> copy_token = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Copy(
            content = content,
            copy_token = copy_token,
            unknownFields = unknownFields
          )
        }

        // content and copy_token pass through unchanged; only the unknown fields are dropped.
        override fun redact(`value`: Copy): Copy = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Copy> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      /**
       * A Kotlin-only shortcut like the outer one. For example, build { content = "x" } gives a
       * Copy whose copy_token is null.
       */
      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): Copy = Builder().apply(body).build()
    }
  }
}
