/*
 * Holds a protobuf message with no declared fields, keeping all content as unknown-field bytes in
 * the base class. The adapter decodes every tag into those bytes and encodes them back unchanged
 * with either a forward or a reverse writer. Because it extends Message and not AndroidMessage, it
 * has no Parcelable creator.
 */
package com.squareup.protos.employeejobs;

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
 * A job of the business. The code carries it without reading its fields.
 */
public final class Job extends Message<Job, Job.Builder> {
  /**
   * The one shared adapter, which both constructors pass to the base class.
   */
  public static final ProtoAdapter<Job> ADAPTER = new ProtoAdapter_Job();

  private static final long serialVersionUID = 0L;

  /**
   * Empty: no unknown bytes and a zero-byte encoding.
   */
  public Job() {
    this(ByteString.EMPTY);
  }

  public Job(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  /**
   * Copying the unknown bytes carries the whole state, so build() gives back an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equality means byte-for-byte identical unknown fields.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Job)) return false;
    Job o = (Job) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Cached in the hashCode field from Message, where 0 means unset, so a hash of 0 is recomputed
    // on each call.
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
    // On an empty builder, replace with a clamped end index only inserts the name, giving Job{}.
    return builder.replace(0, 2, "Job{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Job, Builder> {
    public Builder() {
    }

    @Override
    public Job build() {
      return new Job(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Job extends ProtoAdapter<Job> {
    public ProtoAdapter_Job() {
      super(FieldEncoding.LENGTH_DELIMITED, Job.class, "type.googleapis.com/squareup.employeejobs.Job", Syntax.PROTO_2, null, "squareup/employeejobs/job.proto");
    }

    /**
     * Returns the stored byte count; for example, 4 bytes give 4.
     */
    @Override
    public int encodedSize(Job value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Job value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    /**
     * A single run of bytes comes out the same whether it is written forward or from the end.
     */
    @Override
    public void encode(ReverseProtoWriter writer, Job value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Job decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The default branch keeps every tag through readUnknownField, and the beginMessage token
      // retrieves them all afterwards.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Clears the only content, so the result is empty.
     */
    @Override
    public Job redact(Job value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
