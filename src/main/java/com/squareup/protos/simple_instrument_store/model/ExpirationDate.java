/*
 * Represents a card expiry as an immutable Wire message with two optional INT32 fields, month at
 * tag 1 and year at tag 2, and converts it to and from protobuf bytes. Decoding runs through a
 * Builder and keeps unrecognised input as raw bytes that are written back on encode. The decoder
 * also screens the wire type of each known tag before parsing it. CREATOR parcels the message
 * through the same adapter.
 */
package com.squareup.protos.simple_instrument_store.model;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.io.IOException;
import okio.ByteString;

public final class ExpirationDate extends AndroidMessage<ExpirationDate, ExpirationDate.Builder> {
  public static final ProtoAdapter<ExpirationDate> ADAPTER = new ProtoAdapter_ExpirationDate();

  public static final Parcelable.Creator<ExpirationDate> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class applies these defaults: a field that is missing after decoding stays
   * null.
   */
  public static final Integer DEFAULT_MONTH = 0;

  public static final Integer DEFAULT_YEAR = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer month;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer year;

  public ExpirationDate(Integer month, Integer year) {
    this(month, year, ByteString.EMPTY);
  }

  public ExpirationDate(Integer month, Integer year, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.month = month;
    this.year = year;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.month = month;
    builder.year = year;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ExpirationDate)) return false;
    ExpirationDate o = (ExpirationDate) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(month, o.month)
        && Internal.equals(year, o.year);
  }

  @Override
  public int hashCode() {
    // Reads and writes the cached hash held in the superclass. A value of 0 means it has not been
    // computed yet, so it is recomputed.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (month != null ? month.hashCode() : 0);
      result = result * 37 + (year != null ? year.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (month != null) builder.append(", month=").append(month);
    if (year != null) builder.append(", year=").append(year);
    return builder.replace(0, 2, "ExpirationDate{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ExpirationDate, Builder> {
    public Integer month;

    public Integer year;

    public Builder() {
    }

    public Builder month(Integer month) {
      this.month = month;
      return this;
    }

    public Builder year(Integer year) {
      this.year = year;
      return this;
    }

    @Override
    public ExpirationDate build() {
      return new ExpirationDate(month, year, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ExpirationDate extends ProtoAdapter<ExpirationDate> {
    public ProtoAdapter_ExpirationDate() {
      super(FieldEncoding.LENGTH_DELIMITED, ExpirationDate.class, "type.googleapis.com/squareup.simple_instrument_store.model.ExpirationDate", Syntax.PROTO_2, null, "squareup/simple_instrument_store/expiration_date.proto");
    }

    @Override
    public int encodedSize(ExpirationDate value) {
      int result = 0;
      // A null field adds 0. Worked example: month 12 takes a key byte and one varint byte, 2
      // bytes, and a value of 200 takes 3 bytes because anything at or above 128 needs two varint
      // bytes. A negative INT32 is sign-extended and takes ten varint bytes.
      result += ProtoAdapter.INT32.encodedSizeWithTag(1, value.month);
      result += ProtoAdapter.INT32.encodedSizeWithTag(2, value.year);
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, ExpirationDate value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.month);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.year);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ExpirationDate value) throws IOException {
      writer.writeBytes(value.unknownFields());
      // The writer fills from the back, so the steps run in reverse order (unknown fields, then
      // year, then month) and the output reads month, year, unknown fields.
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.year);
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.month);
    }

    @Override
    public ExpirationDate decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // INT32 values are never length-delimited, so when tag 1 or 2 arrives with that wire type
        // its bytes are kept as an unknown field rather than parsed as a number. continue skips
        // the second switch, and the field stays unset.
        if (reader.peekFieldEncoding() == FieldEncoding.LENGTH_DELIMITED) {
          switch (tag) {
            case 1:
            case 2:
            reader.readUnknownField(tag);
            continue;
          }
        }
        switch (tag) {
          // With a matching wire type the value is parsed. A repeated tag overwrites the earlier
          // value, so the last one wins.
          case 1: builder.month(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.year(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ExpirationDate redact(ExpirationDate value) {
      // Keeps month and year and drops only the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
