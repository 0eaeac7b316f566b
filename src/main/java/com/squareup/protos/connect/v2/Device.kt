/*
 * Defines an immutable protocol-buffer message for a device record, with a fluent Builder and a
 * Wire ProtoAdapter that sizes, encodes, decodes and redacts it. Decoding gathers fields into
 * local variables and then calls the constructor. Builder.build and copy also go through the
 * constructor, which stores the four singular message fields, the id and the lists, plus any
 * unrecognised wire bytes. The adapter's forward and reverse encoders must keep the same tag
 * numbers as the WireField annotations and the decode branches. The companion exposes ADAPTER and
 * a Parcelable CREATOR built on it, so Android parcelling uses the same encoding.
 */
package com.squareup.protos.connect.v2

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
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Every constructor parameter is optional, so Device() gives a message with all singular fields
 * null, all lists empty and no unknown bytes; unknownFields carries tags the decoder did not
 * recognise so they can be written back out unchanged.
 */
class Device(
  id: String? = null,
  attributes: DeviceAttributes? = null,
  components: List<Component> = listOf(),
  status: DeviceStatus? = null,
  parent_device_ids: List<String> = listOf(),
  child_device_ids: List<String> = listOf(),
  location_ids: List<String> = listOf(),
  aggregated_status: DeviceStatus? = null,
  events: List<DeviceEvent> = listOf(),
  diagnostics: DeviceDiagnostics? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Device, Device.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  /**
   * Singular proto2 field with tag 1; null means the field was absent and the adapter writes
   * nothing for it.
   */
  val id: String? = id

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.DeviceAttributes#ADAPTER",
  )
  val attributes: DeviceAttributes? = attributes

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.connect.v2.Component#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * Repeated fields go through immutableCopyOf, and the name argument is the field name it reports
   * if the list fails its checks.
   */
  val components: List<Component> = immutableCopyOf("components", components)

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.connect.v2.DeviceStatus#ADAPTER",
  )
  val status: DeviceStatus? = status

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  val parent_device_ids: List<String> = immutableCopyOf("parent_device_ids", parent_device_ids)

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  val child_device_ids: List<String> = immutableCopyOf("child_device_ids", child_device_ids)

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  val location_ids: List<String> = immutableCopyOf("location_ids", location_ids)

  @field:WireField(
    tag = 8,
    adapter = "com.squareup.protos.connect.v2.DeviceStatus#ADAPTER",
  )
  /**
   * Uses the same DeviceStatus adapter as status but a separate tag, 8, so the two values are
   * stored and encoded independently.
   */
  val aggregated_status: DeviceStatus? = aggregated_status

  @field:WireField(
    tag = 9,
    adapter = "com.squareup.protos.connect.v2.DeviceEvent#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  val events: List<DeviceEvent> = immutableCopyOf("events", events)

  @field:WireField(
    tag = 10,
    adapter = "com.squareup.protos.connect.v2.DeviceDiagnostics#ADAPTER",
  )
  val diagnostics: DeviceDiagnostics? = diagnostics

  /**
   * The builder receives the same list instances this message holds, and the unknown bytes are
   * added back so a builder round-trip keeps them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.attributes = attributes
    builder.components = components
    builder.status = status
    builder.parent_device_ids = parent_device_ids
    builder.child_device_ids = child_device_ids
    builder.location_ids = location_ids
    builder.aggregated_status = aggregated_status
    builder.events = events
    builder.diagnostics = diagnostics
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality covers the unknown bytes as well as the ten declared fields, so two devices whose
   * known fields match but whose preserved unknown tags differ are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Device) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (attributes != other.attributes) return false
    if (components != other.components) return false
    if (status != other.status) return false
    if (parent_device_ids != other.parent_device_ids) return false
    if (child_device_ids != other.child_device_ids) return false
    if (location_ids != other.location_ids) return false
    if (aggregated_status != other.aggregated_status) return false
    if (events != other.events) return false
    if (diagnostics != other.diagnostics) return false
    return true
  }

  /**
   * The result is cached in the base class's hashCode slot, with 0 meaning not yet computed; a
   * message whose combined hash comes out as 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with 0 for a null field; for
      // example, a running value of 2 followed by a field hashing to 5 gives 2 * 37 + 5 = 79.
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (attributes?.hashCode() ?: 0)
      result = result * 37 + components.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + parent_device_ids.hashCode()
      result = result * 37 + child_device_ids.hashCode()
      result = result * 37 + location_ids.hashCode()
      result = result * 37 + (aggregated_status?.hashCode() ?: 0)
      result = result * 37 + events.hashCode()
      result = result * 37 + (diagnostics?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only fields that are set or non-empty are listed, so a message with nothing set prints
   * "Device{}" and one with only status set prints "Device{status=...}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    // The id and the three string-id lists pass through sanitize before printing, while nested
    // messages use their own toString.
    if (id != null) result += """id=${sanitize(id)}"""
    if (attributes != null) result += """attributes=$attributes"""
    if (components.isNotEmpty()) result += """components=$components"""
    if (status != null) result += """status=$status"""
    if (parent_device_ids.isNotEmpty()) result += """parent_device_ids=${sanitize(parent_device_ids)}"""
    if (child_device_ids.isNotEmpty()) result += """child_device_ids=${sanitize(child_device_ids)}"""
    if (location_ids.isNotEmpty()) result += """location_ids=${sanitize(location_ids)}"""
    if (aggregated_status != null) result += """aggregated_status=$aggregated_status"""
    if (events.isNotEmpty()) result += """events=$events"""
    if (diagnostics != null) result += """diagnostics=$diagnostics"""
    return result.joinToString(prefix = "Device{", separator = ", ", postfix = "}")
  }

  /**
   * Unnamed arguments keep this message's current values, and the result is built through the
   * constructor, so the list checks run again.
   */
  fun copy(
    id: String? = this.id,
    attributes: DeviceAttributes? = this.attributes,
    components: List<Component> = this.components,
    status: DeviceStatus? = this.status,
    parent_device_ids: List<String> = this.parent_device_ids,
    child_device_ids: List<String> = this.child_device_ids,
    location_ids: List<String> = this.location_ids,
    aggregated_status: DeviceStatus? = this.aggregated_status,
    events: List<DeviceEvent> = this.events,
    diagnostics: DeviceDiagnostics? = this.diagnostics,
    unknownFields: ByteString = this.unknownFields,
  ): Device = Device(id, attributes, components, status, parent_device_ids, child_device_ids,
      location_ids, aggregated_status, events, diagnostics, unknownFields)

  /**
   * Holds mutable copies of the fields until build(); each setter returns the builder, so calls
   * can be chained.
   */
  class Builder : Message.Builder<Device, Builder>() {
    @JvmField
    var id: String? = null

    @JvmField
    var attributes: DeviceAttributes? = null

    @JvmField
    var components: List<Component> = listOf()

    @JvmField
    var status: DeviceStatus? = null

    @JvmField
    var parent_device_ids: List<String> = listOf()

    @JvmField
    var child_device_ids: List<String> = listOf()

    @JvmField
    var location_ids: List<String> = listOf()

    @JvmField
    var aggregated_status: DeviceStatus? = null

    @JvmField
    var events: List<DeviceEvent> = listOf()

    @JvmField
    var diagnostics: DeviceDiagnostics? = null

    fun id(id: String?) = apply { this.id = id }

    fun attributes(attributes: DeviceAttributes?) = apply { this.attributes = attributes }

    // The list setters reject null elements before storing the list, so the error shows up at the
    // setter rather than later during encoding.
    fun components(components: List<Component>) = apply {
      checkElementsNotNull(components)
      this.components = components
    }

    fun status(status: DeviceStatus?) = apply { this.status = status }

    fun parent_device_ids(parent_device_ids: List<String>) = apply {
      checkElementsNotNull(parent_device_ids)
      this.parent_device_ids = parent_device_ids
    }

    fun child_device_ids(child_device_ids: List<String>) = apply {
      checkElementsNotNull(child_device_ids)
      this.child_device_ids = child_device_ids
    }

    fun location_ids(location_ids: List<String>) = apply {
      checkElementsNotNull(location_ids)
      this.location_ids = location_ids
    }

    fun aggregated_status(aggregated_status: DeviceStatus?) = apply {
      this.aggregated_status = aggregated_status
    }

    fun events(events: List<DeviceEvent>) = apply {
      checkElementsNotNull(events)
      this.events = events
    }

    fun diagnostics(diagnostics: DeviceDiagnostics?) = apply { this.diagnostics = diagnostics }

    // Unknown bytes collected in the builder become the new message's unknownFields, and the
    // constructor applies the same list handling as direct construction.
    override fun build(): Device = Device(
      id = id,
      attributes = attributes,
      components = components,
      status = status,
      parent_device_ids = parent_device_ids,
      child_device_ids = child_device_ids,
      location_ids = location_ids,
      aggregated_status = aggregated_status,
      events = events,
      diagnostics = diagnostics,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * ADAPTER is declared as the first companion member because every Device constructor passes it
   * to AndroidMessage.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Device> = object : ProtoAdapter<Device>(
      FieldEncoding.LENGTH_DELIMITED, 
      Device::class, 
      "type.googleapis.com/squareup.connect.v2.Device", 
      Syntax.PROTO_2, 
      null, 
      "squareup/devices/external/device.proto"
    ) {
      // The total must match the bytes encode writes: unknown bytes plus each field's tagged size,
      // where a null singular field or an empty list adds 0.
      override fun encodedSize(value: Device): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        size += DeviceAttributes.ADAPTER.encodedSizeWithTag(2, value.attributes)
        size += Component.ADAPTER.asRepeated().encodedSizeWithTag(3, value.components)
        size += DeviceStatus.ADAPTER.encodedSizeWithTag(4, value.status)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.parent_device_ids)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.child_device_ids)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.location_ids)
        size += DeviceStatus.ADAPTER.encodedSizeWithTag(8, value.aggregated_status)
        size += DeviceEvent.ADAPTER.asRepeated().encodedSizeWithTag(9, value.events)
        size += DeviceDiagnostics.ADAPTER.encodedSizeWithTag(10, value.diagnostics)
        return size
      }

      // Writes fields in ascending tag order from 1 to 10, then appends the preserved unknown
      // bytes last.
      override fun encode(writer: ProtoWriter, value: Device) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        DeviceAttributes.ADAPTER.encodeWithTag(writer, 2, value.attributes)
        Component.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.components)
        DeviceStatus.ADAPTER.encodeWithTag(writer, 4, value.status)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.parent_device_ids)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.child_device_ids)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.location_ids)
        DeviceStatus.ADAPTER.encodeWithTag(writer, 8, value.aggregated_status)
        DeviceEvent.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.events)
        DeviceDiagnostics.ADAPTER.encodeWithTag(writer, 10, value.diagnostics)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end backwards, so calls run from the unknown
      // bytes down to tag 1 and the finished bytes come out in the same order as the forward
      // encoder.
      override fun encode(writer: ReverseProtoWriter, value: Device) {
        writer.writeBytes(value.unknownFields)
        DeviceDiagnostics.ADAPTER.encodeWithTag(writer, 10, value.diagnostics)
        DeviceEvent.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.events)
        DeviceStatus.ADAPTER.encodeWithTag(writer, 8, value.aggregated_status)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.location_ids)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.child_device_ids)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.parent_device_ids)
        DeviceStatus.ADAPTER.encodeWithTag(writer, 4, value.status)
        Component.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.components)
        DeviceAttributes.ADAPTER.encodeWithTag(writer, 2, value.attributes)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // Singular fields start as null and repeated ones as empty mutable lists, so any tag missing
      // from the input leaves its default.
      override fun decode(reader: ProtoReader): Device {
        var id: String? = null
        var attributes: DeviceAttributes? = null
        val components = mutableListOf<Component>()
        var status: DeviceStatus? = null
        val parent_device_ids = mutableListOf<String>()
        val child_device_ids = mutableListOf<String>()
        val location_ids = mutableListOf<String>()
        var aggregated_status: DeviceStatus? = null
        val events = mutableListOf<DeviceEvent>()
        var diagnostics: DeviceDiagnostics? = null
        // forEachTag calls the block once for each field in the input and returns the bytes of
        // every field passed to readUnknownField, which become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a singular tag appears more than once, each later value overwrites the earlier
            // one, so the last occurrence wins.
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> attributes = DeviceAttributes.ADAPTER.decode(reader)
            // Repeated tags append, so elements keep the order in which they appear on the wire,
            // even if other tags come between them.
            3 -> components.add(Component.ADAPTER.decode(reader))
            4 -> status = DeviceStatus.ADAPTER.decode(reader)
            5 -> parent_device_ids.add(ProtoAdapter.STRING.decode(reader))
            6 -> child_device_ids.add(ProtoAdapter.STRING.decode(reader))
            7 -> location_ids.add(ProtoAdapter.STRING.decode(reader))
            8 -> aggregated_status = DeviceStatus.ADAPTER.decode(reader)
            9 -> events.add(DeviceEvent.ADAPTER.decode(reader))
            10 -> diagnostics = DeviceDiagnostics.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Building through the constructor applies the same list handling as any other
        // construction path.
        return Device(
          id = id,
          attributes = attributes,
          components = components,
          status = status,
          parent_device_ids = parent_device_ids,
          child_device_ids = child_device_ids,
          location_ids = location_ids,
          aggregated_status = aggregated_status,
          events = events,
          diagnostics = diagnostics,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps the id and the three string-id lists, runs each nested message or list
      // element through its own adapter's redact, and drops all unknown bytes.
      override fun redact(value: Device): Device = value.copy(
        attributes = value.attributes?.let(DeviceAttributes.ADAPTER::redact),
        components = value.components.redactElements(Component.ADAPTER),
        status = value.status?.let(DeviceStatus.ADAPTER::redact),
        aggregated_status = value.aggregated_status?.let(DeviceStatus.ADAPTER::redact),
        events = value.events.redactElements(DeviceEvent.ADAPTER),
        diagnostics = value.diagnostics?.let(DeviceDiagnostics.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Android parcelling goes through ADAPTER, so a parcelled device is written and read with the
     * same encoding as above.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Device> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed at 0, so every serialised form of this class carries the same version number.
     */
    private const val serialVersionUID: Long = 0L
  }
}
