/*
 * Models a protobuf message with two levels of nested message types and one nested enum.
 * Utterance, Metadata and InboundCall declare no fields; each keeps everything it decodes in
 * unknownFields and writes those bytes back verbatim. Each of the three pairs its own companion
 * ADAPTER with a Builder, copy and a Parcelable CREATOR built from that adapter. The nesting is by
 * scope only: Utterance's decoder never calls Metadata's adapter, so nested content stays as
 * opaque bytes until a caller decodes it separately. MissedCallAction maps 0 through 2 to
 * constants.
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
import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

/**
 * Only the fields that the code reads or sets; the rest of the message is kept in its unknown
 * fields, so it encodes back unchanged.
 */
class Utterance(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Utterance, Utterance.Builder>(ADAPTER, unknownFields) {

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin, which uses copy instead. The Builder gets only the unknown bytes, because
   * there is nothing else to carry.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Utterance) return false
    // Equality is a byte comparison, so the same fields encoded in a different order compare as
    // unequal.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached 0 means "not computed", so a byte string whose hash is 0 is recomputed on every
    // call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The list is never filled, so the output is always Utterance{}, whatever bytes the message
    // holds.
    return result.joinToString(prefix = "Utterance{", separator = ", ", postfix = "}")
  }

  /**
   * Called with no argument, copy returns a new instance that holds the same ByteString.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): Utterance =
    Utterance(unknownFields)

  class Builder : Message.Builder<Utterance, Builder>() {
    override fun build(): Utterance {
      return Utterance(
        unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * Repeats Utterance's pattern one level down: its only state is unknown bytes, and it is read
   * and written through its own ADAPTER, never through Utterance's.
   */
  class Metadata(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Metadata, Metadata.Builder>(ADAPTER, unknownFields) {

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Metadata) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "Metadata{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): Metadata =
      Metadata(unknownFields)

    class Builder : Message.Builder<Metadata, Builder>() {
      override fun build(): Metadata {
        return Metadata(
          unknownFields = buildUnknownFields()
        )
      }
    }

    /**
     * Nested in Metadata by scope only; like its enclosing types, it keeps every decoded tag as
     * unknown bytes.
     */
    class InboundCall(
      unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<InboundCall, InboundCall.Builder>(ADAPTER, unknownFields) {

      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
      )
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InboundCall) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        return result.joinToString(prefix = "InboundCall{", separator = ", ", postfix = "}")
      }

      fun copy(unknownFields: ByteString = this.unknownFields): InboundCall =
        InboundCall(unknownFields)

      class Builder : Message.Builder<InboundCall, Builder>() {
        override fun build(): InboundCall {
          return InboundCall(
            unknownFields = buildUnknownFields()
          )
        }
      }

      enum class MissedCallAction(
        override val value: Int
      ) : WireEnum {
        MISSED_CALL_ACTION_UNRECOGNIZED(0),

        NO_ACTION(1),

        REQUESTED_TEXT(2);

        companion object {
          @JvmField
          val ADAPTER: ProtoAdapter<MissedCallAction> = object : EnumAdapter<MissedCallAction>(
            MissedCallAction::class,
            PROTO_2,
            MISSED_CALL_ACTION_UNRECOGNIZED
          ) {
            override fun fromValue(value: Int): MissedCallAction? = MissedCallAction.fromValue(value)
          }

          @JvmStatic
          fun fromValue(value: Int): MissedCallAction? = when (value) {
            0 -> MISSED_CALL_ACTION_UNRECOGNIZED
            1 -> NO_ACTION
            2 -> REQUESTED_TEXT
            else -> null
          }
        }
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<InboundCall> = object : ProtoAdapter<InboundCall>(
          FieldEncoding.LENGTH_DELIMITED,
          InboundCall::class,
          "type.googleapis.com/squareup.messenger.v3.Utterance.Metadata.InboundCall",
          Syntax.PROTO_2,
          null,
          "squareup/messenger/v3/messenger_service.proto"
        ) {
          override fun encodedSize(value: InboundCall): Int {
            // The size is the stored byte count alone, because no known field contributes to it.
            var size = value.unknownFields.size
            return size
          }

          override fun encode(writer: com.squareup.wire.ProtoWriter, value: InboundCall) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, value: InboundCall) {
            // With a single chunk to write, the forward and reverse encodes produce identical
            // bytes, so neither needs an ordering.
            writer.writeBytes(value.unknownFields)
          }

          override fun decode(reader: com.squareup.wire.ProtoReader): InboundCall {
            // The when has only an else branch, so every tag is read as unknown and forEachTag
            // returns all of them.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                else -> reader.readUnknownField(tag)
              }
            }
            return InboundCall(
              unknownFields = unknownFields
            )
          }

          // Redaction clears the only state, so the result equals InboundCall() and encodes to 0
          // bytes.
          override fun redact(value: InboundCall): InboundCall = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L

        @JvmField
        val CREATOR: Parcelable.Creator<InboundCall> = AndroidMessage.newCreator(ADAPTER)
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Metadata> = object : ProtoAdapter<Metadata>(
        FieldEncoding.LENGTH_DELIMITED,
        Metadata::class,
        "type.googleapis.com/squareup.messenger.v3.Utterance.Metadata",
        Syntax.PROTO_2,
        null,
        "squareup/messenger/v3/messenger_service.proto"
      ) {
        override fun encodedSize(value: Metadata): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: com.squareup.wire.ProtoWriter, value: Metadata) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: Metadata) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: com.squareup.wire.ProtoReader): Metadata {
          // No tag is matched to InboundCall's adapter, so any nested content arrives here as raw
          // unknown bytes.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return Metadata(
            unknownFields = unknownFields
          )
        }

        // Clearing the unknown bytes leaves an empty Metadata.
        override fun redact(value: Metadata): Metadata = value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      val CREATOR: Parcelable.Creator<Metadata> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Utterance> = object : ProtoAdapter<Utterance>(
      FieldEncoding.LENGTH_DELIMITED,
      Utterance::class,
      "type.googleapis.com/squareup.messenger.v3.Utterance",
      Syntax.PROTO_2,
      null,
      "squareup/messenger/v3/messenger_service.proto"
    ) {
      override fun encodedSize(value: Utterance): Int {
        // encodedSize must equal what encode writes, and both use only the unknown bytes; for
        // example, 10 stored bytes give 10.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: com.squareup.wire.ProtoWriter, value: Utterance) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: Utterance) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: com.squareup.wire.ProtoReader): Utterance {
        // Every tag is recorded as unknown, so the decoded Utterance holds nothing outside
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return Utterance(
          unknownFields = unknownFields
        )
      }

      // The whole content is unknown bytes, so redaction empties the message completely.
      override fun redact(value: Utterance): Utterance = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<Utterance> = AndroidMessage.newCreator(ADAPTER)
  }
}
