/*
 * Carries four optional fields as an immutable protobuf message and codes them to and from wire
 * bytes under tags 1 to 4: three strings and one captcha-type enum. Builder collects values and
 * build freezes them into a new message, while newBuilder goes the other way, copying every field
 * and the unknown bytes. The nested adapter accepts tags in any order and sends each to the
 * matching Builder setter. Unrecognised tags, and enum numbers the enum adapter cannot map, are
 * kept as unknown-field bytes and written back out after the known fields.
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
 * Asks what signing in with an account alias takes.
 */
public final class CheckLoginRequirementsRequest extends Message<CheckLoginRequirementsRequest, CheckLoginRequirementsRequest.Builder> {
  /**
   * Shared codec for this type, handed to the Message superclass so that encoding an instance
   * routes here.
   */
  public static final ProtoAdapter<CheckLoginRequirementsRequest> ADAPTER = new ProtoAdapter_CheckLoginRequirementsRequest();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_IDEMPOTENCE_KEY = "";

  public static final String DEFAULT_INFERABLE = "";

  public static final CaptchaTypeScope.CaptchaType DEFAULT_CAPTCHA_TYPE = CaptchaTypeScope.CaptchaType.CAPTCHA_TYPE_DO_NOT_USE;

  public static final String DEFAULT_CAPTCHA_RESPONSE = "";

  /**
   * Like the other three fields, this is null when its tag was absent. Neither the constructor nor
   * decode fills in a value.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String idempotence_key;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String inferable;

  /**
   * Holds only constants the enum adapter maps. A number it cannot map leaves this null, and the
   * number is kept among the unknown bytes instead.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.multipass.common.CaptchaTypeScope$CaptchaType#ADAPTER"
  )
  public final CaptchaTypeScope.CaptchaType captcha_type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String captcha_response;

  public CheckLoginRequirementsRequest(String idempotence_key, String inferable, CaptchaTypeScope.CaptchaType captcha_type, String captcha_response) {
    this(idempotence_key, inferable, captcha_type, captcha_response, ByteString.EMPTY);
  }

  /**
   * Stores the arguments exactly as given, with no checks. The shorter constructor supplies
   * ByteString.EMPTY for unknownFields.
   */
  public CheckLoginRequirementsRequest(String idempotence_key, String inferable, CaptchaTypeScope.CaptchaType captcha_type, String captcha_response, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.idempotence_key = idempotence_key;
    this.inferable = inferable;
    this.captcha_type = captcha_type;
    this.captcha_response = captcha_response;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.idempotence_key = idempotence_key;
    builder.inferable = inferable;
    builder.captcha_type = captcha_type;
    builder.captcha_response = captcha_response;
    // Unknown bytes are carried over so that build on this builder reproduces them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckLoginRequirementsRequest)) return false;
    CheckLoginRequirementsRequest o = (CheckLoginRequirementsRequest) other;
    // Unknown bytes are compared first, so messages that differ only in unrecognised tags are
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(idempotence_key, o.idempotence_key)
        && Internal.equals(inferable, o.inferable)
        && Internal.equals(captcha_type, o.captcha_type)
        && Internal.equals(captcha_response, o.captcha_response);
  }

  @Override
  public int hashCode() {
    // The cached value lives in Message's hashCode field. 0 means not computed yet, so a true hash
    // of 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result * 37 + its hash, with 0 for null, so position matters. For
      // example, swapping the idempotence_key and inferable values generally changes the result.
      result = result * 37 + (idempotence_key != null ? idempotence_key.hashCode() : 0);
      result = result * 37 + (inferable != null ? inferable.hashCode() : 0);
      result = result * 37 + (captcha_type != null ? captcha_type.hashCode() : 0);
      result = result * 37 + (captcha_response != null ? captcha_response.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (idempotence_key != null) builder.append(", idempotence_key=").append(Internal.sanitize(idempotence_key));
    if (inferable != null) builder.append(", inferable=").append(Internal.sanitize(inferable));
    // The enum prints as its constant name without going through Internal.sanitize, unlike the
    // three strings.
    if (captcha_type != null) builder.append(", captcha_type=").append(captcha_type);
    if (captcha_response != null) builder.append(", captcha_response=").append(Internal.sanitize(captcha_response));
    // The first ", " separator is replaced by the header. With nothing set, the output is
    // CheckLoginRequirementsRequest{}.
    return builder.replace(0, 2, "CheckLoginRequirementsRequest{").append('}').toString();
  }

  /**
   * Setters return this so calls chain. build reads the current values each time, so setter calls
   * after a build do not touch messages already made.
   */
  public static final class Builder extends Message.Builder<CheckLoginRequirementsRequest, Builder> {
    public String idempotence_key;

    public String inferable;

    public CaptchaTypeScope.CaptchaType captcha_type;

    public String captcha_response;

    public Builder() {
    }

    public Builder idempotence_key(String idempotence_key) {
      this.idempotence_key = idempotence_key;
      return this;
    }

    public Builder inferable(String inferable) {
      this.inferable = inferable;
      return this;
    }

    public Builder captcha_type(CaptchaTypeScope.CaptchaType captcha_type) {
      this.captcha_type = captcha_type;
      return this;
    }

    public Builder captcha_response(String captcha_response) {
      this.captcha_response = captcha_response;
      return this;
    }

    @Override
    public CheckLoginRequirementsRequest build() {
      // Each call makes a new immutable message from the builder's current fields and accumulated
      // unknown bytes.
      return new CheckLoginRequirementsRequest(idempotence_key, inferable, captcha_type, captcha_response, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckLoginRequirementsRequest extends ProtoAdapter<CheckLoginRequirementsRequest> {
    public ProtoAdapter_CheckLoginRequirementsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckLoginRequirementsRequest.class, "type.googleapis.com/squareup.multipass.external.CheckLoginRequirementsRequest", Syntax.PROTO_2, null, "squareup/multipass/external.proto");
    }

    @Override
    public int encodedSize(CheckLoginRequirementsRequest value) {
      // Must equal the length encode produces, since a parent uses it as a length prefix. An enum
      // whose number is below 128 costs 2 bytes at tag 3: key (3 << 3) | 0 = 24, plus one varint
      // byte.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.idempotence_key)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.inferable)
          + CaptchaTypeScope.CaptchaType.ADAPTER.encodedSizeWithTag(3, value.captcha_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.captcha_response)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckLoginRequirementsRequest value) throws IOException {
      // Fields go out in tag order, followed by the unknown bytes.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotence_key);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.inferable);
      CaptchaTypeScope.CaptchaType.ADAPTER.encodeWithTag(writer, 3, value.captcha_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.captcha_response);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CheckLoginRequirementsRequest value) throws IOException {
      // Calls run in the reverse of the forward encode because ReverseProtoWriter builds from the
      // end. The final byte layout is therefore identical.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.captcha_response);
      CaptchaTypeScope.CaptchaType.ADAPTER.encodeWithTag(writer, 3, value.captcha_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.inferable);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotence_key);
    }

    @Override
    public CheckLoginRequirementsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the later value overwrites the earlier one through
          // the setter.
          case 1: builder.idempotence_key(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.inferable(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.captcha_type(CaptchaTypeScope.CaptchaType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.captcha_response(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Skips the unrecognised field but keeps its bytes for endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      // Must come after the loop. It closes the message opened with token and appends the reader's
      // unknown bytes after any added in the enum catch.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CheckLoginRequirementsRequest redact(CheckLoginRequirementsRequest value) {
      // All four known fields are kept; only the unknown bytes are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
