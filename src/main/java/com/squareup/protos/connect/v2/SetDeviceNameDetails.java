/*
 * ADAPTER reads every field into the Builder's unknown-field store, build() wraps those bytes in a
 * new message, and newBuilder() copies them back out for editing. Equality, hashing and encoded
 * size all depend on those bytes alone. Redaction returns an empty message, and CREATOR moves
 * instances through Android parcels by way of ADAPTER.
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
public final class SetDeviceNameDetails extends AndroidMessage<SetDeviceNameDetails, SetDeviceNameDetails.Builder> {
  public static final ProtoAdapter<SetDeviceNameDetails> ADAPTER = new ProtoAdapter_SetDeviceNameDetails();

  public static final Parcelable.Creator<SetDeviceNameDetails> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public SetDeviceNameDetails() {
    this(ByteString.EMPTY);
  }

  public SetDeviceNameDetails(ByteString unknownFields) {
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
    if (!(other instanceof SetDeviceNameDetails)) return false;
    SetDeviceNameDetails o = (SetDeviceNameDetails) other;
    // With no declared fields, two instances are equal exactly when their unknown bytes match.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means it has not been computed yet.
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
    // The builder is always empty, and replace on an empty StringBuilder clamps its end to length
    // 0, so the result is always SetDeviceNameDetails{} whatever bytes the message holds.
    return builder.replace(0, 2, "SetDeviceNameDetails{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SetDeviceNameDetails, Builder> {
    public Builder() {
    }

    @Override
    public SetDeviceNameDetails build() {
      return new SetDeviceNameDetails(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetDeviceNameDetails extends ProtoAdapter<SetDeviceNameDetails> {
    public ProtoAdapter_SetDeviceNameDetails() {
      super(FieldEncoding.LENGTH_DELIMITED, SetDeviceNameDetails.class, "type.googleapis.com/squareup.connect.v2.SetDeviceNameDetails", Syntax.PROTO_2, null, "squareup/connect/v2/setdevicenamedetails.proto");
    }

    @Override
    public int encodedSize(SetDeviceNameDetails value) {
      int size = 0;
      // Encoding writes the kept bytes back exactly as they were, so the size is just their
      // length.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, SetDeviceNameDetails value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetDeviceNameDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Each tag falls to default, which stores the
      // whole field as unknown bytes.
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
    public SetDeviceNameDetails redact(SetDeviceNameDetails value) {
      // Clearing the unknown bytes leaves nothing, so redaction yields a message equal to new
      // SetDeviceNameDetails().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
