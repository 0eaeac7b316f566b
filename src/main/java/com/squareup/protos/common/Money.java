/*
 * Holds an amount with its currency and converts it to and from protobuf bytes and Android parcels
 * through ADAPTER. The adapter writes tag 1 as a 64-bit varint and tag 2 through CurrencyCode's
 * adapter, then appends any unknown fields, and decode rebuilds the same through the Builder.
 * newBuilder copies both fields and the unknown bytes, so a message can be changed and rebuilt
 * without losing data it did not understand.
 */
package com.squareup.protos.common;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * An amount of money in the smallest unit of its currency (cents for USD).
 */
public final class Money extends AndroidMessage<Money, Money.Builder> {
  public static final ProtoAdapter<Money> ADAPTER = new ProtoAdapter_Money();

  public static final Parcelable.Creator<Money> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long amount;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.common.CurrencyCode#ADAPTER"
  )
  public final CurrencyCode currency_code;

  public Money(Long amount, CurrencyCode currency_code) {
    this(amount, currency_code, ByteString.EMPTY);
  }

  public Money(Long amount, CurrencyCode currency_code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.amount = amount;
    this.currency_code = currency_code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.amount = amount;
    builder.currency_code = currency_code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Money)) return false;
    Money o = (Money) other;
    // Unknown fields count too: two Money values with the same amount and currency differ if one
    // kept extra bytes from decoding.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(amount, o.amount)
        && Internal.equals(currency_code, o.currency_code);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Folds in each field with the factor 37, with a null field counting as 0, and stores the
      // result so later calls skip the work.
      result = result * 37 + (amount != null ? amount.hashCode() : 0);
      result = result * 37 + (currency_code != null ? currency_code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (amount != null) builder.append(", amount=").append(amount);
    if (currency_code != null) builder.append(", currency_code=").append(currency_code);
    // Each field adds a leading ", " and replace swaps the first two characters for the prefix;
    // e.g. amount 100 in USD gives "Money{amount=100, currency_code=USD}", and with both fields
    // null the result is "Money{}".
    return builder.replace(0, 2, "Money{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Money, Builder> {
    public Long amount;

    public CurrencyCode currency_code;

    public Builder() {
    }

    public Builder amount(Long amount) {
      this.amount = amount;
      return this;
    }

    public Builder currency_code(CurrencyCode currency_code) {
      this.currency_code = currency_code;
      return this;
    }

    @Override
    public Money build() {
      return new Money(amount, currency_code, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Money extends ProtoAdapter<Money> {
    public ProtoAdapter_Money() {
      super(FieldEncoding.LENGTH_DELIMITED, Money.class, "type.googleapis.com/squareup.common.Money", Syntax.PROTO_2, null, "squareup/common/money.proto");
    }

    @Override
    public int encodedSize(Money value) {
      int size = 0;
      // Sizes must match what encode writes, field for field, since this size is what prefixes the
      // message when it is nested.
      size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.amount);
      size += CurrencyCode.ADAPTER.encodedSizeWithTag(2, value.currency_code);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, Money value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount);
      CurrencyCode.ADAPTER.encodeWithTag(writer, 2, value.currency_code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Money decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.amount(ProtoAdapter.INT64.decode(reader)); break;
          case 2: {
            try {
              // An unrecognized currency number makes the enum adapter throw; the number is kept
              // as an unknown varint on tag 2 instead, so e.g. 999 survives a decode and encode
              // round trip while currency_code stays null.
              builder.currency_code(CurrencyCode.ADAPTER.decode(reader));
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
      // Must run after the loop: it closes the message opened by beginMessage and returns the
      // fields that the default branch read.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Money redact(Money value) {
      Builder builder = value.newBuilder();
      // Redaction only drops unknown fields; amount and currency stay.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
