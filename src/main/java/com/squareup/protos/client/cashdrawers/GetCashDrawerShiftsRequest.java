/*
 * Wraps a string id and two optional ISO8601Date values as an immutable Wire protobuf message,
 * with a Builder for construction and a nested adapter that encodes, decodes and redacts it. Field
 * 1 is a plain string, while fields 2 and 3 are whole nested messages, so sizing, writing, reading
 * and redacting them each defer to ISO8601Date.ADAPTER. Tags other than 1 to 3 travel along as
 * unknown bytes, and CREATOR routes Android parcels through the same adapter.
 */
package com.squareup.protos.client.cashdrawers;

import android.os.Parcelable;
import com.squareup.protos.client.ISO8601Date;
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
 * Asks for a merchant's shifts opened between two dates.
 */
public final class GetCashDrawerShiftsRequest extends AndroidMessage<GetCashDrawerShiftsRequest, GetCashDrawerShiftsRequest.Builder> {
  public static final ProtoAdapter<GetCashDrawerShiftsRequest> ADAPTER = new ProtoAdapter_GetCashDrawerShiftsRequest();

  public static final Parcelable.Creator<GetCashDrawerShiftsRequest> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String merchant_id;

  /**
   * Nothing here requires start_date to come before end_date or either one to be set. Both may be
   * null, and a null field is left out of the encoding.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date start_date;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date end_date;

  public GetCashDrawerShiftsRequest(String merchant_id, ISO8601Date start_date, ISO8601Date end_date) {
    this(merchant_id, start_date, end_date, ByteString.EMPTY);
  }

  public GetCashDrawerShiftsRequest(String merchant_id, ISO8601Date start_date, ISO8601Date end_date, ByteString unknownFields) {
    // build and decode use this four-argument form so that unknown bytes are kept; the
    // three-argument form starts with none.
    super(ADAPTER, unknownFields);
    this.merchant_id = merchant_id;
    this.start_date = start_date;
    this.end_date = end_date;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.merchant_id = merchant_id;
    builder.start_date = start_date;
    builder.end_date = end_date;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetCashDrawerShiftsRequest)) return false;
    GetCashDrawerShiftsRequest o = (GetCashDrawerShiftsRequest) other;
    // The dates are compared with ISO8601Date's own equals through the null-safe Internal.equals,
    // so two unset dates count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(merchant_id, o.merchant_id)
        && Internal.equals(start_date, o.start_date)
        && Internal.equals(end_date, o.end_date);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash is seeded with the unknown bytes' hash and multiplied by 37 before each field is
      // added. A null field adds 0 at its step.
      result = unknownFields().hashCode();
      result = result * 37 + (merchant_id != null ? merchant_id.hashCode() : 0);
      result = result * 37 + (start_date != null ? start_date.hashCode() : 0);
      result = result * 37 + (end_date != null ? end_date.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (merchant_id != null) builder.append(", merchant_id=").append(Internal.sanitize(merchant_id));
    // Dates are appended through their own toString without sanitizing, unlike merchant_id.
    if (start_date != null) builder.append(", start_date=").append(start_date);
    if (end_date != null) builder.append(", end_date=").append(end_date);
    return builder.replace(0, 2, "GetCashDrawerShiftsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetCashDrawerShiftsRequest, Builder> {
    public String merchant_id;

    public ISO8601Date start_date;

    public ISO8601Date end_date;

    public Builder() {
    }

    public Builder merchant_id(String merchant_id) {
      this.merchant_id = merchant_id;
      return this;
    }

    public Builder start_date(ISO8601Date start_date) {
      this.start_date = start_date;
      return this;
    }

    public Builder end_date(ISO8601Date end_date) {
      this.end_date = end_date;
      return this;
    }

    @Override
    public GetCashDrawerShiftsRequest build() {
      return new GetCashDrawerShiftsRequest(merchant_id, start_date, end_date, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetCashDrawerShiftsRequest extends ProtoAdapter<GetCashDrawerShiftsRequest> {
    public ProtoAdapter_GetCashDrawerShiftsRequest() {
      // LENGTH_DELIMITED matches how a message is embedded in another: a length prefix followed by
      // these bytes.
      super(FieldEncoding.LENGTH_DELIMITED, GetCashDrawerShiftsRequest.class, "type.googleapis.com/squareup.client.cashdrawers.GetCashDrawerShiftsRequest", Syntax.PROTO_2, null, "squareup/client/cashdrawers/cashdrawers.proto");
    }

    @Override
    public int encodedSize(GetCashDrawerShiftsRequest value) {
      int size = 0;
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.merchant_id);
      // The nested adapter counts the date's own bytes plus the tag and length prefix. This total
      // has to match what encode writes.
      size += ISO8601Date.ADAPTER.encodedSizeWithTag(2, value.start_date);
      size += ISO8601Date.ADAPTER.encodedSizeWithTag(3, value.end_date);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, GetCashDrawerShiftsRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.merchant_id);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 2, value.start_date);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 3, value.end_date);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetCashDrawerShiftsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each tag-2 or tag-3 record decodes a complete ISO8601Date. If a date arrives twice, the
      // later one replaces the earlier rather than being merged.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.merchant_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.start_date(ISO8601Date.ADAPTER.decode(reader)); break;
          case 3: builder.end_date(ISO8601Date.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetCashDrawerShiftsRequest redact(GetCashDrawerShiftsRequest value) {
      Builder builder = value.newBuilder();
      // Dates are redacted recursively by their own adapter, and the null checks keep unset dates
      // from being passed to redact. merchant_id is kept as it is.
      if (builder.start_date != null) builder.start_date = ISO8601Date.ADAPTER.redact(builder.start_date);
      if (builder.end_date != null) builder.end_date = ISO8601Date.ADAPTER.redact(builder.end_date);
      // Clearing the unknown bytes keeps unrecognised tags out of the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
