/*
 * Models an optional start and end string as a Wire proto2 message. ProtoAdapter_TimeRange
 * converts it: decode fills a Builder tag by tag and build seals it, while encode writes tag 1,
 * tag 2, then any bytes kept as unknown. Calling newBuilder and then build copies a value with one
 * end changed.
 */
package com.squareup.protos.connect.v2.common;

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
 * A span of time between two RFC 3339 timestamps; either end may be left open.
 */
public final class TimeRange extends AndroidMessage<TimeRange, TimeRange.Builder> {
  public static final ProtoAdapter<TimeRange> ADAPTER = new ProtoAdapter_TimeRange();

  /**
   * Declared after ADAPTER because static fields initialise in textual order; placed above it,
   * newCreator would get null.
   */
  public static final Parcelable.Creator<TimeRange> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String start_at;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String end_at;

  public TimeRange(String start_at, String end_at) {
    this(start_at, end_at, ByteString.EMPTY);
  }

  public TimeRange(String start_at, String end_at, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.start_at = start_at;
    this.end_at = end_at;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.start_at = start_at;
    builder.end_at = end_at;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TimeRange)) return false;
    TimeRange o = (TimeRange) other;
    // Unknown fields count too: two ranges with equal ends differ if only one was decoded with,
    // say, an extra tag 3.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(start_at, o.start_at)
        && Internal.equals(end_at, o.end_at);
  }

  @Override
  public int hashCode() {
    // Cache from Message where 0 means not computed; a range whose hash is truly 0 is recomputed
    // on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (start_at != null ? start_at.hashCode() : 0);
      result = result * 37 + (end_at != null ? end_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (start_at != null) builder.append(", start_at=").append(Internal.sanitize(start_at));
    if (end_at != null) builder.append(", end_at=").append(Internal.sanitize(end_at));
    // Each field begins with ", ", which replace(0, 2, ...) swaps for the prefix; with both ends
    // null the builder is empty and the output is TimeRange{}.
    return builder.replace(0, 2, "TimeRange{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TimeRange, Builder> {
    public String start_at;

    public String end_at;

    public Builder() {
    }

    public Builder start_at(String start_at) {
      this.start_at = start_at;
      return this;
    }

    public Builder end_at(String end_at) {
      this.end_at = end_at;
      return this;
    }

    @Override
    public TimeRange build() {
      return new TimeRange(start_at, end_at, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TimeRange extends ProtoAdapter<TimeRange> {
    public ProtoAdapter_TimeRange() {
      super(FieldEncoding.LENGTH_DELIMITED, TimeRange.class, "type.googleapis.com/squareup.connect.v2.common.TimeRange", Syntax.PROTO_2, null, "squareup/connect/v2/common/timerange.proto");
    }

    @Override
    public int encodedSize(TimeRange value) {
      int size = 0;
      // Must equal the bytes encode writes, because a containing message writes this size as the
      // length prefix before them.
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.start_at);
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.end_at);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, TimeRange value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.start_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.end_at);
      // Unknown bytes always go last, so an unknown tag 3 that came before tag 1 in the input
      // follows tag 2 when re-encoded.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TimeRange decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; a repeated tag 1 calls start_at
      // again, so the last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.start_at(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.end_at(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Runs only after the loop: the token from beginMessage closes this message and yields every
      // field readUnknownField set aside.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TimeRange redact(TimeRange value) {
      Builder builder = value.newBuilder();
      // Keeps both ends, since neither is marked redacted, and drops only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
