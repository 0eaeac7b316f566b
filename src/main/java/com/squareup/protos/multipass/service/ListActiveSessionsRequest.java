/*
 * A request message with no declared fields of its own; any tags that arrive are read by the
 * adapter's decode as unknown-field bytes, and both encode methods write those bytes back.
 * Equality and hashing rest only on those bytes. Redact strips them, so every redacted request
 * equals the no-arg instance.
 */
package com.squareup.protos.multipass.service;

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
 * Asks the sign-in service for the user's active sessions.
 */
public final class ListActiveSessionsRequest extends Message<ListActiveSessionsRequest, ListActiveSessionsRequest.Builder> {
  public static final ProtoAdapter<ListActiveSessionsRequest> ADAPTER = new ProtoAdapter_ListActiveSessionsRequest();

  private static final long serialVersionUID = 0L;

  public ListActiveSessionsRequest() {
    this(ByteString.EMPTY);
  }

  /**
   * Both constructors end here; the no-arg one passes ByteString.EMPTY, which gives an instance
   * that encodes to zero bytes.
   */
  public ListActiveSessionsRequest(ByteString unknownFields) {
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
    if (!(other instanceof ListActiveSessionsRequest)) return false;
    ListActiveSessionsRequest o = (ListActiveSessionsRequest) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field after the first call; 0 also serves as the marker for
    // not yet computed.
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
    // The builder is still empty, so replace only inserts the prefix; the output is
    // ListActiveSessionsRequest{} whatever unknown fields are held.
    return builder.replace(0, 2, "ListActiveSessionsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListActiveSessionsRequest, Builder> {
    public Builder() {
    }

    @Override
    public ListActiveSessionsRequest build() {
      return new ListActiveSessionsRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListActiveSessionsRequest extends ProtoAdapter<ListActiveSessionsRequest> {
    public ProtoAdapter_ListActiveSessionsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, ListActiveSessionsRequest.class, "type.googleapis.com/squareup.multipass.service.ListActiveSessionsRequest", Syntax.PROTO_2, null, "squareup/multipass/service.proto");
    }

    @Override
    public int encodedSize(ListActiveSessionsRequest value) {
      // Only unknown bytes are written, so the size is their length: a request holding 4 bytes of
      // unknown fields reports 4.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListActiveSessionsRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ListActiveSessionsRequest value) throws IOException {
      // ReverseProtoWriter fills its buffer from the end, but with a single write the order has no
      // effect here.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ListActiveSessionsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each tag falls to the default branch; readUnknownField records it, and the token from
      // beginMessage ties the endMessage call below to this message.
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

    @Override
    public ListActiveSessionsRequest redact(ListActiveSessionsRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
