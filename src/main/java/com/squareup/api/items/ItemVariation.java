/*
 * Models an item variation with an id under tag 1, a reference to a catalog object under tag 2 and
 * a sku under tag 6. Tags 3 to 5 are not declared, so any that arrive are kept with the other
 * unknown bytes and written back after the declared fields. Builder, newBuilder and build move the
 * three values and the unknown bytes between mutable and frozen forms. The adapter encodes and
 * decodes these tags, and redact redacts only the nested reference, keeps id and sku and clears
 * the unknown bytes.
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

public final class ItemVariation extends AndroidMessage<ItemVariation, ItemVariation.Builder> {
  public static final ProtoAdapter<ItemVariation> ADAPTER = new ProtoAdapter_ItemVariation();

  public static final Parcelable.Creator<ItemVariation> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.api.items.MerchantCatalogObjectReference#ADAPTER"
  )
  public final MerchantCatalogObjectReference catalog_object_reference;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sku;

  /**
   * Both shorter constructors pass a null sku, so it is not encoded and is left out of toString.
   */
  public ItemVariation(String id, MerchantCatalogObjectReference catalog_object_reference) {
    this(id, catalog_object_reference, null, ByteString.EMPTY);
  }

  public ItemVariation(String id, MerchantCatalogObjectReference catalog_object_reference,
      ByteString unknownFields) {
    this(id, catalog_object_reference, null, unknownFields);
  }

  public ItemVariation(String id, MerchantCatalogObjectReference catalog_object_reference,
      String sku, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.catalog_object_reference = catalog_object_reference;
    this.sku = sku;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.catalog_object_reference = catalog_object_reference;
    builder.sku = sku;
    // Carrying the unknown bytes over keeps undeclared tags such as 3 to 5 through an edit and
    // rebuild.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ItemVariation)) return false;
    ItemVariation o = (ItemVariation) other;
    // Unknown bytes are compared first, so variations that differ only in unread tags are still
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(catalog_object_reference, o.catalog_object_reference)
        && Internal.equals(sku, o.sku);
  }

  @Override
  public int hashCode() {
    // Cached in the base class, with zero meaning not yet computed, so a real hash of 0 is
    // recomputed every time.
    int result = super.hashCode;
    if (result == 0) {
      // With unknown fields hashing to 1 and id, reference and sku all null, three multiply-by-37
      // steps give 37^3 = 50653.
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (catalog_object_reference != null ? catalog_object_reference.hashCode() : 0);
      result = result * 37 + (sku != null ? sku.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field contributes ", name=value"; replace(0, 2, ...) turns the first separator
    // into the opening, so id a and sku b print as ItemVariation{id=a, sku=b}, and no fields print
    // as ItemVariation{}.
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (catalog_object_reference != null) builder.append(", catalog_object_reference=").append(catalog_object_reference);
    if (sku != null) builder.append(", sku=").append(Internal.sanitize(sku));
    return builder.replace(0, 2, "ItemVariation{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ItemVariation, Builder> {
    public String id;

    public MerchantCatalogObjectReference catalog_object_reference;

    public String sku;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder catalog_object_reference(
        MerchantCatalogObjectReference catalog_object_reference) {
      this.catalog_object_reference = catalog_object_reference;
      return this;
    }

    public Builder sku(String sku) {
      this.sku = sku;
      return this;
    }

    @Override
    public ItemVariation build() {
      // The sku passes through the four-argument constructor, the only one that sets it.
      return new ItemVariation(id, catalog_object_reference, sku, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ItemVariation extends ProtoAdapter<ItemVariation> {
    public ProtoAdapter_ItemVariation() {
      super(FieldEncoding.LENGTH_DELIMITED, ItemVariation.class, "type.googleapis.com/squareup.api.items.ItemVariation", Syntax.PROTO_2, null, "squareup/api/items/items.proto");
    }

    @Override
    public int encodedSize(ItemVariation value) {
      // Null fields add 0 through encodedSizeWithTag; the sku's tag 6 still fits in the single key
      // byte that tags 1 and 2 use.
      int result = 0;
      result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id);
      result += MerchantCatalogObjectReference.ADAPTER.encodedSizeWithTag(2, value.catalog_object_reference);
      result += ProtoAdapter.STRING.encodedSizeWithTag(6, value.sku);
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, ItemVariation value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      MerchantCatalogObjectReference.ADAPTER.encodeWithTag(writer, 2, value.catalog_object_reference);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.sku);
      // Unknown bytes always follow the declared fields, so a stray tag 3 read earlier is written
      // after tag 6.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ItemVariation value) throws IOException {
      // Written back to front into a ReverseProtoWriter, which yields the same order as the
      // forward encode: tag 1, tag 2, tag 6, then unknown bytes.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.sku);
      MerchantCatalogObjectReference.ADAPTER.encodeWithTag(writer, 2, value.catalog_object_reference);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
    }

    @Override
    public ItemVariation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag 2 is merged into the reference decoded so far rather than replacing it.
          case 2: builder.catalog_object_reference(Internal.decodeMessageOrMerge(MerchantCatalogObjectReference.ADAPTER, reader, builder.catalog_object_reference)); break;
          // A repeated sku keeps only the last value read.
          case 6: builder.sku(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ItemVariation redact(ItemVariation value) {
      Builder builder = value.newBuilder();
      // Only the nested reference has its own redaction; id and sku stay as they were.
      if (builder.catalog_object_reference != null) builder.catalog_object_reference = MerchantCatalogObjectReference.ADAPTER.redact(builder.catalog_object_reference);
      // Clearing unknown bytes also discards any undeclared tags 3 to 5.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
