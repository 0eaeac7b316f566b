/*
 * Wire message for a response that holds one optional boolean, is_unique, under tag 1, plus raw
 * unknown fields. The Boolean stays null when the field is absent, whether the message is built in
 * code or decoded, so readers must handle three states: true, false and null. decode fills a
 * Builder tag by tag, encode writes the field and then the unknown bytes, and redact keeps the
 * boolean while dropping the unknown fields.
 */
package com.squareup.team_members.endpoints;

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

public final class ValidateUniqueEmailResponse extends Message<ValidateUniqueEmailResponse, ValidateUniqueEmailResponse.Builder> {
  public static final ProtoAdapter<ValidateUniqueEmailResponse> ADAPTER = new ProtoAdapter_ValidateUniqueEmailResponse();

  public static final Boolean DEFAULT_IS_UNIQUE = false;

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_unique;

  public ValidateUniqueEmailResponse(Boolean is_unique) {
    this(is_unique, ByteString.EMPTY);
  }

  public ValidateUniqueEmailResponse(Boolean is_unique, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // No default is substituted: a null argument stays null, which is different from false.
    this.is_unique = is_unique;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.is_unique = is_unique;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ValidateUniqueEmailResponse)) return false;
    ValidateUniqueEmailResponse o = (ValidateUniqueEmailResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(is_unique, o.is_unique);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Boolean.hashCode gives 1231 for true and 1237 for false, while null adds 0.
      result = result * 37 + (is_unique != null ? is_unique.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null prints nothing, so an absent field gives ValidateUniqueEmailResponse{}, while false
    // prints is_unique=false.
    if (is_unique != null) builder.append(", is_unique=").append(is_unique);
    return builder.replace(0, 2, "ValidateUniqueEmailResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ValidateUniqueEmailResponse, Builder> {
    public Boolean is_unique;

    public Builder() {
    }

    public Builder is_unique(Boolean is_unique) {
      this.is_unique = is_unique;
      return this;
    }

    @Override
    public ValidateUniqueEmailResponse build() {
      return new ValidateUniqueEmailResponse(is_unique, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ValidateUniqueEmailResponse extends ProtoAdapter<ValidateUniqueEmailResponse> {
    public ProtoAdapter_ValidateUniqueEmailResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ValidateUniqueEmailResponse.class, "type.googleapis.com/squareup.team_members.ValidateUniqueEmailResponse", Syntax.PROTO_2, null, "squareup/team_members/endpoints/validate-unique-email.proto");
    }

    @Override
    public int encodedSize(ValidateUniqueEmailResponse value) {
      // A present boolean takes 2 bytes, one tag byte for varint field 1 and one value byte; null
      // takes 0.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_unique)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ValidateUniqueEmailResponse value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_unique);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ValidateUniqueEmailResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
      // The reverse writer builds from the end, so writing the unknown bytes first puts them after
      // the boolean in the output.
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_unique);
    }

    @Override
    public ValidateUniqueEmailResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later tag-1 value replaces an earlier one, so the last one read wins.
          case 1: builder.is_unique(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ValidateUniqueEmailResponse redact(ValidateUniqueEmailResponse value) {
      Builder builder = value.newBuilder();
      // The boolean is kept unchanged; only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
