/*
 * Defines an open ticket as a proto2 message with three optional nested messages: an IdPair under
 * tag 1, a Cart under tag 2 and a VectorClock under tag 3, plus any unknown fields. The companion
 * ADAPTER hands each field to that type's own adapter in encodedSize, in both encode paths and in
 * decode, and redact walks the same three fields. Builder, copy, equals, hashCode and toString
 * cover them too, so a new field has to be added in every one of these places. CREATOR lets
 * Android parcel a Ticket through the same adapter.
 */
@file:Suppress(
  "DEPRECATION",
  "RUNTIME_ANNOTATION_NOT_SUPPORTED",
)

package com.squareup.protos.client.tickets

import android.os.Parcelable
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.bills.Cart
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
 * An open ticket: a cart that is kept open, under its id pair and version clock.
 */
public class Ticket(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.IdPair#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  public val ticket_id_pair: IdPair? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.client.bills.Cart#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  public val cart: Cart? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.client.tickets.VectorClock#ADAPTER",
    schemaIndex = 2,
  )
  @JvmField
  public val vector_clock: VectorClock? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Ticket, Ticket.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder gets the same nested instances, not copies, along with the unknown fields.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.ticket_id_pair = ticket_id_pair
    builder.cart = cart
    builder.vector_clock = vector_clock
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two tickets with the same three fields but different
   * unread tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Ticket) return false
    if (unknownFields != other.unknownFields) return false
    if (ticket_id_pair != other.ticket_id_pair) return false
    if (cart != other.cart) return false
    if (vector_clock != other.vector_clock) return false
    return true
  }

  /**
   * The result is cached in the base class's hashCode, with 0 as the not-yet-computed mark; each
   * null field adds 0 after the running value is multiplied by 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (ticket_id_pair?.hashCode() ?: 0)
      result = result * 37 + (cart?.hashCode() ?: 0)
      result = result * 37 + (vector_clock?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so an empty ticket prints as Ticket{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (ticket_id_pair != null) result += """ticket_id_pair=$ticket_id_pair"""
    if (cart != null) result += """cart=$cart"""
    if (vector_clock != null) result += """vector_clock=$vector_clock"""
    return result.joinToString(prefix = "Ticket{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this ticket's value; redact uses this to swap in redacted fields
   * and empty unknown bytes.
   */
  public fun copy(
    ticket_id_pair: IdPair? = this.ticket_id_pair,
    cart: Cart? = this.cart,
    vector_clock: VectorClock? = this.vector_clock,
    unknownFields: ByteString = this.unknownFields,
  ): Ticket = Ticket(ticket_id_pair, cart, vector_clock, unknownFields)

  public class Builder : Message.Builder<Ticket, Builder>() {
    @JvmField
    public var ticket_id_pair: IdPair? = null

    @JvmField
    public var cart: Cart? = null

    @JvmField
    public var vector_clock: VectorClock? = null

    public fun ticket_id_pair(ticket_id_pair: IdPair?): Builder {
      this.ticket_id_pair = ticket_id_pair
      return this
    }

    public fun cart(cart: Cart?): Builder {
      this.cart = cart
      return this
    }

    public fun vector_clock(vector_clock: VectorClock?): Builder {
      this.vector_clock = vector_clock
      return this
    }

    override fun build(): Ticket = Ticket(
      ticket_id_pair = ticket_id_pair,
      cart = cart,
      vector_clock = vector_clock,
      unknownFields = buildUnknownFields()
    )
  }

  /** The closing of an open ticket; only why it was closed is used here. */
  public class CloseEvent {
    /** Why an open ticket was closed; only its type is used here. */
    public enum class CloseReason
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Ticket> = object : ProtoAdapter<Ticket>(
      FieldEncoding.LENGTH_DELIMITED,
      Ticket::class,
      "type.googleapis.com/squareup.client.tickets.Ticket",
      PROTO_2,
      null,
      "squareup/client/tickets/ticket.proto"
    ) {
      // Null fields add no bytes, since encodedSizeWithTag returns 0 for null. The total must
      // equal what encode writes, because this size becomes the length prefix when a ticket is
      // nested in another message.
      override fun encodedSize(`value`: Ticket): Int {
        var size = value.unknownFields.size
        size += IdPair.ADAPTER.encodedSizeWithTag(1, value.ticket_id_pair)
        size += Cart.ADAPTER.encodedSizeWithTag(2, value.cart)
        size += VectorClock.ADAPTER.encodedSizeWithTag(3, value.vector_clock)
        return size
      }

      // Writes tags 1, 2 and 3 in order, then the unknown bytes; null fields are skipped.
      override fun encode(writer: ProtoWriter, `value`: Ticket) {
        IdPair.ADAPTER.encodeWithTag(writer, 1, value.ticket_id_pair)
        Cart.ADAPTER.encodeWithTag(writer, 2, value.cart)
        VectorClock.ADAPTER.encodeWithTag(writer, 3, value.vector_clock)
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills its buffer from the back, so the steps run in reverse to give the same
      // byte order as the forward encode: tag 1, tag 2, tag 3, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: Ticket) {
        writer.writeBytes(value.unknownFields)
        VectorClock.ADAPTER.encodeWithTag(writer, 3, value.vector_clock)
        Cart.ADAPTER.encodeWithTag(writer, 2, value.cart)
        IdPair.ADAPTER.encodeWithTag(writer, 1, value.ticket_id_pair)
      }

      override fun decode(reader: ProtoReader): Ticket {
        var ticket_id_pair: IdPair? = null
        var cart: Cart? = null
        var vector_clock: VectorClock? = null
        // Tags other than 1 to 3 are kept as unknown bytes and returned by forEachTag, so fields
        // this class does not declare survive a decode and re-encode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, decodeMessageOrMerge merges the later message into
            // the one decoded so far instead of replacing it.
            1 -> ticket_id_pair = decodeMessageOrMerge(IdPair.ADAPTER, reader, ticket_id_pair)
            2 -> cart = decodeMessageOrMerge(Cart.ADAPTER, reader, cart)
            3 -> vector_clock = decodeMessageOrMerge(VectorClock.ADAPTER, reader, vector_clock)
            else -> reader.readUnknownField(tag)
          }
        }
        return Ticket(
          ticket_id_pair = ticket_id_pair,
          cart = cart,
          vector_clock = vector_clock,
          unknownFields = unknownFields
        )
      }

      // Each present field is redacted by its own adapter and the unknown bytes are dropped; null
      // fields stay null.
      override fun redact(`value`: Ticket): Ticket = value.copy(
        ticket_id_pair = value.ticket_id_pair?.let(IdPair.ADAPTER::redact),
        cart = value.cart?.let(Cart.ADAPTER::redact),
        vector_clock = value.vector_clock?.let(VectorClock.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<Ticket> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * A Kotlin-only shortcut, hidden from Java, that runs the block on a fresh Builder and builds
     * the result, for example Ticket.build { cart = c }.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): Ticket = Builder().apply(body).build()
  }
}
