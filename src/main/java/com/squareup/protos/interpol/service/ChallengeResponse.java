/*
 * Defines an immutable protobuf message carrying a nonce, its creation time in milliseconds, a
 * deprecated play_integrity_api_key string and a play_integrity_cloud_project number, together
 * with the Wire adapter that sizes, encodes, decodes and redacts it. Builder collects values and
 * build creates the message, while newBuilder turns a message back into a Builder for edits.
 * Declaration order (schemaIndex 0 to 3) differs from tag order, and both encoders write tags 1,
 * 10, 13, 5 and then the unknown bytes. play_integrity_cloud_project is marked redacted, so
 * toString masks it and redact removes it.
 */
package com.squareup.protos.interpol.service;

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

public final class ChallengeResponse extends Message<ChallengeResponse, ChallengeResponse.Builder> {
  public static final ProtoAdapter<ChallengeResponse> ADAPTER = new ProtoAdapter_ChallengeResponse();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and build leave unset fields null; they never fill in these default values.
   */
  public static final ByteString DEFAULT_NONCE = ByteString.EMPTY;

  public static final String DEFAULT_PLAY_INTEGRITY_API_KEY = "";

  public static final Long DEFAULT_PLAY_INTEGRITY_CLOUD_PROJECT = 0L;

  public static final Long DEFAULT_NONCE_CREATED_AT_MS = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      schemaIndex = 0
  )
  public final ByteString nonce;

  /**
   * Though deprecated, this field is still sized, written, read and printed like the others; if
   * its tag changed, payloads already written with tag 10 would decode it as an unknown field.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 1
  )
  @Deprecated
  public final String play_integrity_api_key;

  /**
   * Cloud project number for Play Integrity.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      redacted = true,
      schemaIndex = 2
  )
  public final Long play_integrity_cloud_project;

  /**
   * Timestamp in milliseconds (ms) when this nonce was created.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      schemaIndex = 3
  )
  public final Long nonce_created_at_ms;

  /**
   * Sets no unknown fields; a null argument means that field is absent and is skipped when
   * encoding.
   */
  public ChallengeResponse(ByteString nonce, String play_integrity_api_key,
      Long play_integrity_cloud_project, Long nonce_created_at_ms) {
    this(nonce, play_integrity_api_key, play_integrity_cloud_project, nonce_created_at_ms, ByteString.EMPTY);
  }

  public ChallengeResponse(ByteString nonce, String play_integrity_api_key,
      Long play_integrity_cloud_project, Long nonce_created_at_ms, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.nonce = nonce;
    this.play_integrity_api_key = play_integrity_api_key;
    this.play_integrity_cloud_project = play_integrity_cloud_project;
    this.nonce_created_at_ms = nonce_created_at_ms;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.nonce = nonce;
    builder.play_integrity_api_key = play_integrity_api_key;
    builder.play_integrity_cloud_project = play_integrity_cloud_project;
    builder.nonce_created_at_ms = nonce_created_at_ms;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ChallengeResponse)) return false;
    ChallengeResponse o = (ChallengeResponse) other;
    // Unknown fields count toward equality, and the Long fields compare by value, with two nulls
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(nonce, o.nonce)
        && Internal.equals(play_integrity_api_key, o.play_integrity_api_key)
        && Internal.equals(play_integrity_cloud_project, o.play_integrity_cloud_project)
        && Internal.equals(nonce_created_at_ms, o.nonce_created_at_ms);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field inherited from Message, where 0 means not yet computed; a hash
    // that really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (nonce != null ? nonce.hashCode() : 0);
      result = result * 37 + (play_integrity_api_key != null ? play_integrity_api_key.hashCode() : 0);
      result = result * 37 + (play_integrity_cloud_project != null ? play_integrity_cloud_project.hashCode() : 0);
      result = result * 37 + (nonce_created_at_ms != null ? nonce_created_at_ms.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (nonce != null) builder.append(", nonce=").append(nonce);
    if (play_integrity_api_key != null) builder.append(", play_integrity_api_key=").append(Internal.sanitize(play_integrity_api_key));
    // Only the presence of play_integrity_cloud_project shows; its value is replaced by a fixed
    // mask, in line with redacted = true on the field.
    if (play_integrity_cloud_project != null) builder.append(", play_integrity_cloud_project=██");
    if (nonce_created_at_ms != null) builder.append(", nonce_created_at_ms=").append(nonce_created_at_ms);
    // replace swaps the first leading ", " for the prefix, e.g. only nonce_created_at_ms = 1000
    // gives "ChallengeResponse{nonce_created_at_ms=1000}", and no fields gives
    // "ChallengeResponse{}".
    return builder.replace(0, 2, "ChallengeResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ChallengeResponse, Builder> {
    public ByteString nonce;

    public String play_integrity_api_key;

    public Long play_integrity_cloud_project;

    public Long nonce_created_at_ms;

    public Builder() {
    }

    public Builder nonce(ByteString nonce) {
      this.nonce = nonce;
      return this;
    }

    @Deprecated
    public Builder play_integrity_api_key(String play_integrity_api_key) {
      this.play_integrity_api_key = play_integrity_api_key;
      return this;
    }

    public Builder play_integrity_cloud_project(Long play_integrity_cloud_project) {
      this.play_integrity_cloud_project = play_integrity_cloud_project;
      return this;
    }

    public Builder nonce_created_at_ms(Long nonce_created_at_ms) {
      this.nonce_created_at_ms = nonce_created_at_ms;
      return this;
    }

    @Override
    public ChallengeResponse build() {
      // Builder fields never set go through as null, and buildUnknownFields supplies any unknown
      // bytes the builder gathered.
      return new ChallengeResponse(nonce, play_integrity_api_key, play_integrity_cloud_project, nonce_created_at_ms, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ChallengeResponse extends ProtoAdapter<ChallengeResponse> {
    public ProtoAdapter_ChallengeResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ChallengeResponse.class, "type.googleapis.com/squareup.interpol.service.ChallengeResponse", Syntax.PROTO_2, null, "squareup/interpol/service.proto");
    }

    @Override
    public int encodedSize(ChallengeResponse value) {
      // Must equal the bytes encode writes; e.g. nonce_created_at_ms = 1000 alone takes one key
      // byte for tag 5 plus a two-byte varint, 3 bytes in all, and null fields add nothing.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.nonce)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.play_integrity_api_key)
          + ProtoAdapter.UINT64.encodedSizeWithTag(13, value.play_integrity_cloud_project)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.nonce_created_at_ms)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChallengeResponse value) throws IOException {
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.nonce);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.play_integrity_api_key);
      ProtoAdapter.UINT64.encodeWithTag(writer, 13, value.play_integrity_cloud_project);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.nonce_created_at_ms);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ChallengeResponse value) throws IOException {
      // The reverse writer fills its output from the end, so unknown bytes first and then tags 5,
      // 13, 10, 1 produce the forward order: 1, 10, 13, 5, unknown.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.nonce_created_at_ms);
      ProtoAdapter.UINT64.encodeWithTag(writer, 13, value.play_integrity_cloud_project);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.play_integrity_api_key);
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.nonce);
    }

    @Override
    public ChallengeResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may come in any order, and a repeated tag overwrites the earlier value through the
      // setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.nonce(ProtoAdapter.BYTES.decode(reader)); break;
          case 10: builder.play_integrity_api_key(ProtoAdapter.STRING.decode(reader)); break;
          // UINT64 reads an unsigned varint into a Java Long, so values at or above 2^63 come out
          // negative.
          case 13: builder.play_integrity_cloud_project(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.nonce_created_at_ms(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // The reader records skipped tags itself and returns them from
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ChallengeResponse redact(ChallengeResponse value) {
      Builder builder = value.newBuilder();
      // Only play_integrity_cloud_project is cleared; nonce, nonce_created_at_ms and
      // play_integrity_api_key stay as they are, and all unknown fields are dropped.
      builder.play_integrity_cloud_project = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
