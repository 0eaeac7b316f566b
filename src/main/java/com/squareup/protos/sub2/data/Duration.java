/*
 * Wraps a message that declares no fields: every tag it receives is stored as raw unknown bytes,
 * and encoding writes those same bytes back out. Decoding therefore goes from the reader to the
 * Builder's unknown fields and then to build(), and newBuilder copies the bytes back into a
 * Builder. Equality and hashing work only on those bytes, and CREATOR parcels the message through
 * the same adapter.
 */
package com.squareup.protos.sub2.data;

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
public final class Duration extends AndroidMessage<Duration, Duration.Builder> {
  public static final ProtoAdapter<Duration> ADAPTER = new ProtoAdapter_Duration();

  public static final Parcelable.Creator<Duration> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public Duration() {
    this(ByteString.EMPTY);
  }

  public Duration(ByteString unknownFields) {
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
    if (!(other instanceof Duration)) return false;
    Duration o = (Duration) other;
    // Compares the raw bytes, so the same content written with its fields in a different order
    // counts as unequal.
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
    // The builder is always empty here, and replacing characters 0 to 2 of an empty builder just
    // inserts the prefix, so every instance prints "Duration{}".
    return builder.replace(0, 2, "Duration{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Duration, Builder> {
    public Builder() {
    }

    @Override
    public Duration build() {
      return new Duration(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Duration extends ProtoAdapter<Duration> {
    public ProtoAdapter_Duration() {
      super(FieldEncoding.LENGTH_DELIMITED, Duration.class, "type.googleapis.com/squareup.sub2.data.Duration", Syntax.PROTO_2, null, "squareup/sub2/data/duration.proto");
    }

    @Override
    public int encodedSize(Duration value) {
      int size = 0;
      // The size is exactly the length of the retained bytes; for example, 6 stored bytes give 6.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, Duration value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Duration decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag falls into default, so all of the input is kept as unknown fields and
          // nothing is parsed.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Duration redact(Duration value) {
      // Clearing the unknown fields removes all of the content, so redact always returns an empty
      // Duration, which encodes to 0 bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
