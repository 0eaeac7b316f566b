/*
 * Models an invoice and its accepted tender types as Wire proto2 messages that carry a few named
 * fields and keep every other field as raw bytes. Decoding goes through each ADAPTER: known tags
 * fill a Builder, other tags are gathered by the reader, and build() attaches those bytes.
 * Encoding writes the named fields by tag and then the stored bytes. newBuilder() and build()
 * convert between message and builder, so a message can be changed and re-encoded without losing
 * fields it does not name, and CREATOR parcels each message through the same ADAPTER.
 */
package com.squareup.protos.client.invoice

import android.os.Parcelable
import com.squareup.protos.client.IdPair
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import java.util.Objects

/**
 * An invoice. Only the fields that the code reads or sets; the rest is kept in its unknown
 * fields, so that it encodes back unchanged.
 */
class Invoice(
  @field:WireField(tag = 1, adapter = "com.squareup.protos.client.IdPair#ADAPTER")
  @JvmField val id_pair: IdPair? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Invoice, Invoice.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the field and the stored unknown bytes, so build() on an untouched builder gives a
   * message equal to this one.
   */
  override fun newBuilder(): Builder = Builder().also {
    it.id_pair = id_pair
    it.addUnknownFields(unknownFields)
  }

  /**
   * Unknown bytes count toward equality: two invoices with the same id_pair but different unread
   * fields are not equal.
   */
  override fun equals(other: Any?): Boolean = other is Invoice &&
    unknownFields == other.unknownFields && id_pair == other.id_pair

  /**
   * Hashes the same values that equals compares; keep the two in step when a field is added.
   */
  override fun hashCode(): Int = Objects.hash(unknownFields, id_pair)

  /**
   * Only id_pair is printed; the unknown bytes never appear in the text.
   */
  override fun toString(): String = "Invoice{id_pair=$id_pair}"

  /**
   * Mutable form used by decode and newBuilder; each setter returns the builder so calls can be
   * chained.
   */
  class Builder : Message.Builder<Invoice, Builder>() {
    @JvmField var id_pair: IdPair? = null

    fun id_pair(id_pair: IdPair?): Builder = apply { this.id_pair = id_pair }

    /**
     * buildUnknownFields() returns the bytes added through addUnknownFields, so build() after
     * decode keeps the fields that no case matched.
     */
    override fun build(): Invoice = Invoice(id_pair, buildUnknownFields())
  }

  companion object {
    /**
     * The four overrides must agree on tags, and encodedSize must count exactly the bytes that
     * encode writes, since a parent message writes that count as the length prefix of this one.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Invoice> = object : ProtoAdapter<Invoice>(
      FieldEncoding.LENGTH_DELIMITED, Invoice::class,
      "type.googleapis.com/squareup.client.invoice.Invoice",
      Syntax.PROTO_2, null, "squareup/client/invoice/invoice.proto"
    ) {
      // A null id_pair adds 0 bytes because nothing is written for it, so an invoice with no
      // id_pair and no unknown bytes measures 0.
      override fun encodedSize(value: Invoice): Int = value.unknownFields.size +
        IdPair.ADAPTER.encodedSizeWithTag(1, value.id_pair)

      override fun encode(writer: ProtoWriter, value: Invoice) {
        // Named fields come first and unknown bytes last, so a field that was read after an
        // unknown one is written before it on re-encoding.
        IdPair.ADAPTER.encodeWithTag(writer, 1, value.id_pair)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Invoice {
        val builder = Builder()
        // forEachTag runs the block once per field until the end of this message and returns the
        // bytes that readUnknownField kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier value, because the setter overwrites rather
            // than merges.
            1 -> builder.id_pair(IdPair.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return builder.addUnknownFields(unknownFields).build()
      }

      // Keeps id_pair, passed through IdPair's own redact, and drops all unknown bytes; a null
      // id_pair stays null.
      override fun redact(value: Invoice): Invoice =
        Invoice(value.id_pair?.let(IdPair.ADAPTER::redact))
    }

    /**
     * Parcels by encoding with ADAPTER and rebuilds by decoding, so the parcel holds the same
     * fields as the wire form, unknown ones included.
     */
    @JvmField val CREATOR: Parcelable.Creator<Invoice> = AndroidMessage.newCreator(ADAPTER)
  }

  /**
   * The tenders that the buyer may pay with. Only the fields that the code reads or sets; the
   * rest is kept in its unknown fields, so that it encodes back unchanged.
   */
  class AcceptedTenderTypes(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField val gift_card: Boolean? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField val credit_or_debit_card: Boolean? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField val bank_transfer: Boolean? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField val buy_now_pay_later: Boolean? = null,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField val cashapp_pay: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<AcceptedTenderTypes, AcceptedTenderTypes.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all five flags and the unknown bytes, so the builder starts out equal to this
     * message.
     */
    override fun newBuilder(): Builder = Builder().also {
      it.gift_card = gift_card
      it.credit_or_debit_card = credit_or_debit_card
      it.bank_transfer = bank_transfer
      it.buy_now_pay_later = buy_now_pay_later
      it.cashapp_pay = cashapp_pay
      it.addUnknownFields(unknownFields)
    }

    /**
     * Null and false differ here: a flag left unset is not equal to one set to false.
     */
    override fun equals(other: Any?): Boolean = other is AcceptedTenderTypes &&
      unknownFields == other.unknownFields && gift_card == other.gift_card &&
      credit_or_debit_card == other.credit_or_debit_card && bank_transfer == other.bank_transfer &&
      buy_now_pay_later == other.buy_now_pay_later && cashapp_pay == other.cashapp_pay

    override fun hashCode(): Int = Objects.hash(unknownFields, gift_card, credit_or_debit_card,
      bank_transfer, buy_now_pay_later, cashapp_pay)

    /**
     * Unset flags print as null, e.g. AcceptedTenderTypes{gift_card=true,
     * credit_or_debit_card=null, bank_transfer=null, buy_now_pay_later=null, cashapp_pay=null}.
     */
    override fun toString(): String = listOf(
      "gift_card=$gift_card", "credit_or_debit_card=$credit_or_debit_card",
      "bank_transfer=$bank_transfer", "buy_now_pay_later=$buy_now_pay_later",
      "cashapp_pay=$cashapp_pay"
    ).joinToString(prefix = "AcceptedTenderTypes{", postfix = "}")

    /**
     * Each flag is a three-state Boolean?: null means absent and is not encoded at all.
     */
    class Builder : Message.Builder<AcceptedTenderTypes, Builder>() {
      @JvmField var gift_card: Boolean? = null
      @JvmField var credit_or_debit_card: Boolean? = null
      @JvmField var bank_transfer: Boolean? = null
      @JvmField var buy_now_pay_later: Boolean? = null
      @JvmField var cashapp_pay: Boolean? = null

      fun gift_card(gift_card: Boolean?): Builder = apply { this.gift_card = gift_card }

      fun credit_or_debit_card(credit_or_debit_card: Boolean?): Builder =
        apply { this.credit_or_debit_card = credit_or_debit_card }

      fun bank_transfer(bank_transfer: Boolean?): Builder =
        apply { this.bank_transfer = bank_transfer }

      fun buy_now_pay_later(buy_now_pay_later: Boolean?): Builder =
        apply { this.buy_now_pay_later = buy_now_pay_later }

      fun cashapp_pay(cashapp_pay: Boolean?): Builder = apply { this.cashapp_pay = cashapp_pay }

      override fun build(): AcceptedTenderTypes =
        AcceptedTenderTypes(gift_card, credit_or_debit_card, bank_transfer, buy_now_pay_later, cashapp_pay, buildUnknownFields())
    }

    companion object {
      /**
       * Same contract as the outer ADAPTER: size, encode, decode and redact must list the same
       * five tags.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<AcceptedTenderTypes> = object : ProtoAdapter<AcceptedTenderTypes>(
        FieldEncoding.LENGTH_DELIMITED, AcceptedTenderTypes::class,
        "type.googleapis.com/squareup.client.invoice.Invoice.AcceptedTenderTypes",
        Syntax.PROTO_2, null, "squareup/client/invoice/invoice.proto"
      ) {
        // Each present flag costs 2 bytes, one key byte and one varint byte, whether true or
        // false; with all five set and no unknown bytes the size is 10.
        override fun encodedSize(value: AcceptedTenderTypes): Int = value.unknownFields.size +
          BOOL.encodedSizeWithTag(1, value.gift_card) +
          BOOL.encodedSizeWithTag(2, value.credit_or_debit_card) +
          BOOL.encodedSizeWithTag(3, value.bank_transfer) +
          BOOL.encodedSizeWithTag(4, value.buy_now_pay_later) +
          BOOL.encodedSizeWithTag(5, value.cashapp_pay)

        override fun encode(writer: ProtoWriter, value: AcceptedTenderTypes) {
          // A false flag is still written, as key byte 8 and value 0 for tag 1, so false survives
          // a round trip as false rather than null.
          BOOL.encodeWithTag(writer, 1, value.gift_card)
          BOOL.encodeWithTag(writer, 2, value.credit_or_debit_card)
          BOOL.encodeWithTag(writer, 3, value.bank_transfer)
          BOOL.encodeWithTag(writer, 4, value.buy_now_pay_later)
          BOOL.encodeWithTag(writer, 5, value.cashapp_pay)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): AcceptedTenderTypes {
          val builder = Builder()
          // Tags 1 to 5 map to the five flags in order; any other tag goes to the unknown bytes.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> builder.gift_card(BOOL.decode(reader))
              2 -> builder.credit_or_debit_card(BOOL.decode(reader))
              3 -> builder.bank_transfer(BOOL.decode(reader))
              4 -> builder.buy_now_pay_later(BOOL.decode(reader))
              5 -> builder.cashapp_pay(BOOL.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return builder.addUnknownFields(unknownFields).build()
        }

        // Keeps all five flags as they are and drops only the unknown bytes.
        override fun redact(value: AcceptedTenderTypes): AcceptedTenderTypes =
          AcceptedTenderTypes(value.gift_card,
          value.credit_or_debit_card, value.bank_transfer, value.buy_now_pay_later, value.cashapp_pay)
      }

      /**
       * Parcels through ADAPTER in the same way as the outer CREATOR.
       */
      @JvmField val CREATOR: Parcelable.Creator<AcceptedTenderTypes> = AndroidMessage.newCreator(ADAPTER)
    }
  }
}
