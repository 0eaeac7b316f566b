/*
 * Holds a catalog dining option as a Wire proto2 message: an id, a name, an ordinal and a
 * reference to a catalog object, plus any unknown fields read off the wire. Messages are
 * immutable, so a change goes through newBuilder, which copies all four fields and the unknown
 * bytes, and then Builder.build, which makes a new message. The nested adapter converts messages
 * to bytes and back and makes redacted copies.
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

public final class DiningOption extends AndroidMessage<DiningOption, DiningOption.Builder> {
  /**
   * ADAPTER is declared before CREATOR because static fields initialize in textual order;
   * reversed, newCreator would be handed a null adapter.
   */
  public static final ProtoAdapter<DiningOption> ADAPTER = new ProtoAdapter_DiningOption();

  public static final Parcelable.Creator<DiningOption> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructors or by decode, so a field absent
   * from the wire stays null.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final Integer DEFAULT_ORDINAL = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ordinal;

  @WireField(
      tag = 4,
      adapter = "com.squareup.api.items.MerchantCatalogObjectReference#ADAPTER"
  )
  public final MerchantCatalogObjectReference catalog_object_reference;

  public DiningOption(String id, String name, Integer ordinal,
      MerchantCatalogObjectReference catalog_object_reference) {
    this(id, name, ordinal, catalog_object_reference, ByteString.EMPTY);
  }

  public DiningOption(String id, String name, Integer ordinal,
      MerchantCatalogObjectReference catalog_object_reference, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.ordinal = ordinal;
    this.catalog_object_reference = catalog_object_reference;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.ordinal = ordinal;
    builder.catalog_object_reference = catalog_object_reference;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DiningOption)) return false;
    DiningOption o = (DiningOption) other;
    // Unknown bytes take part in equality, so two messages with the same four fields but different
    // unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(ordinal, o.ordinal)
        && Internal.equals(catalog_object_reference, o.catalog_object_reference);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed, so a hash that
    // is really 0 is recomputed on each call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      result = result * 37 + (catalog_object_reference != null ? catalog_object_reference.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (name != null) builder.append(", name=").append(Internal.sanitize(name));
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    if (catalog_object_reference != null) builder.append(", catalog_object_reference=").append(catalog_object_reference);
    // Each present field adds a leading ", ", then the first two characters are swapped for the
    // prefix: id "a" and ordinal 2 give DiningOption{id=a, ordinal=2}.
    return builder.replace(0, 2, "DiningOption{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DiningOption, Builder> {
    public String id;

    public String name;

    public Integer ordinal;

    public MerchantCatalogObjectReference catalog_object_reference;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder ordinal(Integer ordinal) {
      this.ordinal = ordinal;
      return this;
    }

    public Builder catalog_object_reference(
        MerchantCatalogObjectReference catalog_object_reference) {
      this.catalog_object_reference = catalog_object_reference;
      return this;
    }

    @Override
    public DiningOption build() {
      return new DiningOption(id, name, ordinal, catalog_object_reference, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DiningOption extends ProtoAdapter<DiningOption> {
    public ProtoAdapter_DiningOption() {
      super(FieldEncoding.LENGTH_DELIMITED, DiningOption.class, "type.googleapis.com/squareup.api.items.DiningOption", Syntax.PROTO_2, null, "squareup/api/items/items.proto");
    }

    @Override
    public int encodedSize(DiningOption value) {
      int result = 0;
      // Wire's encodedSizeWithTag counts 0 for a null field, matching encode, which writes nothing
      // for it.
      result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id);
      result += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name);
      result += ProtoAdapter.INT32.encodedSizeWithTag(3, value.ordinal);
      result += MerchantCatalogObjectReference.ADAPTER.encodedSizeWithTag(4, value.catalog_object_reference);
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, DiningOption value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ordinal);
      MerchantCatalogObjectReference.ADAPTER.encodeWithTag(writer, 4, value.catalog_object_reference);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, DiningOption value) throws IOException {
      // ReverseProtoWriter fills from the end, so writing unknown bytes first and tag 1 last gives
      // the same byte order as the forward encode.
      writer.writeBytes(value.unknownFields());
      MerchantCatalogObjectReference.ADAPTER.encodeWithTag(writer, 4, value.catalog_object_reference);
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.ordinal);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
    }

    @Override
    public DiningOption decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // A tag 3 arriving length-delimited cannot be read as an INT32, so it is kept as an
        // unknown field; tag 3 in any other encoding reaches the INT32 case below.
        if (reader.peekFieldEncoding() == FieldEncoding.LENGTH_DELIMITED) {
          switch (tag) {
            case 3:
            reader.readUnknownField(tag);
            continue;
          }
        }
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ordinal(ProtoAdapter.INT32.decode(reader)); break;
          // A repeated tag 1, 2 or 3 keeps its last value, while a repeated tag 4 is merged into
          // the reference already decoded.
          case 4: builder.catalog_object_reference(Internal.decodeMessageOrMerge(MerchantCatalogObjectReference.ADAPTER, reader, builder.catalog_object_reference)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DiningOption redact(DiningOption value) {
      // Redaction keeps id, name and ordinal, redacts the nested reference through its own adapter
      // and drops all unknown bytes.
      Builder builder = value.newBuilder();
      if (builder.catalog_object_reference != null) builder.catalog_object_reference = MerchantCatalogObjectReference.ADAPTER.redact(builder.catalog_object_reference);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
