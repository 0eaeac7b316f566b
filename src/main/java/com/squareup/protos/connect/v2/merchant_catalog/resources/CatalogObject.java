/*
 * Reads a proto2 message through Wire, decoding only tag 2 as the string id and keeping every
 * other tag as raw unknown bytes. decode fills a Builder and build seals it; encode writes id and
 * then those bytes, so content beyond id travels with the value. newBuilder copies id and the
 * unknown bytes together, so a caller can change id without losing anything else.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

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
 * Carried whole: its id is read, and what else it holds is kept in its unknown fields, so it
 * encodes back unchanged.
 */
public final class CatalogObject extends AndroidMessage<CatalogObject, CatalogObject.Builder> {
  public static final ProtoAdapter<CatalogObject> ADAPTER = new ProtoAdapter_CatalogObject();

  /**
   * Follows ADAPTER because static fields initialise in textual order and newCreator needs it
   * already set.
   */
  public static final Parcelable.Creator<CatalogObject> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * An empty object: id null and no unknown fields, so it encodes to zero bytes.
   */
  public CatalogObject() {
    this(null, ByteString.EMPTY);
  }

  public CatalogObject(String id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogObject)) return false;
    CatalogObject o = (CatalogObject) other;
    // Unknown bytes are compared exactly, so two objects holding the same content with tags in a
    // different order are unequal even with the same id.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    // Only id is printed; content held in unknown fields never shows, and with id null the output
    // is CatalogObject{}.
    return builder.replace(0, 2, "CatalogObject{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogObject, Builder> {
    public String id;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    @Override
    public CatalogObject build() {
      return new CatalogObject(id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogObject extends ProtoAdapter<CatalogObject> {
    public ProtoAdapter_CatalogObject() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogObject.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogObject", Syntax.PROTO_2, null, "squareup/connect/v2/merchant_catalog/resources/catalogobject.proto");
    }

    @Override
    public int encodedSize(CatalogObject value) {
      int size = 0;
      // Tag 2 is the only tag this class knows; a tag 1 in the input lands in unknownFields and is
      // counted on the next line.
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.id);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, CatalogObject value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CatalogObject decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag 2 overwrites the first id, so the last one read wins.
          case 2: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // After the loop, closes the message opened by beginMessage and hands over everything
      // readUnknownField set aside.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogObject redact(CatalogObject value) {
      Builder builder = value.newBuilder();
      // Keeps id and strips everything else, since all other content lives in unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
