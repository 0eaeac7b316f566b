/*
 * Holds one Android attestation result as an immutable Wire protocol buffer message: nested
 * device, app and account details, an error code from the Play Integrity API, Interpol's verdict
 * and invalid reason, and two unsigned millisecond timestamps. Instances come from the Builder,
 * either filled in by hand or by the adapter's decode loop, which feeds each tag into the matching
 * setter before calling build. The nested adapter writes fields in tag order, measures encoded
 * size and redacts nested messages. Bytes the adapter does not recognise are kept as unknown
 * fields, so they survive a decode, encode round trip and count in equals and hashCode.
 */
package com.squareup.protos.interpol;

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

/**
 * Every field is final and may be null when absent; changes go through newBuilder, which copies
 * the current values into a fresh Builder.
 */
public final class AndroidAttestInfo extends Message<AndroidAttestInfo, AndroidAttestInfo.Builder> {
  /**
   * Singleton adapter passed to the superclass constructor; callers use it to encode, decode and
   * redact this message.
   */
  public static final ProtoAdapter<AndroidAttestInfo> ADAPTER = new ProtoAdapter_AndroidAttestInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Exposed default for callers; neither the constructor nor decode substitutes it, so an absent
   * integrity_error_code stays null.
   */
  public static final GoogleIntegrityErrorCode DEFAULT_INTEGRITY_ERROR_CODE = GoogleIntegrityErrorCode.NoError;

  public static final InterpolVerdict DEFAULT_INTERPOL_VERDICT = InterpolVerdict.UNKNOWN;

  public static final ReasonInvalid DEFAULT_REASON_INVALID = ReasonInvalid.NOT_KNOWN;

  /**
   * Like the other DEFAULT constants, this is not applied by build or decode; an unset creation_ms
   * reads back as null rather than 0.
   */
  public static final Long DEFAULT_CREATION_MS = 0L;

