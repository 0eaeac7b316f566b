/*
 * Holds an immutable proto2 message that asks to create a team member, made of an idempotency key,
 * the member's attributes and a flag that silences the invitation. Callers build it through
 * Builder, or change a copy through newBuilder(). The nested ProtoAdapter turns it into bytes and
 * back, keeps any fields it does not recognise as unknownFields so they survive a round trip, and
 * can produce a redacted copy. equals, hashCode and toString cover the three fields plus the
 * unknown bytes.
 */
package com.squareup.team_api.endpoints;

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

import okio.ByteString;

/**
 * Request to create a new team member.
 */
public final class CreateTeamMemberRequest extends Message<CreateTeamMemberRequest, CreateTeamMemberRequest.Builder> {
  /**
   * The single adapter that both the superclass constructor and every encode and decode call go
   * through.
   */
  public static final ProtoAdapter<CreateTeamMemberRequest> ADAPTER = new ProtoAdapter_CreateTeamMemberRequest();

  private static final long serialVersionUID = 0L;

  /**
   * This constant and the next are for reference only. Neither constructor nor build() applies
   * them, so a field that is never set stays null rather than taking its default.
   */
  public static final String DEFAULT_IDEMPOTENCY_KEY = "";

  public static final Boolean DEFAULT_SHOULD_SILENCE_INVITATION = false;

  /**
   * A unique key that can be used to avoid processing the same request more than once.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0
  )
  public final String idempotency_key;

  /**
   * A set of attributes that describes a single team member that you want to create.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.team_api.resources.TeamMember#ADAPTER",
      schemaIndex = 1
  )
  public final TeamMember team_member;

  /**
   * If true, the invitation to the team member is silenced.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 2
  )
  public final Boolean should_silence_invitation;

  /**
   * Creates a message with no unknown fields; values are stored as given, and null means the field
   * is absent.
   */
  public CreateTeamMemberRequest(String idempotency_key, TeamMember team_member,
      Boolean should_silence_invitation) {
    this(idempotency_key, team_member, should_silence_invitation, ByteString.EMPTY);
  }

  public CreateTeamMemberRequest(String idempotency_key, TeamMember team_member,
      Boolean should_silence_invitation, ByteString unknownFields) {
    // The adapter and the unknown bytes go to the superclass first, so unknownFields() and
    // encoding work on the finished object.
    super(ADAPTER, unknownFields);
    this.idempotency_key = idempotency_key;
    this.team_member = team_member;
    this.should_silence_invitation = should_silence_invitation;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.idempotency_key = idempotency_key;
    builder.team_member = team_member;
    builder.should_silence_invitation = should_silence_invitation;
    // Carrying the unknown bytes over means that rebuilding the message without changes keeps
    // fields this class does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateTeamMemberRequest)) return false;
    CreateTeamMemberRequest o = (CreateTeamMemberRequest) other;
    // Two messages are equal only when their unknown bytes match too. So a decoded message that
    // carried an extra tag is not equal to one built with the same three values.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(idempotency_key, o.idempotency_key)
        && Internal.equals(team_member, o.team_member)
        && Internal.equals(should_silence_invitation, o.should_silence_invitation);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
    // message whose hash really is 0 recomputes it on every call. For example, with only
    // idempotency_key set to k and unknown-fields hash u, the result is (u*37 +
    // k.hashCode())*37*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (idempotency_key != null ? idempotency_key.hashCode() : 0);
      result = result * 37 + (team_member != null ? team_member.hashCode() : 0);
      result = result * 37 + (should_silence_invitation != null ? should_silence_invitation.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is written with a leading ", ", and the key passes through
    // Internal.sanitize before it is appended.
    if (idempotency_key != null) builder.append(", idempotency_key=").append(Internal.sanitize(idempotency_key));
    if (team_member != null) builder.append(", team_member=").append(team_member);
    if (should_silence_invitation != null) builder.append(", should_silence_invitation=").append(should_silence_invitation);
    // This swaps the first ", " for the class prefix. With only should_silence_invitation set to
    // true the output is CreateTeamMemberRequest{should_silence_invitation=true}, and with nothing
    // set it is CreateTeamMemberRequest{}.
    return builder.replace(0, 2, "CreateTeamMemberRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateTeamMemberRequest, Builder> {
    public String idempotency_key;

    public TeamMember team_member;

    public Boolean should_silence_invitation;

    /**
     * A unique key that can be used to avoid processing the same request more than once.
     */
    public Builder idempotency_key(String idempotency_key) {
      this.idempotency_key = idempotency_key;
      return this;
    }

    /**
     * A set of attributes that describes a single team member that you want to create.
     */
    public Builder team_member(TeamMember team_member) {
      this.team_member = team_member;
      return this;
    }

    /**
     * If true, the invitation to the team member is silenced.
     */
    public Builder should_silence_invitation(Boolean should_silence_invitation) {
      this.should_silence_invitation = should_silence_invitation;
      return this;
    }

    @Override
    public CreateTeamMemberRequest build() {
      // Any unknown bytes added through addUnknownFields are packaged here and attached to the new
      // message.
      return new CreateTeamMemberRequest(idempotency_key, team_member, should_silence_invitation, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateTeamMemberRequest extends ProtoAdapter<CreateTeamMemberRequest> {
    public ProtoAdapter_CreateTeamMemberRequest() {
      // The adapter is declared length-delimited, proto2, with this type URL and source path. The
      // null argument leaves the identity value unset.
      super(FieldEncoding.LENGTH_DELIMITED, CreateTeamMemberRequest.class, "type.googleapis.com/squareup.team_api.CreateTeamMemberRequest", Syntax.PROTO_2, null, "squareup/team_api/endpoints/create-team-member.proto");
    }

    @Override
    public int encodedSize(CreateTeamMemberRequest value) {
      // Fields are sized and written in schema order (tags 2, 1, 3), not in tag order. Null fields
      // add nothing, and the unknown bytes are counted as-is.
      return ProtoAdapter.STRING.encodedSizeWithTag(2, value.idempotency_key)
          + TeamMember.ADAPTER.encodedSizeWithTag(1, value.team_member)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.should_silence_invitation)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateTeamMemberRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.idempotency_key);
      TeamMember.ADAPTER.encodeWithTag(writer, 1, value.team_member);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.should_silence_invitation);
      // Unknown bytes come after the known fields, so re-encoding places unrecognised data at the
      // end.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CreateTeamMemberRequest value) throws IOException {
      // A reverse writer fills the buffer from the back, so the steps run in the opposite order of
      // the forward encoder to give the same byte layout.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.should_silence_invitation);
      TeamMember.ADAPTER.encodeWithTag(writer, 1, value.team_member);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.idempotency_key);
    }

    @Override
    public CreateTeamMemberRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag() returns -1. If a tag repeats, the setter overwrites the
      // field, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.team_member(TeamMember.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            builder.idempotency_key(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            builder.should_silence_invitation(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          default: {
            // Unrecognised tags are not dropped; the reader records them so that the call after
            // the loop can return them.
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must be passed back here to close this message and collect its
      // unknown fields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateTeamMemberRequest redact(CreateTeamMemberRequest value) {
      // Only team_member is handed to its own adapter for redaction. The idempotency key and the
      // flag are copied unchanged, and the unknown bytes are discarded.
      Builder builder = value.newBuilder();
      if (builder.team_member != null) builder.team_member = TeamMember.ADAPTER.redact(builder.team_member);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
