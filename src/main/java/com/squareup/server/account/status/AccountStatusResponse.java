/*
 * Holds the three optional parts of an account status reply (the employee entry, the preferences
 * and the account features) as an immutable protobuf message with a hand-written Wire adapter.
 * Decoding runs through ProtoAdapter_AccountStatusResponse, which fills a Builder tag by tag and
 * hands each nested part to that type's own ADAPTER. Encoding walks the same three tags in the
 * other direction. newBuilder and build let callers change one part and get a fresh instance, and
 * any tags this class does not recognise are carried across. Redaction passes each present part to
 * its own adapter's redact and drops the unrecognised tags.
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
 * The account status: the signed-in employee, if an employee signed in, the preferences and the
 * features that the account may use.
 */
public final class AccountStatusResponse extends Message<AccountStatusResponse, AccountStatusResponse.Builder> {
  /**
   * One adapter is shared by every instance; the constructor passes it to the Message superclass
   * so an instance can encode itself.
   */
  public static final ProtoAdapter<AccountStatusResponse> ADAPTER = new ProtoAdapter_AccountStatusResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.server.account.status.EmployeesEntity#ADAPTER"
  )
  public final EmployeesEntity employees;

  @WireField(
      tag = 2,
      adapter = "com.squareup.server.account.status.Preferences#ADAPTER"
  )
  public final Preferences preferences;

  @WireField(
      tag = 3,
      adapter = "com.squareup.server.account.status.AccountFeatures#ADAPTER"
  )
  public final AccountFeatures features;

  /**
   * This form carries no unknown fields.
   */
  public AccountStatusResponse(EmployeesEntity employees, Preferences preferences,
      AccountFeatures features) {
    this(employees, preferences, features, ByteString.EMPTY);
  }

  public AccountStatusResponse(EmployeesEntity employees, Preferences preferences,
      AccountFeatures features, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.employees = employees;
    this.preferences = preferences;
    this.features = features;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.employees = employees;
    builder.preferences = preferences;
    builder.features = features;
    // Carries over the tags that were not recognised on decode, so a response rebuilt from this
    // builder re-encodes them unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AccountStatusResponse)) return false;
    AccountStatusResponse o = (AccountStatusResponse) other;
    // Unknown fields take part in equality, so two responses with the same three parts but
    // different unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(employees, o.employees)
        && Internal.equals(preferences, o.preferences)
        && Internal.equals(features, o.features);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a hash
    // that really is 0 is recomputed on every call. For part hashes u, e, p and f the result is
    // ((u*37 + e)*37 + p)*37 + f, with a null part counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (employees != null ? employees.hashCode() : 0);
      result = result * 37 + (preferences != null ? preferences.hashCode() : 0);
      result = result * 37 + (features != null ? features.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (employees != null) builder.append(", employees=").append(employees);
    if (preferences != null) builder.append(", preferences=").append(preferences);
    if (features != null) builder.append(", features=").append(features);
    // Each set part was appended with a leading ", ", and replacing the first two characters turns
    // that into the opening text: ", features=X" becomes "AccountStatusResponse{features=X}". With
    // no part set the buffer is empty and the result is "AccountStatusResponse{}".
    return builder.replace(0, 2, "AccountStatusResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AccountStatusResponse, Builder> {
    public EmployeesEntity employees;

    public Preferences preferences;

    public AccountFeatures features;

    public Builder() {
    }

    public Builder employees(EmployeesEntity employees) {
      this.employees = employees;
      return this;
    }

    public Builder preferences(Preferences preferences) {
      this.preferences = preferences;
      return this;
    }

    public Builder features(AccountFeatures features) {
      this.features = features;
      return this;
    }

    @Override
    public AccountStatusResponse build() {
      return new AccountStatusResponse(employees, preferences, features, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AccountStatusResponse extends ProtoAdapter<AccountStatusResponse> {
    public ProtoAdapter_AccountStatusResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AccountStatusResponse.class, "type.googleapis.com/squareup.server.account.status.AccountStatusResponse", Syntax.PROTO_2, null, "squareup/server/account/status.proto");
    }

    @Override
    public int encodedSize(AccountStatusResponse value) {
      // Must agree byte for byte with both encode methods. A null part adds 0, because
      // encodedSizeWithTag counts nothing for null.
      return EmployeesEntity.ADAPTER.encodedSizeWithTag(1, value.employees)
          + Preferences.ADAPTER.encodedSizeWithTag(2, value.preferences)
          + AccountFeatures.ADAPTER.encodedSizeWithTag(3, value.features)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AccountStatusResponse value) throws IOException {
      EmployeesEntity.ADAPTER.encodeWithTag(writer, 1, value.employees);
      Preferences.ADAPTER.encodeWithTag(writer, 2, value.preferences);
      AccountFeatures.ADAPTER.encodeWithTag(writer, 3, value.features);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, AccountStatusResponse value) throws IOException {
      // The reverse writer fills its buffer from the end, so fields go in descending tag order to
      // give the same bytes as the forward encode: tags 1, 2, 3, then the unknown fields.
      writer.writeBytes(value.unknownFields());
      AccountFeatures.ADAPTER.encodeWithTag(writer, 3, value.features);
      Preferences.ADAPTER.encodeWithTag(writer, 2, value.preferences);
      EmployeesEntity.ADAPTER.encodeWithTag(writer, 1, value.employees);
    }

    @Override
    public AccountStatusResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields once
      // nextTag returns -1, which marks the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the later value replaces the earlier one through the builder setter.
          case 1: builder.employees(EmployeesEntity.ADAPTER.decode(reader)); break;
          case 2: builder.preferences(Preferences.ADAPTER.decode(reader)); break;
          case 3: builder.features(AccountFeatures.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are buffered rather than skipped, so they survive a decode and
            // re-encode round trip.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AccountStatusResponse redact(AccountStatusResponse value) {
      Builder builder = value.newBuilder();
      if (builder.employees != null) builder.employees = EmployeesEntity.ADAPTER.redact(builder.employees);
      if (builder.preferences != null) builder.preferences = Preferences.ADAPTER.redact(builder.preferences);
      if (builder.features != null) builder.features = AccountFeatures.ADAPTER.redact(builder.features);
      // With unknown fields cleared, the redacted copy carries only the three known parts, each
      // already redacted by its own adapter.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
