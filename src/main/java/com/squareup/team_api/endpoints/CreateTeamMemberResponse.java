/*
 * Holds the immutable proto2 reply to a team-member creation request: the created member and a
 * repeated list of errors. Builder collects values, and the nested ProtoAdapter encodes, decodes
 * and redacts the message while keeping unrecognised fields as unknownFields. Each occurrence of
 * tag 2 on the wire becomes one list element, in arrival order. equals, hashCode and toString
 * compare or print both fields along with the unknown bytes.
 */
package com.squareup.team_api.endpoints;

import com.squareup.protos.connect.v2.resources.Error;
import com.squareup.team_api.resources.TeamMember;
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

/**
 * A response that returns information about the newly created team member.
 */
public final class CreateTeamMemberResponse extends Message<CreateTeamMemberResponse, CreateTeamMemberResponse.Builder> {
  public static final ProtoAdapter<CreateTeamMemberResponse> ADAPTER = new ProtoAdapter_CreateTeamMemberResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Basic information about the newly created team member.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.team_api.resources.TeamMember#ADAPTER"
  )
  public final TeamMember team_member;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Error> errors;

  public CreateTeamMemberResponse(TeamMember team_member, List<Error> errors) {
    this(team_member, errors, ByteString.EMPTY);
  }

  public CreateTeamMemberResponse(TeamMember team_member, List<Error> errors,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.team_member = team_member;
    // The list is stored through Internal.immutableCopyOf, so changes to the caller's list or the
    // builder's list after construction do not show up in the message. The "errors" name
    // identifies the field when the copy rejects its input.
    this.errors = Internal.immutableCopyOf("errors", errors);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.team_member = team_member;
    // The builder gets its own list through Internal.copyOf, so adding errors to the builder
    // leaves this message's list alone.
    builder.errors = Internal.copyOf(errors);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateTeamMemberResponse)) return false;
    CreateTeamMemberResponse o = (CreateTeamMemberResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(team_member, o.team_member)
        && errors.equals(o.errors);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (team_member != null ? team_member.hashCode() : 0);
      result = result * 37 + errors.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (team_member != null) builder.append(", team_member=").append(team_member);
    // An empty errors list is left out of the text, the same as a null team_member.
    if (!errors.isEmpty()) builder.append(", errors=").append(errors);
    return builder.replace(0, 2, "CreateTeamMemberResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateTeamMemberResponse, Builder> {
    public TeamMember team_member;

    public List<Error> errors;

    public Builder() {
      // The list starts empty and mutable, because decode appends to builder.errors directly
      // instead of going through the setter.
      errors = Internal.newMutableList();
    }

    /**
     * Basic information about the newly created team member.
     */
    public Builder team_member(TeamMember team_member) {
      this.team_member = team_member;
      return this;
    }

    public Builder errors(List<Error> errors) {
      // Null elements are rejected before the list is kept. The list itself is stored as passed,
      // and build() copies it.
      Internal.checkElementsNotNull(errors);
      this.errors = errors;
      return this;
    }

    @Override
    public CreateTeamMemberResponse build() {
      return new CreateTeamMemberResponse(team_member, errors, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateTeamMemberResponse extends ProtoAdapter<CreateTeamMemberResponse> {
    public ProtoAdapter_CreateTeamMemberResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateTeamMemberResponse.class, "type.googleapis.com/squareup.team_api.CreateTeamMemberResponse", Syntax.PROTO_2, null, "squareup/team_api/endpoints/create-team-member.proto");
    }

    @Override
    public int encodedSize(CreateTeamMemberResponse value) {
      return TeamMember.ADAPTER.encodedSizeWithTag(1, value.team_member)
          + Error.ADAPTER.asRepeated().encodedSizeWithTag(2, value.errors)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateTeamMemberResponse value) throws IOException {
      TeamMember.ADAPTER.encodeWithTag(writer, 1, value.team_member);
      // The repeated adapter writes one tag-2 record per error, so an empty list writes nothing.
      Error.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.errors);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CreateTeamMemberResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
      // The steps are in reverse order of the forward encoder, because a reverse writer fills from
      // the end.
      Error.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.errors);
      TeamMember.ADAPTER.encodeWithTag(writer, 1, value.team_member);
    }

    @Override
    public CreateTeamMemberResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.team_member(TeamMember.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            // Each tag-2 record adds one element, so two error records decode into a list of two
            // in wire order. A repeated tag 1 replaces the earlier member.
            builder.errors.add(Error.ADAPTER.decode(reader));
            break;
          }
          default: {
            // Unrecognised tags are kept for the unknown-fields bytes collected after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateTeamMemberResponse redact(CreateTeamMemberResponse value) {
      Builder builder = value.newBuilder();
      if (builder.team_member != null) builder.team_member = TeamMember.ADAPTER.redact(builder.team_member);
      // Each error is passed through its adapter's redaction, team_member is redacted when
      // present, and the unknown bytes are dropped.
      Internal.redactElements(builder.errors, Error.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
