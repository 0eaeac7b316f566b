/*
 * Models a proto2 underwriting message with five optional fields: a status, a quiz, a decision, a
 * retryable flag and a remaining retry count, plus the raw bytes of any fields it did not
 * recognize. Instances are immutable, so changes go through newBuilder or copy, and Builder.build
 * creates the new message. The companion ADAPTER handles the wire format. Its sizing and encode
 * methods write tags 1 to 5 and then the unknown bytes, decode reads them back, and redact blanks
 * sensitive parts. CREATOR uses that same adapter to pass messages through Android Parcels.
 */
package com.squareup.protos.onboarding.underwriting

import android.os.Parcelable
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
 * The outer wrapper for all of the underwriting data
 */
public class Underwriting(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.onboarding.underwriting.Status#ADAPTER",
  )
  public val status: Status? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.onboarding.underwriting.Quiz#ADAPTER",
  )
  public val quiz: Quiz? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.onboarding.underwriting.Decision#ADAPTER",
  )
  public val decision: Decision? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val retryable: Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  public val remaining_retry_count: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Underwriting, Underwriting.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the preserved unknown bytes, so calling build() on an unchanged builder
   * gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.status = status
    builder.quiz = quiz
    builder.decision = decision
    builder.retryable = retryable
    builder.remaining_retry_count = remaining_retry_count
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Underwriting) return false
    // Unknown bytes count toward equality, so two messages with the same known fields but
    // different unrecognized data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (quiz != other.quiz) return false
    if (decision != other.decision) return false
    if (retryable != other.retryable) return false
    if (remaining_retry_count != other.remaining_retry_count) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in an inherited field where 0 means not yet computed; a hash that really
    // comes out as 0 is just recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0; for example, a running value of 2 and a field hash of 5 give 2 * 37 + 5 =
      // 79.
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (quiz?.hashCode() ?: 0)
      result = result * 37 + (decision?.hashCode() ?: 0)
      result = result * 37 + (retryable?.hashCode() ?: 0)
      result = result * 37 + (remaining_retry_count?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed and unknown bytes are never shown, so an empty message prints
   * as Underwriting{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (quiz != null) result += """quiz=$quiz"""
    if (decision != null) result += """decision=$decision"""
    if (retryable != null) result += """retryable=$retryable"""
    if (remaining_retry_count != null) result += """remaining_retry_count=$remaining_retry_count"""
    return result.joinToString(prefix = "Underwriting{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so callers name only the fields they want
   * changed.
   */
  public fun copy(
    status: Status? = this.status,
    quiz: Quiz? = this.quiz,
    decision: Decision? = this.decision,
    retryable: Boolean? = this.retryable,
    remaining_retry_count: Int? = this.remaining_retry_count,
    unknownFields: ByteString = this.unknownFields,
  ): Underwriting = Underwriting(status, quiz, decision, retryable, remaining_retry_count, unknownFields)

  /**
   * All fields start as null, which means absent on the wire, and each setter returns the builder
   * so calls can be chained.
   */
  public class Builder : Message.Builder<Underwriting, Builder>() {
    public var status: Status? = null

    public var quiz: Quiz? = null

    public var decision: Decision? = null

    public var retryable: Boolean? = null

    public var remaining_retry_count: Int? = null

    public fun status(status: Status?): Builder {
      this.status = status
      return this
    }

    public fun quiz(quiz: Quiz?): Builder {
      this.quiz = quiz
      return this
    }

    public fun decision(decision: Decision?): Builder {
      this.decision = decision
      return this
    }

    public fun retryable(retryable: Boolean?): Builder {
      this.retryable = retryable
      return this
    }

    public fun remaining_retry_count(remaining_retry_count: Int?): Builder {
      this.remaining_retry_count = remaining_retry_count
      return this
    }

    // Attaches whatever unknown bytes were added to the builder, such as those copied in by
    // newBuilder.
    override fun build(): Underwriting = Underwriting(
      status = status,
      quiz = quiz,
      decision = decision,
      retryable = retryable,
      remaining_retry_count = remaining_retry_count,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Underwriting> = object :
        ProtoAdapter<Underwriting>(
      FieldEncoding.LENGTH_DELIMITED, 
      Underwriting::class, 
      "type.googleapis.com/squareup.onboarding.underwriting.common.Underwriting",
      Syntax.PROTO_2, 
      null, 
      "squareup/onboarding/underwriting/common.proto"
    ) {
      // Null fields add nothing to the size, and the unknown bytes are counted in full so the
      // total matches what encode writes.
      override fun encodedSize(`value`: Underwriting): Int {
        var size = value.unknownFields.size
        size += Status.ADAPTER.encodedSizeWithTag(1, value.status)
        size += Quiz.ADAPTER.encodedSizeWithTag(2, value.quiz)
        size += Decision.ADAPTER.encodedSizeWithTag(3, value.decision)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.retryable)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.remaining_retry_count)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Underwriting) {
        Status.ADAPTER.encodeWithTag(writer, 1, value.status)
        Quiz.ADAPTER.encodeWithTag(writer, 2, value.quiz)
        Decision.ADAPTER.encodeWithTag(writer, 3, value.decision)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.retryable)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.remaining_retry_count)
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills its buffer from the end backward, so fields go in reverse order to
      // produce the same layout as the forward encode, with tags 1 to 5 followed by the unknown
      // bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: Underwriting) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.remaining_retry_count)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.retryable)
        Decision.ADAPTER.encodeWithTag(writer, 3, value.decision)
        Quiz.ADAPTER.encodeWithTag(writer, 2, value.quiz)
        Status.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      override fun decode(reader: ProtoReader): Underwriting {
        var status: Status? = null
        var quiz: Quiz? = null
        var decision: Decision? = null
        var retryable: Boolean? = null
        var remaining_retry_count: Int? = null
        // forEachTag reads field by field until the message ends and returns every field routed to
        // the unknown-field collection.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number Status does not define is kept as an unknown varint under tag 1 instead of
            // failing, so status stays null but re-encoding keeps the value.
            1 -> try {
                status = Status.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
            2 -> quiz = Quiz.ADAPTER.decode(reader)
            // Unrecognized Decision numbers are handled the same way as for status, kept as an
            // unknown varint under tag 3.
            3 -> try {
                decision = Decision.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
            // If a tag appears more than once, the last value read replaces earlier ones.
            4 -> retryable = ProtoAdapter.BOOL.decode(reader)
            5 -> remaining_retry_count = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Underwriting(
          status = status,
          quiz = quiz,
          decision = decision,
          retryable = retryable,
          remaining_retry_count = remaining_retry_count,
          unknownFields = unknownFields
        )
      }

      // Status, decision, retryable and the retry count are kept as they are, the quiz is passed
      // through its own redaction, and all unknown bytes are dropped.
      override fun redact(`value`: Underwriting): Underwriting = value.copy(
        quiz = value.quiz?.let(Quiz.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel support writes and reads the message through ADAPTER, so it keeps the same fields and
     * unknown bytes as the wire encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<Underwriting> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
