/*
 * A protobuf message with one string field, id, at tag 1; any other tag is kept as unknown fields
 * and written back after id. The Builder carries id and the unknown bytes between decode,
 * newBuilder and build, and equals and hashCode combine both. Two encode paths exist, one for a
 * forward writer and one for a reverse writer, and they must yield the same bytes.
 */
package com.squareup.api.sync;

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

public final class ObjectId extends Message<ObjectId, ObjectId.Builder> {
  public static final ProtoAdapter<ObjectId> ADAPTER = new ProtoAdapter_ObjectId();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * id may be null; encoding then leaves tag 1 out.
   */
  public ObjectId(String id) {
    this(id, ByteString.EMPTY);
  }

  public ObjectId(String id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ObjectId)) return false;
    ObjectId o = (ObjectId) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Mixes the unknown fields' hash with id's by multiplying by 37; a null id adds 0.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // For id "abc" the builder holds ", id=abc", and replacing its first two characters gives
    // ObjectId{id=abc}; a null id gives ObjectId{}.
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    return builder.replace(0, 2, "ObjectId{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ObjectId, Builder> {
    public String id;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    @Override
    public ObjectId build() {
      return new ObjectId(id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ObjectId extends ProtoAdapter<ObjectId> {
    public ProtoAdapter_ObjectId() {
      super(FieldEncoding.LENGTH_DELIMITED, ObjectId.class, "type.googleapis.com/squareup.api.sync.ObjectId", Syntax.PROTO_2, null, "squareup/api/sync/object_id.proto");
    }

    @Override
    public int encodedSize(ObjectId value) {
      int result = 0;
      // STRING's size with tag is 0 for a null id, matching encode writing nothing for it.
      result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id);
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, ObjectId value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ObjectId value) throws IOException {
      // A reverse writer fills from the end, so the unknown fields go first here to land after id,
      // giving the same bytes as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
    }

    @Override
    public ObjectId decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears twice, the later value overwrites the earlier one in the builder.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ObjectId redact(ObjectId value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; id survives redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
