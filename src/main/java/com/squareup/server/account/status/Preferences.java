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
 * The account's preferences.
 */
public final class Preferences extends Message<Preferences, Preferences.Builder> {
  public static final ProtoAdapter<Preferences> ADAPTER = new ProtoAdapter_Preferences();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_EMPLOYEE_MANAGEMENT_ENABLED_FOR_ACCOUNT = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean employee_management_enabled_for_account;

  public Preferences(Boolean employee_management_enabled_for_account) {
    this(employee_management_enabled_for_account, ByteString.EMPTY);
  }

  public Preferences(Boolean employee_management_enabled_for_account, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.employee_management_enabled_for_account = employee_management_enabled_for_account;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.employee_management_enabled_for_account = employee_management_enabled_for_account;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Preferences)) return false;
    Preferences o = (Preferences) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(employee_management_enabled_for_account, o.employee_management_enabled_for_account);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (employee_management_enabled_for_account != null ? employee_management_enabled_for_account.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (employee_management_enabled_for_account != null) builder.append(", employee_management_enabled_for_account=").append(employee_management_enabled_for_account);
    return builder.replace(0, 2, "Preferences{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Preferences, Builder> {
    public Boolean employee_management_enabled_for_account;

    public Builder() {
    }

    public Builder employee_management_enabled_for_account(Boolean employee_management_enabled_for_account) {
      this.employee_management_enabled_for_account = employee_management_enabled_for_account;
      return this;
    }

    @Override
    public Preferences build() {
      return new Preferences(employee_management_enabled_for_account, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Preferences extends ProtoAdapter<Preferences> {
    public ProtoAdapter_Preferences() {
      super(FieldEncoding.LENGTH_DELIMITED, Preferences.class, "type.googleapis.com/squareup.server.account.status.Preferences", Syntax.PROTO_2, null, "squareup/server/account/status.proto");
    }

    @Override
    public int encodedSize(Preferences value) {
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.employee_management_enabled_for_account)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Preferences value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.employee_management_enabled_for_account);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Preferences value) throws IOException {
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.employee_management_enabled_for_account);
    }

    @Override
    public Preferences decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.employee_management_enabled_for_account(ProtoAdapter.BOOL.decode(reader)); break;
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
    public Preferences redact(Preferences value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
