/*
 * Holds the name and id of a device as an immutable proto2 message, with its codec for the wire
 * format and for Android parcels. A Builder collects the two strings and passes them to the full
 * constructor together with any unknown bytes. ProtoAdapter_DeviceInfo writes tag 1 then tag 2 and
 * then the unknown bytes, and its decode keeps unrecognised tags so they are written back out on
 * re-encode.
 */
package com.squareup.protos.client.cashdrawers;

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
 * The device that a shift was opened on: its name and id.
 */
public final class DeviceInfo extends AndroidMessage<DeviceInfo, DeviceInfo.Builder> {
  /**
   * Declared before CREATOR, which reads it during static initialisation.
   */
  public static final ProtoAdapter<DeviceInfo> ADAPTER = new ProtoAdapter_DeviceInfo();

  public static final Parcelable.Creator<DeviceInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_id;

  /**
   * For values built in code: no unknown fields.
   */
  public DeviceInfo(String device_name, String device_id) {
    this(device_name, device_id, ByteString.EMPTY);
  }

  public DeviceInfo(String device_name, String device_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.device_name = device_name;
    this.device_id = device_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.device_name = device_name;
    builder.device_id = device_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeviceInfo)) return false;
    DeviceInfo o = (DeviceInfo) other;
    // Unknown bytes count in equality, just as the two strings do.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(device_name, o.device_name)
        && Internal.equals(device_id, o.device_id);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field, where 0 means "not yet computed". Each step is r*37 plus the
    // field's hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (device_name != null ? device_name.hashCode() : 0);
      result = result * 37 + (device_id != null ? device_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (device_name != null) builder.append(", device_name=").append(Internal.sanitize(device_name));
    if (device_id != null) builder.append(", device_id=").append(Internal.sanitize(device_id));
    // Drops the leading ", "; with both fields null the result is "DeviceInfo{}".
    return builder.replace(0, 2, "DeviceInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DeviceInfo, Builder> {
    public String device_name;

    public String device_id;

    public Builder() {
    }

    public Builder device_name(String device_name) {
      this.device_name = device_name;
      return this;
    }

    public Builder device_id(String device_id) {
      this.device_id = device_id;
      return this;
    }

    @Override
    public DeviceInfo build() {
      // Neither field is required, so build() succeeds even when both are null.
      return new DeviceInfo(device_name, device_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeviceInfo extends ProtoAdapter<DeviceInfo> {
    public ProtoAdapter_DeviceInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, DeviceInfo.class, "type.googleapis.com/squareup.client.cashdrawers.DeviceInfo", Syntax.PROTO_2, null, "squareup/client/cashdrawers/cashdrawers.proto");
    }

    @Override
    public int encodedSize(DeviceInfo value) {
      // Must match what encode writes: a null field adds 0 bytes, plus the raw unknown bytes.
      int size = 0;
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_name);
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.device_id);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, DeviceInfo value) throws IOException {
      // Null fields are skipped, and the unknown bytes follow the known fields.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.device_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeviceInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be closed by endMessageAndGetUnknownFields after the loop, which also
      // returns every tag that landed in the default branch.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.device_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.device_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DeviceInfo redact(DeviceInfo value) {
      // Neither string is marked as redacted, so redaction only removes the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
