package com.squareup.api.items;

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
public final class MenuCategory extends AndroidMessage<MenuCategory, MenuCategory.Builder> {
  public static final ProtoAdapter<MenuCategory> ADAPTER = new ProtoAdapter_MenuCategory();

  public static final Parcelable.Creator<MenuCategory> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public MenuCategory() {
    this(ByteString.EMPTY);
  }

  public MenuCategory(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MenuCategory)) return false;
    MenuCategory o = (MenuCategory) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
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
    return builder.replace(0, 2, "MenuCategory{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MenuCategory, Builder> {
    public Builder() {
    }

    @Override
    public MenuCategory build() {
      return new MenuCategory(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MenuCategory extends ProtoAdapter<MenuCategory> {
    public ProtoAdapter_MenuCategory() {
      super(FieldEncoding.LENGTH_DELIMITED, MenuCategory.class, "type.googleapis.com/squareup.api.items.MenuCategory", Syntax.PROTO_2, null, "squareup/api/items/menucategory.proto");
    }

    @Override
    public int encodedSize(MenuCategory value) {
      int size = 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, MenuCategory value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MenuCategory decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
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
    public MenuCategory redact(MenuCategory value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
