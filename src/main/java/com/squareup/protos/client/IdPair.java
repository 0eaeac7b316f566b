/*
 * Wire proto2 message pairing two optional strings: server_id at tag 1 and client_id at tag 2.
 * Either may be null, and nothing here requires either one to be set. Instances are immutable and
 * are changed through newBuilder and Builder.build. CREATOR makes it Parcelable, and ADAPTER
 * encodes and decodes it, keeping unknown tags so that they encode back intact.
 */
package com.squareup.protos.client;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * A pair of ids for one object: the id the server gave it and the id the client made for it before
 * the server knew it.
 */
public final class IdPair extends AndroidMessage<IdPair, IdPair.Builder> {
  public static final ProtoAdapter<IdPair> ADAPTER = new ProtoAdapter_IdPair();

  /**
   * Parceling goes through ADAPTER, so a parceled IdPair carries the same bytes as its wire
   * encoding.
   */
  public static final Parcelable.Creator<IdPair> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String server_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_id;

  public IdPair(String server_id, String client_id) {
    // Pairs made in code start with no unknown fields.
    this(server_id, client_id, ByteString.EMPTY);
  }

  public IdPair(String server_id, String client_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.server_id = server_id;
    this.client_id = client_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.server_id = server_id;
    builder.client_id = client_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IdPair)) return false;
    IdPair o = (IdPair) other;
    // Equal only when both ids and the unknown bytes match; two null ids compare equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(server_id, o.server_id)
        && Internal.equals(client_id, o.client_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Worked case: unknown-field hash h, server id hash s and no client id give (h*37+s)*37+0 =
      // h*1369 + s*37, wrapping on int overflow; a result of 0 is recomputed on each call.
      result = result * 37 + (server_id != null ? server_id.hashCode() : 0);
      result = result * 37 + (client_id != null ? client_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (server_id != null) builder.append(", server_id=").append(Internal.sanitize(server_id));
    if (client_id != null) builder.append(", client_id=").append(Internal.sanitize(client_id));
    // Each set id adds ", name=value", and replacing the first two characters with the prefix
    // drops the leading comma. Only a server id gives IdPair{server_id=...}; no ids give IdPair{}.
    return builder.replace(0, 2, "IdPair{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IdPair, Builder> {
    public String server_id;

    public String client_id;

    public Builder() {
    }

    public Builder server_id(String server_id) {
      this.server_id = server_id;
      return this;
    }

    public Builder client_id(String client_id) {
      this.client_id = client_id;
      return this;
    }

    @Override
    public IdPair build() {
      return new IdPair(server_id, client_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IdPair extends ProtoAdapter<IdPair> {
    public ProtoAdapter_IdPair() {
      super(FieldEncoding.LENGTH_DELIMITED, IdPair.class, "type.googleapis.com/squareup.client.IdPair", Syntax.PROTO_2, null, "squareup/client/id_pair.proto");
    }

    @Override
    public int encodedSize(IdPair value) {
      int size = 0;
      // Null ids add 0, so an IdPair with no ids and no unknown fields encodes to zero bytes.
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.server_id);
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.client_id);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, IdPair value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.server_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.client_id);
      // Unknown fields are written after the known tags, in the order they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IdPair decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag gives -1 at the end of this message; a repeated tag keeps its
      // last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.server_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.client_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Every tag passed to readUnknownField comes back here and is attached to the builder.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public IdPair redact(IdPair value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; both ids are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
