/*
 * Holds a team member id, a State and a uuid as an immutable proto2 message, with a Builder for
 * construction and a nested adapter for the wire format. Decoding fills a Builder tag by tag and
 * then calls build, while newBuilder goes the other way and copies the fields and unknown fields
 * back into a Builder. Unknown fields travel with the three declared fields through encode, equals
 * and hashCode, and redact removes only them.
 */
package com.squareup.team_api.resources;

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

public final class TeamMemberBadgePairing extends Message<TeamMemberBadgePairing, TeamMemberBadgePairing.Builder> {
  public static final ProtoAdapter<TeamMemberBadgePairing> ADAPTER = new ProtoAdapter_TeamMemberBadgePairing();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor the Builder apply these defaults, so an unset field stays null
   * and encode writes nothing for it.
   */
  public static final State DEFAULT_STATE = State.DO_NOT_USE;

  public static final String DEFAULT_TEAM_MEMBER_ID = "";

  public static final String DEFAULT_UUID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String team_member_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.team_api.resources.TeamMemberBadgePairing$State#ADAPTER"
  )
  public final State state;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uuid;

  public TeamMemberBadgePairing(String team_member_id, State state, String uuid) {
    this(team_member_id, state, uuid, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the bytes of tags this class does not declare, so they survive a decode
   * followed by a re-encode.
   */
  public TeamMemberBadgePairing(String team_member_id, State state, String uuid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.team_member_id = team_member_id;
    this.state = state;
    this.uuid = uuid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.team_member_id = team_member_id;
    builder.state = state;
    builder.uuid = uuid;
    // Copying the unknown fields means a message rebuilt with no other change encodes to the same
    // bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TeamMemberBadgePairing)) return false;
    TeamMemberBadgePairing o = (TeamMemberBadgePairing) other;
    // Unknown fields count toward equality, so two messages with the same three fields but
    // different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(team_member_id, o.team_member_id)
        && Internal.equals(state, o.state)
        && Internal.equals(uuid, o.uuid);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field inherited from Message, and 0 means it has not been computed yet,
    // so a value whose hash really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (team_member_id != null ? team_member_id.hashCode() : 0);
      result = result * 37 + (state != null ? state.hashCode() : 0);
      result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (team_member_id != null) builder.append(", team_member_id=").append(Internal.sanitize(team_member_id));
    if (state != null) builder.append(", state=").append(state);
    if (uuid != null) builder.append(", uuid=").append(Internal.sanitize(uuid));
    // Each present field adds a leading ", ", and replacing the first two characters swaps that
    // for the class name. For example, team_member_id "a" and state ACTIVE give
    // TeamMemberBadgePairing{team_member_id=a, state=ACTIVE}, and no fields give
    // TeamMemberBadgePairing{}.
    return builder.replace(0, 2, "TeamMemberBadgePairing{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TeamMemberBadgePairing, Builder> {
    public String team_member_id;

    public State state;

    public String uuid;

    public Builder() {
    }

    public Builder team_member_id(String team_member_id) {
      this.team_member_id = team_member_id;
      return this;
    }

    public Builder state(State state) {
      this.state = state;
      return this;
    }

    public Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }

    @Override
    public TeamMemberBadgePairing build() {
      // buildUnknownFields gathers everything added through addUnknownFields or addUnknownField,
      // including the unrecognised state numbers kept by decode.
      return new TeamMemberBadgePairing(team_member_id, state, uuid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TeamMemberBadgePairing extends ProtoAdapter<TeamMemberBadgePairing> {
    public ProtoAdapter_TeamMemberBadgePairing() {
      super(FieldEncoding.LENGTH_DELIMITED, TeamMemberBadgePairing.class, "type.googleapis.com/squareup.team_api.TeamMemberBadgePairing", Syntax.PROTO_2, null, "squareup/team_api/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(TeamMemberBadgePairing value) {
      // A null field adds 0 to the size, which matches encode writing nothing for it.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.team_member_id)
          + State.ADAPTER.encodedSizeWithTag(2, value.state)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.uuid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TeamMemberBadgePairing value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.team_member_id);
      State.ADAPTER.encodeWithTag(writer, 2, value.state);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.uuid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, TeamMemberBadgePairing value) throws IOException {
      // ReverseProtoWriter fills its buffer back to front, so these steps run in the reverse of
      // the forward encode and the bytes still come out as tags 1, 2, 3 and then unknown fields.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.uuid);
      State.ADAPTER.encodeWithTag(writer, 2, value.state);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.team_member_id);
    }

    @Override
    public TeamMemberBadgePairing decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. When a tag repeats in the input, each
      // setter call overwrites the earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.team_member_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.state(State.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number State does not map, such as 5, throws here and is kept as an unknown
              // varint under tag 2 instead of being dropped, so it is written back on re-encode
              // while state keeps whatever it held before.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.uuid(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // readUnknownField records the field so that endMessageAndGetUnknownFields can return
            // it below.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TeamMemberBadgePairing redact(TeamMemberBadgePairing value) {
      Builder builder = value.newBuilder();
      // No field here is marked redacted, so redaction keeps all three values and drops only the
      // unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public enum State implements WireEnum {
    DO_NOT_USE(0),

    ACTIVE(1),

    INACTIVE(2);

    public static final ProtoAdapter<State> ADAPTER = new ProtoAdapter_State();

    private final int value;

    State(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static State fromValue(int value) {
      // Any number other than 0, 1 or 2 returns null, and the adapter below treats that null as an
      // unknown constant, which decode catches.
      switch (value) {
        case 0: return DO_NOT_USE;
        case 1: return ACTIVE;
        case 2: return INACTIVE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_State extends EnumAdapter<State> {
      ProtoAdapter_State() {
        // DO_NOT_USE, number 0, is passed to EnumAdapter as the enum's default constant.
        super(State.class, Syntax.PROTO_2, State.DO_NOT_USE);
      }

      @Override
      protected State fromValue(int value) {
        return State.fromValue(value);
      }
    }
  }
}
