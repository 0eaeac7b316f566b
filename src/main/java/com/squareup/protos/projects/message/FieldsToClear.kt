/*
 * A protobuf message of four optional clear-flags, three Booleans and one repeated token list,
 * carried as an immutable Wire value that also travels through Android Parcels. Values are made by
 * the constructor, by Builder.build, or by ADAPTER.decode, and every path ends in the same
 * constructor, which freezes the token list. newBuilder and copy go the other way, from an
 * existing value to a changed one. ADAPTER handles the wire format, keeping tags it doesn't know
 * in unknownFields so re-encoding preserves them, and CREATOR reuses ADAPTER to turn Parcels into
 * values and back.
 */
package com.squareup.protos.projects.message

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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import okio.ByteString.Companion.EMPTY

class FieldsToClear(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  val end_date: Boolean? = null,
  file_attachment_tokens: List<String> = listOf(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  val win_confidence: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  val project_value: Boolean? = null,
  unknownFields: ByteString = EMPTY,
) : AndroidMessage<FieldsToClear, FieldsToClear.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  /**
   * Stores an immutable copy of the constructor argument, so a list later changed by the caller,
   * such as the builder's or decode's mutable list, cannot alter this message.
   */
  val file_attachment_tokens: List<String> =
      immutableCopyOf("file_attachment_tokens", file_attachment_tokens)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.end_date = end_date
    builder.file_attachment_tokens = file_attachment_tokens
    builder.win_confidence = win_confidence
    builder.project_value = project_value
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknownFields too, so two values whose known fields match but whose retained
   * unrecognized bytes differ are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    return other is FieldsToClear
        && unknownFields == other.unknownFields
        && end_date == other.end_date
        && file_attachment_tokens == other.file_attachment_tokens
        && win_confidence == other.win_confidence
        && project_value == other.project_value
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed. A value
   * whose hash really comes out as 0 is recomputed on every call, which still gives the same
   * answer.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (end_date?.hashCode() ?: 0)
      result = result * 37 + file_attachment_tokens.hashCode()
      result = result * 37 + (win_confidence?.hashCode() ?: 0)
      result = result * 37 + (project_value?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Leaves out null flags and an empty token list, so FieldsToClear(end_date = true) prints as
   * FieldsToClear{end_date=true}. Tokens pass through sanitize before printing.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (end_date != null) result += """end_date=$end_date"""
    if (file_attachment_tokens.isNotEmpty()) result += """file_attachment_tokens=${sanitize(file_attachment_tokens)}"""
    if (win_confidence != null) result += """win_confidence=$win_confidence"""
    if (project_value != null) result += """project_value=$project_value"""
    return result.joinToString(prefix = "FieldsToClear{", separator = ", ", postfix = "}")
  }

  fun copy(
    end_date: Boolean? = this.end_date,
    file_attachment_tokens: List<String> = this.file_attachment_tokens,
    win_confidence: Boolean? = this.win_confidence,
    project_value: Boolean? = this.project_value,
    unknownFields: ByteString = this.unknownFields,
  ): FieldsToClear = FieldsToClear(end_date, file_attachment_tokens, win_confidence, project_value,
      unknownFields)

  /**
   * Holds mutable fields for piecemeal construction. build hands them to the constructor, which
   * copies the list, so the Builder can be reused after build.
   */
  class Builder : Message.Builder<FieldsToClear, Builder>() {
    @JvmField
    var end_date: Boolean? = null

    @JvmField
    var file_attachment_tokens: List<String> = listOf()

    @JvmField
    var win_confidence: Boolean? = null

    @JvmField
    var project_value: Boolean? = null

    fun end_date(end_date: Boolean?): Builder {
      this.end_date = end_date
      return this
    }

    // Rejects a list containing nulls here, at set time, but keeps the caller's list by reference
    // until build copies it.
    fun file_attachment_tokens(file_attachment_tokens: List<String>): Builder {
      checkElementsNotNull(file_attachment_tokens)
      this.file_attachment_tokens = file_attachment_tokens
      return this
    }

    fun win_confidence(win_confidence: Boolean?): Builder {
      this.win_confidence = win_confidence
      return this
    }

    fun project_value(project_value: Boolean?): Builder {
      this.project_value = project_value
      return this
    }

    override fun build(): FieldsToClear {
      return FieldsToClear(
        end_date,
        file_attachment_tokens,
        win_confidence,
        project_value,
        buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FieldsToClear> = object : ProtoAdapter<FieldsToClear>(
      FieldEncoding.LENGTH_DELIMITED,
      FieldsToClear::class,
      "type.googleapis.com/squareup.projects.message.FieldsToClear",
      PROTO_2,
      null,
      "squareup/projects/message/update-project.proto"
    ) {
      // Must add up to exactly the bytes encode writes. Null flags and an empty list each
      // contribute 0, so a default instance with no unknown fields has size 0.
      override fun encodedSize(value: FieldsToClear): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.end_date)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.file_attachment_tokens)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.win_confidence)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.project_value)
        return size
      }

      override fun encode(writer: ProtoWriter, value: FieldsToClear) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.end_date)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.file_attachment_tokens)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.win_confidence)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.project_value)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the back, so fields go in descending tag order
      // with unknownFields first. That leaves the output in the same order the forward encode
      // produces.
      override fun encode(writer: ReverseProtoWriter, value: FieldsToClear) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.project_value)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.win_confidence)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.file_attachment_tokens)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.end_date)
      }

      // A tag seen more than once overwrites the earlier value for the flags but appends for tag
      // 2. Two tag-2 entries "a" then "b" decode to ["a", "b"].
      override fun decode(reader: ProtoReader): FieldsToClear {
        var end_date: Boolean? = null
        val file_attachment_tokens = mutableListOf<String>()
        var win_confidence: Boolean? = null
        var project_value: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> end_date = ProtoAdapter.BOOL.decode(reader)
            2 -> file_attachment_tokens.add(ProtoAdapter.STRING.decode(reader))
            3 -> win_confidence = ProtoAdapter.BOOL.decode(reader)
            4 -> project_value = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FieldsToClear(
          end_date = end_date,
          file_attachment_tokens = file_attachment_tokens,
          win_confidence = win_confidence,
          project_value = project_value,
          unknownFields = unknownFields
        )
      }

      // Nothing is marked redacted here, so redaction only drops the retained unknown bytes and
      // keeps every known field.
      override fun redact(value: FieldsToClear): FieldsToClear = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels carry the ADAPTER encoding, so a value read back from a Parcel equals the one
     * written, unknownFields included.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<FieldsToClear> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
