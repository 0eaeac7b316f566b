/*
 * Keeps a protobuf message as nothing but raw bytes: decode routes every tag into the
 * unknown-field buffer, encode writes that buffer back verbatim, and encodedSize reports its
 * length. Equality, the cached hash, newBuilder and redact all work on that one byte string, and
 * CREATOR carries instances across Android parcels through the same adapter.
 */
package com.squareup.protos.devicesettings.external;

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
public final class DeviceCode extends AndroidMessage<DeviceCode, DeviceCode.Builder> {
  /**
   * Declared before CREATOR because static fields initialize in text order and newCreator reads
   * this value; placed below it, newCreator would receive null.
   */
  public static final ProtoAdapter<DeviceCode> ADAPTER = new ProtoAdapter_DeviceCode();

  public static final Parcelable.Creator<DeviceCode> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public DeviceCode() {
    this(ByteString.EMPTY);
  }

  public DeviceCode(ByteString unknownFields) {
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
    if (!(other instanceof DeviceCode)) return false;
    DeviceCode o = (DeviceCode) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Zero means the hash is not cached yet; a byte string whose hash really is zero is simply
    // recomputed on each call.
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
    // The builder is empty, so replace clamps its end of 2 down to 0 and just inserts the name,
    // yielding "DeviceCode{}".
    return builder.replace(0, 2, "DeviceCode{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DeviceCode, Builder> {
    public Builder() {
    }

    @Override
    public DeviceCode build() {
      return new DeviceCode(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeviceCode extends ProtoAdapter<DeviceCode> {
    public ProtoAdapter_DeviceCode() {
      super(FieldEncoding.LENGTH_DELIMITED, DeviceCode.class, "type.googleapis.com/squareup.devicesettings.external.DeviceCode", Syntax.PROTO_2, null, "squareup/devicesettings/external/devicecode.proto");
    }

    @Override
    public int encodedSize(DeviceCode value) {
      int size = 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, DeviceCode value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeviceCode decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // nextTag returns -1 at this message's end, and endMessageAndGetUnknownFields needs this
      // same token to hand back the bytes gathered since beginMessage.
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
    public DeviceCode redact(DeviceCode value) {
      // Clearing the unknown fields empties the message, so the redacted copy encodes to zero
      // bytes and equals new DeviceCode().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
