/*
 * Models a sign-in request as a protobuf message with three optional strings: email under tag 1,
 * password under tag 2 and idempotence_token under tag 3. ADAPTER decodes into the Builder and
 * builds an immutable request. It encodes the three fields in tag order, followed by any unknown
 * fields. The password is handled apart from the rest: toString prints a fixed mask instead of its
 * value, and redact sets it to null. equals and hashCode still include the password.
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
 * Signs in with an email and a password.
 */
public final class LoginRequest extends Message<LoginRequest, LoginRequest.Builder> {
  public static final ProtoAdapter<LoginRequest> ADAPTER = new ProtoAdapter_LoginRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants give the value to assume for an absent field. The fields themselves
   * stay null when their tag is missing.
   */
  public static final String DEFAULT_EMAIL = "";

  public static final String DEFAULT_PASSWORD = "";

  public static final String DEFAULT_IDEMPOTENCE_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String email;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String password;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String idempotence_token;

  public LoginRequest(String email, String password, String idempotence_token) {
    this(email, password, idempotence_token, ByteString.EMPTY);
  }

  public LoginRequest(String email, String password, String idempotence_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.email = email;
    this.password = password;
    this.idempotence_token = idempotence_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.email = email;
    builder.password = password;
    builder.idempotence_token = idempotence_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LoginRequest)) return false;
    LoginRequest o = (LoginRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(email, o.email)
        && Internal.equals(password, o.password)
        && Internal.equals(idempotence_token, o.idempotence_token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (email != null ? email.hashCode() : 0);
      result = result * 37 + (password != null ? password.hashCode() : 0);
      // An example of the fold: with no unknown fields and only email set, the result is (h * 37 +
      // the email hash) * 37 * 37, where h is the hash of an empty ByteString. Each null field
      // adds 0.
      result = result * 37 + (idempotence_token != null ? idempotence_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (email != null) builder.append(", email=").append(Internal.sanitize(email));
    // Only whether a password is set shows here, as a fixed mask. Email and token are printed
    // through Internal.sanitize.
    if (password != null) builder.append(", password=██");
    if (idempotence_token != null) builder.append(", idempotence_token=").append(Internal.sanitize(idempotence_token));
    return builder.replace(0, 2, "LoginRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LoginRequest, Builder> {
    public String email;

    public String password;

    public String idempotence_token;

    public Builder() {
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    public Builder idempotence_token(String idempotence_token) {
      this.idempotence_token = idempotence_token;
      return this;
    }

    @Override
    public LoginRequest build() {
      return new LoginRequest(email, password, idempotence_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LoginRequest extends ProtoAdapter<LoginRequest> {
    public ProtoAdapter_LoginRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, LoginRequest.class, "type.googleapis.com/squareup.register.api.LoginRequest", Syntax.PROTO_2, null, "squareup/register/api.proto");
    }

    @Override
    public int encodedSize(LoginRequest value) {
      // Each null field adds 0 to the size, which matches encode skipping null values. The
      // password counts here when it is set, even though toString hides it.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.email)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.password)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.idempotence_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LoginRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.password);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.idempotence_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, LoginRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
      // Written backwards, tag 3 down to tag 1, after the unknown fields, so the finished bytes
      // match the forward encode.
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.idempotence_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.password);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email);
    }

    @Override
    public LoginRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.email(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.password(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag for any of these fields overwrites the earlier value, so the last one
          // read wins.
          case 3: builder.idempotence_token(ProtoAdapter.STRING.decode(reader)); break;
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
    public LoginRequest redact(LoginRequest value) {
      Builder builder = value.newBuilder();
      // Nulling the password means the redacted request encodes without tag 2 and prints without
      // it. Email and idempotence_token are kept.
      builder.password = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
