/*
 * Carries a protobuf message with no declared fields, so every tag read is kept as an unknown
 * field and written back byte for byte. decode skips each tag into the reader's unknown-field
 * buffer, and the Builder attaches the result. encode writes those bytes alone, and equals and
 * hashCode compare only them. CREATOR makes the class Parcelable on top of the same ADAPTER.
 * Status has no constants, so its adapter can map no number.
 */
package com.squareup.protos.projects.model;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Only its type is used here: the message is carried whole, and what it holds is kept in its
 * unknown fields, so it encodes back unchanged.
 */
public final class Project extends AndroidMessage<Project, Project.Builder> {
  public static final ProtoAdapter<Project> ADAPTER = new ProtoAdapter_Project();

  /**
   * Parcel support reuses the proto encoding of ADAPTER instead of writing fields one by one.
   */
  public static final Parcelable.Creator<Project> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public Project() {
    this(ByteString.EMPTY);
  }

  public Project(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Project)) return false;
    Project o = (Project) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Only the unknown fields feed the hash, since there are no declared fields. 0 marks the
      // cached value as not yet computed.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is ever appended, so replace on an empty builder just inserts the prefix. Every
    // Project prints as Project{}, whatever bytes it carries.
    return builder.replace(0, 2, "Project{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Project, Builder> {
    public Builder() {
    }

    @Override
    public Project build() {
      return new Project(super.buildUnknownFields());
    }
  }

  /**
   * Only the type is used here: a number with no constant is kept in the message's unknown fields.
   */
  public enum Status implements WireEnum {
;

    public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

    private final int value;

    Status(int value) {
      this.value = value;
    }

    /**
     * Returns null for a number that has no constant here.
     */
    public static Status fromValue(int value) {
      // No number has a case, so every call returns null. The Status constructor is never reached
      // because the enum has no constants.
      switch (value) {
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
      ProtoAdapter_Status() {
        // null is passed as the default because there is no constant to pass.
        super(Status.class, Syntax.PROTO_2, null);
      }

      @Override
      protected Status fromValue(int value) {
        return Status.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_Project extends ProtoAdapter<Project> {
    public ProtoAdapter_Project() {
      super(FieldEncoding.LENGTH_DELIMITED, Project.class, "type.googleapis.com/squareup.projects.model.Project", Syntax.PROTO_2, null, "squareup/projects/model/project.proto");
    }

    @Override
    public int encodedSize(Project value) {
      // The size is just the unknown-field byte count. This matches encode, which writes those
      // bytes and nothing else.
      int size = 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, Project value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Project decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // Every tag lands here. readUnknownField consumes the value and records it, so the
            // loop moves on and the data is still there for build.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Project redact(Project value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields empties the message entirely, so a redacted Project encodes to
      // 0 bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
