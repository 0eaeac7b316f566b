/*
 * A Wire proto2 message with no declared fields. All its content is kept as unknown fields, which
 * the adapter reads and writes as raw bytes. Equality and the hash also rest only on those bytes.
 * The Builder carries the unknown fields into a new message, and redact drops them.
 */
package com.squareup.job_templates.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import okio.ByteString;

/**
 * A job template assigned to a team member. The code carries it without reading its fields.
 */
public final class TeamMemberJobTemplateAssignment extends Message<TeamMemberJobTemplateAssignment, TeamMemberJobTemplateAssignment.Builder> {
  public static final ProtoAdapter<TeamMemberJobTemplateAssignment> ADAPTER = new ProtoAdapter_TeamMemberJobTemplateAssignment();

  private static final long serialVersionUID = 0L;

  public TeamMemberJobTemplateAssignment() {
    // With no unknown fields, this message encodes to zero bytes.
    this(ByteString.EMPTY);
  }

  public TeamMemberJobTemplateAssignment(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying the unknown fields makes build() return a message equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TeamMemberJobTemplateAssignment)) return false;
    TeamMemberJobTemplateAssignment o = (TeamMemberJobTemplateAssignment) other;
    // With no declared fields, two messages are equal exactly when their unknown-field bytes are
    // equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is cached, and 0 means it has not been computed yet. A message whose hash really is
    // 0 recomputes it on every call.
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
    // The builder is empty, so replace(0, 2, …) clamps its end to length 0 and inserts the name.
    // The result is always "TeamMemberJobTemplateAssignment{}".
    return builder.replace(0, 2, "TeamMemberJobTemplateAssignment{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TeamMemberJobTemplateAssignment, Builder> {
    public Builder() {
    }

    @Override
    public TeamMemberJobTemplateAssignment build() {
      return new TeamMemberJobTemplateAssignment(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TeamMemberJobTemplateAssignment extends ProtoAdapter<TeamMemberJobTemplateAssignment> {
    public ProtoAdapter_TeamMemberJobTemplateAssignment() {
      // The message is encoded length-delimited, under its type URL and proto2 syntax, with no
      // identity value, from the named proto source file.
      super(FieldEncoding.LENGTH_DELIMITED, TeamMemberJobTemplateAssignment.class, "type.googleapis.com/squareup.job_templates.TeamMemberJobTemplateAssignment", Syntax.PROTO_2, null, "squareup/job_templates/resources.proto");
    }

    @Override
    public int encodedSize(TeamMemberJobTemplateAssignment value) {
      // With no declared fields, the size is only the byte count of the unknown fields. For
      // example, 7 unknown bytes give 7.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TeamMemberJobTemplateAssignment value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, TeamMemberJobTemplateAssignment value) throws IOException {
      // The reverse writer gets the same single block of bytes, so it writes the same output as
      // the forward encoder.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TeamMemberJobTemplateAssignment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the message's end. Every tag reaches default, because no field is
      // declared.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      // The message's end hands back the bytes that readUnknownField gathered, and these become
      // the message's unknown fields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TeamMemberJobTemplateAssignment redact(TeamMemberJobTemplateAssignment value) {
      Builder builder = value.newBuilder();
      // Clearing leaves a message equal to the no-argument one, which encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
