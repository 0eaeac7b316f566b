/*
 * Models the reply to a sign-in as a protobuf message with an optional Boolean success under tag 1
 * and optional strings session_token and error_message under tags 2 and 3. ADAPTER decodes tags
 * into the Builder and builds an immutable response. It encodes the fields in tag order followed
 * by the unknown fields, and the reverse variant writes them the other way round. No field depends
 * on another, so success, session_token and error_message may be set in any combination. redact
 * keeps all three and drops only the unknown fields.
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
 * The session that a LoginRequest opened, or why it was refused.
 */
public final class LoginResponse extends Message<LoginResponse, LoginResponse.Builder> {
  public static final ProtoAdapter<LoginResponse> ADAPTER = new ProtoAdapter_LoginResponse();

  private static final long serialVersionUID = 0L;

  /**
   * success is boxed so that an absent tag 1 stays null. Readers that want a plain flag fall back
   * to this false, while equals still treats null and false as different.
   */
  public static final Boolean DEFAULT_SUCCESS = false;

  public static final String DEFAULT_SESSION_TOKEN = "";

  public static final String DEFAULT_ERROR_MESSAGE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean success;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String session_token;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String error_message;

  public LoginResponse(Boolean success, String session_token, String error_message) {
    this(success, session_token, error_message, ByteString.EMPTY);
  }

  public LoginResponse(Boolean success, String session_token, String error_message, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.success = success;
    this.session_token = session_token;
    this.error_message = error_message;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.success = success;
    builder.session_token = session_token;
    builder.error_message = error_message;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LoginResponse)) return false;
    LoginResponse o = (LoginResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(success, o.success)
        && Internal.equals(session_token, o.session_token)
        && Internal.equals(error_message, o.error_message);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null success adds 0 while Boolean.FALSE adds its own hash, so absent and false also hash
      // differently.
      result = result * 37 + (success != null ? success.hashCode() : 0);
      result = result * 37 + (session_token != null ? session_token.hashCode() : 0);
      result = result * 37 + (error_message != null ? error_message.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // success is appended as it is, while the two strings go through Internal.sanitize first.
    if (success != null) builder.append(", success=").append(success);
    if (session_token != null) builder.append(", session_token=").append(Internal.sanitize(session_token));
    if (error_message != null) builder.append(", error_message=").append(Internal.sanitize(error_message));
    // With all three fields null the builder is empty and the result is LoginResponse{}. With only
    // success true, it is LoginResponse{success=true}.
    return builder.replace(0, 2, "LoginResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LoginResponse, Builder> {
    /**
     * Builder fields start null, so a builder with nothing set builds a response in which every
     * field is absent.
     */
    public Boolean success;

    public String session_token;

    public String error_message;

    public Builder() {
    }

    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    public Builder session_token(String session_token) {
      this.session_token = session_token;
      return this;
    }

    public Builder error_message(String error_message) {
      this.error_message = error_message;
      return this;
    }

    @Override
    public LoginResponse build() {
      return new LoginResponse(success, session_token, error_message, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LoginResponse extends ProtoAdapter<LoginResponse> {
    public ProtoAdapter_LoginResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, LoginResponse.class, "type.googleapis.com/squareup.register.api.LoginResponse", Syntax.PROTO_2, null, "squareup/register/api.proto");
    }

    @Override
    public int encodedSize(LoginResponse value) {
      // BOOL encodes as a one-byte varint after a one-byte key, so a success of true or false adds
      // 2 bytes and null adds 0.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.session_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.error_message)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LoginResponse value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.error_message);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, LoginResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
      // A reverse writer fills from the back, so tag 3 comes before tag 1 here and the final bytes
      // start with success.
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.error_message);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_token);
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success);
    }

    @Override
    public LoginResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A decoded false is stored as Boolean.FALSE, not null, so after a round trip an
          // explicit false stays distinct from an absent field.
          case 1: builder.success(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.session_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.error_message(ProtoAdapter.STRING.decode(reader)); break;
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
    public LoginResponse redact(LoginResponse value) {
      Builder builder = value.newBuilder();
      // Redaction leaves success, session_token and error_message as they are and removes only the
      // unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
