/*
 * Declares a protobuf message with no fields of its own, stored only as unknown bytes, together
 * with a nested enum CaptchaType for the values 0 through 3. The message's ADAPTER decodes every
 * tag into unknown bytes and writes them back on encode. Equality, hashing and redaction all work
 * on those bytes. CaptchaType's adapter resolves integers through fromValue and uses the 0
 * constant as its identity value.
 */
package com.squareup.protos.multipass.common;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import java.io.IOException;

import okio.ByteString;

/**
 * Holds the kinds of CAPTCHA that the sign-in service asks for.
 */
public final class CaptchaTypeScope extends Message<CaptchaTypeScope, CaptchaTypeScope.Builder> {
  public static final ProtoAdapter<CaptchaTypeScope> ADAPTER = new ProtoAdapter_CaptchaTypeScope();

  private static final long serialVersionUID = 0L;

  public CaptchaTypeScope() {
    this(ByteString.EMPTY);
  }

  public CaptchaTypeScope(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CaptchaTypeScope)) return false;
    CaptchaTypeScope o = (CaptchaTypeScope) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The inherited field caches the hash; 0 means "not computed", so a hash that truly is 0 is
    // recomputed on each call.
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
    // No fields are appended, so the builder is empty and replace(0, 2, ...) only inserts the
    // prefix, giving CaptchaTypeScope{} every time.
    return builder.replace(0, 2, "CaptchaTypeScope{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CaptchaTypeScope, Builder> {
    public Builder() {
    }

    @Override
    public CaptchaTypeScope build() {
      return new CaptchaTypeScope(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CaptchaTypeScope extends ProtoAdapter<CaptchaTypeScope> {
    public ProtoAdapter_CaptchaTypeScope() {
      super(FieldEncoding.LENGTH_DELIMITED, CaptchaTypeScope.class, "type.googleapis.com/squareup.multipass.common.CaptchaTypeScope", Syntax.PROTO_2, null, "squareup/multipass/common.proto");
    }

    @Override
    public int encodedSize(CaptchaTypeScope value) {
      // Only the unknown bytes count: a scope holding 4 stored bytes reports 4, and a redacted one
      // reports 0.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CaptchaTypeScope value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CaptchaTypeScope value) throws IOException {
      // A single writeBytes call gives the same result in both the reverse and the forward writer.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CaptchaTypeScope decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. Every other tag falls to default and is
      // recorded for endMessageAndGetUnknownFields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public CaptchaTypeScope redact(CaptchaTypeScope value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so redaction returns an empty scope equal to
      // new CaptchaTypeScope().
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public enum CaptchaType implements WireEnum {
    CAPTCHA_TYPE_DO_NOT_USE(0),

    SQUID_MCAP(1),

    SQUID_MCAP_ANDROID(2),

    RECAPTCHA_V2_ANDROID(3);

    public static final ProtoAdapter<CaptchaType> ADAPTER = new ProtoAdapter_CaptchaType();

    /**
     * The wire number that getValue returns and that the adapter writes when encoding.
     */
    private final int value;

    CaptchaType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static CaptchaType fromValue(int value) {
      // Covers 0 through 3; any other value, such as 4, falls to default.
      switch (value) {
        case 0: return CAPTCHA_TYPE_DO_NOT_USE;
        case 1: return SQUID_MCAP;
        case 2: return SQUID_MCAP_ANDROID;
        case 3: return RECAPTCHA_V2_ANDROID;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_CaptchaType extends EnumAdapter<CaptchaType> {
      ProtoAdapter_CaptchaType() {
        // CAPTCHA_TYPE_DO_NOT_USE is passed as the identity constant for value 0 under proto2
        // syntax.
        super(CaptchaType.class, Syntax.PROTO_2, CaptchaType.CAPTCHA_TYPE_DO_NOT_USE);
      }

      @Override
      protected CaptchaType fromValue(int value) {
        return CaptchaType.fromValue(value);
      }
    }
  }
}
