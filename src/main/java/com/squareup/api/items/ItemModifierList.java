/*
 * Carries a modifier list as opaque protobuf bytes: no field is declared, so every tag read is
 * stored in the unknown-field buffer and written back unchanged. Equality, hashing and encoded
 * size all derive from that buffer. newBuilder hands the bytes to a Builder, and build turns them
 * back into an equal list, so copies and edits keep the original content.
 */
package com.squareup.api.items;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/**
 * A list of modifier options in the catalog. Carried whole, with what it holds kept in its unknown fields so that it encodes back
 * unchanged.
 */
public final class ItemModifierList extends AndroidMessage<ItemModifierList, ItemModifierList.Builder> {
  public static final ProtoAdapter<ItemModifierList> ADAPTER = new ProtoAdapter_ItemModifierList();

  /**
   * Parcels are created through ADAPTER, so the parceled form is the same protobuf bytes that
   * encode writes.
   */
  public static final Parcelable.Creator<ItemModifierList> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public ItemModifierList() {
    // An empty list with no bytes; redact also produces this value.
    this(ByteString.EMPTY);
  }

  public ItemModifierList(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying the unknown bytes is what makes build on an untouched builder return an equal list.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ItemModifierList)) return false;
    // Byte-for-byte comparison: the same fields written in a different order count as different
    // lists.
    return unknownFields().equals(((ItemModifierList) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    return "ItemModifierList{}";
  }

  public static final class Builder extends Message.Builder<ItemModifierList, Builder> {
    @Override
    public ItemModifierList build() {
      return new ItemModifierList(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ItemModifierList extends ProtoAdapter<ItemModifierList> {
    ProtoAdapter_ItemModifierList() {
      super(FieldEncoding.LENGTH_DELIMITED, ItemModifierList.class, "type.googleapis.com/squareup.api.items.ItemModifierList", Syntax.PROTO_2, null, "squareup/api/items/item_modifier_list.proto");
    }

    @Override
    public int encodedSize(ItemModifierList value) {
      // Matches encode exactly, since the stored bytes are all that is written.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ItemModifierList value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ItemModifierList decode(ProtoReader reader) throws IOException {
      // beginMessage and endMessageAndGetUnknownFields must be paired with the same token; the
      // second call ends the message and gives back the tags read into the unknown buffer.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        reader.readUnknownField(tag);
      }
      return new ItemModifierList(reader.endMessageAndGetUnknownFields(token));
    }

    @Override
    public ItemModifierList redact(ItemModifierList value) {
      // Redaction returns an empty list because every value sits in unknown fields.
      return new ItemModifierList();
    }
  }
}
