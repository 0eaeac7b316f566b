/*
 * A Wire protobuf message for the account's features, with one optional Boolean,
 * use_employee_timecards, under tag 1. ADAPTER encodes, decodes, sizes and redacts it. Decoding
 * keeps fields that it does not recognize as unknown fields, and encoding writes them back, so a
 * decode-then-encode round trip keeps them. Builder is the mutable way to make one, and newBuilder
 * seeds a builder from an existing message. Since a message never changes, its hash is computed
 * once and cached.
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
 * The features that the account may use.
 */
public final class AccountFeatures extends Message<AccountFeatures, AccountFeatures.Builder> {
  public static final ProtoAdapter<AccountFeatures> ADAPTER = new ProtoAdapter_AccountFeatures();

  private static final long serialVersionUID = 0L;

  /**
   * decode does not fill this default in: when tag 1 is absent, use_employee_timecards stays null.
   */
  public static final Boolean DEFAULT_USE_EMPLOYEE_TIMECARDS = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_employee_timecards;

  public AccountFeatures(Boolean use_employee_timecards) {
    this(use_employee_timecards, ByteString.EMPTY);
  }

  public AccountFeatures(Boolean use_employee_timecards, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.use_employee_timecards = use_employee_timecards;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.use_employee_timecards = use_employee_timecards;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AccountFeatures)) return false;
    AccountFeatures o = (AccountFeatures) other;
    // Unknown fields count toward equality, so two messages with the same flag but different
    // unknown bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(use_employee_timecards, o.use_employee_timecards);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks the cached hash as not yet computed, so a message whose hash really is 0
    // recomputes it on each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (use_employee_timecards != null ? use_employee_timecards.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (use_employee_timecards != null) builder.append(", use_employee_timecards=").append(use_employee_timecards);
    // Each present field is appended after ", " and the first two characters are then replaced by
    // the class name. A true flag gives "AccountFeatures{use_employee_timecards=true}", and a null
    // flag gives "AccountFeatures{}", because replace clamps its end to the empty builder's
    // length.
    return builder.replace(0, 2, "AccountFeatures{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AccountFeatures, Builder> {
    public Boolean use_employee_timecards;

    public Builder() {
    }

    public Builder use_employee_timecards(Boolean use_employee_timecards) {
      this.use_employee_timecards = use_employee_timecards;
      return this;
    }

    @Override
    public AccountFeatures build() {
      return new AccountFeatures(use_employee_timecards, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AccountFeatures extends ProtoAdapter<AccountFeatures> {
    public ProtoAdapter_AccountFeatures() {
      super(FieldEncoding.LENGTH_DELIMITED, AccountFeatures.class, "type.googleapis.com/squareup.server.account.status.AccountFeatures", Syntax.PROTO_2, null, "squareup/server/account/status.proto");
    }

    @Override
    public int encodedSize(AccountFeatures value) {
      // A null flag adds no bytes; the unknown fields add their raw length.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.use_employee_timecards)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AccountFeatures value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.use_employee_timecards);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, AccountFeatures value) throws IOException {
      // The reverse writer fills from the back, so writing the unknown fields first gives the same
      // byte order as the forward encode: tag 1, then the unknown fields.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.use_employee_timecards);
    }

    @Override
    public AccountFeatures decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.use_employee_timecards(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Records a field of an unknown tag so that endMessageAndGetUnknownFields can return
            // it for re-encoding.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AccountFeatures redact(AccountFeatures value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; use_employee_timecards is not marked redacted, so its
      // value survives.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
