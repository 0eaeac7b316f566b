/*
 * A protocol buffer message with no declared fields. Its ADAPTER decodes every tag into the
 * unknown fields, and encode writes those same bytes back. The Builder, equals and hashCode all
 * work on those bytes alone. CREATOR parcels the message through the same adapter.
 */
package com.squareup.protos.sub2.data;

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
 * Only its type is used here: the message is carried whole, and what it holds is kept in its
 * unknown fields, so it encodes back unchanged.
 */
public final class ProductOwner extends AndroidMessage<ProductOwner, ProductOwner.Builder> {
  public static final ProtoAdapter<ProductOwner> ADAPTER = new ProtoAdapter_ProductOwner();

  /**
   * Parcelling encodes with ADAPTER. ADAPTER is declared above this line, so static initialization
   * sets it before the creator is made.
   */
  public static final Parcelable.Creator<ProductOwner> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public ProductOwner() {
    this(ByteString.EMPTY);
  }

  public ProductOwner(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying the unknown fields makes build() return a message equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProductOwner)) return false;
    ProductOwner o = (ProductOwner) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // hashCode is the cached value held by Message, and 0 means it is not yet computed. A hash
    // that really is 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace(0, 2, ...) clamps its end to 0 and only inserts. The result
    // is always ProductOwner{}, which shows none of the field bytes.
    return builder.replace(0, 2, "ProductOwner{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ProductOwner, Builder> {
    public Builder() {
    }

    @Override
    public ProductOwner build() {
      return new ProductOwner(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ProductOwner extends ProtoAdapter<ProductOwner> {
    public ProtoAdapter_ProductOwner() {
      super(FieldEncoding.LENGTH_DELIMITED, ProductOwner.class, "type.googleapis.com/squareup.sub2.data.ProductOwner", Syntax.PROTO_2, null, "squareup/sub2/data/productowner.proto");
    }

    @Override
    public int encodedSize(ProductOwner value) {
      int size = 0;
      // This matches encode, which writes the unknown-field bytes raw without adding any tag or
      // length of its own.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, ProductOwner value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ProductOwner decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. No field is declared, so each tag is kept as
      // unknown.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ProductOwner redact(ProductOwner value) {
      Builder builder = value.newBuilder();
      // Once the unknown fields are cleared, the redacted copy holds nothing and encodes to zero
      // bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
