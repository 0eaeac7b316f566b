/*
 * Treats a protobuf request purely as its encoded fields. The adapter's decode loop stores each
 * tag it meets as an unknown field, encode copies the stored bytes straight to the writer, and
 * encodedSize is their length, so a decode followed by an encode writes back every field that was
 * read. equals and hashCode compare and hash that same byte string, and the Parcelable CREATOR
 * sends instances between Android components by encoding them with ADAPTER.
 */
package com.squareup.protos.devicesettings.internal.message;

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
public final class SendDeviceCodePasswordRequest extends AndroidMessage<SendDeviceCodePasswordRequest, SendDeviceCodePasswordRequest.Builder> {
  public static final ProtoAdapter<SendDeviceCodePasswordRequest> ADAPTER = new ProtoAdapter_SendDeviceCodePasswordRequest();

  public static final Parcelable.Creator<SendDeviceCodePasswordRequest> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Pins the Java serialization id rather than letting the runtime derive one from the class
   * shape.
   */
  private static final long serialVersionUID = 0L;

  public SendDeviceCodePasswordRequest() {
    this(ByteString.EMPTY);
  }

  public SendDeviceCodePasswordRequest(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Seeding the builder with the current bytes means newBuilder().build() gives an instance
    // equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendDeviceCodePasswordRequest)) return false;
    SendDeviceCodePasswordRequest o = (SendDeviceCodePasswordRequest) other;
    // Byte-wise comparison: the same fields written in a different order make two instances
    // unequal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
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
    return builder.replace(0, 2, "SendDeviceCodePasswordRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SendDeviceCodePasswordRequest, Builder> {
    public Builder() {
    }

    @Override
    public SendDeviceCodePasswordRequest build() {
      return new SendDeviceCodePasswordRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SendDeviceCodePasswordRequest extends ProtoAdapter<SendDeviceCodePasswordRequest> {
    public ProtoAdapter_SendDeviceCodePasswordRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SendDeviceCodePasswordRequest.class, "type.googleapis.com/squareup.devicesettings.internal.message.SendDeviceCodePasswordRequest", Syntax.PROTO_2, null, "squareup/devicesettings/internal/message/senddevicecodepasswordrequest.proto");
    }

    @Override
    public int encodedSize(SendDeviceCodePasswordRequest value) {
      int size = 0;
      // Has to equal the number of bytes encode writes, since an enclosing message writes this
      // count as the length prefix.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, SendDeviceCodePasswordRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendDeviceCodePasswordRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag reaches this default branch; a payload with fields 1 and 4 keeps both, in
          // the order read.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SendDeviceCodePasswordRequest redact(SendDeviceCodePasswordRequest value) {
      // Starting from newBuilder and then clearing leaves an empty message, so redacting strips
      // all content.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
