/*
 * An Android-parcelable protobuf message with one optional nested Booking under tag 1, plus any
 * unknown fields. Decode hands tag 1 to Booking.ADAPTER and gathers every other tag as unknown
 * bytes. Encode writes the booking first and then those bytes. Redaction passes the booking to
 * Booking.ADAPTER.redact and drops this message's own unknown bytes.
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
 * The appointment booking that an order was made for; what else it holds is kept in its unknown
 * fields, so it encodes back unchanged.
 */
public final class ApptsOrderExtension extends AndroidMessage<ApptsOrderExtension, ApptsOrderExtension.Builder> {
  public static final ProtoAdapter<ApptsOrderExtension> ADAPTER = new ProtoAdapter_ApptsOrderExtension();

  /**
   * Built from ADAPTER, which is declared above it so that it is initialised first.
   */
  public static final Parcelable.Creator<ApptsOrderExtension> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1, optional: when it is null no booking entry is written and encodedSize counts nothing
   * for it.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.omg.order_extensions.appts.Booking#ADAPTER"
  )
  public final Booking booking;

  public ApptsOrderExtension(Booking booking) {
    this(booking, ByteString.EMPTY);
  }

  public ApptsOrderExtension(Booking booking, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.booking = booking;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.booking = booking;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ApptsOrderExtension)) return false;
    ApptsOrderExtension o = (ApptsOrderExtension) other;
    // Bookings are compared with Internal.equals, so two null bookings match and a non-null pair
    // is decided by Booking.equals.
    return unknownFields().equals(o.unknownFields())
      && Internal.equals(booking, o.booking);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With no unknown fields and no booking the result is ByteString.EMPTY.hashCode() * 37; a
      // present booking adds its own cached hash.
      result = result * 37 + (booking != null ? booking.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A null booking is left out, giving ApptsOrderExtension{}; otherwise the booking's own
    // toString follows, after replace strips the leading comma.
    if (booking != null) builder.append(", booking=").append(booking);
    return builder.replace(0, 2, "ApptsOrderExtension{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ApptsOrderExtension, Builder> {
    public Booking booking;

    public Builder() {
    }

    public Builder booking(Booking booking) {
      this.booking = booking;
      return this;
    }

    @Override
    public ApptsOrderExtension build() {
      return new ApptsOrderExtension(booking, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ApptsOrderExtension extends ProtoAdapter<ApptsOrderExtension> {
    public ProtoAdapter_ApptsOrderExtension() {
      super(FieldEncoding.LENGTH_DELIMITED, ApptsOrderExtension.class, "type.googleapis.com/squareup.omg.order_extensions.appts.ApptsOrderExtension", Syntax.PROTO_2, null, "squareup/omg/order_extensions/appts/apptsorderextension.proto");
    }

    @Override
    public int encodedSize(ApptsOrderExtension value) {
      int size = 0;
      // Booking.ADAPTER sizes the tag-1 key, the length prefix and the booking's bytes, or returns
      // 0 when booking is null.
      size += Booking.ADAPTER.encodedSizeWithTag(1, value.booking);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, ApptsOrderExtension value) throws IOException {
      Booking.ADAPTER.encodeWithTag(writer, 1, value.booking);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ApptsOrderExtension decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier booking instead of merging with it, so the last
          // one on the wire wins.
          case 1: builder.booking(Booking.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ApptsOrderExtension redact(ApptsOrderExtension value) {
      Builder builder = value.newBuilder();
      // The null check skips Booking redaction when there is no booking; a present booking keeps
      // id, start_at and transition_time_minutes and loses only its unknown fields.
      if (builder.booking != null) builder.booking = Booking.ADAPTER.redact(builder.booking);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
