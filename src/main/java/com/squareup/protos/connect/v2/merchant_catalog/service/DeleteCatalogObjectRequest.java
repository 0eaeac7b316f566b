/*
 * Holds an immutable request naming one catalog object to delete, and converts it to and from
 * protobuf bytes through the nested adapter published as ADAPTER. The Builder collects object_id
 * and any unknown bytes for build, newBuilder copies a message back into a Builder, and decoding
 * fills a fresh Builder before building it.
 */
package com.squareup.protos.connect.v2.merchant_catalog.service;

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

public final class DeleteCatalogObjectRequest extends Message<DeleteCatalogObjectRequest, DeleteCatalogObjectRequest.Builder> {
  public static final ProtoAdapter<DeleteCatalogObjectRequest> ADAPTER = new ProtoAdapter_DeleteCatalogObjectRequest();

  private static final long serialVersionUID = 0L;

  /**
   * DEFAULT_OBJECT_ID is not applied by the constructors or the Builder; an unset object_id stays
   * null and is left out of both the encoding and toString.
   */
  public static final String DEFAULT_OBJECT_ID = "";

  /**
   * The ID of the catalog object to be deleted.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String object_id;

  public DeleteCatalogObjectRequest(String object_id) {
    // Used when there are no unknown fields to carry; it delegates with ByteString.EMPTY.
    this(object_id, ByteString.EMPTY);
  }

  public DeleteCatalogObjectRequest(String object_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.object_id = object_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.object_id = object_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeleteCatalogObjectRequest)) return false;
    DeleteCatalogObjectRequest o = (DeleteCatalogObjectRequest) other;
    // Two requests are equal only when both their unknown bytes and their object_id match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(object_id, o.object_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 standing for not yet computed.
    // Its value is the unknown-bytes hash times 37, plus the object_id hash, or plus 0 when
    // object_id is null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (object_id != null ? object_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (object_id != null) builder.append(", object_id=").append(Internal.sanitize(object_id));
    // Replaces the leading ", " with the class name and brace; with no object_id the builder is
    // empty and the result is "DeleteCatalogObjectRequest{}".
    return builder.replace(0, 2, "DeleteCatalogObjectRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DeleteCatalogObjectRequest, Builder> {
    public String object_id;

    public Builder() {
    }

    /**
     * The ID of the catalog object to be deleted.
     */
    public Builder object_id(String object_id) {
      this.object_id = object_id;
      return this;
    }

    @Override
    public DeleteCatalogObjectRequest build() {
      return new DeleteCatalogObjectRequest(object_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeleteCatalogObjectRequest extends ProtoAdapter<DeleteCatalogObjectRequest> {
    public ProtoAdapter_DeleteCatalogObjectRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, DeleteCatalogObjectRequest.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.service.DeleteCatalogObjectRequest", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/interfaces/delete-catalog-obj.proto");
    }

    @Override
    public int encodedSize(DeleteCatalogObjectRequest value) {
      // Adds tag 1's tagged size, which is zero when object_id is null, to the size of the unknown
      // bytes; encode must write exactly this many bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.object_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeleteCatalogObjectRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.object_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, DeleteCatalogObjectRequest value) throws IOException {
      // Reverse writing builds output from the end, so the unknown bytes go first here in order to
      // land after tag 1, matching the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.object_id);
    }

    @Override
    public DeleteCatalogObjectRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1; if tag 1 appears more than once, the last value wins
      // because the setter overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.object_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are kept by the reader and attached to the builder after the loop, so
            // re-encoding preserves them.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public DeleteCatalogObjectRequest redact(DeleteCatalogObjectRequest value) {
      Builder builder = value.newBuilder();
      // No field of this message is redacted; the copy differs from the original only in having
      // its unknown bytes dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
