/*
 * Holds one optional string with protobuf tag 1, plus the bytes of any other tags. The constructor
 * stores the string and hands the unknown bytes to Message. newBuilder copies both into a mutable
 * Builder, and build() feeds them back through the two-argument constructor, so a round trip
 * through the builder gives an equal message. ADAPTER reads tag 1 into the builder, keeps other
 * tags as unknown bytes, and on encode writes tag 1 before those bytes.
 */
package com.squareup.protos.multipass.external;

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
 * Chooses the merchant that a session works for.
 */
public final class AppMerchantSelectRequest extends Message<AppMerchantSelectRequest, AppMerchantSelectRequest.Builder> {
  public static final ProtoAdapter<AppMerchantSelectRequest> ADAPTER = new ProtoAdapter_AppMerchantSelectRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_MERCHANT_TOKEN = "";

  /**
   * Null when tag 1 was absent. A null value is left out of the encoding, out of toString, and
   * contributes 0 to the hash.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_token;

  public AppMerchantSelectRequest(String merchant_token) {
    this(merchant_token, ByteString.EMPTY);
  }

  public AppMerchantSelectRequest(String merchant_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.merchant_token = merchant_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.merchant_token = merchant_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppMerchantSelectRequest)) return false;
    AppMerchantSelectRequest o = (AppMerchantSelectRequest) other;
    // Internal.equals compares the tokens null-safely, so two requests with no token and equal
    // unknown bytes are equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(merchant_token, o.merchant_token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The hash starts from the unknown bytes, then multiplies by 37 and adds the token's hash,
      // or 0 when the token is null.
      result = result * 37 + (merchant_token != null ? merchant_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A set token appends ", merchant_token=..." and replace(0, 2, ...) swaps that leading ", "
    // for the prefix. Token M1 prints AppMerchantSelectRequest{merchant_token=M1}; a null token
    // prints AppMerchantSelectRequest{}.
    if (merchant_token != null) builder.append(", merchant_token=").append(Internal.sanitize(merchant_token));
    return builder.replace(0, 2, "AppMerchantSelectRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AppMerchantSelectRequest, Builder> {
    public String merchant_token;

    public Builder() {
    }

    public Builder merchant_token(String merchant_token) {
      this.merchant_token = merchant_token;
      return this;
    }

    @Override
    public AppMerchantSelectRequest build() {
      // Passes the builder's current token and its collected unknown bytes to the two-argument
      // constructor.
      return new AppMerchantSelectRequest(merchant_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AppMerchantSelectRequest extends ProtoAdapter<AppMerchantSelectRequest> {
    public ProtoAdapter_AppMerchantSelectRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, AppMerchantSelectRequest.class, "type.googleapis.com/squareup.multipass.external.AppMerchantSelectRequest", Syntax.PROTO_2, null, "squareup/multipass/external.proto");
    }

    @Override
    public int encodedSize(AppMerchantSelectRequest value) {
      // A null token adds 0. A 5-character ASCII token adds 1 key byte, 1 length byte and 5 data
      // bytes, for a total of 7.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.merchant_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AppMerchantSelectRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.merchant_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, AppMerchantSelectRequest value) throws IOException {
      // Reverse writers fill from the end, so writing the unknown bytes first and tag 1 second
      // leaves tag 1 ahead of them, matching the forward order.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.merchant_token);
    }

    @Override
    public AppMerchantSelectRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each read overwrites the builder's value, so the last
          // one wins.
          case 1: builder.merchant_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AppMerchantSelectRequest redact(AppMerchantSelectRequest value) {
      // Redaction keeps merchant_token and drops only the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
