/*
 * Wraps the reply to a unit selection as an immutable Wire message with one optional string,
 * error_message at tag 1. The nested adapter encodes the field and then any retained unknown
 * bytes, and decodes by filling a Builder whose build() joins the two. equals, hashCode and
 * toString all work on the same pair of values: the field and the raw unknown bytes.
 */
package com.squareup.protos.register.api;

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

/**
 * The answer to a SelectUnitRequest.
 */
public final class SelectUnitResponse extends Message<SelectUnitResponse, SelectUnitResponse.Builder> {
  public static final ProtoAdapter<SelectUnitResponse> ADAPTER = new ProtoAdapter_SelectUnitResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ERROR_MESSAGE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String error_message;

  public SelectUnitResponse(String error_message) {
    this(error_message, ByteString.EMPTY);
  }

  public SelectUnitResponse(String error_message, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.error_message = error_message;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.error_message = error_message;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SelectUnitResponse)) return false;
    SelectUnitResponse o = (SelectUnitResponse) other;
    // Unknown bytes take part in equality, so two responses with the same error_message but
    // different unrecognised fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(error_message, o.error_message);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Mixes the field into the unknown-fields hash with a factor of 37. A null message
      // contributes 0, so the result matches equals, which treats two nulls as equal.
      result = result * 37 + (error_message != null ? error_message.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (error_message != null) builder.append(", error_message=").append(Internal.sanitize(error_message));
    // The message text is passed through Internal.sanitize before it is appended, and the leading
    // ", " is then replaced by the class name and an opening brace.
    return builder.replace(0, 2, "SelectUnitResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SelectUnitResponse, Builder> {
    public String error_message;

    public Builder() {
    }

    public Builder error_message(String error_message) {
      this.error_message = error_message;
      return this;
    }

    @Override
    public SelectUnitResponse build() {
      return new SelectUnitResponse(error_message, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SelectUnitResponse extends ProtoAdapter<SelectUnitResponse> {
    public ProtoAdapter_SelectUnitResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SelectUnitResponse.class, "type.googleapis.com/squareup.register.api.SelectUnitResponse", Syntax.PROTO_2, null, "squareup/register/api.proto");
    }

    @Override
    public int encodedSize(SelectUnitResponse value) {
      // Worked size: an error_message of "no" takes a key byte, a length byte and two content
      // bytes, 4 bytes in all; a null message takes 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.error_message)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SelectUnitResponse value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.error_message);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, SelectUnitResponse value) throws IOException {
      // Both steps run in reverse because the writer works from the back of its buffer, so the
      // encoded output still reads tag 1 first and the unknown fields after it.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.error_message);
    }

    @Override
    public SelectUnitResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop; every other
      // tag is either field 1 or kept as unknown.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.error_message(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SelectUnitResponse redact(SelectUnitResponse value) {
      // Only the unknown fields are removed; error_message is kept as it is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
