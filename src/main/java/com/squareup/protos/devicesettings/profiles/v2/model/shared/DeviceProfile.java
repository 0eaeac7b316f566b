/*
 * Defines a protobuf message with a single field, a nested PaymentSounds at tag 1, and keeps every
 * other tag as unknown-field bytes. The adapter decodes the field through PaymentSounds.ADAPTER,
 * collects everything else, and encodes the field before the unknown bytes. equals, hashCode,
 * toString and newBuilder all cover both the field and the unknown bytes. A null payment_sounds
 * means the field is absent and produces no bytes.
 */
package com.squareup.protos.devicesettings.profiles.v2.model.shared;

import android.os.Parcelable;
import com.squareup.protos.devicesettings.profiles.v2.model.settings.common.PaymentSounds;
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
 * Only the field that the code reads is written; the rest of what it holds is kept in its unknown
 * fields, so it encodes back unchanged.
 */
public final class DeviceProfile extends AndroidMessage<DeviceProfile, DeviceProfile.Builder> {
  /**
   * Must come before CREATOR, which passes it to newCreator while statics are being initialised.
   */
  public static final ProtoAdapter<DeviceProfile> ADAPTER = new ProtoAdapter_DeviceProfile();

  public static final Parcelable.Creator<DeviceProfile> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /** The profile's payment sounds. */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.devicesettings.profiles.v2.model.settings.common.PaymentSounds#ADAPTER"
  )
  public final PaymentSounds payment_sounds;

  /**
   * Null field and no unknown bytes, so encodedSize is 0.
   */
  public DeviceProfile() {
    this(null, ByteString.EMPTY);
  }

  public DeviceProfile(PaymentSounds payment_sounds, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.payment_sounds = payment_sounds;
  }

  @Override
  public Builder newBuilder() {
    // Copies the field reference and the unknown bytes; the builder shares the same PaymentSounds
    // instance.
    Builder builder = new Builder();
    builder.payment_sounds = payment_sounds;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeviceProfile)) return false;
    DeviceProfile o = (DeviceProfile) other;
    // Internal.equals lets two null fields count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(payment_sounds, o.payment_sounds);
  }

  @Override
  public int hashCode() {
    // Cached in the hashCode field from Message, with 0 meaning unset: the unknown-bytes hash
    // times 37 plus the field's hash, or plus 0 when the field is null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (payment_sounds != null ? payment_sounds.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading comma and space are the two characters that replace(0, 2, ...) overwrites; with
    // the field null, the output is DeviceProfile{}.
    if (payment_sounds != null) builder.append(", payment_sounds=").append(payment_sounds);
    return builder.replace(0, 2, "DeviceProfile{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DeviceProfile, Builder> {
    public PaymentSounds payment_sounds;

    public Builder() {
    }

    /**
     * Overwrites any earlier value, and decode calls it once for each tag 1 it sees.
     */
    public Builder payment_sounds(PaymentSounds payment_sounds) {
      this.payment_sounds = payment_sounds;
      return this;
    }

    @Override
    public DeviceProfile build() {
      return new DeviceProfile(payment_sounds, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeviceProfile extends ProtoAdapter<DeviceProfile> {
    public ProtoAdapter_DeviceProfile() {
      super(FieldEncoding.LENGTH_DELIMITED, DeviceProfile.class, "type.googleapis.com/squareup.devicesettings.profiles.v2.model.shared.DeviceProfile", Syntax.PROTO_2, null, "squareup/devicesettings/profiles/v2/model/shared/device_profile.proto");
    }

    /**
     * encodedSizeWithTag returns 0 for a null field; otherwise it counts the tag key, the length
     * prefix and the nested bytes.
     */
    @Override
    public int encodedSize(DeviceProfile value) {
      int size = 0;
      size += PaymentSounds.ADAPTER.encodedSizeWithTag(1, value.payment_sounds);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, DeviceProfile value) throws IOException {
      // The field is written before the unknown bytes, so decoding reads it first.
      PaymentSounds.ADAPTER.encodeWithTag(writer, 1, value.payment_sounds);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeviceProfile decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier value, so the last one read wins.
          case 1: builder.payment_sounds(PaymentSounds.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must be given back here to close the message and obtain the
      // bytes that the default branch kept.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Only the unknown bytes are cleared; payment_sounds is carried into the result as it is.
     */
    @Override
    public DeviceProfile redact(DeviceProfile value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
