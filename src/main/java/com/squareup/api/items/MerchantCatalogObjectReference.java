/*
 * Points at a catalog object by a token string under tag 1 and an INT64 version under tag 2, plus
 * unknown bytes kept for round trips. Builder and newBuilder carry both values and the unknown
 * bytes between mutable and frozen forms. The adapter writes both tags in order, and decode sets
 * aside a tag 2 that arrives length-delimited as an unknown field instead of reading it as a
 * number. redact keeps both fields and only clears the unknown bytes.
 */
package com.squareup.api.items;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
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

public final class MerchantCatalogObjectReference extends AndroidMessage<MerchantCatalogObjectReference, MerchantCatalogObjectReference.Builder> {
  public static final ProtoAdapter<MerchantCatalogObjectReference> ADAPTER = new ProtoAdapter_MerchantCatalogObjectReference();

  public static final Parcelable.Creator<MerchantCatalogObjectReference> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CATALOG_OBJECT_TOKEN = "";

  public static final Long DEFAULT_VERSION = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String catalog_object_token;

  /**
   * Boxed so that null can mean absent: encode writes nothing for null, while 0L is written as a
   * field.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long version;

  public MerchantCatalogObjectReference(String catalog_object_token, Long version) {
    // Starts with no unknown bytes.
    this(catalog_object_token, version, ByteString.EMPTY);
  }

  public MerchantCatalogObjectReference(String catalog_object_token, Long version,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.catalog_object_token = catalog_object_token;
    this.version = version;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.catalog_object_token = catalog_object_token;
    builder.version = version;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MerchantCatalogObjectReference)) return false;
    MerchantCatalogObjectReference o = (MerchantCatalogObjectReference) other;
    // Both fields and the unknown bytes must match; a null version differs from 0L.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(catalog_object_token, o.catalog_object_token)
        && Internal.equals(version, o.version);
  }

  @Override
  public int hashCode() {
    // Cached in the base class, zero meaning not yet computed, so a hash that comes out as 0 is
    // recomputed each call.
    int result = super.hashCode;
    if (result == 0) {
      // With unknown fields hashing to 1 and both fields null the result is 1 * 37 * 37 = 1369.
      result = unknownFields().hashCode();
      result = result * 37 + (catalog_object_token != null ? catalog_object_token.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A token t and version 3 print as MerchantCatalogObjectReference{catalog_object_token=t,
    // version=3}; replace swaps the leading ", " for the opening.
    if (catalog_object_token != null) builder.append(", catalog_object_token=").append(Internal.sanitize(catalog_object_token));
    if (version != null) builder.append(", version=").append(version);
    return builder.replace(0, 2, "MerchantCatalogObjectReference{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MerchantCatalogObjectReference, Builder> {
    public String catalog_object_token;

    public Long version;

    public Builder() {
    }

    public Builder catalog_object_token(String catalog_object_token) {
      this.catalog_object_token = catalog_object_token;
      return this;
    }

    public Builder version(Long version) {
      this.version = version;
      return this;
    }

    @Override
    public MerchantCatalogObjectReference build() {
      return new MerchantCatalogObjectReference(catalog_object_token, version, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MerchantCatalogObjectReference extends ProtoAdapter<MerchantCatalogObjectReference> {
    public ProtoAdapter_MerchantCatalogObjectReference() {
      super(FieldEncoding.LENGTH_DELIMITED, MerchantCatalogObjectReference.class, "type.googleapis.com/squareup.api.items.MerchantCatalogObjectReference", Syntax.PROTO_2, null, "squareup/api/items/items.proto");
    }

    @Override
    public int encodedSize(MerchantCatalogObjectReference value) {
      int result = 0;
      result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.catalog_object_token);
      // INT64 uses a varint after a one-byte key: version 1 takes 2 bytes, version 300 takes 3,
      // and any negative version takes 11.
      result += ProtoAdapter.INT64.encodedSizeWithTag(2, value.version);
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, MerchantCatalogObjectReference value) throws
        IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.catalog_object_token);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.version);
      // Unknown bytes follow the two declared fields, as counted in encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, MerchantCatalogObjectReference value) throws
        IOException {
      // Fields are written in reverse because the reverse writer fills from the end, giving tag 1,
      // tag 2, then unknown bytes.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.version);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.catalog_object_token);
    }

    @Override
    public MerchantCatalogObjectReference decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // A tag 2 carrying a length-delimited wire type does not fit the INT64 field, so it is
        // stored as an unknown field and the loop moves to the next tag instead of parsing it as a
        // number.
        if (reader.peekFieldEncoding() == FieldEncoding.LENGTH_DELIMITED) {
          switch (tag) {
            case 2:
            reader.readUnknownField(tag);
            continue;
          }
        }
        switch (tag) {
          // A repeated token or version keeps the last value read.
          case 1: builder.catalog_object_token(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.version(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Other tags are kept in the unknown buffer and attached to the builder after the
            // loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public MerchantCatalogObjectReference redact(MerchantCatalogObjectReference value) {
      // Neither field is redacted; only the unknown bytes are cleared, so a reference without them
      // comes back equal to the input.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
