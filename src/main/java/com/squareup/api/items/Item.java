/*
 * Item messages hold a catalog item's id and a reference to a catalog object, and keep any other
 * field read off the wire as unknown bytes so it encodes back unchanged. To change an Item,
 * newBuilder loads the two fields and the unknown bytes into a Builder, and build makes a new
 * immutable Item. The adapter writes tag 1 as a string and tag 2 as a nested message, reads them
 * back, and redacts the nested reference. The Type and EcomVisibility enums map wire ints to
 * constants; no field of Item holds them.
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
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.io.IOException;
import okio.ByteString;

public final class Item extends AndroidMessage<Item, Item.Builder> {
  public static final ProtoAdapter<Item> ADAPTER = new ProtoAdapter_Item();

  public static final Parcelable.Creator<Item> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * DEFAULT_ID is not applied by the constructors or decode, so an id absent from the wire stays
   * null.
   */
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

  public Item(String id, MerchantCatalogObjectReference catalog_object_reference) {
    this(id, catalog_object_reference, ByteString.EMPTY);
  }

  public Item(String id, MerchantCatalogObjectReference catalog_object_reference,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.catalog_object_reference = catalog_object_reference;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.catalog_object_reference = catalog_object_reference;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Item)) return false;
    Item o = (Item) other;
    // Unknown bytes count in equality, so Items that differ only in fields this class does not
    // name are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(catalog_object_reference, o.catalog_object_reference);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not computed: an Item with only id
    // "a" hashes to (unknownHash × 37 + "a".hashCode()) × 37 + 0.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (catalog_object_reference != null ? catalog_object_reference.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (catalog_object_reference != null) builder.append(", catalog_object_reference=").append(catalog_object_reference);
    // Each present field adds a leading ", " that the prefix replaces, so id "a" alone prints
    // Item{id=a} and no fields print Item{}.
    return builder.replace(0, 2, "Item{").append('}').toString();
  }

  public enum Type implements WireEnum {
    REGULAR(0),

    CUSTOM_AMOUNT(1),

    LEGACY_SQUARE_ONLINE_SERVICE(2),

    CLASS_TICKET(3),

    APPOINTMENTS_SERVICE(4),

    LEGACY_SQUARE_ONLINE_MEMBERSHIP(5),

    FOOD_AND_BEV(6),

    GIFT_CARD(7),

    EVENT(8),

    DIGITAL(9),

    DONATION(10),

    MEMBERSHIP(11),

    CREDIT_PACKAGE(12),

    OTHER(13),

    COMBO(14);

    private final int value;

    Type(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Type fromValue(int value) {
      // Each wire int from 0 to 14 maps to the constant with that value, so fromValue(7) is
      // GIFT_CARD and fromValue(15) is null.
      switch (value) {
        case 0: return REGULAR;
        case 1: return CUSTOM_AMOUNT;
        case 2: return LEGACY_SQUARE_ONLINE_SERVICE;
        case 3: return CLASS_TICKET;
        case 4: return APPOINTMENTS_SERVICE;
        case 5: return LEGACY_SQUARE_ONLINE_MEMBERSHIP;
        case 6: return FOOD_AND_BEV;
        case 7: return GIFT_CARD;
        case 8: return EVENT;
        case 9: return DIGITAL;
        case 10: return DONATION;
        case 11: return MEMBERSHIP;
        case 12: return CREDIT_PACKAGE;
        case 13: return OTHER;
        case 14: return COMBO;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  public enum EcomVisibility implements WireEnum {
    UNINDEXED(0);

    private final int value;

    EcomVisibility(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static EcomVisibility fromValue(int value) {
      switch (value) {
        // Only 0 is known; every other int gives null.
        case 0: return UNINDEXED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  public static final class Builder extends Message.Builder<Item, Builder> {
    public String id;

    public MerchantCatalogObjectReference catalog_object_reference;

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

    @Override
    public Item build() {
      return new Item(id, catalog_object_reference, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Item extends ProtoAdapter<Item> {
    public ProtoAdapter_Item() {
      super(FieldEncoding.LENGTH_DELIMITED, Item.class, "type.googleapis.com/squareup.api.items.Item", Syntax.PROTO_2, null, "squareup/api/items/items.proto");
    }

    @Override
    public int encodedSize(Item value) {
      int result = 0;
      result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id);
      // A null id or reference adds nothing to the size, matching encode, which skips null fields.
      result += MerchantCatalogObjectReference.ADAPTER.encodedSizeWithTag(2, value.catalog_object_reference);
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, Item value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      MerchantCatalogObjectReference.ADAPTER.encodeWithTag(writer, 2, value.catalog_object_reference);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Item value) throws IOException {
      // Written back to front, so the unknown bytes go in first here and end up last, as in the
      // forward encode.
      writer.writeBytes(value.unknownFields());
      MerchantCatalogObjectReference.ADAPTER.encodeWithTag(writer, 2, value.catalog_object_reference);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
    }

    @Override
    public Item decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag 1 keeps its last string, while a repeated tag 2 is merged into the
          // reference decoded before it.
          case 2: builder.catalog_object_reference(Internal.decodeMessageOrMerge(MerchantCatalogObjectReference.ADAPTER, reader, builder.catalog_object_reference)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Item redact(Item value) {
      Builder builder = value.newBuilder();
      // Only the nested reference is redacted, through its own adapter; the id is kept and the
      // unknown bytes are dropped.
      if (builder.catalog_object_reference != null) builder.catalog_object_reference = MerchantCatalogObjectReference.ADAPTER.redact(builder.catalog_object_reference);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
