/*
 * Declares no fields, so decode sends every tag to readUnknownField and encode writes those saved
 * bytes straight back. equals and hashCode compare only those bytes. Event reads and writes this
 * message through ADAPTER as its tag 8.
 */
package com.squareup.protos.eventstream.v1;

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
 * Only its type is used here: the message is carried whole, and what it holds is kept in its
 * unknown fields, so it encodes back unchanged.
 */
public final class Subject extends AndroidMessage<Subject, Subject.Builder> {
  /**
   * Declared before CREATOR so that the static initializer hands a built adapter to newCreator.
   */
  public static final ProtoAdapter<Subject> ADAPTER = new ProtoAdapter_Subject();

  public static final Parcelable.Creator<Subject> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Gives an empty Subject, which encodes to zero bytes.
   */
  public Subject() {
    this(ByteString.EMPTY);
  }

  public Subject(ByteString unknownFields) {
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
    if (!(other instanceof Subject)) return false;
    Subject o = (Subject) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field, where 0 means not yet computed, so a hash that really is 0 is
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  /**
   * Nothing is ever appended, so replace on the empty builder yields "Subject{}" whatever the
   * message holds.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, 2, "Subject{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Subject, Builder> {
    public Builder() {
    }

    @Override
    public Subject build() {
      return new Subject(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Subject extends ProtoAdapter<Subject> {
    public ProtoAdapter_Subject() {
      super(FieldEncoding.LENGTH_DELIMITED, Subject.class, "type.googleapis.com/squareup.eventstream.v1.Subject", Syntax.PROTO_2, null, "squareup/eventstream/v1/subject.proto");
    }

    /**
     * The whole size is the length of the unknown bytes, which matches the single writeBytes in
     * encode.
     */
    @Override
    public int encodedSize(Subject value) {
      int size = 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, Subject value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Every tag falls to default, so each field ends up in the unknown bytes returned by
     * endMessageAndGetUnknownFields.
     */
    @Override
    public Subject decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Clearing the unknown fields removes all of the content, so every redacted Subject is the
     * empty message.
     */
    @Override
    public Subject redact(Subject value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
