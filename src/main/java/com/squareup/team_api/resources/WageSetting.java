/*
 * Holds the jobs a team member is paid for as an immutable protobuf message, with a Builder for
 * changes and an adapter that reads and writes the wire form. Decoding fills a Builder one
 * assignment at a time from field tag 1 and keeps every other tag as unknown fields. Encoding
 * writes those unknown fields back, so they survive a round trip. newBuilder hands out a copy of
 * the list, so changes to a builder never reach the message, and redact returns a copy with each
 * assignment redacted and the unknown fields dropped.
 */
package com.squareup.team_api.resources;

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
 * The jobs that a team member is paid for.
 */
public final class WageSetting extends Message<WageSetting, WageSetting.Builder> {
  /**
   * The single adapter that encodes, decodes, sizes and redacts every instance; the base Message
   * is given it in the constructor.
   */
  public static final ProtoAdapter<WageSetting> ADAPTER = new ProtoAdapter_WageSetting();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.team_api.resources.JobAssignment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<JobAssignment> job_assignments;

  public WageSetting(List<JobAssignment> job_assignments) {
    this(job_assignments, ByteString.EMPTY);
  }

  public WageSetting(List<JobAssignment> job_assignments, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Takes a copy that can't be changed, so the message stays fixed even if the caller later
    // changes the list it passed.
    this.job_assignments = Internal.immutableCopyOf("job_assignments", job_assignments);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy, so adding to or removing from the builder's list leaves this message as it
    // was.
    builder.job_assignments = Internal.copyOf(job_assignments);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WageSetting)) return false;
    WageSetting o = (WageSetting) other;
    // Unknown fields count too: two messages with the same assignments but different unknown bytes
    // are not equal.
    return unknownFields().equals(o.unknownFields())
        && job_assignments.equals(o.job_assignments);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed; a hash that
    // really is 0 is simply computed again on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // For example, an unknown-fields hash u and a list hash l give u * 37 + l.
      result = result * 37 + job_assignments.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!job_assignments.isEmpty()) builder.append(", job_assignments=").append(job_assignments);
    // Each field appends ", name=value", so replacing the first two characters swaps that leading
    // ", " for "WageSetting{"; with no assignments the builder is empty and the replace only
    // inserts, giving "WageSetting{}".
    return builder.replace(0, 2, "WageSetting{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<WageSetting, Builder> {
    public List<JobAssignment> job_assignments;

    public Builder() {
      // Starts with an empty mutable list so that decode can append each assignment straight to
      // it.
      job_assignments = Internal.newMutableList();
    }

    public Builder job_assignments(List<JobAssignment> job_assignments) {
      // Fails on a null element; the list itself is kept as given, and build copies it.
      Internal.checkElementsNotNull(job_assignments);
      this.job_assignments = job_assignments;
      return this;
    }

    @Override
    public WageSetting build() {
      return new WageSetting(job_assignments, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_WageSetting extends ProtoAdapter<WageSetting> {
    public ProtoAdapter_WageSetting() {
      super(FieldEncoding.LENGTH_DELIMITED, WageSetting.class, "type.googleapis.com/squareup.team_api.WageSetting", Syntax.PROTO_2, null, "squareup/team_api/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(WageSetting value) {
      // The size is the sum of each assignment's tag, length prefix and body, plus the raw unknown
      // bytes.
      return JobAssignment.ADAPTER.asRepeated().encodedSizeWithTag(1, value.job_assignments)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WageSetting value) throws IOException {
      JobAssignment.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.job_assignments);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, WageSetting value) throws IOException {
      // The reverse writer fills its buffer from the end, so the unknown fields are written first
      // here to land after the assignments, as in the forward encoder.
      writer.writeBytes(value.unknownFields());
      JobAssignment.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.job_assignments);
    }

    @Override
    public WageSetting decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; each assignment arrives as its own tag-1
      // record and is appended in the order read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.job_assignments.add(JobAssignment.ADAPTER.decode(reader)); break;
          default: {
            // Keeps the unrecognized field so that endMessageAndGetUnknownFields can return it for
            // the builder.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public WageSetting redact(WageSetting value) {
      Builder builder = value.newBuilder();
      // Redacts in place within the builder's list, which newBuilder copied, so the value passed
      // in is left unchanged.
      Internal.redactElements(builder.job_assignments, JobAssignment.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
