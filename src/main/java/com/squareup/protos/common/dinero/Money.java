/*
 * Carries cents and a currency as a protobuf message, like the common Money but under its own type
 * URL and without Parcelable support. ADAPTER sizes, encodes and decodes tag 1 as int64 and tag 2
 * through CurrencyCode's adapter, with unknown fields appended, and it can also write through a
 * ReverseProtoWriter. Decoding sets fields through the Builder and keeps anything it cannot place
 * as unknown fields, which equals and hashCode include.
 */
package com.squareup.protos.common.dinero;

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

/**
 * Money as the catalog holds it: cents of a currency.
 */
public final class Money extends Message<Money, Money.Builder> {
  public static final ProtoAdapter<Money> ADAPTER = new ProtoAdapter_Money();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults for readers to fall back on; build() and decode leave an absent field null and do not
   * apply them.
   */
  public static final Long DEFAULT_CENTS = 0L;

  public static final CurrencyCode DEFAULT_CURRENCY_CODE = CurrencyCode.AUD;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long cents;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.common.CurrencyCode#ADAPTER"
  )
  public final CurrencyCode currency_code;

  public Money(Long cents, CurrencyCode currency_code) {
    this(cents, currency_code, ByteString.EMPTY);
  }

  public Money(Long cents, CurrencyCode currency_code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cents = cents;
    this.currency_code = currency_code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cents = cents;
    builder.currency_code = currency_code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Money)) return false;
    Money o = (Money) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cents, o.cents)
        && Internal.equals(currency_code, o.currency_code);
  }

  @Override
  public int hashCode() {
    // super.hashCode holds the cached value; 0 means not computed yet, so the hash is filled in on
    // the first call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (cents != null ? cents.hashCode() : 0);
      result = result * 37 + (currency_code != null ? currency_code.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (cents != null) builder.append(", cents=").append(cents);
    if (currency_code != null) builder.append(", currency_code=").append(currency_code);
    // Drops the leading ", " of the first field; e.g. cents 250 in EUR gives "Money{cents=250,
    // currency_code=EUR}".
    return builder.replace(0, 2, "Money{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Money, Builder> {
    public Long cents;

    public CurrencyCode currency_code;

    public Builder() {
    }

    public Builder cents(Long cents) {
      this.cents = cents;
      return this;
    }

    public Builder currency_code(CurrencyCode currency_code) {
      this.currency_code = currency_code;
      return this;
    }

    @Override
    public Money build() {
      return new Money(cents, currency_code, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Money extends ProtoAdapter<Money> {
    public ProtoAdapter_Money() {
      super(FieldEncoding.LENGTH_DELIMITED, Money.class, "type.googleapis.com/squareup.common.dinero.Money", Syntax.PROTO_2, null, "squareup/common/dinero/money.proto");
    }

    @Override
    public int encodedSize(Money value) {
      int result = 0;
      result += ProtoAdapter.INT64.encodedSizeWithTag(1, value.cents);
      result += CurrencyCode.ADAPTER.encodedSizeWithTag(2, value.currency_code);
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, Money value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.cents);
      CurrencyCode.ADAPTER.encodeWithTag(writer, 2, value.currency_code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Money value) throws IOException {
      // The reverse writer fills its buffer back to front, so fields go in reverse order to
      // produce the same bytes as the forward encode: tag 1, then tag 2, then unknown fields.
      writer.writeBytes(value.unknownFields());
      CurrencyCode.ADAPTER.encodeWithTag(writer, 2, value.currency_code);
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.cents);
    }

    @Override
    public Money decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Tags 1 and 2 are varints; if either arrives length-delimited it is stored whole as an
        // unknown field and the loop moves on, so e.g. a length-delimited tag 1 leaves cents null
        // but is written back on encode.
        if (reader.peekFieldEncoding() == FieldEncoding.LENGTH_DELIMITED) {
          switch (tag) {
            case 1:
            case 2:
            reader.readUnknownField(tag);
            continue;
          }
        }
        switch (tag) {
          case 1: builder.cents(ProtoAdapter.INT64.decode(reader)); break;
          case 2: {
            try {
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
      // Closes the message from beginMessage; the bytes skipped above and in the default branch
      // come back here and are attached.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Money redact(Money value) {
      Builder builder = value.newBuilder();
      // Keeps cents and currency and removes only unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
