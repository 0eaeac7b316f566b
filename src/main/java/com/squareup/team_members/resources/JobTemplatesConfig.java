/*
 * Holds three optional proto2 boolean settings as an immutable Wire message and converts it to and
 * from protobuf bytes. Instances come from the constructors or from Builder, and newBuilder copies
 * a message back into a Builder for edits. The nested adapter handles sizing, encoding, decoding
 * and redaction. It carries unrecognised field bytes through unknownFields so they survive a
 * decode and re-encode. Wire tags run 1, 3, 2 in declaration order, so code must go by tag, not by
 * position.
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

public final class JobTemplatesConfig extends Message<JobTemplatesConfig, JobTemplatesConfig.Builder> {
  /**
   * Single adapter passed to every instance through super(ADAPTER, ...) and used for all
   * serialisation of this type.
   */
  public static final ProtoAdapter<JobTemplatesConfig> ADAPTER = new ProtoAdapter_JobTemplatesConfig();

  private static final long serialVersionUID = 0L;

  /**
   * The next two defaults chain to this one, so all three are false; they are never applied to
   * fields, which stay null when unset.
   */
  public static final Boolean DEFAULT_OPTED_IN = false;

  public static final Boolean DEFAULT_OPTED_IN_IGNORE_SUB_STATUS = DEFAULT_OPTED_IN;

  public static final Boolean DEFAULT_SHOW_OPT_IN_FLOW = DEFAULT_OPTED_IN_IGNORE_SUB_STATUS;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 0
  )
  public final Boolean opted_in;

  /**
   * Declared second but carries wire tag 3; schemaIndex follows declaration order while the tag
   * decides the encoded key.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 1
  )
  public final Boolean opted_in_ignore_sub_status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 2
  )
  public final Boolean show_opt_in_flow;

  public JobTemplatesConfig(Boolean opted_in, Boolean opted_in_ignore_sub_status, Boolean show_opt_in_flow) {
    this(opted_in, opted_in_ignore_sub_status, show_opt_in_flow, ByteString.EMPTY);
  }

  /**
   * Every construction path ends here; unknownFields holds the raw bytes of fields this class does
   * not recognise, and the adapter writes them back after the known fields.
   */
  public JobTemplatesConfig(Boolean opted_in, Boolean opted_in_ignore_sub_status, Boolean show_opt_in_flow, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.opted_in = opted_in;
    this.opted_in_ignore_sub_status = opted_in_ignore_sub_status;
    this.show_opt_in_flow = show_opt_in_flow;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.opted_in = opted_in;
    builder.opted_in_ignore_sub_status = opted_in_ignore_sub_status;
    builder.show_opt_in_flow = show_opt_in_flow;
    // Copies the unknown bytes so a rebuilt message keeps data it could not read.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof JobTemplatesConfig)) return false;
    JobTemplatesConfig o = (JobTemplatesConfig) other;
    // Unknown bytes take part in equality, so two messages with the same three values but
    // different unrecognised data are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(opted_in, o.opted_in)
        && Internal.equals(opted_in_ignore_sub_status, o.opted_in_ignore_sub_status)
        && Internal.equals(show_opt_in_flow, o.show_opt_in_flow);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, with 0 meaning not yet computed, so a
    // result that happens to be 0 is recomputed on every call; each step multiplies by 37 and adds
    // 1231 for true, 1237 for false or 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (opted_in != null ? opted_in.hashCode() : 0);
      result = result * 37 + (opted_in_ignore_sub_status != null ? opted_in_ignore_sub_status.hashCode() : 0);
      result = result * 37 + (show_opt_in_flow != null ? show_opt_in_flow.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (opted_in != null) builder.append(", opted_in=").append(opted_in);
    if (opted_in_ignore_sub_status != null) builder.append(", opted_in_ignore_sub_status=").append(opted_in_ignore_sub_status);
    if (show_opt_in_flow != null) builder.append(", show_opt_in_flow=").append(show_opt_in_flow);
    // Each set field is prefixed with ", " and replace swaps the first two characters for the
    // class name: with only opted_in=true, ", opted_in=true" becomes
    // "JobTemplatesConfig{opted_in=true}", and with all fields null the empty builder yields
    // "JobTemplatesConfig{}".
    return builder.replace(0, 2, "JobTemplatesConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<JobTemplatesConfig, Builder> {
    public Boolean opted_in;

    public Boolean opted_in_ignore_sub_status;

    public Boolean show_opt_in_flow;

    public Builder() {
    }

    public Builder opted_in(Boolean opted_in) {
      this.opted_in = opted_in;
      return this;
    }

    public Builder opted_in_ignore_sub_status(Boolean opted_in_ignore_sub_status) {
      this.opted_in_ignore_sub_status = opted_in_ignore_sub_status;
      return this;
    }

    public Builder show_opt_in_flow(Boolean show_opt_in_flow) {
      this.show_opt_in_flow = show_opt_in_flow;
      return this;
    }

    @Override
    public JobTemplatesConfig build() {
      // Fields pass through as set, nulls included; buildUnknownFields gathers the bytes added
      // through addUnknownFields.
      return new JobTemplatesConfig(opted_in, opted_in_ignore_sub_status, show_opt_in_flow, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_JobTemplatesConfig extends ProtoAdapter<JobTemplatesConfig> {
    public ProtoAdapter_JobTemplatesConfig() {
      // Registers the type as length-delimited proto2, with its type URL and source schema path.
      super(FieldEncoding.LENGTH_DELIMITED, JobTemplatesConfig.class, "type.googleapis.com/squareup.team_members.JobTemplatesConfig", Syntax.PROTO_2, null, "squareup/team_members/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(JobTemplatesConfig value) {
      // A null field adds 0; a set boolean costs one tag byte plus one value byte, so all three
      // set with no unknown data gives 6 bytes.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.opted_in)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.opted_in_ignore_sub_status)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.show_opt_in_flow)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, JobTemplatesConfig value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.opted_in);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.opted_in_ignore_sub_status);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.show_opt_in_flow);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, JobTemplatesConfig value) throws IOException {
      // ReverseProtoWriter fills its buffer from the end, so these steps run in the reverse of the
      // forward encode and yield the same bytes: tag 1, tag 3, tag 2, then unknown data.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.show_opt_in_flow);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.opted_in_ignore_sub_status);
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.opted_in);
    }

    @Override
    public JobTemplatesConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a tag seen twice overwrites the earlier
      // value through the builder setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.opted_in(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.show_opt_in_flow(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.opted_in_ignore_sub_status(ProtoAdapter.BOOL.decode(reader)); break;
          // Unrecognised fields are skipped here, and endMessageAndGetUnknownFields recovers their
          // bytes below using the token.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public JobTemplatesConfig redact(JobTemplatesConfig value) {
      Builder builder = value.newBuilder();
      // No field is marked redacted, so redaction only drops the unknown bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
