/*
 * Holds the optional criteria of a device search as an immutable proto2 message that can also be
 * passed through Android parcels. Values enter through the constructor, the Builder or copy. The
 * companion ADAPTER turns them to and from tagged wire bytes, and CREATOR parcels them through
 * that same adapter. Repeated fields are copied into immutable lists at construction. Enum values
 * and tags the decoder does not recognise are kept as unknown-field bytes, so encoding the message
 * again writes them back out.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.connect.v2.common.TimeRange
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The repeated parameters (tags 1, 2, 3 and 9) are not properties here; the body turns them into
 * immutable properties below. Tags 4 to 8 are stored as given. When unknownFields is left at its
 * default, the message carries no extra bytes.
 */
public class SearchDevicesFilter(
  device_types: List<DeviceAttributes.DeviceType> = emptyList(),
  location_ids: List<String> = emptyList(),
  application_types: List<ApplicationType> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val device_name: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.connect.v2.IntRange#ADAPTER"
  )
  public val battery_level: IntRange? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.protos.connect.v2.common.TimeRange#ADAPTER"
  )
  public val updated_at: TimeRange? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.protos.connect.v2.common.TimeRange#ADAPTER"
  )
  public val last_used_at: TimeRange? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val device_profile_id: String? = null,
  status_categories: List<DeviceStatus.Category> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SearchDevicesFilter, SearchDevicesFilter.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.DeviceAttributes${'$'}DeviceType#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * immutableCopyOf keeps its own unmodifiable list. Later changes to the list passed in, such as
   * decode's mutable lists or a list still held by a Builder, therefore never reach the message.
   */
  public val device_types: List<DeviceAttributes.DeviceType> =
      immutableCopyOf("device_types", device_types)

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  /**
   * Each element is one location id, written under tag 2 as its own string field.
   */
  public val location_ids: List<String> = immutableCopyOf("location_ids", location_ids)

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.connect.v2.ApplicationType#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Unrecognised application types never land here; decode moves them into unknownFields under tag
   * 3.
   */
  public val application_types: List<ApplicationType> =
      immutableCopyOf("application_types", application_types)

  @field:WireField(
    tag = 9,
    adapter = "com.squareup.protos.connect.v2.DeviceStatus${'$'}Category#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Field tag 9 comes after the singular tags 4 to 8, so it is declared apart from the other
   * repeated fields. Unknown category values are handled the same way as for tag 3.
   */
  public val status_categories: List<DeviceStatus.Category> =
      immutableCopyOf("status_categories", status_categories)

  /**
   * Seeds a fresh Builder with every current value, including the unknown-field bytes, so build()
   * on an unchanged builder gives an equal message. The lists are shared by reference, which works
   * because they cannot be modified.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_types = device_types
    builder.location_ids = location_ids
    builder.application_types = application_types
    builder.device_name = device_name
    builder.battery_level = battery_level
    builder.updated_at = updated_at
    builder.last_used_at = last_used_at
    builder.device_profile_id = device_profile_id
    builder.status_categories = status_categories
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared too. Two filters with the same known fields are unequal if only
   * one carried unrecognised data. Absent singular fields match only when both sides are null.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SearchDevicesFilter) return false
    if (unknownFields != other.unknownFields) return false
    if (device_types != other.device_types) return false
    if (location_ids != other.location_ids) return false
    if (application_types != other.application_types) return false
    if (device_name != other.device_name) return false
    if (battery_level != other.battery_level) return false
    if (updated_at != other.updated_at) return false
    if (last_used_at != other.last_used_at) return false
    if (device_profile_id != other.device_profile_id) return false
    if (status_categories != other.status_categories) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means not yet computed. A hash
   * that really comes out as 0 is recomputed on each call, but the value stays correct. Each step
   * multiplies by 37 and adds the next field's hash, with 0 for a null field. For example, a null
   * device_name turns a running value r into r * 37.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + device_types.hashCode()
      result = result * 37 + location_ids.hashCode()
      result = result * 37 + application_types.hashCode()
      result = result * 37 + (device_name?.hashCode() ?: 0)
      result = result * 37 + (battery_level?.hashCode() ?: 0)
      result = result * 37 + (updated_at?.hashCode() ?: 0)
      result = result * 37 + (last_used_at?.hashCode() ?: 0)
      result = result * 37 + (device_profile_id?.hashCode() ?: 0)
      result = result * 37 + status_categories.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Lists out only non-empty lists and non-null values, so a filter with nothing set prints
   * SearchDevicesFilter{}. String values pass through sanitize before printing.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (device_types.isNotEmpty()) result += """device_types=$device_types"""
    if (location_ids.isNotEmpty()) result += """location_ids=${sanitize(location_ids)}"""
    if (application_types.isNotEmpty()) result += """application_types=$application_types"""
    if (device_name != null) result += """device_name=${sanitize(device_name)}"""
    if (battery_level != null) result += """battery_level=$battery_level"""
    if (updated_at != null) result += """updated_at=$updated_at"""
    if (last_used_at != null) result += """last_used_at=$last_used_at"""
    if (device_profile_id != null) result += """device_profile_id=${sanitize(device_profile_id)}"""
    if (status_categories.isNotEmpty()) result += """status_categories=$status_categories"""
    return result.joinToString(prefix = "SearchDevicesFilter{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so callers name only the fields to change. The
   * constructor copies the lists again and keeps the result independent.
   */
  public fun copy(
    device_types: List<DeviceAttributes.DeviceType> = this.device_types,
    location_ids: List<String> = this.location_ids,
    application_types: List<ApplicationType> = this.application_types,
    device_name: String? = this.device_name,
    battery_level: IntRange? = this.battery_level,
    updated_at: TimeRange? = this.updated_at,
    last_used_at: TimeRange? = this.last_used_at,
    device_profile_id: String? = this.device_profile_id,
    status_categories: List<DeviceStatus.Category> = this.status_categories,
    unknownFields: ByteString = this.unknownFields
  ): SearchDevicesFilter = SearchDevicesFilter(device_types, location_ids, application_types,
      device_name, battery_level, updated_at, last_used_at, device_profile_id, status_categories,
      unknownFields)

  public class Builder :
      Message.Builder<SearchDevicesFilter, Builder>() {
    @JvmField
    public var device_types: List<DeviceAttributes.DeviceType> = emptyList()

    @JvmField
    public var location_ids: List<String> = emptyList()

    @JvmField
    public var application_types: List<ApplicationType> = emptyList()

    @JvmField
    public var device_name: String? = null

    @JvmField
    public var battery_level: IntRange? = null

    @JvmField
    public var updated_at: TimeRange? = null

    @JvmField
    public var last_used_at: TimeRange? = null

    @JvmField
    public var device_profile_id: String? = null

    @JvmField
    public var status_categories: List<DeviceStatus.Category> = emptyList()

    // checkElementsNotNull rejects a list that contains a null element before it is stored. The
    // list itself is kept by reference until build() copies it.
    public fun device_types(device_types: List<DeviceAttributes.DeviceType>): Builder {
      checkElementsNotNull(device_types)
      this.device_types = device_types
      return this
    }

    // Applies the same null-element check as device_types, so no null id reaches the encoder.
    public fun location_ids(location_ids: List<String>): Builder {
      checkElementsNotNull(location_ids)
      this.location_ids = location_ids
      return this
    }

    public fun application_types(application_types: List<ApplicationType>): Builder {
      checkElementsNotNull(application_types)
      this.application_types = application_types
      return this
    }

    // Passing null clears the value, and an unset field is then left out of encoding.
    public fun device_name(device_name: String?): Builder {
      this.device_name = device_name
      return this
    }

    // The range is kept as given. Its contents are only checked when its own adapter encodes it.
    public fun battery_level(battery_level: IntRange?): Builder {
      this.battery_level = battery_level
      return this
    }

    public fun updated_at(updated_at: TimeRange?): Builder {
      this.updated_at = updated_at
      return this
    }

    public fun last_used_at(last_used_at: TimeRange?): Builder {
      this.last_used_at = last_used_at
      return this
    }

    public fun device_profile_id(device_profile_id: String?): Builder {
      this.device_profile_id = device_profile_id
      return this
    }

    // Same contract as the other list setters: null elements are refused and the list is copied
    // later, in build().
    public fun status_categories(status_categories: List<DeviceStatus.Category>): Builder {
      checkElementsNotNull(status_categories)
      this.status_categories = status_categories
      return this
    }

    // Unknown fields come from whatever addUnknownFields collected, for example those copied in by
    // newBuilder. The constructor copies the lists, so changing the builder afterwards leaves the
    // built message unchanged.
    public override fun build(): SearchDevicesFilter = SearchDevicesFilter(
      device_types = device_types,
      location_ids = location_ids,
      application_types = application_types,
      device_name = device_name,
      battery_level = battery_level,
      updated_at = updated_at,
      last_used_at = last_used_at,
      device_profile_id = device_profile_id,
      status_categories = status_categories,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Fixed at 0 because messages are serialized through their wire bytes, not Java field layout.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Describes the message as length-delimited proto2 and carries its type URL and source path.
     * Every read and write of this message's bytes, including parceling, goes through this object.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<SearchDevicesFilter> = object :
        ProtoAdapter<SearchDevicesFilter>(
      FieldEncoding.LENGTH_DELIMITED,
      SearchDevicesFilter::class,
      "type.googleapis.com/squareup.connect.v2.SearchDevicesFilter",
      Syntax.PROTO_2,
      null,
      "squareup/devices/external/search_devices_query.proto"
    ) {
      // Must agree byte for byte with what encode writes, since writers use it to size the length
      // prefix. For example, a filter with only a 4-byte device_name set adds 1 tag byte, 1 length
      // byte and 4 data bytes, giving 6 plus the unknown-field bytes.
      public override fun encodedSize(`value`: SearchDevicesFilter): Int {
        var size = value.unknownFields.size
        size += DeviceAttributes.DeviceType.ADAPTER.asRepeated().encodedSizeWithTag(1,
            value.device_types)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.location_ids)
        size += ApplicationType.ADAPTER.asRepeated().encodedSizeWithTag(3, value.application_types)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.device_name)
        size += IntRange.ADAPTER.encodedSizeWithTag(5, value.battery_level)
        size += TimeRange.ADAPTER.encodedSizeWithTag(6, value.updated_at)
        size += TimeRange.ADAPTER.encodedSizeWithTag(7, value.last_used_at)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.device_profile_id)
        size += DeviceStatus.Category.ADAPTER.asRepeated().encodedSizeWithTag(9,
            value.status_categories)
        return size
      }

      // Writes fields in ascending tag order and appends the preserved unknown bytes last. Null
      // singular fields and empty lists produce no bytes.
      public override fun encode(writer: ProtoWriter, `value`: SearchDevicesFilter): Unit {
        DeviceAttributes.DeviceType.ADAPTER.asRepeated().encodeWithTag(writer, 1,
            value.device_types)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.location_ids)
        ApplicationType.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.application_types)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.device_name)
        IntRange.ADAPTER.encodeWithTag(writer, 5, value.battery_level)
        TimeRange.ADAPTER.encodeWithTag(writer, 6, value.updated_at)
        TimeRange.ADAPTER.encodeWithTag(writer, 7, value.last_used_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.device_profile_id)
        DeviceStatus.Category.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.status_categories)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so this method writes the steps of the
      // forward encode in exactly reversed order. The result is the same byte layout: tags 1 to 9
      // first, then the unknown fields.
      public override fun encode(writer: ReverseProtoWriter, `value`: SearchDevicesFilter): Unit {
        writer.writeBytes(value.unknownFields)
        DeviceStatus.Category.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.status_categories)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.device_profile_id)
        TimeRange.ADAPTER.encodeWithTag(writer, 7, value.last_used_at)
        TimeRange.ADAPTER.encodeWithTag(writer, 6, value.updated_at)
        IntRange.ADAPTER.encodeWithTag(writer, 5, value.battery_level)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.device_name)
        ApplicationType.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.application_types)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.location_ids)
        DeviceAttributes.DeviceType.ADAPTER.asRepeated().encodeWithTag(writer, 1,
            value.device_types)
      }

      // Starts from empty lists and nulls, so fields missing from the input decode as unset.
      // forEachTag runs the block once per tag read and returns the bytes saved for tags that were
      // not consumed.
      public override fun decode(reader: ProtoReader): SearchDevicesFilter {
        val device_types = mutableListOf<DeviceAttributes.DeviceType>()
        val location_ids = mutableListOf<String>()
        val application_types = mutableListOf<ApplicationType>()
        var device_name: String? = null
        var battery_level: IntRange? = null
        var updated_at: TimeRange? = null
        var last_used_at: TimeRange? = null
        var device_profile_id: String? = null
        val status_categories = mutableListOf<DeviceStatus.Category>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // tryDecode appends a recognised enum value to the list. An unrecognised number
            // throws, and its raw value is saved as an unknown varint under tag 1 instead. For
            // example, a value not in DeviceType disappears from device_types but is written back
            // by encode.
            1 -> try {
              DeviceAttributes.DeviceType.ADAPTER.tryDecode(reader, device_types)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each occurrence of tag 2 appends one more id, keeping the input order.
            2 -> location_ids.add(ProtoAdapter.STRING.decode(reader))
            3 -> try {
              ApplicationType.ADAPTER.tryDecode(reader, application_types)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Singular fields simply take the latest value read. If a tag repeats in the input,
            // the later occurrence replaces the earlier one.
            4 -> device_name = ProtoAdapter.STRING.decode(reader)
            5 -> battery_level = IntRange.ADAPTER.decode(reader)
            6 -> updated_at = TimeRange.ADAPTER.decode(reader)
            7 -> last_used_at = TimeRange.ADAPTER.decode(reader)
            8 -> device_profile_id = ProtoAdapter.STRING.decode(reader)
            // Unrecognised status categories are saved under tag 9 the same way as for tags 1 and
            // 3.
            9 -> try {
              DeviceStatus.Category.ADAPTER.tryDecode(reader, status_categories)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor copies the mutable working lists into immutable ones, so the decoder's
        // lists are never exposed.
        return SearchDevicesFilter(
          device_types = device_types,
          location_ids = location_ids,
          application_types = application_types,
          device_name = device_name,
          battery_level = battery_level,
          updated_at = updated_at,
          last_used_at = last_used_at,
          device_profile_id = device_profile_id,
          status_categories = status_categories,
          unknownFields = unknownFields
        )
      }

      // The message-typed fields battery_level, updated_at and last_used_at are replaced by their
      // own adapters' redacted forms, with null staying null. Unknown bytes are dropped because
      // their contents cannot be inspected. The string and list fields pass through unchanged.
      public override fun redact(`value`: SearchDevicesFilter): SearchDevicesFilter =
          value.copy(battery_level = value.battery_level?.let(IntRange.ADAPTER::redact), updated_at =
          value.updated_at?.let(TimeRange.ADAPTER::redact), last_used_at =
          value.last_used_at?.let(TimeRange.ADAPTER::redact), unknownFields = ByteString.EMPTY)
    }

    /**
     * Parcels a filter as its ADAPTER encoding, so parceling keeps unknown fields just as wire
     * encoding does.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SearchDevicesFilter> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
