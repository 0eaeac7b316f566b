/*
 * Holds an immutable proto2 message with a confirmation code, its expiry time, a flag saying
 * whether authentication is required, and a four-value authentication state, and converts it to
 * and from wire bytes. Instances come from the public constructors or from Builder, whose build()
 * hands the collected fields and unknown-field bytes to the five-argument constructor. The nested
 * message adapter writes each set field under tags 1 to 4. It keeps bytes it does not recognise as
 * unknown fields, so they are written back out when the message is encoded again. The nested enum
 * has its own adapter, which the message adapter uses for tag 4.
 */
package com.squareup.protos.simple_instrument_store.model;

import com.squareup.protos.common.time.DateTime;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AuthenticationContext extends Message<AuthenticationContext, AuthenticationContext.Builder> {
  /**
   * Shared codec for this message; the base Message constructor receives it so the instance can
   * serialize itself.
   */
  public static final ProtoAdapter<AuthenticationContext> ADAPTER = new ProtoAdapter_AuthenticationContext();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor does not substitute these defaults, so a field that was never set stays null
   * and readers must fall back to these values themselves.
   */
  public static final String DEFAULT_CONFIRMATION_CODE = "";

  public static final Boolean DEFAULT_AUTHENTICATION_REQUIRED = false;

  public static final AuthenticationState DEFAULT_AUTHENTICATION_STATE = AuthenticationState.UNKNOWN;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String confirmation_code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime confirmation_code_expires_at;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean authentication_required;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.simple_instrument_store.model.AuthenticationContext$AuthenticationState#ADAPTER"
  )
  public final AuthenticationState authentication_state;

  public AuthenticationContext(String confirmation_code, DateTime confirmation_code_expires_at,
      Boolean authentication_required, AuthenticationState authentication_state) {
    this(confirmation_code, confirmation_code_expires_at, authentication_required, authentication_state, ByteString.EMPTY);
  }

  /**
   * Unknown fields are the raw bytes of tags this class does not model; passing them through lets
   * a decoded message re-encode without losing data.
   */
  public AuthenticationContext(String confirmation_code, DateTime confirmation_code_expires_at,
      Boolean authentication_required, AuthenticationState authentication_state, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.confirmation_code = confirmation_code;
    this.confirmation_code_expires_at = confirmation_code_expires_at;
    this.authentication_required = authentication_required;
    this.authentication_state = authentication_state;
  }

  /**
   * Copies every field, including the unknown bytes, into a fresh Builder, so a changed copy can
   * be built while this instance stays unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.confirmation_code = confirmation_code;
    builder.confirmation_code_expires_at = confirmation_code_expires_at;
    builder.authentication_required = authentication_required;
    builder.authentication_state = authentication_state;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AuthenticationContext)) return false;
    AuthenticationContext o = (AuthenticationContext) other;
    // Unknown fields take part in equality, so two messages with the same four fields but
    // different unrecognised bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(confirmation_code, o.confirmation_code)
        && Internal.equals(confirmation_code_expires_at, o.confirmation_code_expires_at)
        && Internal.equals(authentication_required, o.authentication_required)
        && Internal.equals(authentication_state, o.authentication_state);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (confirmation_code != null ? confirmation_code.hashCode() : 0);
      result = result * 37 + (confirmation_code_expires_at != null ? confirmation_code_expires_at.hashCode() : 0);
      result = result * 37 + (authentication_required != null ? authentication_required.hashCode() : 0);
      result = result * 37 + (authentication_state != null ? authentication_state.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The string value goes through Internal.sanitize before it is appended, so delimiter
    // characters in it do not blur the field boundaries of the output.
    if (confirmation_code != null) builder.append(", confirmation_code=").append(Internal.sanitize(confirmation_code));
    if (confirmation_code_expires_at != null) builder.append(", confirmation_code_expires_at=").append(confirmation_code_expires_at);
    if (authentication_required != null) builder.append(", authentication_required=").append(authentication_required);
    if (authentication_state != null) builder.append(", authentication_state=").append(authentication_state);
    // Each part begins with ", ", so replacing the first two characters turns the leading
    // separator into the class prefix. With no fields set the builder is empty, replace clamps to
    // length 0, and the result is "AuthenticationContext{}".
    return builder.replace(0, 2, "AuthenticationContext{").append('}').toString();
  }

  public enum AuthenticationState implements WireEnum {
    UNKNOWN(0),

    PENDING(1),

    EXPIRED(2),

    AUTHENTICATED(3);

    public static final ProtoAdapter<AuthenticationState> ADAPTER = new ProtoAdapter_AuthenticationState();

    private final int value;

    private AuthenticationState(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Maps a wire integer to its constant. Any value outside 0 to 3 gives null, which the enum
     * adapter treats as an unrecognised constant.
     */
    public static AuthenticationState fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return PENDING;
        case 2: return EXPIRED;
        case 3: return AUTHENTICATED;
        default: return null;
      }
    }

    private static final class ProtoAdapter_AuthenticationState extends EnumAdapter<AuthenticationState> {
      ProtoAdapter_AuthenticationState() {
        super(AuthenticationState.class, Syntax.PROTO_2, AuthenticationState.UNKNOWN);
      }

      @Override
      protected AuthenticationState fromValue(int value) {
        return AuthenticationState.fromValue(value);
      }
    }
  }

  /**
   * Mutable collector with public fields and chained setters; nothing is checked here, so any
   * field may be left null.
   */
  public static final class Builder extends Message.Builder<AuthenticationContext, Builder> {
    public String confirmation_code;

    public DateTime confirmation_code_expires_at;

    public Boolean authentication_required;

    public AuthenticationState authentication_state;

    public Builder() {
    }

    public Builder confirmation_code(String confirmation_code) {
      this.confirmation_code = confirmation_code;
      return this;
    }

    public Builder confirmation_code_expires_at(DateTime confirmation_code_expires_at) {
      this.confirmation_code_expires_at = confirmation_code_expires_at;
      return this;
    }

    public Builder authentication_required(Boolean authentication_required) {
      this.authentication_required = authentication_required;
      return this;
    }

    public Builder authentication_state(AuthenticationState authentication_state) {
      this.authentication_state = authentication_state;
      return this;
    }

    @Override
    public AuthenticationContext build() {
      return new AuthenticationContext(confirmation_code, confirmation_code_expires_at, authentication_required, authentication_state, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AuthenticationContext extends ProtoAdapter<AuthenticationContext> {
    public ProtoAdapter_AuthenticationContext() {
      // Length-delimited encoding with a type URL and the source proto path; proto2 syntax means
      // unset fields are absent from the wire rather than written as zero values.
      super(FieldEncoding.LENGTH_DELIMITED, AuthenticationContext.class, "type.googleapis.com/squareup.simple_instrument_store.AuthenticationContext", Syntax.PROTO_2, null, "squareup/simple_instrument_store/model.proto");
    }

    /**
     * Adds the size of each field with its tag plus the raw unknown bytes. A null field
     * contributes 0 because the Wire adapters skip null values.
     */
    @Override
    public int encodedSize(AuthenticationContext value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.confirmation_code)
          + DateTime.ADAPTER.encodedSizeWithTag(2, value.confirmation_code_expires_at)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.authentication_required)
          + AuthenticationState.ADAPTER.encodedSizeWithTag(4, value.authentication_state)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AuthenticationContext value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.confirmation_code);
      DateTime.ADAPTER.encodeWithTag(writer, 2, value.confirmation_code_expires_at);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.authentication_required);
      AuthenticationState.ADAPTER.encodeWithTag(writer, 4, value.authentication_state);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * ReverseProtoWriter fills its output from the end, so writing unknown bytes first and tags 4
     * down to 1 yields the same byte order as the forward encode above.
     */
    @Override
    public void encode(ReverseProtoWriter writer, AuthenticationContext value) throws IOException {
      writer.writeBytes(value.unknownFields());
      AuthenticationState.ADAPTER.encodeWithTag(writer, 4, value.authentication_state);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.authentication_required);
      DateTime.ADAPTER.encodeWithTag(writer, 2, value.confirmation_code_expires_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.confirmation_code);
    }

    @Override
    public AuthenticationContext decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the end of this message's bytes is reached. A tag that repeats
      // overwrites the earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.confirmation_code(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.confirmation_code_expires_at(DateTime.ADAPTER.decode(reader)); break;
          case 3: builder.authentication_required(ProtoAdapter.BOOL.decode(reader)); break;
          // An enum number with no matching constant, for example 7, raises
          // EnumConstantNotFoundException. It is then kept as an unknown varint under tag 4
          // instead of being dropped, so re-encoding writes it back out.
          case 4: {
            try {
              builder.authentication_state(AuthenticationState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Tags other than 1 to 4 are read and buffered by the reader, then collected when the
          // message ends.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches every unknown field buffered since beginMessage, using the token that call
      // returned, before the message is built.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Builds a copy in which the nested expiry time is passed through its own adapter's redact and
     * all unknown bytes are removed. The confirmation code, flag and state are copied as they are.
     */
    @Override
    public AuthenticationContext redact(AuthenticationContext value) {
      Builder builder = value.newBuilder();
      if (builder.confirmation_code_expires_at != null) builder.confirmation_code_expires_at = DateTime.ADAPTER.redact(builder.confirmation_code_expires_at);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
