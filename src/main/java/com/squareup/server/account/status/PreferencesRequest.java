/*
 * Carries a request to change two account settings, employee management and time tracking, as an
 * immutable proto2 message. Both fields are optional booleans, and null means not sent. Decoding
 * reads tags into a Builder and builds the message, while encoding writes set fields plus any
 * unrecognised bytes kept from decoding. Changes go through newBuilder() and build(), with ADAPTER
 * doing all wire conversion.
 */
package com.squareup.server.account.status;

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
 * Changes the account's preferences.
 */
public final class PreferencesRequest extends Message<PreferencesRequest, PreferencesRequest.Builder> {
  /**
   * The shared codec, registered with the base Message by the constructor.
   */
  public static final ProtoAdapter<PreferencesRequest> ADAPTER = new ProtoAdapter_PreferencesRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Declared proto defaults. The constructor and decoder never apply them, so absent fields stay
   * null.
   */
  public static final Boolean DEFAULT_EMPLOYEE_MANAGEMENT_ENABLED_FOR_ACCOUNT = false;

  public static final Boolean DEFAULT_USING_TIME_TRACKING = false;

  /**
   * Tags 1 and 2 are nullable booleans. A null field is neither sized nor written.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean employee_management_enabled_for_account;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean using_time_tracking;

  /**
   * Convenience form for messages with no unknown fields.
   */
  public PreferencesRequest(Boolean employee_management_enabled_for_account, Boolean using_time_tracking) {
    this(employee_management_enabled_for_account, using_time_tracking, ByteString.EMPTY);
  }

  public PreferencesRequest(Boolean employee_management_enabled_for_account, Boolean using_time_tracking, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.employee_management_enabled_for_account = employee_management_enabled_for_account;
    this.using_time_tracking = using_time_tracking;
  }

  /**
   * Copies both fields and the unknown bytes, so building the result unchanged gives an equal
   * message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.employee_management_enabled_for_account = employee_management_enabled_for_account;
    builder.using_time_tracking = using_time_tracking;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown bytes take part in equality, so messages with the same two fields but different
   * unrecognised tags are unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PreferencesRequest)) return false;
    PreferencesRequest o = (PreferencesRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(employee_management_enabled_for_account, o.employee_management_enabled_for_account)
        && Internal.equals(using_time_tracking, o.using_time_tracking);
  }

  /**
   * Caches the hash in the inherited field, with 0 meaning not computed. For example, an
   * unknown-bytes hash of 5 and tag 1 set to FALSE (1237) gives 5*37+1237 = 1422 before tag 2 is
   * folded in.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (employee_management_enabled_for_account != null ? employee_management_enabled_for_account.hashCode() : 0);
      result = result * 37 + (using_time_tracking != null ? using_time_tracking.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Prints only set fields. For example, only using_time_tracking=true gives
   * "PreferencesRequest{using_time_tracking=true}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (employee_management_enabled_for_account != null) builder.append(", employee_management_enabled_for_account=").append(employee_management_enabled_for_account);
    if (using_time_tracking != null) builder.append(", using_time_tracking=").append(using_time_tracking);
    return builder.replace(0, 2, "PreferencesRequest{").append('}').toString();
  }

  /**
   * Chainable holder used by newBuilder() and decode().
   */
  public static final class Builder extends Message.Builder<PreferencesRequest, Builder> {
    public Boolean employee_management_enabled_for_account;

    public Boolean using_time_tracking;

    public Builder() {
    }

    public Builder employee_management_enabled_for_account(Boolean employee_management_enabled_for_account) {
      this.employee_management_enabled_for_account = employee_management_enabled_for_account;
      return this;
    }

    public Builder using_time_tracking(Boolean using_time_tracking) {
      this.using_time_tracking = using_time_tracking;
      return this;
    }

    @Override
    public PreferencesRequest build() {
      return new PreferencesRequest(employee_management_enabled_for_account, using_time_tracking, super.buildUnknownFields());
    }
  }

  /**
   * Proto2 codec. It is length-delimited when nested in another message.
   */
  private static final class ProtoAdapter_PreferencesRequest extends ProtoAdapter<PreferencesRequest> {
    public ProtoAdapter_PreferencesRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, PreferencesRequest.class, "type.googleapis.com/squareup.server.account.status.PreferencesRequest", Syntax.PROTO_2, null, "squareup/server/account/status.proto");
    }

    /**
     * Each set boolean costs one key byte and one value byte. Both fields set with no unknown
     * bytes therefore come to 4 bytes.
     */
    @Override
    public int encodedSize(PreferencesRequest value) {
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.employee_management_enabled_for_account)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.using_time_tracking)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PreferencesRequest value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.employee_management_enabled_for_account);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.using_time_tracking);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * The reverse writer fills from the end, so tags are written 2 then 1 after the unknown bytes.
     * The output keeps ascending order.
     */
    @Override
    public void encode(ReverseProtoWriter writer, PreferencesRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.using_time_tracking);
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.employee_management_enabled_for_account);
    }

    /**
     * Reads until nextTag returns -1. A repeated tag keeps its last value, and unknown tags are
     * kept as raw bytes on the message.
     */
    @Override
    public PreferencesRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.employee_management_enabled_for_account(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.using_time_tracking(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Keeps both fields and drops only the unknown bytes.
     */
    @Override
    public PreferencesRequest redact(PreferencesRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
