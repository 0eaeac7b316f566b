/*
 * A protocol buffer message with three optional fields: a job templates config, a Shifts team
 * member cap enum and a team list filter config. Bytes from fields it does not recognize are
 * carried along as unknown fields. Instances are read-only; changes go through newBuilder(), which
 * copies every field and the unknown bytes, and then build(). The nested adapter writes tags 1 to
 * 3 followed by the unknown bytes, reads a message by switching on each tag, and redacts by
 * recursing into the two message fields and dropping the unknown fields.
 */
package com.squareup.team_members.resources;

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

public final class TeamManagementConfig extends Message<TeamManagementConfig, TeamManagementConfig.Builder> {
  /**
   * The adapter is created when the class loads, and the constructor passes it to the superclass,
   * so every instance shares it.
   */
  public static final ProtoAdapter<TeamManagementConfig> ADAPTER = new ProtoAdapter_TeamManagementConfig();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor does not apply this default, so a message without tag 2 keeps a null cap.
   */
  public static final TeamMemberCap DEFAULT_SHIFTS_TEAM_MEMBER_CAP = TeamMemberCap.TEAM_MEMBER_CAP_DO_NOT_USE;

  /**
   * Configuration for job templates.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.team_members.resources.JobTemplatesConfig#ADAPTER"
  )
  public final JobTemplatesConfig job_templates_config;

  /**
   * Team member cap for Shifts.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.team_members.resources.TeamMemberCap#ADAPTER"
  )
  public final TeamMemberCap shifts_team_member_cap;

  /**
   * Configuration for filtering the team list.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.team_members.resources.TeamListFilterConfig#ADAPTER"
  )
  public final TeamListFilterConfig team_list_filter_config;

  public TeamManagementConfig(JobTemplatesConfig job_templates_config,
      TeamMemberCap shifts_team_member_cap, TeamListFilterConfig team_list_filter_config) {
    // Used when there are no unknown bytes to keep.
    this(job_templates_config, shifts_team_member_cap, team_list_filter_config, ByteString.EMPTY);
  }

  public TeamManagementConfig(JobTemplatesConfig job_templates_config,
      TeamMemberCap shifts_team_member_cap, TeamListFilterConfig team_list_filter_config,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.job_templates_config = job_templates_config;
    this.shifts_team_member_cap = shifts_team_member_cap;
    this.team_list_filter_config = team_list_filter_config;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.job_templates_config = job_templates_config;
    builder.shifts_team_member_cap = shifts_team_member_cap;
    builder.team_list_filter_config = team_list_filter_config;
    // Copying the unknown bytes lets a builder round trip keep fields this class cannot read.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TeamManagementConfig)) return false;
    TeamManagementConfig o = (TeamManagementConfig) other;
    // Internal.equals counts two nulls as equal, so two messages that both lack a field still
    // match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(job_templates_config, o.job_templates_config)
        && Internal.equals(shifts_team_member_cap, o.shifts_team_member_cap)
        && Internal.equals(team_list_filter_config, o.team_list_filter_config);
  }

  @Override
  public int hashCode() {
    // The cached value starts at 0, meaning not yet computed; a message whose real hash is 0
    // recomputes on each call but gets the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and a null field adds 0; with no unknown bytes and all three
      // fields null, the result is 0.
      result = result * 37 + (job_templates_config != null ? job_templates_config.hashCode() : 0);
      result = result * 37 + (shifts_team_member_cap != null ? shifts_team_member_cap.hashCode() : 0);
      result = result * 37 + (team_list_filter_config != null ? team_list_filter_config.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (job_templates_config != null) builder.append(", job_templates_config=").append(job_templates_config);
    if (shifts_team_member_cap != null) builder.append(", shifts_team_member_cap=").append(shifts_team_member_cap);
    if (team_list_filter_config != null) builder.append(", team_list_filter_config=").append(team_list_filter_config);
    // Each appended piece starts with ", ", and replacing the first two characters turns that into
    // the prefix: with only the cap set, this gives
    // "TeamManagementConfig{shifts_team_member_cap=...}". With nothing set, the builder is empty
    // and the result is "TeamManagementConfig{}".
    return builder.replace(0, 2, "TeamManagementConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TeamManagementConfig, Builder> {
    public JobTemplatesConfig job_templates_config;

    public TeamMemberCap shifts_team_member_cap;

    public TeamListFilterConfig team_list_filter_config;

    public Builder() {
    }

    /**
     * Configuration for job templates.
     */
    public Builder job_templates_config(JobTemplatesConfig job_templates_config) {
      this.job_templates_config = job_templates_config;
      return this;
    }

