/*
 * Immutable proto2 message with a single optional string at tag 1 and the unknown fields kept from
 * decoding, so a round trip preserves fields this code does not know. The Builder and newBuilder
 * move values between the mutable and immutable forms. The nested adapter sizes, writes, reads and
 * redacts instances. IdentityKeys holds this message as the tag 1 choice of its type oneof.
 */
package com.squareup.protos.common.identitykeys;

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

public final class CapitalCustomer extends Message<CapitalCustomer, CapitalCustomer.Builder> {
  public static final ProtoAdapter<CapitalCustomer> ADAPTER = new ProtoAdapter_CapitalCustomer();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String token;

  public CapitalCustomer(String token) {
    this(token, ByteString.EMPTY);
  }

  public CapitalCustomer(String token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.token = token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token = token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CapitalCustomer)) return false;
    CapitalCustomer o = (CapitalCustomer) other;
    // Two messages are equal only when both the token and the retained unknown bytes match, so a
    // decoded copy carrying extra unknown fields differs from one built with the same token.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(token, o.token);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 is the unset marker, so a
    // computed 0 is never cached.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (token != null ? token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (token != null) builder.append(", token=").append(Internal.sanitize(token));
    return builder.replace(0, 2, "CapitalCustomer{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CapitalCustomer, Builder> {
    public String token;

    public Builder() {
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    @Override
    public CapitalCustomer build() {
      return new CapitalCustomer(token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CapitalCustomer extends ProtoAdapter<CapitalCustomer> {
    public ProtoAdapter_CapitalCustomer() {
      super(FieldEncoding.LENGTH_DELIMITED, CapitalCustomer.class, "type.googleapis.com/squareup.common.identitykeys.CapitalCustomer", Syntax.PROTO_2, null, "squareup/common/identity_keys.proto");
    }

    @Override
    public int encodedSize(CapitalCustomer value) {
      int size = 0;
      // A null token adds nothing to the size, since Wire does not write an absent field; the
      // unknown bytes are counted at their raw length.
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.token);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, CapitalCustomer value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CapitalCustomer value) throws IOException {
      // The order is the reverse of the forward encode because the reverse writer prepends, so the
      // output order matches the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token);
    }

    @Override
    public CapitalCustomer decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This local token is the reader's bookmark for the message being read and is unrelated to
      // the token field. It must be passed back to endMessageAndGetUnknownFields to close the
      // message and collect the skipped fields.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 replaces the previous token, so when the field repeats on the wire the last
          // one wins.
          case 1: builder.token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CapitalCustomer redact(CapitalCustomer value) {
      // Redaction keeps token and drops only unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
