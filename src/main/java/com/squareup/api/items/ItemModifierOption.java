/*
 * Models one modifier option with an id, a name, a Money price, a reference to a catalog object
 * and the ObjectId of its modifier list, under field tags 1 to 5. Builder collects values, build
 * freezes them with any unknown-field bytes, and newBuilder copies them back out for edits. The
 * adapter sizes, encodes and decodes the five tagged fields and keeps other tags as unknown bytes
 * so they survive a round trip. redact keeps id and name, redacts the three nested messages
 * through their own adapters and drops the unknown bytes.
 */
package com.squareup.api.items;

import android.os.Parcelable;
import com.squareup.api.sync.ObjectId;
import com.squareup.protos.common.dinero.Money;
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

public final class ItemModifierOption extends AndroidMessage<ItemModifierOption, ItemModifierOption.Builder> {
  public static final ProtoAdapter<ItemModifierOption> ADAPTER = new ProtoAdapter_ItemModifierOption();

  public static final Parcelable.Creator<ItemModifierOption> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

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
      adapter = "com.squareup.protos.common.dinero.Money#ADAPTER"
  )
  public final Money price;

  @WireField(
      tag = 4,
      adapter = "com.squareup.api.items.MerchantCatalogObjectReference#ADAPTER"
  )
  public final MerchantCatalogObjectReference catalog_object_reference;

  @WireField(
      tag = 5,
      adapter = "com.squareup.api.sync.ObjectId#ADAPTER"
  )
  public final ObjectId modifier_list;

  /**
   * Starts with no unknown fields; any argument may be null, which the adapter treats as an absent
   * field.
   */
  public ItemModifierOption(String id, String name, Money price,
      MerchantCatalogObjectReference catalog_object_reference, ObjectId modifier_list) {
    this(id, name, price, catalog_object_reference, modifier_list, ByteString.EMPTY);
  }

  public ItemModifierOption(String id, String name, Money price,
      MerchantCatalogObjectReference catalog_object_reference, ObjectId modifier_list,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.price = price;
    this.catalog_object_reference = catalog_object_reference;
    this.modifier_list = modifier_list;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.price = price;
    builder.catalog_object_reference = catalog_object_reference;
    builder.modifier_list = modifier_list;
    // Unknown bytes are copied too, so build on an unchanged builder returns an equal option.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ItemModifierOption)) return false;
    ItemModifierOption o = (ItemModifierOption) other;
    // Unknown bytes take part in equality, so two options with identical fields but different
    // unread tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(price, o.price)
        && Internal.equals(catalog_object_reference, o.catalog_object_reference)
        && Internal.equals(modifier_list, o.modifier_list);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class's hashCode field, where zero means not yet computed; a
    // hash that really comes out as 0 is therefore recomputed on each call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, a null adding 0; with unknown
      // fields hashing to 1 and all five fields null the result is 37^5 = 69343957.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (price != null ? price.hashCode() : 0);
      result = result * 37 + (catalog_object_reference != null ? catalog_object_reference.hashCode() : 0);
      result = result * 37 + (modifier_list != null ? modifier_list.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every present field adds a leading ", " pair, and the replace below swaps the first pair for
    // the class name and brace. With only name set to x the text is ItemModifierOption{name=x};
    // with nothing set, replace on the empty builder gives ItemModifierOption{}.
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (name != null) builder.append(", name=").append(Internal.sanitize(name));
    if (price != null) builder.append(", price=").append(price);
    if (catalog_object_reference != null) builder.append(", catalog_object_reference=").append(catalog_object_reference);
    if (modifier_list != null) builder.append(", modifier_list=").append(modifier_list);
    return builder.replace(0, 2, "ItemModifierOption{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ItemModifierOption, Builder> {
    public String id;

    public String name;

    public Money price;

    public MerchantCatalogObjectReference catalog_object_reference;

    public ObjectId modifier_list;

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

    public Builder price(Money price) {
      this.price = price;
      return this;
    }

    public Builder catalog_object_reference(
        MerchantCatalogObjectReference catalog_object_reference) {
      this.catalog_object_reference = catalog_object_reference;
      return this;
    }

    public Builder modifier_list(ObjectId modifier_list) {
      this.modifier_list = modifier_list;
      return this;
    }

    @Override
    public ItemModifierOption build() {
      // Unknown bytes gathered by addUnknownFields become the message's unknown fields here.
      return new ItemModifierOption(id, name, price, catalog_object_reference, modifier_list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ItemModifierOption extends ProtoAdapter<ItemModifierOption> {
    public ProtoAdapter_ItemModifierOption() {
      super(FieldEncoding.LENGTH_DELIMITED, ItemModifierOption.class, "type.googleapis.com/squareup.api.items.ItemModifierOption", Syntax.PROTO_2, null, "squareup/api/items/items.proto");
    }

    @Override
    public int encodedSize(ItemModifierOption value) {
      // encodedSizeWithTag gives 0 for a null value, so absent fields add nothing; the unknown
      // bytes are counted as they stand.
      int result = 0;
      result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id);
      result += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name);
      result += Money.ADAPTER.encodedSizeWithTag(3, value.price);
      result += MerchantCatalogObjectReference.ADAPTER.encodedSizeWithTag(4, value.catalog_object_reference);
      result += ObjectId.ADAPTER.encodedSizeWithTag(5, value.modifier_list);
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, ItemModifierOption value) throws IOException {
      // Fields go out in tag order, then the unknown bytes; encodeWithTag writes nothing for a
      // null value.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      Money.ADAPTER.encodeWithTag(writer, 3, value.price);
      MerchantCatalogObjectReference.ADAPTER.encodeWithTag(writer, 4, value.catalog_object_reference);
      ObjectId.ADAPTER.encodeWithTag(writer, 5, value.modifier_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ItemModifierOption value) throws IOException {
      // ReverseProtoWriter fills its buffer from the end, so the steps run backwards to produce
      // the same byte layout as the forward encode.
      writer.writeBytes(value.unknownFields());
      ObjectId.ADAPTER.encodeWithTag(writer, 5, value.modifier_list);
      MerchantCatalogObjectReference.ADAPTER.encodeWithTag(writer, 4, value.catalog_object_reference);
      Money.ADAPTER.encodeWithTag(writer, 3, value.price);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
    }

    @Override
    public ItemModifierOption decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, ending the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          // decodeMessageOrMerge merges a repeated tag 3 into the price already decoded instead of
          // replacing it; the string tags 1 and 2 simply keep the last value read.
          case 3: builder.price(Internal.decodeMessageOrMerge(Money.ADAPTER, reader, builder.price)); break;
          case 4: builder.catalog_object_reference(Internal.decodeMessageOrMerge(MerchantCatalogObjectReference.ADAPTER, reader, builder.catalog_object_reference)); break;
          case 5: builder.modifier_list(Internal.decodeMessageOrMerge(ObjectId.ADAPTER, reader, builder.modifier_list)); break;
          default: {
            // Any other tag is kept in the reader's unknown buffer and attached to the builder
            // after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ItemModifierOption redact(ItemModifierOption value) {
      Builder builder = value.newBuilder();
      // Nested messages are redacted by their own adapters; id and name pass through unchanged.
      if (builder.price != null) builder.price = Money.ADAPTER.redact(builder.price);
      if (builder.catalog_object_reference != null) builder.catalog_object_reference = MerchantCatalogObjectReference.ADAPTER.redact(builder.catalog_object_reference);
      if (builder.modifier_list != null) builder.modifier_list = ObjectId.ADAPTER.redact(builder.modifier_list);
      // Dropping the unknown bytes means a redacted option re-encodes only the five declared
      // fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
