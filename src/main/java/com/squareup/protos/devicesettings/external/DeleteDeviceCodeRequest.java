/*
 * Defines an immutable proto2 message with a single optional string id at tag 1, plus unrecognised
 * fields kept as raw bytes. The nested adapter encodes the id and then the unknown bytes, and
 * decodes through a Builder. Its redact only drops the unknown fields.
 */
package com.squareup.protos.devicesettings.external;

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

public final class DeleteDeviceCodeRequest extends Message<DeleteDeviceCodeRequest, DeleteDeviceCodeRequest.Builder> {
  public static final ProtoAdapter<DeleteDeviceCodeRequest> ADAPTER = new ProtoAdapter_DeleteDeviceCodeRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors do not apply this default, so a request without an id keeps null.
   */
  public static final String DEFAULT_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  public DeleteDeviceCodeRequest(String id) {
    // Omitting unknown fields stores the empty byte string rather than null, so the size, write
    // and hash steps use it directly.
    this(id, ByteString.EMPTY);
  }

  public DeleteDeviceCodeRequest(String id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DeleteDeviceCodeRequest)) return false;
    DeleteDeviceCodeRequest other = (DeleteDeviceCodeRequest) o;
    // Two requests with the same id but different unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), other.unknownFields())
        && Internal.equals(id, other.id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not computed. For unknown
    // hash u and id hash h the result is u*37 + h, and a null id gives u*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    // The leading ", " of the first entry is swapped for the class name, so id "a1" gives
    // "DeleteDeviceCodeRequest{id=a1}". A null id gives "DeleteDeviceCodeRequest{}".
    return builder.replace(0, 2, "DeleteDeviceCodeRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DeleteDeviceCodeRequest, Builder> {
    public String id;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    @Override
    public DeleteDeviceCodeRequest build() {
      return new DeleteDeviceCodeRequest(id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeleteDeviceCodeRequest extends ProtoAdapter<DeleteDeviceCodeRequest> {
    public ProtoAdapter_DeleteDeviceCodeRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, DeleteDeviceCodeRequest.class, "type.googleapis.com/squareup.devicesettings.external.DeleteDeviceCodeRequest", Syntax.PROTO_2, null, "squareup/devicesettings/external/device_code_delete.proto");
    }

    @Override
    public int encodedSize(DeleteDeviceCodeRequest value) {
      // A null id adds 0 bytes, so a request with no id and no unknown fields encodes to an empty
      // message.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeleteDeviceCodeRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, DeleteDeviceCodeRequest value) throws IOException {
      // Unknown bytes go in first because the reverse writer builds from the end. This leaves the
      // id ahead of them in the output, as in the forward encoder.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
    }

    @Override
    public DeleteDeviceCodeRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the id, so the last value on the wire wins.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Tags other than 1 were buffered by readUnknownField and are attached here, so re-encoding
      // keeps them.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DeleteDeviceCodeRequest redact(DeleteDeviceCodeRequest value) {
      Builder builder = value.newBuilder();
      // The id is a plain string with nothing nested to redact, so redaction only strips unknown
      // fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
