/*
 * Gives a message with no declared fields a codec and a Parcelable form. Decode keeps every tag as
 * unknown bytes and encode writes those bytes back. Equals, hashCode and the builder all work on
 * the unknown-field bytes alone, and redaction drops them, leaving an empty message.
 */
package com.squareup.protos.common;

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
public final class Headers extends AndroidMessage<Headers, Headers.Builder> {
  public static final ProtoAdapter<Headers> ADAPTER = new ProtoAdapter_Headers();

  /**
   * Declared after ADAPTER because static fields initialize in order, and the creator needs the
   * adapter to exist.
   */
  public static final Parcelable.Creator<Headers> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public Headers() {
    this(ByteString.EMPTY);
  }

  public Headers(ByteString unknownFields) {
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
    if (!(other instanceof Headers)) return false;
    Headers o = (Headers) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field on the message; 0 means not yet computed, so a hash that really
    // is 0 is recomputed on each call.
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
    // The builder is empty and replace clamps its end to the length, so this always returns
    // "Headers{}" and never shows the stored bytes.
    return builder.replace(0, 2, "Headers{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Headers, Builder> {
    public Builder() {
    }

    @Override
    public Headers build() {
      return new Headers(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Headers extends ProtoAdapter<Headers> {
    public ProtoAdapter_Headers() {
      super(FieldEncoding.LENGTH_DELIMITED, Headers.class, "type.googleapis.com/squareup.common.Headers", Syntax.PROTO_2, null, "squareup/common/headers.proto");
    }

    @Override
    public int encodedSize(Headers value) {
      int size = 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, Headers value) throws IOException {
      // Writes the saved bytes exactly as decoded, so a decoded message encodes back byte for
      // byte, and its size above is just their length.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Headers decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields after the
      // loop; nextTag returns -1 at the end of the message, and every tag read in between is kept
      // as an unknown field.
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
    public Headers redact(Headers value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields clears everything this message holds, so a redacted Headers is
      // empty.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
