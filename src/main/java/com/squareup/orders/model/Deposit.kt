/*
 * Defines a deposit message with a uid and a total amount, for use on Android. Instances are
 * immutable; copy() and the Builder make changed versions. The companion ADAPTER sizes, writes and
 * reads protobuf bytes and keeps unrecognised tags as unknown bytes. CREATOR lets the platform
 * parcel a Deposit through the same adapter, and redact() masks the amount and drops the unknown
 * bytes.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.squareup.orders.model

import android.os.Parcelable
import com.squareup.protos.connect.v2.common.Money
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
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import kotlin.collections.List
import kotlin.Any
import kotlin.Boolean
import kotlin.Int
import kotlin.Long
import kotlin.String
import kotlin.Suppress
import kotlin.Unit
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * Both fields default to null and unknownFields defaults to empty, so Deposit() is a valid empty
 * message.
 */
public class Deposit(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  @JvmField
  public val uid: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  public val deposit_total_amount: Money? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Deposit, Deposit.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.uid = uid
    builder.deposit_total_amount = deposit_total_amount
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Deposit) return false
    // Unknown bytes count too. Equal uid and amount are not enough if one side was decoded with
    // extra tags.
    if (unknownFields != other.unknownFields) return false
    if (uid != other.uid) return false
    if (deposit_total_amount != other.deposit_total_amount) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the base class, where 0 means not computed yet.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (uid?.hashCode() ?: 0)
      result = result * 37 + (deposit_total_amount?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Collects only the present fields and joins them. With uid "d1" alone the result is
    // "Deposit{uid=d1}"; with neither field set it is "Deposit{}".
    val result = mutableListOf<String>()
    if (uid != null) result += """uid=${sanitize(uid)}"""
    if (deposit_total_amount != null) result += """deposit_total_amount=$deposit_total_amount"""
    return result.joinToString(prefix = "Deposit{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(uid = "x") changes only uid and keeps
   * the amount and the unknown bytes.
   */
  public fun copy(
    uid: String? = this.uid,
    deposit_total_amount: Money? = this.deposit_total_amount,
    unknownFields: ByteString = this.unknownFields,
  ): Deposit = Deposit(uid, deposit_total_amount, unknownFields)

  public class Builder : Message.Builder<Deposit, Builder>() {
    @JvmField
    public var uid: String? = null

    @JvmField
    public var deposit_total_amount: Money? = null

    public fun uid(uid: String?): Builder {
      this.uid = uid
      return this
    }

    public fun deposit_total_amount(deposit_total_amount: Money?): Builder {
      this.deposit_total_amount = deposit_total_amount
      return this
    }

    // Hands over the bytes gathered through addUnknownFields, so a rebuilt deposit still encodes
    // them.
    override fun build(): Deposit = Deposit(
      uid = uid,
      deposit_total_amount = deposit_total_amount,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Deposit> = object : ProtoAdapter<Deposit>(
      FieldEncoding.LENGTH_DELIMITED,
      Deposit::class,
      "type.googleapis.com/squareup.connect.v2.orders.Deposit",
      PROTO_2,
      null,
      "squareup/connect/v2/orders/order.proto"
    ) {
      override fun encodedSize(`value`: Deposit): Int {
        // Starts from the length of the unknown bytes and adds each field's tagged size. A null
        // field adds 0.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
        size += Money.ADAPTER.encodedSizeWithTag(2, value.deposit_total_amount)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Deposit) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid)
        Money.ADAPTER.encodeWithTag(writer, 2, value.deposit_total_amount)
        writer.writeBytes(value.unknownFields)
      }

      // Writing the unknown bytes first and the tags from high to low into the reverse writer
      // gives the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: Deposit) {
        writer.writeBytes(value.unknownFields)
        Money.ADAPTER.encodeWithTag(writer, 2, value.deposit_total_amount)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid)
      }

      override fun decode(reader: ProtoReader): Deposit {
        var uid: String? = null
        var deposit_total_amount: Money? = null
        // forEachTag runs the lambda once per tag and returns the bytes of every tag passed to
        // readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uid = ProtoAdapter.STRING.decode(reader)
            // A second tag-2 record is merged into the amount read so far rather than replacing
            // it.
            2 -> deposit_total_amount = decodeMessageOrMerge(Money.ADAPTER, reader, deposit_total_amount)
            else -> reader.readUnknownField(tag)
          }
        }
        return Deposit(
          uid = uid,
          deposit_total_amount = deposit_total_amount,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested Money through its own adapter, leaves uid as it is, and drops the
      // unknown bytes.
      override fun redact(`value`: Deposit): Deposit = value.copy(
        deposit_total_amount = value.deposit_total_amount?.let(Money.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A Parcelable creator built on ADAPTER, so a parceled deposit travels as its protobuf
     * encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<Deposit> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): Deposit = Builder().apply(body).build()
  }
}
