/*
 * Wraps a protobuf message that declares no fields, for use through the Wire runtime and Android
 * parcels. Decoding stores every tag it reads in the unknown-field bytes, and encoding writes
 * those bytes straight back. Equality, hashing and redaction all work on that single byte string.
 * ADAPTER must be initialized before CREATOR, because CREATOR is built from it.
 */
package com.squareup.protos.messenger.v3;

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
public final class Cursor extends AndroidMessage<Cursor, Cursor.Builder> {
  public static final ProtoAdapter<Cursor> ADAPTER = new ProtoAdapter_Cursor();

  /**
   * Static fields initialize in textual order, so this line must stay below ADAPTER; placed above
   * it, newCreator would receive null.
   */
  public static final Parcelable.Creator<Cursor> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public Cursor() {
    this(ByteString.EMPTY);
  }

  public Cursor(ByteString unknownFields) {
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
    if (!(other instanceof Cursor)) return false;
    Cursor o = (Cursor) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field is a cache in which 0 means "not yet computed", so a byte
    // string whose hash really is 0 is rehashed on every call.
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
    // No fields are appended, so the builder is empty and replace(0, 2, ...) only inserts the
    // prefix; the result is always Cursor{}.
    return builder.replace(0, 2, "Cursor{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Cursor, Builder> {
    public Builder() {
    }

    @Override
    public Cursor build() {
      return new Cursor(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Cursor extends ProtoAdapter<Cursor> {
    public ProtoAdapter_Cursor() {
      super(FieldEncoding.LENGTH_DELIMITED, Cursor.class, "type.googleapis.com/squareup.messenger.v3.Cursor", Syntax.PROTO_2, null, "squareup/messenger/v3/messenger_service.proto");
    }

    @Override
    public int encodedSize(Cursor value) {
      int size = 0;
      // The size is exactly the stored byte count, which matches what encode writes; for example,
      // 12 stored bytes give 12.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, Cursor value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Cursor decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message starts. nextTag returns -1 at its end, and
      // endMessageAndGetUnknownFields then uses the token to return what readUnknownField
      // collected.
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
    public Cursor redact(Cursor value) {
      // The unknown fields are the whole content here, so redaction yields a message equal to new
      // Cursor() that encodes to zero bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
