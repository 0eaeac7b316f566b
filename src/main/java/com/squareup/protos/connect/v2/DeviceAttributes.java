/*
 * Holds a device-attributes protobuf message that declares no fields, so every byte read in ends
 * up in its unknown fields and is written back out unchanged. Decoding runs through
 * ProtoAdapter_DeviceAttributes, which hands each tag to readUnknownField and passes the gathered
 * bytes to a Builder. The Builder's build then wraps those bytes in a new message. equals and
 * hashCode rest only on those bytes, and CREATOR parcels the message through the same adapter.
 * DeviceType is an enum with no constants, so its adapter maps every number to null.
 */
package com.squareup.protos.connect.v2;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Only its type is used here: the message is carried whole, and what it holds is kept in its
 * unknown fields, so it encodes back unchanged.
 */
public final class DeviceAttributes extends AndroidMessage<DeviceAttributes, DeviceAttributes.Builder> {
  public static final ProtoAdapter<DeviceAttributes> ADAPTER = new ProtoAdapter_DeviceAttributes();

  public static final Parcelable.Creator<DeviceAttributes> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public DeviceAttributes() {
    this(ByteString.EMPTY);
  }

  public DeviceAttributes(ByteString unknownFields) {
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
    if (!(other instanceof DeviceAttributes)) return false;
    DeviceAttributes o = (DeviceAttributes) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed, so a message
    // whose bytes hash to 0 recomputes it on each call.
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
    // The builder starts empty, so replace(0, 2, ...) clamps its end to length 0 and just inserts
    // the prefix; the result is always DeviceAttributes{} whatever bytes are held.
    return builder.replace(0, 2, "DeviceAttributes{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DeviceAttributes, Builder> {
    public Builder() {
    }

    @Override
    public DeviceAttributes build() {
      return new DeviceAttributes(super.buildUnknownFields());
    }
  }

  /**
   * Only the type is used here: a number with no constant is kept in the message's unknown fields.
   */
  public enum DeviceType implements WireEnum {
;

    public static final ProtoAdapter<DeviceType> ADAPTER = new ProtoAdapter_DeviceType();

    private final int value;

    DeviceType(int value) {
      this.value = value;
    }

    /**
     * Returns null for a number that has no constant here.
     */
    public static DeviceType fromValue(int value) {
      switch (value) {
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_DeviceType extends EnumAdapter<DeviceType> {
      ProtoAdapter_DeviceType() {
        super(DeviceType.class, Syntax.PROTO_2, null);
      }

      @Override
      protected DeviceType fromValue(int value) {
        return DeviceType.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_DeviceAttributes extends ProtoAdapter<DeviceAttributes> {
    public ProtoAdapter_DeviceAttributes() {
      super(FieldEncoding.LENGTH_DELIMITED, DeviceAttributes.class, "type.googleapis.com/squareup.connect.v2.DeviceAttributes", Syntax.PROTO_2, null, "squareup/connect/v2/deviceattributes.proto");
    }

    @Override
    public int encodedSize(DeviceAttributes value) {
      int size = 0;
      // With no declared fields, the encoded size is just the count of held unknown bytes, which
      // must match what encode writes.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, DeviceAttributes value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeviceAttributes decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessageAndGetUnknownFields needs in order to close
      // the same nested message; nextTag returns -1 at the message's end, which ends the loop.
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
    public DeviceAttributes redact(DeviceAttributes value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields drops everything the message holds, so a redacted DeviceAttributes
      // always encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
