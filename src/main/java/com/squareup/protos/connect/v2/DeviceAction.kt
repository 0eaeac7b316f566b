/*
 * Defines an immutable protobuf message, in proto2 syntax, with four optional fields: a string id,
 * an action-type enum, and two nested detail messages. Callers build one through Builder;
 * newBuilder and copy start from an existing instance. The companion ADAPTER encodes and decodes
 * the message under tags 1 to 4, and CREATOR reuses that adapter for Parcelable. Bytes for any tag
 * the adapter does not recognise are kept in unknownFields, so a decode followed by an encode
 * keeps them. equals and hashCode both include unknownFields.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Every field defaults to null and unknownFields defaults to empty, so DeviceAction() is a valid
 * message with nothing set.
 */
class DeviceAction(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val device_action_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.DeviceAction${'$'}DeviceActionType#ADAPTER"
  )
  val device_action_type: DeviceActionType? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.connect.v2.SetDeviceNameDetails#ADAPTER"
  )
  val set_device_name_details: SetDeviceNameDetails? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.connect.v2.FetchDeviceProfile#ADAPTER"
  )
  val fetch_device_profile_details: FetchDeviceProfile? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DeviceAction, DeviceAction.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the four fields and the unknown bytes, so calling build() on the returned builder gives
   * a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_action_id = device_action_id
    builder.device_action_type = device_action_type
    builder.set_device_name_details = set_device_name_details
    builder.fetch_device_profile_details = fetch_device_profile_details
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is compared first, so two messages with the same known fields but different
   * unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceAction) return false
    if (unknownFields != other.unknownFields) return false
    if (device_action_id != other.device_action_id) return false
    if (device_action_type != other.device_action_type) return false
    if (set_device_name_details != other.set_device_name_details) return false
    if (fetch_device_profile_details != other.fetch_device_profile_details) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed. Null
   * fields add 0, and each step turns a running value r into r * 37 + h, so field order changes
   * the result.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + device_action_id.hashCode()
      result = result * 37 + device_action_type.hashCode()
      result = result * 37 + set_device_name_details.hashCode()
      result = result * 37 + fetch_device_profile_details.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, and unknownFields is never printed. For example, a message with only
   * the type set prints as DeviceAction{device_action_type=SET_DEVICE_NAME}. The id goes through
   * sanitize before it is added.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (device_action_id != null) result += """device_action_id=${sanitize(device_action_id)}"""
    if (device_action_type != null) result += """device_action_type=$device_action_type"""
    if (set_device_name_details != null) result += """set_device_name_details=$set_device_name_details"""
    if (fetch_device_profile_details != null) result +=
        """fetch_device_profile_details=$fetch_device_profile_details"""
    return result.joinToString(prefix = "DeviceAction{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value. This includes unknownFields, so a copy keeps
   * unrecognised bytes unless an empty ByteString is passed.
   */
  fun copy(
    device_action_id: String? = this.device_action_id,
    device_action_type: DeviceActionType? = this.device_action_type,
    set_device_name_details: SetDeviceNameDetails? = this.set_device_name_details,
    fetch_device_profile_details: FetchDeviceProfile? = this.fetch_device_profile_details,
    unknownFields: ByteString = this.unknownFields
  ): DeviceAction =
      DeviceAction(device_action_id, device_action_type, set_device_name_details,
      fetch_device_profile_details, unknownFields)

  /**
   * Each constant carries the number used for it on the wire, which is what encoding writes and
   * what fromValue reads back.
   */
  enum class DeviceActionType(
    override val value: Int
  ) : WireEnum {
    DEVICE_ACTION_TYPE_INVALID_TYPE(0),
    FETCH_DEVICE_PROFILE(1),
    SEND_DEVICE_UPDATE(2),
    SET_DEVICE_NAME(3);

    companion object {
      /**
       * This adapter is built with DEVICE_ACTION_TYPE_INVALID_TYPE as its default constant. It
       * resolves numbers through the companion fromValue.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<DeviceActionType> = object : EnumAdapter<DeviceActionType>(
        DeviceActionType::class,
        Syntax.PROTO_2,
        DEVICE_ACTION_TYPE_INVALID_TYPE
      ) {
        override fun fromValue(value: Int): DeviceActionType? = DeviceActionType.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): DeviceActionType? = when (value) {
        0 -> DEVICE_ACTION_TYPE_INVALID_TYPE
        1 -> FETCH_DEVICE_PROFILE
        2 -> SEND_DEVICE_UPDATE
        3 -> SET_DEVICE_NAME
        else -> null
      }
    }
  }


  /**
   * A mutable builder that is not thread-bound. Each setter returns this so calls can be chained,
   * and no field is required.
   */
  class Builder : Message.Builder<DeviceAction, Builder>() {
    @JvmField
    var device_action_id: String? = null

    @JvmField
    var device_action_type: DeviceActionType? = null

    @JvmField
    var set_device_name_details: SetDeviceNameDetails? = null

    @JvmField
    var fetch_device_profile_details: FetchDeviceProfile? = null

    fun device_action_id(device_action_id: String?): Builder {
      this.device_action_id = device_action_id
      return this
    }

    fun device_action_type(device_action_type: DeviceActionType?): Builder {
      this.device_action_type = device_action_type
      return this
    }

    fun set_device_name_details(set_device_name_details: SetDeviceNameDetails?): Builder {
      this.set_device_name_details = set_device_name_details
      return this
    }

    fun fetch_device_profile_details(fetch_device_profile_details: FetchDeviceProfile?): Builder {
      this.fetch_device_profile_details = fetch_device_profile_details
      return this
    }

    /**
     * Attaches whatever unknown bytes were collected through addUnknownFields, such as those
     * copied in by newBuilder.
     */
    override fun build(): DeviceAction = DeviceAction(device_action_id, device_action_type,
        set_device_name_details, fetch_device_profile_details, buildUnknownFields())
  }

  companion object {
    /**
     * Uses LENGTH_DELIMITED because, when nested, the message is written as a length-prefixed byte
     * run.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<DeviceAction> = object : ProtoAdapter<DeviceAction>(
      FieldEncoding.LENGTH_DELIMITED,
      DeviceAction::class,
      "type.googleapis.com/squareup.connect.v2.DeviceAction",
      Syntax.PROTO_2,
      null,
      "squareup/devices/external/device_action.proto"
    ) {
      // Null fields add nothing to the size. Unknown bytes are counted as-is, which matches how
      // encode writes them.
      override fun encodedSize(value: DeviceAction): Int = value.unknownFields.size +
          ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_action_id) +
          DeviceActionType.ADAPTER.encodedSizeWithTag(2, value.device_action_type) +
          SetDeviceNameDetails.ADAPTER.encodedSizeWithTag(3, value.set_device_name_details) +
          FetchDeviceProfile.ADAPTER.encodedSizeWithTag(4, value.fetch_device_profile_details)

      override fun encode(writer: ProtoWriter, value: DeviceAction) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_action_id)
        DeviceActionType.ADAPTER.encodeWithTag(writer, 2, value.device_action_type)
        SetDeviceNameDetails.ADAPTER.encodeWithTag(writer, 3, value.set_device_name_details)
        FetchDeviceProfile.ADAPTER.encodeWithTag(writer, 4, value.fetch_device_profile_details)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards. Writing the parts here in
      // reverse therefore produces the same order as the forward encode: tags 1 to 4, then the
      // unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: DeviceAction) {
        writer.writeBytes(value.unknownFields)
        FetchDeviceProfile.ADAPTER.encodeWithTag(writer, 4, value.fetch_device_profile_details)
        SetDeviceNameDetails.ADAPTER.encodeWithTag(writer, 3, value.set_device_name_details)
        DeviceActionType.ADAPTER.encodeWithTag(writer, 2, value.device_action_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_action_id)
      }

      override fun decode(reader: ProtoReader): DeviceAction {
        var device_action_id: String? = null
        var device_action_type: DeviceActionType? = null
        var set_device_name_details: SetDeviceNameDetails? = null
        var fetch_device_profile_details: FetchDeviceProfile? = null
        // Reads each tag until the message ends. If a tag appears more than once, the last value
        // wins, because every branch overwrites its variable.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> device_action_id = ProtoAdapter.STRING.decode(reader)
            // An unrecognised enum number, say 7, leaves device_action_type null. The 7 is stored
            // as a varint unknown field under tag 2, so re-encoding still writes it.
            2 -> try {
              device_action_type = DeviceActionType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> set_device_name_details = SetDeviceNameDetails.ADAPTER.decode(reader)
            4 -> fetch_device_profile_details = FetchDeviceProfile.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DeviceAction(
          device_action_id = device_action_id,
          device_action_type = device_action_type,
          set_device_name_details = set_device_name_details,
          fetch_device_profile_details = fetch_device_profile_details,
          unknownFields = unknownFields
        )
      }

      // Nested detail messages are redacted by their own adapters, and the id and type are kept as
      // they are. All unknown bytes are dropped.
      override fun redact(value: DeviceAction): DeviceAction = value.copy(
        set_device_name_details = value.set_device_name_details?.let(SetDeviceNameDetails.ADAPTER::redact),
        fetch_device_profile_details = value.fetch_device_profile_details?.let(FetchDeviceProfile.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read with ADAPTER, so a parcelled message has the same bytes as its
     * protobuf encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<DeviceAction> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
