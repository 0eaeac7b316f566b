/*
 * Keeps an error message's content as raw bytes: with no declared fields, decode sends every tag
 * to the unknown fields and encode writes them back. Equality, hashing and size all come from that
 * ByteString; toString and redact show or keep none of it.
 */
package com.squareup.protos.connect.v2.resources;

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
 * One error in a Connect v2 response. Only its type is used here: the message is carried whole, and what it holds is kept in its
 * unknown fields, so it encodes back unchanged.
 */
public final class Error extends AndroidMessage<Error, Error.Builder> {
  public static final ProtoAdapter<Error> ADAPTER = new ProtoAdapter_Error();

  /**
   * After ADAPTER since static fields initialise in textual order; newCreator needs it non-null.
   */
  public static final Parcelable.Creator<Error> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * An empty error with no unknown bytes, encoding to zero bytes.
   */
  public Error() {
    this(ByteString.EMPTY);
  }

  public Error(ByteString unknownFields) {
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
    if (!(other instanceof Error)) return false;
    Error o = (Error) other;
    // Exact byte comparison: the same error fields written in another tag order compare unequal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // 0 means the cached hash is not computed yet; if the bytes hash to 0 it is recomputed each
    // call, same result.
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
    // The builder is empty, so the output is always Error{}, whatever the error holds.
    return builder.replace(0, 2, "Error{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Error, Builder> {
    public Builder() {
    }

    @Override
    public Error build() {
      return new Error(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Error extends ProtoAdapter<Error> {
    public ProtoAdapter_Error() {
      super(FieldEncoding.LENGTH_DELIMITED, Error.class, "type.googleapis.com/squareup.connect.v2.resources.Error", Syntax.PROTO_2, null, "squareup/connect/v2/resources/error.proto");
    }

    @Override
    public int encodedSize(Error value) {
      int size = 0;
      // The size is just the stored bytes, matching what encode writes.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, Error value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Error decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // After the loop ends at -1, the token closes this message and returns everything the
      // default branch kept.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Error redact(Error value) {
      Builder builder = value.newBuilder();
      // All content is unknown, so redaction returns an empty Error.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
