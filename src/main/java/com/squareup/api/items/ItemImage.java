/*
 * Carries an item image whose every field is held as raw unknown-field bytes, so equality,
 * hashing, size and encoding all come from those bytes alone. The adapter's decode reads each tag
 * into the unknown-field buffer, and encode writes those bytes back. newBuilder and Builder.build
 * copy the bytes across, so a decode followed by an encode reproduces the fields that were read.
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
 * An item's image in the catalog. Carried whole, with what it holds kept in its unknown fields so that it encodes back
 * unchanged.
 */
public final class ItemImage extends AndroidMessage<ItemImage, ItemImage.Builder> {
  public static final ProtoAdapter<ItemImage> ADAPTER = new ProtoAdapter_ItemImage();

  /**
   * Built from ADAPTER, so parceling goes through the same protobuf encoding and decoding as the
   * adapter below.
   */
  public static final Parcelable.Creator<ItemImage> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public ItemImage() {
    // Yields an image with no bytes at all; redact returns this form.
    this(ByteString.EMPTY);
  }

  public ItemImage(ByteString unknownFields) {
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
    if (!(other instanceof ItemImage)) return false;
    // Only the raw bytes are compared, so two images are equal exactly when they carry the same
    // encoded fields in the same order.
    return unknownFields().equals(((ItemImage) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    return "ItemImage{}";
  }

  public static final class Builder extends Message.Builder<ItemImage, Builder> {
    @Override
    public ItemImage build() {
      return new ItemImage(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ItemImage extends ProtoAdapter<ItemImage> {
    ProtoAdapter_ItemImage() {
      super(FieldEncoding.LENGTH_DELIMITED, ItemImage.class, "type.googleapis.com/squareup.api.items.ItemImage", Syntax.PROTO_2, null, "squareup/api/items/item_image.proto");
    }

    @Override
    public int encodedSize(ItemImage value) {
      // The size is just the raw byte count because encode writes nothing else.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ItemImage value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ItemImage decode(ProtoReader reader) throws IOException {
      // The token marks where this message began; endMessageAndGetUnknownFields needs it to close
      // the message and return every field skipped in the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        reader.readUnknownField(tag);
      }
      return new ItemImage(reader.endMessageAndGetUnknownFields(token));
    }

    @Override
    public ItemImage redact(ItemImage value) {
      // All content lives in unknown fields, so redaction leaves an empty image.
      return new ItemImage();
    }
  }
}
