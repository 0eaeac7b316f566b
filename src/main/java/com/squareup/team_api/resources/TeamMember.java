/*
 * A protobuf message for a team member: a person id, a nested AssignedLocations message and a
 * TeamMemberBadgePairing message, read and written through ADAPTER. The same pattern repeats at
 * two levels. Each message is immutable, is changed through newBuilder and build, keeps unknown
 * fields, and has an adapter that sizes, encodes, decodes and redacts it. Nested fields are handed
 * to their own adapters, so each operation on TeamMember recurses into them. Every field may be
 * null, which means absent.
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

/**
 * A member of the team: the person, where they work and their badge.
 */
public final class TeamMember extends Message<TeamMember, TeamMember.Builder> {
  public static final ProtoAdapter<TeamMember> ADAPTER = new ProtoAdapter_TeamMember();

  private static final long serialVersionUID = 0L;

  /**
   * A decoded message without tag 1 keeps person_id null. This constant is there only for callers
   * that want the proto default.
   */
  public static final String DEFAULT_PERSON_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String person_id;

  /**
   * This is a nested message, so tag 2 carries its encoded bytes length-delimited, and those bytes
   * may hold unknown fields of their own.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.team_api.resources.TeamMember$AssignedLocations#ADAPTER"
  )
  public final AssignedLocations assigned_locations;

  @WireField(
      tag = 3,
      adapter = "com.squareup.team_api.resources.TeamMemberBadgePairing#ADAPTER"
  )
  public final TeamMemberBadgePairing badge_pairing;

  public TeamMember(String person_id, AssignedLocations assigned_locations, TeamMemberBadgePairing badge_pairing) {
    this(person_id, assigned_locations, badge_pairing, ByteString.EMPTY);
  }

  public TeamMember(String person_id, AssignedLocations assigned_locations, TeamMemberBadgePairing badge_pairing, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.person_id = person_id;
    this.assigned_locations = assigned_locations;
    this.badge_pairing = badge_pairing;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.person_id = person_id;
    builder.assigned_locations = assigned_locations;
    builder.badge_pairing = badge_pairing;
    // Unknown fields are copied over, so a decoded member rebuilt through the builder still writes
    // the tags this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TeamMember)) return false;
    TeamMember o = (TeamMember) other;
    // Unknown fields count toward equality, and the nested messages compare with their own equals,
    // so two members that differ only inside assigned_locations are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(person_id, o.person_id)
        && Internal.equals(assigned_locations, o.assigned_locations)
        && Internal.equals(badge_pairing, o.badge_pairing);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. Int
    // overflow in the steps below simply wraps, and a final 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Starting from the unknown-field hash u, a set person_id with hash p gives u * 37 + p. Each
      // later field, even a null one, multiplies by 37 again.
      result = result * 37 + (person_id != null ? person_id.hashCode() : 0);
      result = result * 37 + (assigned_locations != null ? assigned_locations.hashCode() : 0);
      result = result * 37 + (badge_pairing != null ? badge_pairing.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (person_id != null) builder.append(", person_id=").append(Internal.sanitize(person_id));
    // Nested messages print through their own toString, so EXPLICIT_LOCATIONS shows as
    // assigned_locations=AssignedLocations{assignment_type=EXPLICIT_LOCATIONS}.
    if (assigned_locations != null) builder.append(", assigned_locations=").append(assigned_locations);
    if (badge_pairing != null) builder.append(", badge_pairing=").append(badge_pairing);
    // replace swaps the leading ", " for the name. With every field null, the end clamps and the
    // result is TeamMember{}.
    return builder.replace(0, 2, "TeamMember{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TeamMember, Builder> {
    public String person_id;

    public AssignedLocations assigned_locations;

    public TeamMemberBadgePairing badge_pairing;

    public Builder() {
    }

    public Builder person_id(String person_id) {
      this.person_id = person_id;
      return this;
    }

    public Builder assigned_locations(AssignedLocations assigned_locations) {
      this.assigned_locations = assigned_locations;
      return this;
    }

    public Builder badge_pairing(TeamMemberBadgePairing badge_pairing) {
      this.badge_pairing = badge_pairing;
      return this;
    }

    @Override
    public TeamMember build() {
      return new TeamMember(person_id, assigned_locations, badge_pairing, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TeamMember extends ProtoAdapter<TeamMember> {
    public ProtoAdapter_TeamMember() {
      super(FieldEncoding.LENGTH_DELIMITED, TeamMember.class, "type.googleapis.com/squareup.team_api.TeamMember", Syntax.PROTO_2, null, "squareup/team_api/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(TeamMember value) {
      // A present nested field counts its key, its length prefix and its body as sized by its own
      // adapter. A null field counts 0, so absent tags add nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.person_id)
          + AssignedLocations.ADAPTER.encodedSizeWithTag(2, value.assigned_locations)
          + TeamMemberBadgePairing.ADAPTER.encodedSizeWithTag(3, value.badge_pairing)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TeamMember value) throws IOException {
      // Fields go out in tag order, and the unknown bytes follow them unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.person_id);
      AssignedLocations.ADAPTER.encodeWithTag(writer, 2, value.assigned_locations);
      TeamMemberBadgePairing.ADAPTER.encodeWithTag(writer, 3, value.badge_pairing);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, TeamMember value) throws IOException {
      // The reverse writer builds its output from the end, so this order mirrors encode above and
      // yields the same bytes.
      writer.writeBytes(value.unknownFields());
      TeamMemberBadgePairing.ADAPTER.encodeWithTag(writer, 3, value.badge_pairing);
      AssignedLocations.ADAPTER.encodeWithTag(writer, 2, value.assigned_locations);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.person_id);
    }

    @Override
    public TeamMember decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Tags 2 and 3 decode a whole nested message from their bytes. A repeated tag replaces the
        // earlier value rather than merging with it.
        switch (tag) {
          case 1: builder.person_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.assigned_locations(AssignedLocations.ADAPTER.decode(reader)); break;
          case 3: builder.badge_pairing(TeamMemberBadgePairing.ADAPTER.decode(reader)); break;
          default: {
            // The reader reads and holds unrecognised tags, so that endMessageAndGetUnknownFields
            // can return them below.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TeamMember redact(TeamMember value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into both nested messages through their own adapters. person_id stays
      // as it is, and this level's unknown fields are dropped.
      if (builder.assigned_locations != null) builder.assigned_locations = AssignedLocations.ADAPTER.redact(builder.assigned_locations);
      if (builder.badge_pairing != null) builder.badge_pairing = TeamMemberBadgePairing.ADAPTER.redact(builder.badge_pairing);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A one-field message nested in TeamMember, with its own builder, adapter and type URL. It
   * follows the same immutable, unknown-field-keeping pattern as its parent.
   */
  public static final class AssignedLocations extends Message<AssignedLocations, AssignedLocations.Builder> {
    public static final ProtoAdapter<AssignedLocations> ADAPTER = new ProtoAdapter_AssignedLocations();

