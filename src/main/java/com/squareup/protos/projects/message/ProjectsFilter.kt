/*
 * A list-projects filter message with an optional project status, a start-date interval and a
 * phase token, built the same way as other Wire messages: constructor, Builder or ADAPTER.decode.
 * An unrecognized status number on the wire is kept as an unknown varint field rather than failing
 * the decode, so a later re-encode still sends it. Redaction goes one level deep, handing the
 * nested interval to its own adapter's redact.
 */
package com.squareup.protos.projects.message

import android.os.Parcelable
import com.squareup.protos.common.time.DateTimeInterval
import com.squareup.protos.projects.model.Project
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import okio.ByteString.Companion.EMPTY

class ProjectsFilter(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.projects.model.Project${'$'}Status#ADAPTER",
  )
  val status: Project.Status? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.common.time.DateTimeInterval#ADAPTER",
  )
  val start_date_interval: DateTimeInterval? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val phase_token: String? = null,
  unknownFields: ByteString = EMPTY,
) : AndroidMessage<ProjectsFilter, ProjectsFilter.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.status = status
    builder.start_date_interval = start_date_interval
    builder.phase_token = phase_token
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * status uses identity (===) because enum constants are singletons. The interval uses the nested
   * message's equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    return other is ProjectsFilter
        && unknownFields == other.unknownFields
        && status === other.status
        && start_date_interval == other.start_date_interval
        && phase_token == other.phase_token
  }

  /**
   * Lazily computed and cached in the inherited hashCode field. A null field contributes 0 before
   * the next multiply by 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (start_date_interval?.hashCode() ?: 0)
      result = result * 37 + (phase_token?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * The phase token is passed through sanitize. Status and interval use their own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (start_date_interval != null) result += """start_date_interval=$start_date_interval"""
    if (phase_token != null) result += """phase_token=${sanitize(phase_token)}"""
    return result.joinToString(prefix = "ProjectsFilter{", separator = ", ", postfix = "}")
  }

  fun copy(
    status: Project.Status? = this.status,
    start_date_interval: DateTimeInterval? = this.start_date_interval,
    phase_token: String? = this.phase_token,
    unknownFields: ByteString = this.unknownFields,
  ): ProjectsFilter = ProjectsFilter(status, start_date_interval, phase_token, unknownFields)

  class Builder : Message.Builder<ProjectsFilter, Builder>() {
    @JvmField
    var status: Project.Status? = null

    @JvmField
    var start_date_interval: DateTimeInterval? = null

    @JvmField
    var phase_token: String? = null

    fun status(status: Project.Status?): Builder {
      this.status = status
      return this
    }

    fun start_date_interval(start_date_interval: DateTimeInterval?): Builder {
      this.start_date_interval = start_date_interval
      return this
    }

    fun phase_token(phase_token: String?): Builder {
      this.phase_token = phase_token
      return this
    }

    override fun build(): ProjectsFilter {
      return ProjectsFilter(
        status,
        start_date_interval,
        phase_token,
        buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ProjectsFilter> = object : ProtoAdapter<ProjectsFilter>(
      FieldEncoding.LENGTH_DELIMITED,
      ProjectsFilter::class,
      "type.googleapis.com/squareup.projects.message.ProjectsFilter",
      PROTO_2,
      null,
      "squareup/projects/message/list-projects.proto"
    ) {
      // An absent field adds nothing. A set status adds its tag plus the varint of its number, and
      // the interval adds a tag, a length prefix and its own encoded size.
      override fun encodedSize(value: ProjectsFilter): Int {
        var size = value.unknownFields.size
        size += Project.Status.ADAPTER.encodedSizeWithTag(1, value.status)
        size += DateTimeInterval.ADAPTER.encodedSizeWithTag(2, value.start_date_interval)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.phase_token)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ProjectsFilter) {
        Project.Status.ADAPTER.encodeWithTag(writer, 1, value.status)
        DateTimeInterval.ADAPTER.encodeWithTag(writer, 2, value.start_date_interval)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phase_token)
        writer.writeBytes(value.unknownFields)
      }

      // Writes back to front, with unknown bytes first and then tags 3, 2 and 1, so the finished
      // buffer matches the forward encode's order.
      override fun encode(writer: ReverseProtoWriter, value: ProjectsFilter) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phase_token)
        DateTimeInterval.ADAPTER.encodeWithTag(writer, 2, value.start_date_interval)
        Project.Status.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      override fun decode(reader: ProtoReader): ProjectsFilter {
        var status: Project.Status? = null
        var start_date_interval: DateTimeInterval? = null
        var phase_token: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number the Status adapter doesn't recognize throws
            // EnumConstantNotFoundException. The catch stores the raw number as an unknown VARINT
            // under tag 1, and status stays null.
            1 -> try {
              status = Project.Status.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A nested interval is read through DateTimeInterval.ADAPTER. A repeated tag 2
            // replaces the earlier value.
            2 -> start_date_interval = DateTimeInterval.ADAPTER.decode(reader)
            3 -> phase_token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProjectsFilter(
          status = status,
          start_date_interval = start_date_interval,
          phase_token = phase_token,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested interval through its own adapter and drops unknownFields. status and
      // phase_token are kept as they are.
      override fun redact(value: ProjectsFilter): ProjectsFilter = value.copy(
        start_date_interval = value.start_date_interval?.let(DateTimeInterval.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ProjectsFilter> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
