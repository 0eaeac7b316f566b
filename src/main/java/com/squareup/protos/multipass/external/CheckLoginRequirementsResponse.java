/*
 * Holds seven optional fields as an immutable protobuf message: four strings, an int32 code, and
 * two nested messages. The nested ones are Checklist, with one boolean, and CaptchaConfig, pairing
 * a captcha-type enum with a key string. All three message types follow one pattern: a Builder
 * collects values, build makes an immutable instance, and a private adapter sizes, encodes,
 * decodes and redacts it. The outer adapter hands tags 2 and 7 to Checklist.ADAPTER and
 * CaptchaConfig.ADAPTER, so nested bytes are handled entirely by those adapters. At every level,
 * unrecognised tags, and enum numbers CaptchaConfig cannot map, are kept as unknown-field bytes
 * and written back out.
 */
package com.squareup.protos.multipass.external;

import com.squareup.protos.multipass.common.CaptchaTypeScope;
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
 * What signing in takes, or why the alias was refused.
 */
public final class CheckLoginRequirementsResponse extends Message<CheckLoginRequirementsResponse, CheckLoginRequirementsResponse.Builder> {
  /**
   * Shared codec for the outer message, passed to the Message superclass constructor.
   */
  public static final ProtoAdapter<CheckLoginRequirementsResponse> ADAPTER = new ProtoAdapter_CheckLoginRequirementsResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_INFERRED_USERNAME = "";

  public static final String DEFAULT_SESSION_ID = "";

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_ERROR_MESSAGE = "";

  public static final Integer DEFAULT_RESPONSE_CODE = 0;

  /**
   * Like every field here, this is null when its tag was absent; no default is filled in by the
   * constructor or decode.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String inferred_username;

  /**
   * Nested message under tag 2. Checklist.ADAPTER builds it and keeps its unknown bytes inside the
   * Checklist, apart from this message's own.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.multipass.external.CheckLoginRequirementsResponse$Checklist#ADAPTER"
  )
  public final Checklist checklist;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String session_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String error_message;

  /**
   * Encoded as INT32, so values 0 to 127 take one varint byte. A negative value is sign-extended
   * to ten bytes, so -1 costs 11 bytes including its key.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer response_code;

  /**
   * Nested message under tag 7; null when the tag was absent.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.multipass.external.CheckLoginRequirementsResponse$CaptchaConfig#ADAPTER"
  )
  public final CaptchaConfig captcha;

  public CheckLoginRequirementsResponse(String inferred_username, Checklist checklist, String session_id, String title, String error_message, Integer response_code, CaptchaConfig captcha) {
    this(inferred_username, checklist, session_id, title, error_message, response_code, captcha, ByteString.EMPTY);
  }

  /**
   * Stores every argument as given, with no checks. The shorter constructor passes
   * ByteString.EMPTY for unknownFields.
   */
  public CheckLoginRequirementsResponse(String inferred_username, Checklist checklist, String session_id, String title, String error_message, Integer response_code, CaptchaConfig captcha, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.inferred_username = inferred_username;
    this.checklist = checklist;
    this.session_id = session_id;
    this.title = title;
    this.error_message = error_message;
    this.response_code = response_code;
    this.captcha = captcha;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.inferred_username = inferred_username;
    builder.checklist = checklist;
    builder.session_id = session_id;
    builder.title = title;
    builder.error_message = error_message;
    builder.response_code = response_code;
    builder.captcha = captcha;
    // Nested messages are passed by reference. Being immutable, they can only be replaced through
    // the builder, not altered.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckLoginRequirementsResponse)) return false;
    CheckLoginRequirementsResponse o = (CheckLoginRequirementsResponse) other;
    // Nested messages compare through their own equals, so their unknown bytes count toward
    // equality too.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(inferred_username, o.inferred_username)
        && Internal.equals(checklist, o.checklist)
        && Internal.equals(session_id, o.session_id)
        && Internal.equals(title, o.title)
        && Internal.equals(error_message, o.error_message)
        && Internal.equals(response_code, o.response_code)
        && Internal.equals(captcha, o.captcha);
  }

