/*
 * An Android-parcelable protobuf message type that declares no fields, so its adapter's decode
 * sends every incoming tag to readUnknownField. Equality, hashing and encoded size depend only on
 * those collected bytes. CREATOR rebuilds parcelled instances through the same adapter, and redact
 * returns an instance with the bytes removed.
 */
package com.squareup.protos.omg.order_extensions.appts;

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
public final class ApptsLineItemExtension extends AndroidMessage<ApptsLineItemExtension, ApptsLineItemExtension.Builder> {
  public static final ProtoAdapter<ApptsLineItemExtension> ADAPTER = new ProtoAdapter_ApptsLineItemExtension();

  /**
   * Built from ADAPTER, which is declared above it; Java static initialisers run in source order,
   * so swapping the two fields would hand newCreator a null adapter.
   */
  public static final Parcelable.Creator<ApptsLineItemExtension> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public ApptsLineItemExtension() {
    this(ByteString.EMPTY);
  }

  /**
   * Every construction path, build included, ends here with the bytes that encode will write as
   * they are.
   */
  public ApptsLineItemExtension(ByteString unknownFields) {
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
    if (!(other instanceof ApptsLineItemExtension)) return false;
    ApptsLineItemExtension o = (ApptsLineItemExtension) other;
    // There is nothing else to compare, so two instances are equal exactly when their unknown
    // bytes match.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // A cached hash of 0 cannot be told apart from an uncached one, so in that case it is
      // recomputed on each call.
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With nothing appended, replace inserts the prefix into an empty builder and the text is
    // always ApptsLineItemExtension{}.
    return builder.replace(0, 2, "ApptsLineItemExtension{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ApptsLineItemExtension, Builder> {
    public Builder() {
    }

    @Override
    public ApptsLineItemExtension build() {
      return new ApptsLineItemExtension(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ApptsLineItemExtension extends ProtoAdapter<ApptsLineItemExtension> {
    public ProtoAdapter_ApptsLineItemExtension() {
      super(FieldEncoding.LENGTH_DELIMITED, ApptsLineItemExtension.class, "type.googleapis.com/squareup.omg.order_extensions.appts.ApptsLineItemExtension", Syntax.PROTO_2, null, "squareup/omg/order_extensions/appts/apptslineitemextension.proto");
    }

    @Override
    public int encodedSize(ApptsLineItemExtension value) {
      int size = 0;
      // The size is just the unknown bytes: an instance carrying 7 of them reports 7.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, ApptsLineItemExtension value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ApptsLineItemExtension decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // Every tag is kept by readUnknownField, for endMessageAndGetUnknownFields to return
            // once nextTag reports -1.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ApptsLineItemExtension redact(ApptsLineItemExtension value) {
      Builder builder = value.newBuilder();
      // With the unknown fields gone there is no content left, so every redacted instance equals
      // new ApptsLineItemExtension().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
