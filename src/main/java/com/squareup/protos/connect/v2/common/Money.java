/*
 * Protobuf message pairing an optional 64-bit amount (tag 1) with an optional CurrencyCode enum
 * (tag 2), plus any unrecognized fields as raw bytes. ProtoAdapter_Money sizes and encodes both
 * fields and decodes them into a Builder. On decode it checks each field's wire type and keeps
 * enum numbers it can't map instead of losing them. hashCode is computed on first use and cached
 * in the base class.
 */
package com.squareup.protos.connect.v2.common;

import com.squareup.protos.common.CurrencyCode;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.io.IOException;
import okio.ByteString;

public final class Money extends Message<Money, Money.Builder> {
  public static final ProtoAdapter<Money> ADAPTER = new ProtoAdapter_Money();

  private static final long serialVersionUID = 0L;

  /**
   * decode does not fill these defaults in: a message without tag 1 or tag 2 leaves amount or
   * currency null.
   */
  public static final Long DEFAULT_AMOUNT = 0L;

  public static final CurrencyCode DEFAULT_CURRENCY = CurrencyCode.AUD;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long amount;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.common.CurrencyCode#ADAPTER"
  )
  public final CurrencyCode currency;

  public Money(Long amount, CurrencyCode currency) {
    this(amount, currency, ByteString.EMPTY);
  }

  public Money(Long amount, CurrencyCode currency, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.amount = amount;
    this.currency = currency;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.amount = amount;
    builder.currency = currency;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Money)) return false;
    Money o = (Money) other;
    // Both fields and the unknown bytes must match, with null equal only to null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(amount, o.amount)
        && Internal.equals(currency, o.currency);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (amount != null ? amount.hashCode() : 0);
      result = result * 37 + (currency != null ? currency.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each set field is appended with a leading ", " that replace swaps for the type name: amount
    // 100 with no currency prints Money{amount=100}.
    if (amount != null) builder.append(", amount=").append(amount);
    if (currency != null) builder.append(", currency=").append(currency);
    return builder.replace(0, 2, "Money{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Money, Builder> {
    public Long amount;

    public CurrencyCode currency;

    public Builder() {
    }

    public Builder amount(Long amount) {
      this.amount = amount;
      return this;
    }

    public Builder currency(CurrencyCode currency) {
      this.currency = currency;
      return this;
    }

    @Override
    public Money build() {
      return new Money(amount, currency, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Money extends ProtoAdapter<Money> {
    public ProtoAdapter_Money() {
      super(FieldEncoding.LENGTH_DELIMITED, Money.class, "type.googleapis.com/squareup.connect.v2.common.Money", Syntax.PROTO_2, null, "squareup/connect/v2/common/money.proto");
    }

    @Override
    public int encodedSize(Money value) {
      int result = 0;
      // amount is a varint, so 100 takes one key byte and one value byte, while any negative
      // amount takes 10 value bytes. currency is sized by its enum adapter.
      result += ProtoAdapter.INT64.encodedSizeWithTag(1, value.amount);
      result += CurrencyCode.ADAPTER.encodedSizeWithTag(2, value.currency);
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, Money value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount);
      CurrencyCode.ADAPTER.encodeWithTag(writer, 2, value.currency);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Money value) throws IOException {
      // Reverse order, with unknown bytes first and tag 1 last, because ReverseProtoWriter builds
      // the output from the end toward the start.
      writer.writeBytes(value.unknownFields());
      CurrencyCode.ADAPTER.encodeWithTag(writer, 2, value.currency);
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount);
    }

    @Override
    public Money decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // A length-delimited field under tag 1 or tag 2 can't hold a varint amount or an enum
        // number. It is stored whole as unknown bytes, and the loop moves on to the next tag.
        if (reader.peekFieldEncoding() == FieldEncoding.LENGTH_DELIMITED) {
          switch (tag) {
            case 1:
            case 2:
            reader.readUnknownField(tag);
            continue;
          }
        }
        switch (tag) {
          case 1: builder.amount(ProtoAdapter.INT64.decode(reader)); break;
          case 2: {
            // A number with no CurrencyCode constant raises EnumConstantNotFoundException. The
            // number is then kept as an unknown varint under tag 2, so currency stays null but
            // re-encoding writes the value back out.
            try {
              builder.currency(CurrencyCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Money redact(Money value) {
      // Clearing the unknown bytes also drops any currency number kept there by decode.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
