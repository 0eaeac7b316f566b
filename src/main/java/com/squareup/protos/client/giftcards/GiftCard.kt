/*
 * Represents a gift card's balance as an immutable protobuf message that the Wire runtime can
 * encode, decode, redact and pass through an Android Parcel. ADAPTER does the wire work. It writes
 * balance_money under tag 3 and then any unknown bytes, and reads them back in the same way. To
 * change the balance, a caller takes newBuilder, sets balance_money and calls build, which gives a
 * new card.
 */
package com.squareup.protos.client.giftcards

import android.os.Parcelable
import com.squareup.protos.common.Money
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import okio.ByteString

/** A gift card, as a bill shows it: its balance. */
public class GiftCard(
  @field:WireField(tag = 3, adapter = "com.squareup.protos.common.Money#ADAPTER")
  @JvmField
  public val balance_money: Money? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GiftCard, GiftCard.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both the balance and the unknown bytes, so build() on an untouched builder gives a card
   * equal to this one.
   */
  override fun newBuilder(): Builder = Builder().also { b ->
    b.balance_money = balance_money
    b.addUnknownFields(unknownFields)
  }

  /**
   * Two cards are equal only if their unknown bytes match as well as their balances, so cards
   * decoded from inputs that differ only in unrecognized fields are not equal.
   */
  override fun equals(other: Any?): Boolean = other === this || (other is GiftCard && unknownFields == other.unknownFields && balance_money == other.balance_money)

  /**
   * With no balance, the second term is 0, so the hash is just the unknown bytes' hash times 37.
   */
  override fun hashCode(): Int = (unknownFields.hashCode()) * 37 + (balance_money?.hashCode() ?: 0)

  override fun toString(): String = "GiftCard{balance_money=$balance_money}"

  public class Builder : Message.Builder<GiftCard, Builder>() {
    @JvmField
    public var balance_money: Money? = null

    public fun balance_money(balance_money: Money?): Builder = apply { this.balance_money = balance_money }

    override fun build(): GiftCard = GiftCard(balance_money, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GiftCard> = object : ProtoAdapter<GiftCard>(
      FieldEncoding.LENGTH_DELIMITED, GiftCard::class, "type.googleapis.com/squareup.client.giftcards.GiftCard", PROTO_2, null, "squareup/client/giftcards/giftcards.proto"
    ) {
      // Must count exactly the bytes encode writes. A null balance adds 0, so a card with no
      // balance and no unknown bytes has size 0.
      override fun encodedSize(value: GiftCard): Int =
        Money.ADAPTER.encodedSizeWithTag(3, value.balance_money) + value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: GiftCard) {
        Money.ADAPTER.encodeWithTag(writer, 3, value.balance_money)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GiftCard {
        var balance_money: Money? = null
        // forEachTag runs the block once per field on the wire and returns whatever
        // readUnknownField collected. A balance tag that appears more than once leaves only the
        // last value read.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            3 -> balance_money = Money.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GiftCard(balance_money, unknownFields)
      }

      // Redacts the balance through Money's own adapter and drops all unknown bytes.
      override fun redact(value: GiftCard): GiftCard = GiftCard(value.balance_money?.let(Money.ADAPTER::redact), ByteString.EMPTY)
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<GiftCard> = AndroidMessage.newCreator(ADAPTER)
  }
}
