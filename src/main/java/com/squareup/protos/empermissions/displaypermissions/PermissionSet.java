/*
 * Represents a protobuf message with no declared fields, so its whole content is the unknown-field
 * bytes held by the base class. The adapter reads every tag into those bytes and writes them back
 * verbatim, and it works with both forward and reverse writers. It extends Message rather than
 * AndroidMessage, so it has no Parcelable creator.
 */
package com.squareup.protos.empermissions.displaypermissions;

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
 * A named set of permissions that team members are given. The code carries it without reading its fields.
 */
public final class PermissionSet extends Message<PermissionSet, PermissionSet.Builder> {
  /**
   * The constructors pass this one shared adapter to the base class.
   */
  public static final ProtoAdapter<PermissionSet> ADAPTER = new ProtoAdapter_PermissionSet();

  private static final long serialVersionUID = 0L;

  /**
   * No unknown bytes, so this message encodes to zero bytes.
   */
  public PermissionSet() {
    this(ByteString.EMPTY);
  }

  public PermissionSet(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  /**
   * The unknown bytes are the entire state, so copying them means build() returns an equal
   * message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equal only when the unknown bytes match exactly.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PermissionSet)) return false;
    PermissionSet o = (PermissionSet) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The hashCode field from Message serves as the cache, with 0 meaning unset, so bytes that
    // hash to 0 are hashed again on each call.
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
    // The builder is empty and replace clamps its end index, so the result is PermissionSet{}
    // whatever the bytes hold.
    return builder.replace(0, 2, "PermissionSet{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PermissionSet, Builder> {
    public Builder() {
    }

    @Override
    public PermissionSet build() {
      return new PermissionSet(super.buildUnknownFields());
    }
  }

  /**
   * Registers the type URL, proto2 syntax and proto source path; LENGTH_DELIMITED gives a length
   * prefix when the message is nested.
   */
  private static final class ProtoAdapter_PermissionSet extends ProtoAdapter<PermissionSet> {
    public ProtoAdapter_PermissionSet() {
      super(FieldEncoding.LENGTH_DELIMITED, PermissionSet.class, "type.googleapis.com/squareup.empermissions.displaypermissions.PermissionSet", Syntax.PROTO_2, null, "squareup/empermissions/displaypermissions.proto");
    }

    /**
     * The size is just the byte count; for example, 9 bytes give 9.
     */
    @Override
    public int encodedSize(PermissionSet value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PermissionSet value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    /**
     * The content is a single run of bytes, so writing from the end produces the same output as
     * the forward encode.
     */
    @Override
    public void encode(ReverseProtoWriter writer, PermissionSet value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PermissionSet decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each tag reaches the default branch and is kept by readUnknownField; the beginMessage
      // token then returns all of the kept bytes.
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
     * The bytes are all it holds, so the redacted message is empty.
     */
    @Override
    public PermissionSet redact(PermissionSet value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
