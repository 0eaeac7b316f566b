/*
 * A bill lookup request carrying one optional InstrumentSearch, which in turn holds a card entry
 * method and a payment instrument. Both classes have the same parts: an immutable message, a
 * Builder whose setters return the builder, and a companion ADAPTER. The adapter encodes fields in
 * tag order followed by the unknown bytes, decodes them back, and keeps unrecognised tags in
 * unknownFields. redact keeps the entry method, passes the payment instrument through its own
 * adapter and drops the unknown bytes.
 */
package com.squareup.protos.client.bills

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import okio.ByteString

/** A search for bills: by the instrument that paid them. */
public class GetBillsRequest(
  @field:WireField(tag = 1, adapter = "com.squareup.protos.client.bills.GetBillsRequest${'$'}InstrumentSearch#ADAPTER")
  @JvmField
  public val instrument_search: InstrumentSearch? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetBillsRequest, GetBillsRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder = Builder().also { b ->
    b.instrument_search = instrument_search
    b.addUnknownFields(unknownFields)
  }

  /**
   * Identity short-circuits first. Otherwise the other object must be a GetBillsRequest with
   * identical unknown bytes and an equal search.
   */
  override fun equals(other: Any?): Boolean = other === this || (other is GetBillsRequest && unknownFields == other.unknownFields && instrument_search == other.instrument_search)

  /**
   * Computed on every call, not cached: the unknownFields hash times 37, plus the search's hash or
   * 0 when the search is null.
   */
  override fun hashCode(): Int = (unknownFields.hashCode()) * 37 + (instrument_search?.hashCode() ?: 0)

  /**
   * Always prints the field, even when it is unset, as GetBillsRequest{instrument_search=null}.
   */
  override fun toString(): String = "GetBillsRequest{instrument_search=$instrument_search}"

  public class Builder : Message.Builder<GetBillsRequest, Builder>() {
    @JvmField
    public var instrument_search: InstrumentSearch? = null

    public fun instrument_search(instrument_search: InstrumentSearch?): Builder = apply { this.instrument_search = instrument_search }

    override fun build(): GetBillsRequest = GetBillsRequest(instrument_search, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetBillsRequest> = object : ProtoAdapter<GetBillsRequest>(
      FieldEncoding.LENGTH_DELIMITED, GetBillsRequest::class, "type.googleapis.com/squareup.client.bills.GetBillsRequest", PROTO_2, null, "squareup/client/bills/bills.proto"
    ) {
      // The search's tagged size (0 when null) plus the raw unknown bytes. It must equal the byte
      // count encode writes.
      override fun encodedSize(value: GetBillsRequest): Int =
        InstrumentSearch.ADAPTER.encodedSizeWithTag(1, value.instrument_search) + value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: GetBillsRequest) {
        InstrumentSearch.ADAPTER.encodeWithTag(writer, 1, value.instrument_search)
        writer.writeBytes(value.unknownFields)
      }

      // Reads until the message ends. Each tag-1 occurrence is decoded on its own and assigned, so
      // with two occurrences the later search is the one kept. Every other tag lands in
      // unknownFields.
      override fun decode(reader: ProtoReader): GetBillsRequest {
        var instrument_search: InstrumentSearch? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> instrument_search = InstrumentSearch.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetBillsRequest(instrument_search, unknownFields)
      }

      // Builds a new request from the redacted search and an empty unknownFields. With no search,
      // the result is an empty request.
      override fun redact(value: GetBillsRequest): GetBillsRequest =
        GetBillsRequest(value.instrument_search?.let(InstrumentSearch.ADAPTER::redact), ByteString.EMPTY)
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<GetBillsRequest> = AndroidMessage.newCreator(ADAPTER)
  }

  /** Bills paid with an instrument, entered in a way. */
  public class InstrumentSearch(
    @field:WireField(tag = 1, adapter = "com.squareup.protos.client.bills.CardTender${'$'}Card${'$'}EntryMethod#ADAPTER")
    @JvmField
    public val entry_method: CardTender.Card.EntryMethod? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.protos.client.bills.PaymentInstrument#ADAPTER")
    @JvmField
    public val payment_instrument: PaymentInstrument? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<InstrumentSearch, InstrumentSearch.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder = Builder().also { b ->
      b.entry_method = entry_method
      b.payment_instrument = payment_instrument
      b.addUnknownFields(unknownFields)
    }

    override fun equals(other: Any?): Boolean = other === this || (other is InstrumentSearch && unknownFields == other.unknownFields && entry_method == other.entry_method && payment_instrument == other.payment_instrument)

    /**
     * Computed on every call as (u*37 + e)*37 + p, where u is the unknownFields hash, e the entry
     * method's hash and p the instrument's hash, with null counting as 0.
     */
    override fun hashCode(): Int = ((unknownFields.hashCode()) * 37 + (entry_method?.hashCode() ?: 0)) * 37 + (payment_instrument?.hashCode() ?: 0)

    /**
     * Prints both fields every time, unset ones as null.
     */
    override fun toString(): String = "InstrumentSearch{entry_method=$entry_method, payment_instrument=$payment_instrument}"

    public class Builder : Message.Builder<InstrumentSearch, Builder>() {
      @JvmField
      public var entry_method: CardTender.Card.EntryMethod? = null

      public fun entry_method(entry_method: CardTender.Card.EntryMethod?): Builder = apply { this.entry_method = entry_method }

      @JvmField
      public var payment_instrument: PaymentInstrument? = null

      public fun payment_instrument(payment_instrument: PaymentInstrument?): Builder = apply { this.payment_instrument = payment_instrument }

      override fun build(): InstrumentSearch = InstrumentSearch(entry_method, payment_instrument, buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<InstrumentSearch> = object : ProtoAdapter<InstrumentSearch>(
        FieldEncoding.LENGTH_DELIMITED, InstrumentSearch::class, "type.googleapis.com/squareup.client.bills.GetBillsRequest.InstrumentSearch", PROTO_2, null, "squareup/client/bills/bills.proto"
      ) {
        // Both tagged sizes plus the unknown bytes. A null field contributes 0, so an empty search
        // has a size equal to its unknown bytes.
        override fun encodedSize(value: InstrumentSearch): Int =
          CardTender.Card.EntryMethod.ADAPTER.encodedSizeWithTag(1, value.entry_method) + PaymentInstrument.ADAPTER.encodedSizeWithTag(2, value.payment_instrument) + value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: InstrumentSearch) {
          CardTender.Card.EntryMethod.ADAPTER.encodeWithTag(writer, 1, value.entry_method)
          PaymentInstrument.ADAPTER.encodeWithTag(writer, 2, value.payment_instrument)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): InstrumentSearch {
          var entry_method: CardTender.Card.EntryMethod? = null
          var payment_instrument: PaymentInstrument? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // An entry method number with no matching constant is kept as an unknown varint
              // under tag 1 and leaves entry_method null. Re-encoding the search still carries the
              // number.
              1 -> try {
                entry_method = CardTender.Card.EntryMethod.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // A repeated tag 2 replaces the earlier instrument with the later one. No merge is
              // done.
              2 -> payment_instrument = PaymentInstrument.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return InstrumentSearch(entry_method, payment_instrument, unknownFields)
        }

        // The enum entry method is kept unchanged, only the payment instrument goes through its
        // adapter's redact, and the unknown bytes are dropped.
        override fun redact(value: InstrumentSearch): InstrumentSearch =
          InstrumentSearch(value.entry_method, value.payment_instrument?.let(PaymentInstrument.ADAPTER::redact), ByteString.EMPTY)
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<InstrumentSearch> = AndroidMessage.newCreator(ADAPTER)
    }
  }
}
