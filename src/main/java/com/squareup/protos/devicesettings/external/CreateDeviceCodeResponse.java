/*
 * Defines an immutable proto2 message holding a repeated list of Error messages and an optional
 * DeviceCode, with unrecognised fields kept as raw bytes. The constructor freezes the error list,
 * newBuilder hands back a mutable copy, and Builder.build turns the builder's list back into a
 * frozen message. The nested adapter decodes by appending each tag-1 entry to the builder's list.
 * It encodes the list, then the device code, then the unknown bytes.
 */
package com.squareup.protos.devicesettings.external;

import com.squareup.protos.connect.v2.resources.Error;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class CreateDeviceCodeResponse extends Message<CreateDeviceCodeResponse, CreateDeviceCodeResponse.Builder> {
  public static final ProtoAdapter<CreateDeviceCodeResponse> ADAPTER = new ProtoAdapter_CreateDeviceCodeResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Error> errors;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.devicesettings.external.DeviceCode#ADAPTER"
  )
  public final DeviceCode device_code;

  public CreateDeviceCodeResponse(List<Error> errors, DeviceCode device_code) {
    this(errors, device_code, ByteString.EMPTY);
  }

  public CreateDeviceCodeResponse(List<Error> errors, DeviceCode device_code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The stored list is an immutable copy, so later changes to the caller's or builder's list do
    // not reach the message.
    this.errors = Internal.immutableCopyOf("errors", errors);
    this.device_code = device_code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A fresh mutable copy lets the builder add or remove errors without touching this message's
    // list.
    builder.errors = Internal.copyOf(this.errors);
    builder.device_code = device_code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CreateDeviceCodeResponse)) return false;
    CreateDeviceCodeResponse other = (CreateDeviceCodeResponse) o;
    return Internal.equals(unknownFields(), other.unknownFields())
        && errors.equals(other.errors)
        && Internal.equals(device_code, other.device_code);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // An empty list still contributes its hash, which for a java.util.List is 1, not 0.
      result = result * 37 + errors.hashCode();
      result = result * 37 + (device_code != null ? device_code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty error list is left out of the text entirely, the same way a null device code is.
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    if (device_code != null) builder.append(", device_code=").append(device_code);
    return builder.replace(0, 2, "CreateDeviceCodeResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateDeviceCodeResponse, Builder> {
    public List<Error> errors;

    public DeviceCode device_code;

    public Builder() {
      // Starting with a mutable list lets decode append to builder.errors directly, one element
      // per tag-1 field read.
      errors = Internal.newMutableList();
    }

    public Builder errors(List<Error> errors) {
      // A list holding a null element is rejected here. The list itself is stored as given, not
      // copied, until build copies it.
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    public Builder device_code(DeviceCode device_code) {
      this.device_code = device_code;
      return this;
    }

    @Override
    public CreateDeviceCodeResponse build() {
      return new CreateDeviceCodeResponse(errors, device_code, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateDeviceCodeResponse extends ProtoAdapter<CreateDeviceCodeResponse> {
    public ProtoAdapter_CreateDeviceCodeResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateDeviceCodeResponse.class, "type.googleapis.com/squareup.devicesettings.external.CreateDeviceCodeResponse", Syntax.PROTO_2, null, "squareup/devicesettings/external/device_code_create.proto");
    }

    @Override
    public int encodedSize(CreateDeviceCodeResponse value) {
      // The repeated adapter writes each error as its own tag-1 field, so an empty list adds 0
      // bytes and two errors add two tagged entries.
      return Error.ADAPTER.asRepeated().encodedSizeWithTag(1, value.errors)
          + DeviceCode.ADAPTER.encodedSizeWithTag(2, value.device_code)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateDeviceCodeResponse value) throws IOException {
      Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors);
      DeviceCode.ADAPTER.encodeWithTag(writer, 2, value.device_code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CreateDeviceCodeResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
      DeviceCode.ADAPTER.encodeWithTag(writer, 2, value.device_code);
      // Reverse encoding writes the last tag first, so the finished bytes read errors, then device
      // code, then unknown fields, matching the forward encoder.
      Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors);
    }

    @Override
    public CreateDeviceCodeResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 appends one Error, so repeated entries accumulate in stream
          // order. A repeated tag 2 instead replaces the earlier device code.
          case 1: builder.errors.add(Error.ADAPTER.decode(reader)); break;
          case 2: builder.device_code(DeviceCode.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateDeviceCodeResponse redact(CreateDeviceCodeResponse value) {
      Builder builder = value.newBuilder();
      // Each error is replaced by its redacted form in the builder's own copy, leaving the
      // original response's immutable list untouched.
      Internal.redactElements(builder.errors, Error.ADAPTER);
      if (builder.device_code != null) builder.device_code = DeviceCode.ADAPTER.redact(builder.device_code);
      // Unknown fields are dropped, so the redacted copy encodes only tags 1 and 2.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
