/*
 * Carries a protobuf message without naming any of its fields: everything decoded is kept as
 * unknown-field bytes and written back verbatim. The adapter, CREATOR and Builder all pass those
 * bytes along. equals and hashCode are defined over the bytes, and toString never shows them.
 */
package com.squareup.protos.connect.v2;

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
public final class FetchDeviceProfile extends AndroidMessage<FetchDeviceProfile, FetchDeviceProfile.Builder> {
  /**
   * Built first, since CREATOR on the next line is made from it when the class initializes.
   */
  public static final ProtoAdapter<FetchDeviceProfile> ADAPTER = new ProtoAdapter_FetchDeviceProfile();

  public static final Parcelable.Creator<FetchDeviceProfile> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public FetchDeviceProfile() {
    this(ByteString.EMPTY);
  }

  public FetchDeviceProfile(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    // newBuilder hands the bytes over so that a rebuilt message is equal to this one.
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FetchDeviceProfile)) return false;
    FetchDeviceProfile o = (FetchDeviceProfile) other;
    // Any other type, even a different message with the same bytes, is unequal because of the
    // instanceof check.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Lazily filled in the base class's hashCode field; until a nonzero hash is stored, every call
    // computes it again.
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
    // The bytes never appear here: the empty builder gets the prefix inserted at 0 and a closing
    // brace added, giving FetchDeviceProfile{}.
    return builder.replace(0, 2, "FetchDeviceProfile{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FetchDeviceProfile, Builder> {
    public Builder() {
    }

    @Override
    public FetchDeviceProfile build() {
      return new FetchDeviceProfile(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FetchDeviceProfile extends ProtoAdapter<FetchDeviceProfile> {
    public ProtoAdapter_FetchDeviceProfile() {
      super(FieldEncoding.LENGTH_DELIMITED, FetchDeviceProfile.class, "type.googleapis.com/squareup.connect.v2.FetchDeviceProfile", Syntax.PROTO_2, null, "squareup/connect/v2/fetchdeviceprofile.proto");
    }

    @Override
    public int encodedSize(FetchDeviceProfile value) {
      int size = 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, FetchDeviceProfile value) throws IOException {
      // The unknown-field bytes already hold their tags, so writing them raw reproduces the
      // decoded fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FetchDeviceProfile decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // endMessageAndGetUnknownFields needs the token from beginMessage and returns the bytes that
      // readUnknownField kept during the loop.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public FetchDeviceProfile redact(FetchDeviceProfile value) {
      Builder builder = value.newBuilder();
      // The result holds no bytes, so a redacted message has an encoded size of 0.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