  @Override
  public int hashCode() {
    // Reads the cache in Message's hashCode field, where 0 means not computed. A real hash of 0 is
    // therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (inferred_username != null ? inferred_username.hashCode() : 0);
      // A nested message contributes its own cached hash, so its fields and unknown bytes affect
      // this one.
      result = result * 37 + (checklist != null ? checklist.hashCode() : 0);
      result = result * 37 + (session_id != null ? session_id.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (error_message != null ? error_message.hashCode() : 0);
      result = result * 37 + (response_code != null ? response_code.hashCode() : 0);
      result = result * 37 + (captcha != null ? captcha.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (inferred_username != null) builder.append(", inferred_username=").append(Internal.sanitize(inferred_username));
    // Nested messages print through their own toString, e.g. checklist=Checklist{captcha=true}.
    if (checklist != null) builder.append(", checklist=").append(checklist);
    if (session_id != null) builder.append(", session_id=").append(Internal.sanitize(session_id));
    if (title != null) builder.append(", title=").append(Internal.sanitize(title));
    if (error_message != null) builder.append(", error_message=").append(Internal.sanitize(error_message));
    // The Integer prints as a plain number; only the string fields pass through Internal.sanitize.
    if (response_code != null) builder.append(", response_code=").append(response_code);
    if (captcha != null) builder.append(", captcha=").append(captcha);
    // The first ", " becomes the header. With every field null, the output is
    // CheckLoginRequirementsResponse{}.
    return builder.replace(0, 2, "CheckLoginRequirementsResponse{").append('}').toString();
  }

  /**
   * Setters return this for chaining. Fields stay public and mutable until build copies their
   * values into a new immutable message.
   */
  public static final class Builder extends Message.Builder<CheckLoginRequirementsResponse, Builder> {
    public String inferred_username;

    public Checklist checklist;

    public String session_id;

    public String title;

    public String error_message;

    public Integer response_code;

    public CaptchaConfig captcha;

    public Builder() {
    }

    public Builder inferred_username(String inferred_username) {
      this.inferred_username = inferred_username;
      return this;
    }

    public Builder checklist(Checklist checklist) {
      this.checklist = checklist;
      return this;
    }

    public Builder session_id(String session_id) {
      this.session_id = session_id;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder error_message(String error_message) {
      this.error_message = error_message;
      return this;
    }

    public Builder response_code(Integer response_code) {
      this.response_code = response_code;
      return this;
    }

    public Builder captcha(CaptchaConfig captcha) {
      this.captcha = captcha;
      return this;
    }

    @Override
    public CheckLoginRequirementsResponse build() {
      // Each call builds a fresh message from the current values, including the builder's unknown
      // bytes.
      return new CheckLoginRequirementsResponse(inferred_username, checklist, session_id, title, error_message, response_code, captcha, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckLoginRequirementsResponse extends ProtoAdapter<CheckLoginRequirementsResponse> {
    public ProtoAdapter_CheckLoginRequirementsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckLoginRequirementsResponse.class, "type.googleapis.com/squareup.multipass.external.CheckLoginRequirementsResponse", Syntax.PROTO_2, null, "squareup/multipass/external.proto");
    }

    @Override
    public int encodedSize(CheckLoginRequirementsResponse value) {
      // A nested field adds a key byte, a length varint and the nested encodedSize. Example: a
      // Checklist with captcha true is 2 bytes inside, so tag 2 costs 1 + 1 + 2 = 4.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.inferred_username)
          + Checklist.ADAPTER.encodedSizeWithTag(2, value.checklist)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.session_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.title)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.error_message)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.response_code)
          + CaptchaConfig.ADAPTER.encodedSizeWithTag(7, value.captcha)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckLoginRequirementsResponse value) throws IOException {
      // Writes tags 1 to 7 in order, with the unknown bytes last.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.inferred_username);
      Checklist.ADAPTER.encodeWithTag(writer, 2, value.checklist);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.session_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.title);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.error_message);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.response_code);
      CaptchaConfig.ADAPTER.encodeWithTag(writer, 7, value.captcha);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CheckLoginRequirementsResponse value) throws IOException {
      // Mirrors the forward encode in reverse call order, because ReverseProtoWriter fills from
      // the end. Both produce the same bytes.
      writer.writeBytes(value.unknownFields());
      CaptchaConfig.ADAPTER.encodeWithTag(writer, 7, value.captcha);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.response_code);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.error_message);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.title);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.session_id);
      Checklist.ADAPTER.encodeWithTag(writer, 2, value.checklist);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.inferred_username);
    }

    @Override
    public CheckLoginRequirementsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order. A repeated tag, including 2 or 7, replaces the earlier value
      // rather than merging nested messages.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.inferred_username(ProtoAdapter.STRING.decode(reader)); break;
          // Checklist.ADAPTER reads exactly the length-prefixed bytes of this field. Unknown tags
          // inside end up in the Checklist, not here.
          case 2: builder.checklist(Checklist.ADAPTER.decode(reader)); break;
          case 3: builder.session_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.error_message(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.response_code(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.captcha(CaptchaConfig.ADAPTER.decode(reader)); break;
          default: {
            // Keeps the bytes of an unrecognised tag for endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      // Runs after the loop to close the message opened with token and attach the collected
      // unknown bytes.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CheckLoginRequirementsResponse redact(CheckLoginRequirementsResponse value) {
      Builder builder = value.newBuilder();
      // Each nested message is redacted through its own adapter, which drops its unknown bytes. A
      // null nested field stays null.
      if (builder.checklist != null) builder.checklist = Checklist.ADAPTER.redact(builder.checklist);
      if (builder.captcha != null) builder.captcha = CaptchaConfig.ADAPTER.redact(builder.captcha);
      // Only unknown bytes are removed at this level; all seven known fields survive redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Nested message with a single optional boolean under tag 1, built and coded through its own
   * Builder and adapter.
   */
  public static final class Checklist extends Message<Checklist, Checklist.Builder> {
    public static final ProtoAdapter<Checklist> ADAPTER = new ProtoAdapter_Checklist();

    private static final long serialVersionUID = 0L;

    public static final Boolean DEFAULT_CAPTCHA = false;

    /**
     * Null when tag 1 was absent, so there are three states: null, false and true. equals tells
     * all three apart.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean captcha;

    public Checklist(Boolean captcha) {
      this(captcha, ByteString.EMPTY);
    }

    /**
     * Stores the value as given; the shorter constructor passes ByteString.EMPTY.
     */
    public Checklist(Boolean captcha, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.captcha = captcha;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.captcha = captcha;
      // Copies unknown bytes so a rebuilt Checklist keeps them.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Checklist)) return false;
      Checklist o = (Checklist) other;
      // Unknown bytes count, so Checklists with equal captcha values but different unrecognised
      // tags are unequal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(captcha, o.captcha);
    }

    @Override
    public int hashCode() {
      // Cached in Message's hashCode field; 0 means not computed, so a true hash of 0 is
      // recomputed.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Boolean.hashCode is 1231 for true and 1237 for false. With an unknown-fields hash u, the
        // result is u * 37 + 1231 when captcha is true.
        result = result * 37 + (captcha != null ? captcha.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (captcha != null) builder.append(", captcha=").append(captcha);
      // With captcha null, the output is Checklist{}.
      return builder.replace(0, 2, "Checklist{").append('}').toString();
    }

    /**
     * Setters return this; build copies the current value into a new immutable Checklist.
     */
    public static final class Builder extends Message.Builder<Checklist, Builder> {
      public Boolean captcha;

      public Builder() {
      }

      public Builder captcha(Boolean captcha) {
        this.captcha = captcha;
        return this;
      }

      @Override
      public Checklist build() {
        // Attaches the accumulated unknown bytes to the new instance.
        return new Checklist(captcha, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Checklist extends ProtoAdapter<Checklist> {
      public ProtoAdapter_Checklist() {
        // LENGTH_DELIMITED because a Checklist travels inside its parent as a length-prefixed
        // field.
        super(FieldEncoding.LENGTH_DELIMITED, Checklist.class, "type.googleapis.com/squareup.multipass.external.CheckLoginRequirementsResponse.Checklist", Syntax.PROTO_2, null, "squareup/multipass/external.proto");
      }

      @Override
      public int encodedSize(Checklist value) {
        // true and false each take 2 bytes: key (1 << 3) | 0 = 8 and a one-byte varint.
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.captcha)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Checklist value) throws IOException {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.captcha);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, Checklist value) throws IOException {
        // Unknown bytes are written first because ReverseProtoWriter fills from the end, leaving
        // them after tag 1.
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.captcha);
      }

      @Override
      public Checklist decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag 1 overwrites the earlier value.
            case 1: builder.captcha(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              // Keeps the unrecognised field's bytes for endMessageAndGetUnknownFields.
              reader.readUnknownField(tag);
              break;
            }
          }
        }
        // Closes the message opened with token and attaches the reader's unknown bytes.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Checklist redact(Checklist value) {
        // The boolean is kept; only unknown bytes are removed.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Nested message pairing a captcha-type enum under tag 1 with a client key string under tag 2.
   */
  public static final class CaptchaConfig extends Message<CaptchaConfig, CaptchaConfig.Builder> {
    public static final ProtoAdapter<CaptchaConfig> ADAPTER = new ProtoAdapter_CaptchaConfig();

    private static final long serialVersionUID = 0L;

    public static final CaptchaTypeScope.CaptchaType DEFAULT_TYPE = CaptchaTypeScope.CaptchaType.CAPTCHA_TYPE_DO_NOT_USE;

    public static final String DEFAULT_CLIENT_KEY = "";

    /**
     * Holds only constants the enum adapter maps. An unmapped number leaves this null, and the
     * number is preserved among the unknown bytes.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.multipass.common.CaptchaTypeScope$CaptchaType#ADAPTER"
    )
    public final CaptchaTypeScope.CaptchaType type;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String client_key;

    public CaptchaConfig(CaptchaTypeScope.CaptchaType type, String client_key) {
      this(type, client_key, ByteString.EMPTY);
    }

    /**
     * Stores both values as given; the shorter constructor passes ByteString.EMPTY.
     */
    public CaptchaConfig(CaptchaTypeScope.CaptchaType type, String client_key, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.type = type;
      this.client_key = client_key;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.type = type;
      builder.client_key = client_key;
      // Carries unknown bytes over, including any unmapped enum number kept there by decode.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CaptchaConfig)) return false;
      CaptchaConfig o = (CaptchaConfig) other;
      // Unknown bytes count toward equality, so an unmapped enum number makes two otherwise equal
      // configs differ.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(type, o.type)
          && Internal.equals(client_key, o.client_key);
    }

    @Override
    public int hashCode() {
      // Cached in Message's hashCode field; 0 means not computed, so a true hash of 0 is
      // recomputed.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // type folds in first and client_key second, each as result * 37 + hash, with 0 for null.
        result = result * 37 + (type != null ? type.hashCode() : 0);
        result = result * 37 + (client_key != null ? client_key.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (type != null) builder.append(", type=").append(type);
      // client_key passes through Internal.sanitize, while the enum prints as its constant name.
      if (client_key != null) builder.append(", client_key=").append(Internal.sanitize(client_key));
      // Example: type CAPTCHA_TYPE_DO_NOT_USE with no key prints
      // CaptchaConfig{type=CAPTCHA_TYPE_DO_NOT_USE}.
      return builder.replace(0, 2, "CaptchaConfig{").append('}').toString();
    }

    /**
     * Setters return this for chaining; build copies the current values into a new immutable
     * CaptchaConfig.
     */
    public static final class Builder extends Message.Builder<CaptchaConfig, Builder> {
      public CaptchaTypeScope.CaptchaType type;

      public String client_key;

      public Builder() {
      }

      public Builder type(CaptchaTypeScope.CaptchaType type) {
        this.type = type;
        return this;
      }

      public Builder client_key(String client_key) {
        this.client_key = client_key;
        return this;
      }

      @Override
      public CaptchaConfig build() {
        // Attaches the builder's unknown bytes, which may include an unmapped tag 1 value recorded
        // by decode.
        return new CaptchaConfig(type, client_key, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_CaptchaConfig extends ProtoAdapter<CaptchaConfig> {
      public ProtoAdapter_CaptchaConfig() {
        // LENGTH_DELIMITED because a CaptchaConfig is carried inside its parent as a
        // length-prefixed field under tag 7.
        super(FieldEncoding.LENGTH_DELIMITED, CaptchaConfig.class, "type.googleapis.com/squareup.multipass.external.CheckLoginRequirementsResponse.CaptchaConfig", Syntax.PROTO_2, null, "squareup/multipass/external.proto");
      }

      @Override
      public int encodedSize(CaptchaConfig value) {
        // Must match encode exactly, since the parent writes this as the nested length. For
        // example, an enum below 128 plus key "ab" costs 2 + (1 + 1 + 2) = 6 bytes.
        return CaptchaTypeScope.CaptchaType.ADAPTER.encodedSizeWithTag(1, value.type)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.client_key)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, CaptchaConfig value) throws IOException {
        // Tag 1, then tag 2, then unknown bytes.
        CaptchaTypeScope.CaptchaType.ADAPTER.encodeWithTag(writer, 1, value.type);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.client_key);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, CaptchaConfig value) throws IOException {
        // Reverse call order gives the same bytes as the forward encode, because
        // ReverseProtoWriter builds from the end.
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.client_key);
        CaptchaTypeScope.CaptchaType.ADAPTER.encodeWithTag(writer, 1, value.type);
      }

      @Override
      public CaptchaConfig decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Tags may come in any order; a repeated tag overwrites the earlier value.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              try {
                builder.type(CaptchaTypeScope.CaptchaType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 2: builder.client_key(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              // Keeps the unrecognised field's bytes for the closing call below.
              reader.readUnknownField(tag);
              break;
            }
          }
        }
        // Must follow the loop. It appends the reader's unknown bytes after any added in the enum
        // catch.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public CaptchaConfig redact(CaptchaConfig value) {
        // Both known fields are kept; only unknown bytes, including any unmapped enum number, are
        // removed.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
