/*
 * Describes a stored payment card as a proto2 message with four optional strings (tags 1-4) and a
 * nested expiration date (tag 5), and defines its own adapter class rather than one made by
 * reflection. Instances are immutable: the Builder gathers values, build() passes them with the
 * collected unknown bytes to the constructor, and newBuilder() copies them back.
 * ProtoAdapter_CardOnFile can encode forward or in reverse, and both produce the same byte order.
 * It decodes tag by tag into a Builder, and it redacts by passing only the nested date through
 * that type's redact. equals and hashCode both include the unknown bytes.
 */
package com.squareup.protos.client.orders;

import com.squareup.protos.simple_instrument_store.model.ExpirationDate;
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

public final class CardOnFile extends Message<CardOnFile, CardOnFile.Builder> {
  /**
   * A single shared adapter instance; every encode, decode and redact of this type in this class
   * goes through it.
   */
  public static final ProtoAdapter<CardOnFile> ADAPTER = new ProtoAdapter_CardOnFile();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CARD_TOKEN = "";

  public static final String DEFAULT_CARDHOLDER_NAME = "";

  public static final String DEFAULT_PAN_SUFFIX = "";

  public static final String DEFAULT_CARD_BRAND = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String card_token;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cardholder_name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pan_suffix;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String card_brand;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.simple_instrument_store.model.ExpirationDate#ADAPTER"
  )
  public final ExpirationDate expiry_date;

  public CardOnFile(String card_token, String cardholder_name, String pan_suffix, String card_brand,
      ExpirationDate expiry_date) {
    // Convenience form for values with no unknown fields: it passes ByteString.EMPTY.
    this(card_token, cardholder_name, pan_suffix, card_brand, expiry_date, ByteString.EMPTY);
  }

  public CardOnFile(String card_token, String cardholder_name, String pan_suffix, String card_brand,
      ExpirationDate expiry_date, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.card_token = card_token;
    this.cardholder_name = cardholder_name;
    this.pan_suffix = pan_suffix;
    this.card_brand = card_brand;
    this.expiry_date = expiry_date;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.card_token = card_token;
    builder.cardholder_name = cardholder_name;
    builder.pan_suffix = pan_suffix;
    builder.card_brand = card_brand;
    builder.expiry_date = expiry_date;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CardOnFile)) return false;
    CardOnFile o = (CardOnFile) other;
    // Unknown bytes are compared first, so messages with identical fields but different
    // unrecognised content are unequal; Internal.equals lets a null field match null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(card_token, o.card_token)
        && Internal.equals(cardholder_name, o.cardholder_name)
        && Internal.equals(pan_suffix, o.pan_suffix)
        && Internal.equals(card_brand, o.card_brand)
        && Internal.equals(expiry_date, o.expiry_date);
  }

  @Override
  public int hashCode() {
    // super.hashCode caches the result, with 0 meaning not computed yet; a hash that really comes
    // out as 0 is recomputed on every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. With
      // unknown hash u and fields a..e, result = ((((u*37+a)*37+b)*37+c)*37+d)*37+e, in int
      // arithmetic that wraps on overflow.
      result = result * 37 + (card_token != null ? card_token.hashCode() : 0);
      result = result * 37 + (cardholder_name != null ? cardholder_name.hashCode() : 0);
      result = result * 37 + (pan_suffix != null ? pan_suffix.hashCode() : 0);
      result = result * 37 + (card_brand != null ? card_brand.hashCode() : 0);
      result = result * 37 + (expiry_date != null ? expiry_date.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (card_token != null) builder.append(", card_token=").append(Internal.sanitize(card_token));
    if (cardholder_name != null) builder.append(", cardholder_name=").append(Internal.sanitize(cardholder_name));
    if (pan_suffix != null) builder.append(", pan_suffix=").append(Internal.sanitize(pan_suffix));
    if (card_brand != null) builder.append(", card_brand=").append(Internal.sanitize(card_brand));
    if (expiry_date != null) builder.append(", expiry_date=").append(expiry_date);
    // Swaps the leading ", " for the type name. With no fields set the builder is empty, so
    // replace clamps its end to 0 and the result is CardOnFile{}.
    return builder.replace(0, 2, "CardOnFile{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CardOnFile, Builder> {
    public String card_token;

    public String cardholder_name;

    public String pan_suffix;

    public String card_brand;

    public ExpirationDate expiry_date;

    public Builder() {
    }

    public Builder card_token(String card_token) {
      this.card_token = card_token;
      return this;
    }

    public Builder cardholder_name(String cardholder_name) {
      this.cardholder_name = cardholder_name;
      return this;
    }

    public Builder pan_suffix(String pan_suffix) {
      this.pan_suffix = pan_suffix;
      return this;
    }

    public Builder card_brand(String card_brand) {
      this.card_brand = card_brand;
      return this;
    }

    public Builder expiry_date(ExpirationDate expiry_date) {
      this.expiry_date = expiry_date;
      return this;
    }

    @Override
    public CardOnFile build() {
      return new CardOnFile(card_token, cardholder_name, pan_suffix, card_brand, expiry_date, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CardOnFile extends ProtoAdapter<CardOnFile> {
    public ProtoAdapter_CardOnFile() {
      // Declares length-delimited encoding, the type URL, proto2 syntax and the .proto file the
      // type comes from.
      super(FieldEncoding.LENGTH_DELIMITED, CardOnFile.class, "type.googleapis.com/squareup.client.orders.CardOnFile", Syntax.PROTO_2, null, "squareup/client/orders/order_customer.proto");
    }

    @Override
    public int encodedSize(CardOnFile value) {
      int result = 0;
      // A null field adds 0 bytes because absent proto2 fields are not written; unknown bytes are
      // counted at their raw length because they are copied out as they were read.
      result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.card_token);
      result += ProtoAdapter.STRING.encodedSizeWithTag(2, value.cardholder_name);
      result += ProtoAdapter.STRING.encodedSizeWithTag(3, value.pan_suffix);
      result += ProtoAdapter.STRING.encodedSizeWithTag(4, value.card_brand);
      result += ExpirationDate.ADAPTER.encodedSizeWithTag(5, value.expiry_date);
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, CardOnFile value) throws IOException {
      // Writes tags in ascending order, skipping null fields, then appends the unknown bytes
      // unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.card_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cardholder_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.pan_suffix);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.card_brand);
      ExpirationDate.ADAPTER.encodeWithTag(writer, 5, value.expiry_date);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CardOnFile value) throws IOException {
      // A reverse writer fills its output back to front, so fields are written from tag 5 down to
      // 1 with the unknown bytes first; the finished bytes then match the forward encoder's order.
      writer.writeBytes(value.unknownFields());
      ExpirationDate.ADAPTER.encodeWithTag(writer, 5, value.expiry_date);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.card_brand);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.pan_suffix);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cardholder_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.card_token);
    }

    @Override
    public CardOnFile decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's bounds and must be handed back to
      // endMessageAndGetUnknownFields to finish the nested read.
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message; a string tag seen twice overwrites the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.card_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.cardholder_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.pan_suffix(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.card_brand(ProtoAdapter.STRING.decode(reader)); break;
          // Passes the date already decoded, so a second tag 5 is merged into it instead of
          // starting over.
          case 5: builder.expiry_date(Internal.decodeMessageOrMerge(ExpirationDate.ADAPTER, reader, builder.expiry_date)); break;
          default: {
            // Unrecognised tags are kept by the reader and returned by
            // endMessageAndGetUnknownFields, so they survive re-encoding.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CardOnFile redact(CardOnFile value) {
      Builder builder = value.newBuilder();
      // The strings are kept as they are; only the nested date is redacted, and after that the
      // unknown bytes are dropped.
      if (builder.expiry_date != null) builder.expiry_date = ExpirationDate.ADAPTER.redact(builder.expiry_date);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
