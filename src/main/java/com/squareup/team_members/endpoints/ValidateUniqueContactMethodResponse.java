/*
 * Wire message for a response that lists zero or more ContactMethodType enum values in repeated
 * field tag 1, plus raw unknown fields. Its Builder starts with an empty mutable list, so the
 * adapter's decode can append values one tag at a time. Encoding writes the list and then the
 * unknown bytes. Decoding moves enum numbers that have no matching constant into the unknown
 * fields instead of failing, and redaction only drops the unknown fields.
 */
package com.squareup.team_members.endpoints;

import com.squareup.team_api.resources.ContactMethodType;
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
import java.util.List;

import okio.ByteString;

public final class ValidateUniqueContactMethodResponse extends Message<ValidateUniqueContactMethodResponse, ValidateUniqueContactMethodResponse.Builder> {
  public static final ProtoAdapter<ValidateUniqueContactMethodResponse> ADAPTER = new ProtoAdapter_ValidateUniqueContactMethodResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.team_api.resources.ContactMethodType#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ContactMethodType> unique_contact_method_types;

  public ValidateUniqueContactMethodResponse(List<ContactMethodType> unique_contact_method_types) {
    this(unique_contact_method_types, ByteString.EMPTY);
  }

  public ValidateUniqueContactMethodResponse(List<ContactMethodType> unique_contact_method_types, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // equals, hashCode and toString dereference this field without a null check, so it has to be
    // non-null.
    this.unique_contact_method_types = Internal.immutableCopyOf("unique_contact_method_types", unique_contact_method_types);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable list, so adding to it does not change this message's list.
    builder.unique_contact_method_types = Internal.copyOf(unique_contact_method_types);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ValidateUniqueContactMethodResponse)) return false;
    ValidateUniqueContactMethodResponse o = (ValidateUniqueContactMethodResponse) other;
    // List equality depends on order, so the same types in a different order make two responses
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && unique_contact_method_types.equals(o.unique_contact_method_types);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The unknown-field hash is combined with the list hash using factor 37; an empty list
      // contributes 1, the hash Java defines for an empty list.
      result = result * 37 + unique_contact_method_types.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list prints nothing, so a response with no types shows as
    // ValidateUniqueContactMethodResponse{}.
    if (!unique_contact_method_types.isEmpty()) builder.append(", unique_contact_method_types=").append(unique_contact_method_types);
    return builder.replace(0, 2, "ValidateUniqueContactMethodResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ValidateUniqueContactMethodResponse, Builder> {
    public List<ContactMethodType> unique_contact_method_types;

    public Builder() {
      // Starting with an empty list instead of null lets decode append directly, and lets build
      // succeed when no types were ever set.
      unique_contact_method_types = Internal.newMutableList();
    }

    public Builder unique_contact_method_types(List<ContactMethodType> unique_contact_method_types) {
      // A list that holds null elements is rejected; an accepted list is stored as given, so the
      // caller's later changes to it show up in the builder until build.
      Internal.checkElementsNotNull(unique_contact_method_types);
      this.unique_contact_method_types = unique_contact_method_types;
      return this;
    }

    @Override
    public ValidateUniqueContactMethodResponse build() {
      return new ValidateUniqueContactMethodResponse(unique_contact_method_types, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ValidateUniqueContactMethodResponse extends ProtoAdapter<ValidateUniqueContactMethodResponse> {
    public ProtoAdapter_ValidateUniqueContactMethodResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ValidateUniqueContactMethodResponse.class, "type.googleapis.com/squareup.team_members.ValidateUniqueContactMethodResponse", Syntax.PROTO_2, null, "squareup/team_members/endpoints/validate-unique-contact-method.proto");
    }

    @Override
    public int encodedSize(ValidateUniqueContactMethodResponse value) {
      // asRepeated sizes one tag-1 entry per element, unpacked as this proto2 field is declared,
      // and an empty list adds 0 bytes.
      return ContactMethodType.ADAPTER.asRepeated().encodedSizeWithTag(1, value.unique_contact_method_types)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ValidateUniqueContactMethodResponse value) throws IOException {
      ContactMethodType.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.unique_contact_method_types);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ValidateUniqueContactMethodResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
      // The unknown fields go first because the reverse writer builds from the end, which leaves
      // them after the list in the output.
      ContactMethodType.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.unique_contact_method_types);
    }

    @Override
    public ValidateUniqueContactMethodResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // Each tag-1 occurrence appends one value, so the entries keep the order they had on
              // the wire.
              builder.unique_contact_method_types.add(ContactMethodType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no ContactMethodType constant, say 99, is kept as a VARINT
              // unknown field under tag 1 instead of failing the decode, so re-encoding writes it
              // back, but after the known values.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ValidateUniqueContactMethodResponse redact(ValidateUniqueContactMethodResponse value) {
      Builder builder = value.newBuilder();
      // Enum values hold nothing to redact, so only the unknown fields are removed, including any
      // unmatched enum numbers kept during decode.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
