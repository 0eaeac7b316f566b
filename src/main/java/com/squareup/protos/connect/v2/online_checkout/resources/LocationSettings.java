/*
 * Passes a proto2 message through Wire without reading any of it: the class declares no fields, so
 * decode stores every tag in the unknown-fields ByteString and encode writes that ByteString back.
 * equals, hashCode, encodedSize and redact each work only on those bytes.
 */
package com.squareup.protos.connect.v2.online_checkout.resources;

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
public final class LocationSettings extends AndroidMessage<LocationSettings, LocationSettings.Builder> {
  public static final ProtoAdapter<LocationSettings> ADAPTER = new ProtoAdapter_LocationSettings();

  /**
   * Must come after ADAPTER: static fields initialise in textual order, and newCreator needs a
   * non-null adapter.
   */
  public static final Parcelable.Creator<LocationSettings> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * No unknown fields, so this value encodes to zero bytes and prints LocationSettings{}.
   */
  public LocationSettings() {
    this(ByteString.EMPTY);
  }

  public LocationSettings(ByteString unknownFields) {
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
    if (!(other instanceof LocationSettings)) return false;
    LocationSettings o = (LocationSettings) other;
    // Compares raw bytes, so identical settings serialised with tags in another order are not
    // equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // 0 marks the cached hash as not computed; settings whose byte hash is 0 get it recomputed on
    // each call, with the same result.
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
    // Nothing is appended, so replace inserts the prefix into an empty builder; the content never
    // shows.
    return builder.replace(0, 2, "LocationSettings{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LocationSettings, Builder> {
    public Builder() {
    }

    @Override
    public LocationSettings build() {
      return new LocationSettings(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LocationSettings extends ProtoAdapter<LocationSettings> {
    public ProtoAdapter_LocationSettings() {
      super(FieldEncoding.LENGTH_DELIMITED, LocationSettings.class, "type.googleapis.com/squareup.connect.v2.online_checkout.resources.LocationSettings", Syntax.PROTO_2, null, "squareup/connect/v2/online_checkout/resources/locationsettings.proto");
    }

    @Override
    public int encodedSize(LocationSettings value) {
      int size = 0;
      // The whole body is the unknown bytes, and encode writes exactly these, so size and output
      // agree.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, LocationSettings value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LocationSettings decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Must follow the loop; the token pairs with beginMessage and returns every field the
      // default branch kept.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public LocationSettings redact(LocationSettings value) {
      Builder builder = value.newBuilder();
      // All content is unknown, so redaction yields an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
