/*
 * Wire message for a response that carries one optional TeamManagementConfig under field tag 1,
 * plus any unrecognized fields kept as raw bytes. The field is final, so changes go through
 * newBuilder, which copies the state into a mutable Builder, and build, which makes a new message.
 * The nested adapter handles the proto2 wire format. decode fills a Builder tag by tag, encode
 * writes field 1 and then the unknown bytes, and redact rebuilds the message with the nested
 * config redacted and the unknown fields dropped.
 */
package com.squareup.team_members.endpoints;

import com.squareup.team_members.resources.TeamManagementConfig;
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

public final class RetrieveTeamManagementConfigResponse extends Message<RetrieveTeamManagementConfigResponse, RetrieveTeamManagementConfigResponse.Builder> {
  /**
   * Shared codec for this type; both constructors pass it to the Message superclass, so
   * serializing any instance goes through it.
   */
  public static final ProtoAdapter<RetrieveTeamManagementConfigResponse> ADAPTER = new ProtoAdapter_RetrieveTeamManagementConfigResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.team_members.resources.TeamManagementConfig#ADAPTER"
  )
  public final TeamManagementConfig team_management_config;

  public RetrieveTeamManagementConfigResponse(TeamManagementConfig team_management_config) {
    // ByteString.EMPTY means a message created in code starts with no unknown fields.
    this(team_management_config, ByteString.EMPTY);
  }

  public RetrieveTeamManagementConfigResponse(TeamManagementConfig team_management_config, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A null config means field 1 is absent, and equals, hashCode, toString and the adapter all
    // accept null here.
    this.team_management_config = team_management_config;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.team_management_config = team_management_config;
    // Copying the unknown fields into the builder lets a modify-and-rebuild round trip keep bytes
    // this type cannot interpret.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RetrieveTeamManagementConfigResponse)) return false;
    RetrieveTeamManagementConfigResponse o = (RetrieveTeamManagementConfigResponse) other;
    // Unknown fields take part in equality, so two responses with equal configs but different
    // unrecognized bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(team_management_config, o.team_management_config);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a hash that
    // really works out to 0 is recomputed on every call but always gives the same value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (team_management_config != null ? team_management_config.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (team_management_config != null) builder.append(", team_management_config=").append(team_management_config);
    // Each present field appends a leading ", " that replace(0, 2, ...) swaps for the class name
    // and brace; with a null config the buffer is empty, the replace only inserts, and the result
    // is RetrieveTeamManagementConfigResponse{}.
    return builder.replace(0, 2, "RetrieveTeamManagementConfigResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RetrieveTeamManagementConfigResponse, Builder> {
    public TeamManagementConfig team_management_config;

    public Builder() {
    }

    public Builder team_management_config(TeamManagementConfig team_management_config) {
      this.team_management_config = team_management_config;
      return this;
    }

    @Override
    public RetrieveTeamManagementConfigResponse build() {
      return new RetrieveTeamManagementConfigResponse(team_management_config, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RetrieveTeamManagementConfigResponse extends ProtoAdapter<RetrieveTeamManagementConfigResponse> {
    public ProtoAdapter_RetrieveTeamManagementConfigResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, RetrieveTeamManagementConfigResponse.class, "type.googleapis.com/squareup.team_members.RetrieveTeamManagementConfigResponse", Syntax.PROTO_2, null, "squareup/team_members/endpoints/retrieve-team-management-config.proto");
    }

    @Override
    public int encodedSize(RetrieveTeamManagementConfigResponse value) {
      // encodedSizeWithTag gives 0 for a null config, so an empty response is sized by its unknown
      // bytes alone.
      return TeamManagementConfig.ADAPTER.encodedSizeWithTag(1, value.team_management_config)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RetrieveTeamManagementConfigResponse value) throws IOException {
      TeamManagementConfig.ADAPTER.encodeWithTag(writer, 1, value.team_management_config);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, RetrieveTeamManagementConfigResponse value) throws IOException {
      // ReverseProtoWriter fills its buffer from the end, so writing the unknown fields first
      // places them after field 1, giving the same byte order as the forward encode.
      writer.writeBytes(value.unknownFields());
      TeamManagementConfig.ADAPTER.encodeWithTag(writer, 1, value.team_management_config);
    }

    @Override
    public RetrieveTeamManagementConfigResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields to close this
      // nested message and collect the skipped fields.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each decoded value replaces the previous one, so the
          // last occurrence wins.
          case 1: builder.team_management_config(TeamManagementConfig.ADAPTER.decode(reader)); break;
          default: {
            // readUnknownField records unrecognized tags, so they come back with the unknown
            // fields and are written out again on re-encoding.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RetrieveTeamManagementConfigResponse redact(RetrieveTeamManagementConfigResponse value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested config so that its redacted fields are cleared too, and
      // the unknown fields are dropped.
      if (builder.team_management_config != null) builder.team_management_config = TeamManagementConfig.ADAPTER.redact(builder.team_management_config);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
