/*
 * Wraps one optional enum field as an immutable proto2 Wire message and converts it to and from
 * protobuf bytes. The nested enum maps each constant to its wire number, and its adapter turns
 * numbers back into constants. The message adapter decodes field 1 through that enum adapter. When
 * the number matches no constant, it stores the raw value as an unknown field, so the value is
 * written back on re-encode. Builder and newBuilder move values between the mutable and immutable
 * forms.
 */
package com.squareup.team_members.resources;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException;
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

public final class TeamListFilterConfig extends Message<TeamListFilterConfig, TeamListFilterConfig.Builder> {
  public static final ProtoAdapter<TeamListFilterConfig> ADAPTER = new ProtoAdapter_TeamListFilterConfig();

  private static final long serialVersionUID = 0L;

  /**
   * Only a constant: decoding and construction never apply it, so a message without field 1 keeps
   * a null field rather than ACTIVE_TEAM_MEMBERS.
   */
  public static final TeamMemberStateFilterOption DEFAULT_DEFAULT_TEAM_MEMBER_STATE_FILTER = TeamMemberStateFilterOption.ACTIVE_TEAM_MEMBERS;

  /**
   * The adapter string names the nested enum's ADAPTER, so field 1 is read and written as a varint
   * enum number.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.team_members.resources.TeamListFilterConfig$TeamMemberStateFilterOption#ADAPTER"
  )
  public final TeamMemberStateFilterOption default_team_member_state_filter;

  public TeamListFilterConfig(TeamMemberStateFilterOption default_team_member_state_filter) {
    this(default_team_member_state_filter, ByteString.EMPTY);
  }

  public TeamListFilterConfig(TeamMemberStateFilterOption default_team_member_state_filter,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.default_team_member_state_filter = default_team_member_state_filter;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.default_team_member_state_filter = default_team_member_state_filter;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TeamListFilterConfig)) return false;
    TeamListFilterConfig o = (TeamListFilterConfig) other;
    // Unknown bytes count toward equality, so an unrecognised enum number kept as unknown data
    // makes otherwise equal messages differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(default_team_member_state_filter, o.default_team_member_state_filter);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Enum hashCode is identity-based, so this cached value can differ between JVM runs and
      // should not be persisted.
      result = result * 37 + (default_team_member_state_filter != null ? default_team_member_state_filter.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (default_team_member_state_filter != null) builder.append(", default_team_member_state_filter=").append(default_team_member_state_filter);
    // With the field null, the empty builder turns into "TeamListFilterConfig{}", since replace
    // clamps its end to the length.
    return builder.replace(0, 2, "TeamListFilterConfig{").append('}').toString();
  }

  public enum TeamMemberStateFilterOption implements WireEnum {
    /**
     * Wire number 0; it is also given to the enum adapter below as its identity constant.
     */
    TEAM_MEMBER_STATE_FILTER_OPTION_UNUSED(0),

    ALL_TEAM_MEMBERS(1),

    ACTIVE_TEAM_MEMBERS(2);

    public static final ProtoAdapter<TeamMemberStateFilterOption> ADAPTER = new ProtoAdapter_TeamMemberStateFilterOption();

    private final int value;

    TeamMemberStateFilterOption(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Returns null for any number outside 0 to 2, such as 7; the enum adapter turns that null into
     * EnumConstantNotFoundException, which the message decoder catches.
     */
    public static TeamMemberStateFilterOption fromValue(int value) {
      switch (value) {
        case 0: return TEAM_MEMBER_STATE_FILTER_OPTION_UNUSED;
        case 1: return ALL_TEAM_MEMBERS;
        case 2: return ACTIVE_TEAM_MEMBERS;
        default: return null;
      }
    }

    private static final class ProtoAdapter_TeamMemberStateFilterOption extends EnumAdapter<TeamMemberStateFilterOption> {
      ProtoAdapter_TeamMemberStateFilterOption() {
        super(TeamMemberStateFilterOption.class, Syntax.PROTO_2, TEAM_MEMBER_STATE_FILTER_OPTION_UNUSED);
      }

      @Override
      protected TeamMemberStateFilterOption fromValue(int value) {
        return TeamMemberStateFilterOption.fromValue(value);
      }
    }
  }

  public static final class Builder extends Message.Builder<TeamListFilterConfig, Builder> {
    public TeamMemberStateFilterOption default_team_member_state_filter;

    public Builder() {
    }

    public Builder default_team_member_state_filter(
        TeamMemberStateFilterOption default_team_member_state_filter) {
      this.default_team_member_state_filter = default_team_member_state_filter;
      return this;
    }

    @Override
    public TeamListFilterConfig build() {
      // buildUnknownFields includes any raw enum numbers that the decoder stored as unknown
      // fields.
      return new TeamListFilterConfig(default_team_member_state_filter, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TeamListFilterConfig extends ProtoAdapter<TeamListFilterConfig> {
    public ProtoAdapter_TeamListFilterConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, TeamListFilterConfig.class, "type.googleapis.com/squareup.team_members.TeamListFilterConfig", Syntax.PROTO_2, null, "squareup/team_members/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(TeamListFilterConfig value) {
      // A null field adds 0; ACTIVE_TEAM_MEMBERS costs one tag byte and one varint byte, so 2
      // bytes plus any unknown data.
      return TeamMemberStateFilterOption.ADAPTER.encodedSizeWithTag(1, value.default_team_member_state_filter)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TeamListFilterConfig value) throws IOException {
      TeamMemberStateFilterOption.ADAPTER.encodeWithTag(writer, 1, value.default_team_member_state_filter);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, TeamListFilterConfig value) throws IOException {
      // The reverse writer fills from the end, so writing unknown bytes first places them after
      // field 1, matching the forward encode.
      writer.writeBytes(value.unknownFields());
      TeamMemberStateFilterOption.ADAPTER.encodeWithTag(writer, 1, value.default_team_member_state_filter);
    }

    @Override
    public TeamListFilterConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.default_team_member_state_filter(TeamMemberStateFilterOption.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // Keeps the raw number under tag 1 as an unknown varint, so a value such as 5 is not
              // lost: any earlier valid value stays in the builder, and 5 is written back after
              // the known field on encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Other tags are skipped, and their bytes are recovered through the token once the
          // message ends.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TeamListFilterConfig redact(TeamListFilterConfig value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields also drops enum numbers preserved by decode, which is the only
      // change redaction makes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