  public static final Long DEFAULT_EXPIRATION_MS = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.interpol.DeviceIntegrity#ADAPTER"
  )
  public final DeviceIntegrity device_integrity;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.interpol.AppIntegrity#ADAPTER"
  )
  public final AppIntegrity app_integrity;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.interpol.PlayAccountDetails#ADAPTER"
  )
  public final PlayAccountDetails play_account_details;

  /**
   * Enumerated codes flagging errors from Google's Play Integrity API itself.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.interpol.GoogleIntegrityErrorCode#ADAPTER"
  )
  public final GoogleIntegrityErrorCode integrity_error_code;

  /**
   * A coarse binary decision about whether Interpol accepted this attestation token or not.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.interpol.AndroidAttestInfo$InterpolVerdict#ADAPTER"
  )
  public final InterpolVerdict interpol_verdict;

  /**
   * If provided should be used to describe why the token has been invalidated.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.interpol.AndroidAttestInfo$ReasonInvalid#ADAPTER"
  )
  public final ReasonInvalid reason_invalid;

  /**
   * Encoded as uint64, so a wire value above Long.MAX_VALUE shows up here as a negative Long.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long creation_ms;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long expiration_ms;

  public AndroidAttestInfo(DeviceIntegrity device_integrity, AppIntegrity app_integrity,
      PlayAccountDetails play_account_details, GoogleIntegrityErrorCode integrity_error_code,
      InterpolVerdict interpol_verdict, ReasonInvalid reason_invalid, Long creation_ms,
      Long expiration_ms) {
    // Convenience form with no unknown fields, for messages built in code rather than decoded.
    this(device_integrity, app_integrity, play_account_details, integrity_error_code, interpol_verdict, reason_invalid, creation_ms, expiration_ms, ByteString.EMPTY);
  }

  public AndroidAttestInfo(DeviceIntegrity device_integrity, AppIntegrity app_integrity,
      PlayAccountDetails play_account_details, GoogleIntegrityErrorCode integrity_error_code,
      InterpolVerdict interpol_verdict, ReasonInvalid reason_invalid, Long creation_ms,
      Long expiration_ms, ByteString unknownFields) {
    // The adapter and unknown-field bytes go to the Message base class, which serves them back
    // through unknownFields() for encode, equals and hashCode.
    super(ADAPTER, unknownFields);
    this.device_integrity = device_integrity;
    this.app_integrity = app_integrity;
    this.play_account_details = play_account_details;
    this.integrity_error_code = integrity_error_code;
    this.interpol_verdict = interpol_verdict;
    this.reason_invalid = reason_invalid;
    this.creation_ms = creation_ms;
    this.expiration_ms = expiration_ms;
  }

  /**
   * Copies field references rather than deep copies, so nested messages are shared with this
   * instance. Unknown fields are carried over so a modified copy still re-encodes them.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.device_integrity = device_integrity;
    builder.app_integrity = app_integrity;
    builder.play_account_details = play_account_details;
    builder.integrity_error_code = integrity_error_code;
    builder.interpol_verdict = interpol_verdict;
    builder.reason_invalid = reason_invalid;
    builder.creation_ms = creation_ms;
    builder.expiration_ms = expiration_ms;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AndroidAttestInfo)) return false;
    AndroidAttestInfo o = (AndroidAttestInfo) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(device_integrity, o.device_integrity)
        && Internal.equals(app_integrity, o.app_integrity)
        && Internal.equals(play_account_details, o.play_account_details)
        && Internal.equals(integrity_error_code, o.integrity_error_code)
        && Internal.equals(interpol_verdict, o.interpol_verdict)
        && Internal.equals(reason_invalid, o.reason_invalid)
        && Internal.equals(creation_ms, o.creation_ms)
        && Internal.equals(expiration_ms, o.expiration_ms);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, with 0 meaning not yet computed; a message
    // whose hash really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Folds each field in with multiplier 37 in tag order, with null counted as 0, so the result
      // matches equals, which compares the same fields plus the unknown bytes.
      result = result * 37 + (device_integrity != null ? device_integrity.hashCode() : 0);
      result = result * 37 + (app_integrity != null ? app_integrity.hashCode() : 0);
      result = result * 37 + (play_account_details != null ? play_account_details.hashCode() : 0);
      result = result * 37 + (integrity_error_code != null ? integrity_error_code.hashCode() : 0);
      result = result * 37 + (interpol_verdict != null ? interpol_verdict.hashCode() : 0);
      result = result * 37 + (reason_invalid != null ? reason_invalid.hashCode() : 0);
      result = result * 37 + (creation_ms != null ? creation_ms.hashCode() : 0);
      result = result * 37 + (expiration_ms != null ? expiration_ms.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", "; absent fields are skipped entirely.
    StringBuilder builder = new StringBuilder();
    if (device_integrity != null) builder.append(", device_integrity=").append(device_integrity);
    if (app_integrity != null) builder.append(", app_integrity=").append(app_integrity);
    if (play_account_details != null) builder.append(", play_account_details=").append(play_account_details);
    if (integrity_error_code != null) builder.append(", integrity_error_code=").append(integrity_error_code);
    if (interpol_verdict != null) builder.append(", interpol_verdict=").append(interpol_verdict);
    if (reason_invalid != null) builder.append(", reason_invalid=").append(reason_invalid);
    if (creation_ms != null) builder.append(", creation_ms=").append(creation_ms);
    if (expiration_ms != null) builder.append(", expiration_ms=").append(expiration_ms);
    // Replaces the first two characters, the leading ", ", with the class name. With no fields set
    // the builder is empty, replace clamps to length 0, and the result is "AndroidAttestInfo{}".
    return builder.replace(0, 2, "AndroidAttestInfo{").append('}').toString();
  }

  /**
   * Wire numbers are fixed per constant and must not be renumbered, since they are what is written
   * to and read from the encoded bytes.
   */
  public enum InterpolVerdict implements WireEnum {
    /**
     * The default value.
     */
    UNKNOWN(0),

    /**
     * Interpol rejected this attestation token.
     */
    INVALID(1),

    /**
     * Interpol accepted this attestation token.
     */
    VALID(2);

    public static final ProtoAdapter<InterpolVerdict> ADAPTER = new ProtoAdapter_InterpolVerdict();

    private final int value;

    private InterpolVerdict(int value) {
      this.value = value;
    }

    /**
     * Returns the constant for the given wire value, or null if there is none.
     */
    public static InterpolVerdict fromValue(int value) {
      // Returning null for an unlisted number, such as 3, is what lets the enum adapter signal an
      // unrecognised value instead of mapping it to a constant.
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return INVALID;
        case 2: return VALID;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Adapter for proto2 syntax with UNKNOWN as the identity value; it delegates number lookup to
     * fromValue above.
     */
    private static final class ProtoAdapter_InterpolVerdict extends EnumAdapter<InterpolVerdict> {
      ProtoAdapter_InterpolVerdict() {
        super(InterpolVerdict.class, Syntax.PROTO_2, InterpolVerdict.UNKNOWN);
      }

      @Override
      protected InterpolVerdict fromValue(int value) {
        return InterpolVerdict.fromValue(value);
      }
    }
  }

  /**
   * Numbers 0 to 4 are the only ones decoded to constants; any other number is kept as a raw
   * unknown field by the message decoder.
   */
  public enum ReasonInvalid implements WireEnum {
    NOT_KNOWN(0),

    /**
     * Interpol could not decode the attestation chain.
     */
    DECODE_FAIL(1),

    /**
     * Interpol encountered a nonce mismatch.
     */
    NONCE_MISMATCH(2),

    /**
     * Interpol couldn't locate or verify the root certificate.
     */
    ROOT_CERT_INVALID(3),

    /**
     * Interpol couldn't find the device unique attestation data.
     */
    MISSING_DEVICEID(4);

    public static final ProtoAdapter<ReasonInvalid> ADAPTER = new ProtoAdapter_ReasonInvalid();

    private final int value;

    private ReasonInvalid(int value) {
      this.value = value;
    }

    /**
     * Returns the constant for the given wire value, or null if there is none.
     */
    public static ReasonInvalid fromValue(int value) {
      // Same contract as InterpolVerdict.fromValue: any number outside 0 to 4 yields null.
      switch (value) {
        case 0: return NOT_KNOWN;
        case 1: return DECODE_FAIL;
        case 2: return NONCE_MISMATCH;
        case 3: return ROOT_CERT_INVALID;
        case 4: return MISSING_DEVICEID;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Proto2 adapter with NOT_KNOWN as the identity value.
     */
    private static final class ProtoAdapter_ReasonInvalid extends EnumAdapter<ReasonInvalid> {
      ProtoAdapter_ReasonInvalid() {
        super(ReasonInvalid.class, Syntax.PROTO_2, ReasonInvalid.NOT_KNOWN);
      }

      @Override
      protected ReasonInvalid fromValue(int value) {
        return ReasonInvalid.fromValue(value);
      }
    }
  }

  /**
   * Mutable, non-thread-safe staging object; fields are public and can also be set directly, as
   * redact does. The setters return this so calls chain.
   */
  public static final class Builder extends Message.Builder<AndroidAttestInfo, Builder> {
    public DeviceIntegrity device_integrity;

    public AppIntegrity app_integrity;

    public PlayAccountDetails play_account_details;

    public GoogleIntegrityErrorCode integrity_error_code;

    public InterpolVerdict interpol_verdict;

    public ReasonInvalid reason_invalid;

    public Long creation_ms;

    public Long expiration_ms;

    public Builder() {
    }

    public Builder device_integrity(DeviceIntegrity device_integrity) {
      this.device_integrity = device_integrity;
      return this;
    }

    public Builder app_integrity(AppIntegrity app_integrity) {
      this.app_integrity = app_integrity;
      return this;
    }

    public Builder play_account_details(PlayAccountDetails play_account_details) {
      this.play_account_details = play_account_details;
      return this;
    }

    /**
     * Enumerated codes flagging errors from Google's Play Integrity API itself.
     */
    public Builder integrity_error_code(GoogleIntegrityErrorCode integrity_error_code) {
      this.integrity_error_code = integrity_error_code;
      return this;
    }

    /**
     * A coarse binary decision about whether Interpol accepted this attestation token or not.
     */
    public Builder interpol_verdict(InterpolVerdict interpol_verdict) {
      this.interpol_verdict = interpol_verdict;
      return this;
    }

    /**
     * If provided should be used to describe why the token has been invalidated.
     */
    public Builder reason_invalid(ReasonInvalid reason_invalid) {
      this.reason_invalid = reason_invalid;
      return this;
    }

    public Builder creation_ms(Long creation_ms) {
      this.creation_ms = creation_ms;
      return this;
    }

    public Builder expiration_ms(Long expiration_ms) {
      this.expiration_ms = expiration_ms;
      return this;
    }

    @Override
    public AndroidAttestInfo build() {
      // Snapshots the current field values plus any unknown fields collected so far; the builder
      // can be modified afterward without affecting the built message.
      return new AndroidAttestInfo(device_integrity, app_integrity, play_account_details, integrity_error_code, interpol_verdict, reason_invalid, creation_ms, expiration_ms, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AndroidAttestInfo extends ProtoAdapter<AndroidAttestInfo> {
    public ProtoAdapter_AndroidAttestInfo() {
      // Length-delimited because this is a nested message type; the type URL and source path
      // identify the schema for tooling such as Any packing.
      super(FieldEncoding.LENGTH_DELIMITED, AndroidAttestInfo.class, "type.googleapis.com/squareup.interpol.AndroidAttestInfo", Syntax.PROTO_2, null, "squareup/interpol/interpol.proto");
    }

    @Override
    public int encodedSize(AndroidAttestInfo value) {
      // A null field adds 0 to the total, so only present fields count. The unknown-field bytes
      // are added as-is because encode writes them verbatim after the known fields.
      return DeviceIntegrity.ADAPTER.encodedSizeWithTag(1, value.device_integrity)
          + AppIntegrity.ADAPTER.encodedSizeWithTag(2, value.app_integrity)
          + PlayAccountDetails.ADAPTER.encodedSizeWithTag(3, value.play_account_details)
          + GoogleIntegrityErrorCode.ADAPTER.encodedSizeWithTag(4, value.integrity_error_code)
          + InterpolVerdict.ADAPTER.encodedSizeWithTag(5, value.interpol_verdict)
          + ReasonInvalid.ADAPTER.encodedSizeWithTag(6, value.reason_invalid)
          + ProtoAdapter.UINT64.encodedSizeWithTag(7, value.creation_ms)
          + ProtoAdapter.UINT64.encodedSizeWithTag(8, value.expiration_ms)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AndroidAttestInfo value) throws IOException {
      // Forward writer: fields go out in ascending tag order, followed by the preserved unknown
      // bytes.
      DeviceIntegrity.ADAPTER.encodeWithTag(writer, 1, value.device_integrity);
      AppIntegrity.ADAPTER.encodeWithTag(writer, 2, value.app_integrity);
      PlayAccountDetails.ADAPTER.encodeWithTag(writer, 3, value.play_account_details);
      GoogleIntegrityErrorCode.ADAPTER.encodeWithTag(writer, 4, value.integrity_error_code);
      InterpolVerdict.ADAPTER.encodeWithTag(writer, 5, value.interpol_verdict);
      ReasonInvalid.ADAPTER.encodeWithTag(writer, 6, value.reason_invalid);
      ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.creation_ms);
      ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.expiration_ms);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, AndroidAttestInfo value) throws IOException {
      // The reverse writer fills its buffer from the end backward, so everything is written in the
      // exact opposite order of the forward encode: unknown bytes first, then tags 8 down to 1.
      // The output bytes then match the forward order.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.expiration_ms);
      ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.creation_ms);
      ReasonInvalid.ADAPTER.encodeWithTag(writer, 6, value.reason_invalid);
      InterpolVerdict.ADAPTER.encodeWithTag(writer, 5, value.interpol_verdict);
      GoogleIntegrityErrorCode.ADAPTER.encodeWithTag(writer, 4, value.integrity_error_code);
      PlayAccountDetails.ADAPTER.encodeWithTag(writer, 3, value.play_account_details);
      AppIntegrity.ADAPTER.encodeWithTag(writer, 2, value.app_integrity);
      DeviceIntegrity.ADAPTER.encodeWithTag(writer, 1, value.device_integrity);
    }

    @Override
    public AndroidAttestInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here must be passed to endMessageAndGetUnknownFields once the loop
      // finishes, so the reader can close this nested message.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag repeats, the later setter call
      // overwrites the earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.device_integrity(DeviceIntegrity.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            builder.app_integrity(AppIntegrity.ADAPTER.decode(reader));
            break;
          }
          case 3: {
            builder.play_account_details(PlayAccountDetails.ADAPTER.decode(reader));
            break;
          }
          case 4: {
            // An unrecognised enum number makes the adapter throw instead of returning null. The
            // raw number is kept as a varint unknown field under the same tag, so re-encoding
            // reproduces it.
            try {
              builder.integrity_error_code(GoogleIntegrityErrorCode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: {
            try {
              builder.interpol_verdict(InterpolVerdict.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // For example, wire value 7 under tag 5 matches no InterpolVerdict. interpol_verdict
              // stays unset and tag 5 with varint 7 goes into the unknown fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: {
            try {
              builder.reason_invalid(ReasonInvalid.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Same handling for ReasonInvalid, for example tag 6 carrying 9 is kept only as an
              // unknown field.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: {
            builder.creation_ms(ProtoAdapter.UINT64.decode(reader));
            break;
          }
          case 8: {
            builder.expiration_ms(ProtoAdapter.UINT64.decode(reader));
            break;
          }
          default: {
            // Any tag not listed above is skipped past and recorded by the reader. That record is
            // collected when the message ends.
            reader.readUnknownField(tag);
          }
        }
      }
      // Merges unknown fields gathered by the reader, including skipped tags, into the builder,
      // alongside any added by the enum fallbacks above.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AndroidAttestInfo redact(AndroidAttestInfo value) {
      // Starts from a copy so the input message is left untouched.
      Builder builder = value.newBuilder();
      // Only the three nested message fields are passed through their own adapters' redact. Enums
      // and timestamps are copied unchanged.
      if (builder.device_integrity != null) builder.device_integrity = DeviceIntegrity.ADAPTER.redact(builder.device_integrity);
      if (builder.app_integrity != null) builder.app_integrity = AppIntegrity.ADAPTER.redact(builder.app_integrity);
      if (builder.play_account_details != null) builder.play_account_details = PlayAccountDetails.ADAPTER.redact(builder.play_account_details);
      // Unknown fields are dropped in the redacted copy, so it may encode smaller than the
      // original and is not equal to it.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