    /**
     * Team member cap for Shifts.
     */
    public Builder shifts_team_member_cap(TeamMemberCap shifts_team_member_cap) {
      this.shifts_team_member_cap = shifts_team_member_cap;
      return this;
    }

    /**
     * Configuration for filtering the team list.
     */
    public Builder team_list_filter_config(TeamListFilterConfig team_list_filter_config) {
      this.team_list_filter_config = team_list_filter_config;
      return this;
    }

    @Override
    public TeamManagementConfig build() {
      // buildUnknownFields returns the bytes gathered by addUnknownField and addUnknownFields.
      return new TeamManagementConfig(job_templates_config, shifts_team_member_cap, team_list_filter_config, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TeamManagementConfig extends ProtoAdapter<TeamManagementConfig> {
    public ProtoAdapter_TeamManagementConfig() {
      // LENGTH_DELIMITED is the wire type used when this message is nested inside another, and the
      // schema is proto2.
      super(FieldEncoding.LENGTH_DELIMITED, TeamManagementConfig.class, "type.googleapis.com/squareup.team_members.TeamManagementConfig", Syntax.PROTO_2, null, "squareup/team_members/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(TeamManagementConfig value) {
      // A null field adds nothing, so unset fields take no bytes.
      return JobTemplatesConfig.ADAPTER.encodedSizeWithTag(1, value.job_templates_config)
          + TeamMemberCap.ADAPTER.encodedSizeWithTag(2, value.shifts_team_member_cap)
          + TeamListFilterConfig.ADAPTER.encodedSizeWithTag(3, value.team_list_filter_config)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TeamManagementConfig value) throws IOException {
      JobTemplatesConfig.ADAPTER.encodeWithTag(writer, 1, value.job_templates_config);
      TeamMemberCap.ADAPTER.encodeWithTag(writer, 2, value.shifts_team_member_cap);
      TeamListFilterConfig.ADAPTER.encodeWithTag(writer, 3, value.team_list_filter_config);
      // Unknown bytes go after the known fields, which are written in tag order.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, TeamManagementConfig value) throws IOException {
      // The reverse writer fills its buffer from back to front, so the steps run in the opposite
      // order to give the same bytes as the forward encode.
      writer.writeBytes(value.unknownFields());
      TeamListFilterConfig.ADAPTER.encodeWithTag(writer, 3, value.team_list_filter_config);
      TeamMemberCap.ADAPTER.encodeWithTag(writer, 2, value.shifts_team_member_cap);
      JobTemplatesConfig.ADAPTER.encodeWithTag(writer, 1, value.job_templates_config);
    }

    @Override
    public TeamManagementConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be passed to endMessageAndGetUnknownFields to close this same nested
      // message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the setter keeps the last value read.
          case 1: builder.job_templates_config(JobTemplatesConfig.ADAPTER.decode(reader)); break;
          case 2: {
            try {
              builder.shifts_team_member_cap(TeamMemberCap.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number that TeamMemberCap does not define is kept as an unknown varint under tag
              // 2 rather than failing the decode, and the cap stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.team_list_filter_config(TeamListFilterConfig.ADAPTER.decode(reader)); break;
          default: {
            // The reader buffers the skipped field, and those bytes are returned when the message
            // ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TeamManagementConfig redact(TeamManagementConfig value) {
      Builder builder = value.newBuilder();
      // Each nested message is redacted by its own adapter, while the cap enum is copied
      // unchanged.
      if (builder.job_templates_config != null) builder.job_templates_config = JobTemplatesConfig.ADAPTER.redact(builder.job_templates_config);
      if (builder.team_list_filter_config != null) builder.team_list_filter_config = TeamListFilterConfig.ADAPTER.redact(builder.team_list_filter_config);
      // Unknown bytes are dropped, since they cannot be checked for redacted content.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
