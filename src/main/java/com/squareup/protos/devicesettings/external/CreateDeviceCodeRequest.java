/*
 * Defines an immutable proto2 message carrying an idempotency key, a nested DeviceCode and a
 * nested SendDeviceCodePasswordRequest, with unrecognised fields kept as raw bytes. Instances come
 * from the constructors, from Builder.build, or from the nested adapter's decode, which fills a
 * Builder field by field. newBuilder goes the other way, so a copy can be edited. The adapter
 * sizes the message, writes tags 1 to 3 and then the unknown bytes, and its redact hands the two
 * nested messages to their own adapters.
 */
package com.squareup.protos.devicesettings.external;

import com.squareup.protos.devicesettings.internal.message.SendDeviceCodePasswordRequest;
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

import okio.ByteString;

public final class CreateDeviceCodeRequest extends Message<CreateDeviceCodeRequest, CreateDeviceCodeRequest.Builder> {
  public static final ProtoAdapter<CreateDeviceCodeRequest> ADAPTER = new ProtoAdapter_CreateDeviceCodeRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors never substitute this default, so an absent key stays null.
   */
  public static final String DEFAULT_IDEMPOTENCY_KEY = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String idempotency_key;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.devicesettings.external.DeviceCode#ADAPTER"
  )
  public final DeviceCode device_code;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.devicesettings.internal.message.SendDeviceCodePasswordRequest#ADAPTER"
  )
  public final SendDeviceCodePasswordRequest send_password_request;

  public CreateDeviceCodeRequest(String idempotency_key, DeviceCode device_code, SendDeviceCodePasswordRequest send_password_request) {
    // A message built without unknown fields gets the empty byte string rather than null, so
    // unknownFields() can be sized, written and hashed directly.
    this(idempotency_key, device_code, send_password_request, ByteString.EMPTY);
  }

  public CreateDeviceCodeRequest(String idempotency_key, DeviceCode device_code, SendDeviceCodePasswordRequest send_password_request, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.idempotency_key = idempotency_key;
    this.device_code = device_code;
    this.send_password_request = send_password_request;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.idempotency_key = idempotency_key;
    builder.device_code = device_code;
    builder.send_password_request = send_password_request;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CreateDeviceCodeRequest)) return false;
    CreateDeviceCodeRequest other = (CreateDeviceCodeRequest) o;
    // Unknown fields take part in equality, so two requests with equal known fields but different
    // unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), other.unknownFields())
        && Internal.equals(idempotency_key, other.idempotency_key)
        && Internal.equals(device_code, other.device_code)
        && Internal.equals(send_password_request, other.send_password_request);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // hash that really works out to 0 is recomputed on each call. Each step multiplies by 37 and
    // adds the next field's hash, and a null field adds 0. For example, with unknown hash u and
    // only the key set to hash k, the result is (u*37 + k)*37*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (idempotency_key != null ? idempotency_key.hashCode() : 0);
      result = result * 37 + (device_code != null ? device_code.hashCode() : 0);
      result = result * 37 + (send_password_request != null ? send_password_request.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each set field is appended with a leading ", " and null fields are skipped. The key goes
    // through Internal.sanitize first.
    if (idempotency_key != null) builder.append(", idempotency_key=").append(Internal.sanitize(idempotency_key));
    if (device_code != null) builder.append(", device_code=").append(device_code);
    if (send_password_request != null) builder.append(", send_password_request=").append(send_password_request);
    // Replacing the first two characters swaps the leading ", " for the class name, so ",
    // idempotency_key=k" becomes "CreateDeviceCodeRequest{idempotency_key=k}". With no fields set,
    // the empty buffer yields "CreateDeviceCodeRequest{}".
    return builder.replace(0, 2, "CreateDeviceCodeRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateDeviceCodeRequest, Builder> {
    public String idempotency_key;

    public DeviceCode device_code;

    public SendDeviceCodePasswordRequest send_password_request;

    public Builder() {
    }

    public Builder idempotency_key(String idempotency_key) {
      this.idempotency_key = idempotency_key;
      return this;
    }

    public Builder device_code(DeviceCode device_code) {
      this.device_code = device_code;
      return this;
    }

    public Builder send_password_request(SendDeviceCodePasswordRequest send_password_request) {
      this.send_password_request = send_password_request;
      return this;
    }

    @Override
    public CreateDeviceCodeRequest build() {
      // build does no validation, so any or all fields may be null. Unknown fields added to the
      // builder are folded in here.
      return new CreateDeviceCodeRequest(idempotency_key, device_code, send_password_request, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateDeviceCodeRequest extends ProtoAdapter<CreateDeviceCodeRequest> {
    public ProtoAdapter_CreateDeviceCodeRequest() {
      // Registers length-delimited encoding, the type URL, proto2 syntax and the source .proto
      // path with the Wire runtime.
      super(FieldEncoding.LENGTH_DELIMITED, CreateDeviceCodeRequest.class, "type.googleapis.com/squareup.devicesettings.external.CreateDeviceCodeRequest", Syntax.PROTO_2, null, "squareup/devicesettings/external/device_code_create.proto");
    }

    @Override
    public int encodedSize(CreateDeviceCodeRequest value) {
      // Null fields contribute no bytes, so the size is the tagged sizes of the fields that are
      // set plus the raw unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.idempotency_key)
          + DeviceCode.ADAPTER.encodedSizeWithTag(2, value.device_code)
          + SendDeviceCodePasswordRequest.ADAPTER.encodedSizeWithTag(3, value.send_password_request)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateDeviceCodeRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotency_key);
      DeviceCode.ADAPTER.encodeWithTag(writer, 2, value.device_code);
      SendDeviceCodePasswordRequest.ADAPTER.encodeWithTag(writer, 3, value.send_password_request);
      // Unknown fields go after the known ones, written in the exact bytes they were read with.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CreateDeviceCodeRequest value) throws IOException {
      // The reverse writer fills its buffer from the end, so fields are written last tag first.
      // The output then comes out in the same 1, 2, 3, unknown order as the forward encoder.
      writer.writeBytes(value.unknownFields());
      SendDeviceCodePasswordRequest.ADAPTER.encodeWithTag(writer, 3, value.send_password_request);
      DeviceCode.ADAPTER.encodeWithTag(writer, 2, value.device_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotency_key);
    }

    @Override
    public CreateDeviceCodeRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag seen twice overwrites the earlier
      // value through the setter, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.idempotency_key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.device_code(DeviceCode.ADAPTER.decode(reader)); break;
          case 3: builder.send_password_request(SendDeviceCodePasswordRequest.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read off the stream and buffered so they can be attached after
            // the loop and survive re-encoding.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateDeviceCodeRequest redact(CreateDeviceCodeRequest value) {
      Builder builder = value.newBuilder();
      // Only the nested messages are redacted, each by its own adapter, and the idempotency key is
      // copied unchanged.
      if (builder.device_code != null) builder.device_code = DeviceCode.ADAPTER.redact(builder.device_code);
      if (builder.send_password_request != null) builder.send_password_request = SendDeviceCodePasswordRequest.ADAPTER.redact(builder.send_password_request);
      // Unknown fields are dropped, so the redacted copy encodes only the three known tags.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
