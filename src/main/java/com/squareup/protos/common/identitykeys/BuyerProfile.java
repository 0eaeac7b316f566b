/*
 * Immutable proto2 message carrying one optional string at tag 1, together with any unknown fields
 * read during decoding; those fields are written back on encode. Values are made through the
 * Builder, or decoded by the nested adapter, which fills a Builder and builds it. newBuilder
 * copies a value back into a Builder for editing. IdentityKeys uses ADAPTER for its tag 2 field.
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

public final class BuyerProfile extends Message<BuyerProfile, BuyerProfile.Builder> {
  public static final ProtoAdapter<BuyerProfile> ADAPTER = new ProtoAdapter_BuyerProfile();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_STATUS = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String status;

  public BuyerProfile(String status) {
    this(status, ByteString.EMPTY);
  }

  public BuyerProfile(String status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BuyerProfile)) return false;
    BuyerProfile o = (BuyerProfile) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
    // that comes out as 0 is recomputed on each call. A null status adds 0 after the multiply by
    // 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(Internal.sanitize(status));
    // Each field is appended with a leading comma and space, which replace then overwrites with
    // the prefix. With status null the buffer is empty and the result is BuyerProfile{}.
    return builder.replace(0, 2, "BuyerProfile{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BuyerProfile, Builder> {
    public String status;

    public Builder() {
    }

    public Builder status(String status) {
      this.status = status;
      return this;
    }

    @Override
    public BuyerProfile build() {
      return new BuyerProfile(status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BuyerProfile extends ProtoAdapter<BuyerProfile> {
    public ProtoAdapter_BuyerProfile() {
      super(FieldEncoding.LENGTH_DELIMITED, BuyerProfile.class, "type.googleapis.com/squareup.common.identitykeys.BuyerProfile", Syntax.PROTO_2, null, "squareup/common/identity_keys.proto");
    }

    @Override
    public int encodedSize(BuyerProfile value) {
      int size = 0;
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.status);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, BuyerProfile value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, BuyerProfile value) throws IOException {
      // The reverse writer fills from the end, so unknown fields go first here to end up after tag
      // 1, as they do in the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.status);
    }

    @Override
    public BuyerProfile decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag gives -1 at the end of this message. A repeated tag 1 overwrites status, so the
      // last value wins. Any other tag is kept as unknown bytes, which are attached after the
      // loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public BuyerProfile redact(BuyerProfile value) {
      // Only unknown fields are cleared; status is kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