    private static final long serialVersionUID = 0L;

    /**
     * This is the proto default only: assignment_type stays null when tag 1 is absent.
     */
    public static final AssignmentType DEFAULT_ASSIGNMENT_TYPE = AssignmentType.ASSIGNMENT_TYPE_DO_NOT_USE;

    @WireField(
        tag = 1,
        adapter = "com.squareup.team_api.resources.TeamMember$AssignedLocations$AssignmentType#ADAPTER"
    )
    public final AssignmentType assignment_type;

    public AssignedLocations(AssignmentType assignment_type) {
      this(assignment_type, ByteString.EMPTY);
    }

    public AssignedLocations(AssignmentType assignment_type, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.assignment_type = assignment_type;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.assignment_type = assignment_type;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof AssignedLocations)) return false;
      AssignedLocations o = (AssignedLocations) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(assignment_type, o.assignment_type);
    }

    @Override
    public int hashCode() {
      // Cached like the parent's hash: with unknown-field hash u and type t, the result is u * 37
      // + t.hashCode(). Enum hashes are identity based, so the value can differ between runs.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (assignment_type != null ? assignment_type.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (assignment_type != null) builder.append(", assignment_type=").append(assignment_type);
      // With assignment_type null, this prints AssignedLocations{}.
      return builder.replace(0, 2, "AssignedLocations{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<AssignedLocations, Builder> {
      public AssignmentType assignment_type;

      public Builder() {
      }

      public Builder assignment_type(AssignmentType assignment_type) {
        this.assignment_type = assignment_type;
        return this;
      }

      @Override
      public AssignedLocations build() {
        return new AssignedLocations(assignment_type, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_AssignedLocations extends ProtoAdapter<AssignedLocations> {
      public ProtoAdapter_AssignedLocations() {
        super(FieldEncoding.LENGTH_DELIMITED, AssignedLocations.class, "type.googleapis.com/squareup.team_api.TeamMember.AssignedLocations", Syntax.PROTO_2, null, "squareup/team_api/resources/datatypes.proto");
      }

      @Override
      public int encodedSize(AssignedLocations value) {
        // For EXPLICIT_LOCATIONS the size is 2 plus the unknown bytes: one key byte for tag 1 as a
        // varint and one byte for the number 1. A null type adds 0.
        return AssignmentType.ADAPTER.encodedSizeWithTag(1, value.assignment_type)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, AssignedLocations value) throws IOException {
        AssignmentType.ADAPTER.encodeWithTag(writer, 1, value.assignment_type);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, AssignedLocations value) throws IOException {
        writer.writeBytes(value.unknownFields());
        AssignmentType.ADAPTER.encodeWithTag(writer, 1, value.assignment_type);
      }

      @Override
      public AssignedLocations decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A number with no constant, say 5, is kept as an unknown varint under tag 1.
            // assignment_type then stays null, yet re-encoding writes 5 back.
            case 1: {
              try {
                builder.assignment_type(AssignmentType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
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
      public AssignedLocations redact(AssignedLocations value) {
        Builder builder = value.newBuilder();
        // Only unknown fields are dropped; assignment_type is kept as it is.
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Constants are encoded by the number getValue returns, not by ordinal, so reordering them
     * does not change the bytes.
     */
    public enum AssignmentType implements WireEnum {
      ASSIGNMENT_TYPE_DO_NOT_USE(0),

      EXPLICIT_LOCATIONS(1),

      ALL_CURRENT_AND_FUTURE_LOCATIONS(2);

      public static final ProtoAdapter<AssignmentType> ADAPTER = new ProtoAdapter_AssignmentType();

      private final int value;

      AssignmentType(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static AssignmentType fromValue(int value) {
        switch (value) {
          case 0: return ASSIGNMENT_TYPE_DO_NOT_USE;
          case 1: return EXPLICIT_LOCATIONS;
          case 2: return ALL_CURRENT_AND_FUTURE_LOCATIONS;
          // Any number but 0, 1 or 2 gives null, which EnumAdapter turns into the exception that
          // decode catches above.
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_AssignmentType extends EnumAdapter<AssignmentType> {
        ProtoAdapter_AssignmentType() {
          // ASSIGNMENT_TYPE_DO_NOT_USE, the constant that DEFAULT_ASSIGNMENT_TYPE names, is passed
          // as the identity value.
          super(AssignmentType.class, Syntax.PROTO_2, AssignmentType.ASSIGNMENT_TYPE_DO_NOT_USE);
        }

        @Override
        protected AssignmentType fromValue(int value) {
          return AssignmentType.fromValue(value);
        }
      }
    }
  }
}
