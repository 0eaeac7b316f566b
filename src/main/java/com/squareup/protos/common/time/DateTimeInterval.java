/*
 * Lets an interval message pass through unchanged without knowing its fields. The adapter stores
 * every tag it reads as unknown bytes and writes them out again, and equality, hashing and
 * newBuilder go through those bytes. CREATOR parcels it with the same adapter.
 */
package com.squareup.protos.common.time;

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
public final class DateTimeInterval extends AndroidMessage<DateTimeInterval, DateTimeInterval.Builder> {
  public static final ProtoAdapter<DateTimeInterval> ADAPTER = new ProtoAdapter_DateTimeInterval();

  /**
   * Must come after ADAPTER, which it uses, since static fields initialize in declaration order.
   */
  public static final Parcelable.Creator<DateTimeInterval> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public DateTimeInterval() {
    this(ByteString.EMPTY);
  }

  public DateTimeInterval(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying the unknown bytes is all a builder needs, since build() wraps them straight back
    // into a new interval.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DateTimeInterval)) return false;
    DateTimeInterval o = (DateTimeInterval) other;
    // Two intervals are equal exactly when their stored bytes are, so the same data with its tags
    // in a different order compares unequal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Reads the cached hash from the message; only a 0 leads to computing and storing it.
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
    // Always yields "DateTimeInterval{}": the builder is empty and replace clamps its range, so no
    // content is printed.
    return builder.replace(0, 2, "DateTimeInterval{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DateTimeInterval, Builder> {
    public Builder() {
    }

    @Override
    public DateTimeInterval build() {
      return new DateTimeInterval(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DateTimeInterval extends ProtoAdapter<DateTimeInterval> {
    public ProtoAdapter_DateTimeInterval() {
      super(FieldEncoding.LENGTH_DELIMITED, DateTimeInterval.class, "type.googleapis.com/squareup.common.time.DateTimeInterval", Syntax.PROTO_2, null, "squareup/common/time/datetimeinterval.proto");
    }

    @Override
    public int encodedSize(DateTimeInterval value) {
      int size = 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, DateTimeInterval value) throws IOException {
      // Appends the decoded bytes as they were read, so the output length agrees with encodedSize
      // above.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DateTimeInterval decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Called after nextTag returns -1; it hands back everything readUnknownField kept since
      // beginMessage.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DateTimeInterval redact(DateTimeInterval value) {
      Builder builder = value.newBuilder();
      // Dropping the unknown fields drops all content, so the redacted interval is empty.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
