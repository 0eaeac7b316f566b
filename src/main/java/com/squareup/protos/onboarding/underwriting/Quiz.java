/*
 * A message with no declared fields whose value lives entirely in its unknown-field bytes.
 * Decoding collects every tag into those bytes, building keeps them, and encoding writes them out
 * again. equals, hashCode and newBuilder all rely on that single ByteString. ADAPTER serves both
 * the base class and the Parcelable creator.
 */
package com.squareup.protos.onboarding.underwriting;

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
public final class Quiz extends AndroidMessage<Quiz, Quiz.Builder> {
  public static final ProtoAdapter<Quiz> ADAPTER = new ProtoAdapter_Quiz();

  /**
   * Must stay below ADAPTER, since static initializers run in order and this one reads ADAPTER.
   */
  public static final Parcelable.Creator<Quiz> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public Quiz() {
    // An empty Quiz encodes to zero bytes.
    this(ByteString.EMPTY);
  }

  public Quiz(ByteString unknownFields) {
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
    if (!(other instanceof Quiz)) return false;
    Quiz o = (Quiz) other;
    // Byte-for-byte comparison, so the same fields written in a different order make the messages
    // unequal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // A cached 0 stands for "not yet computed", so a hash that is really 0 is recomputed on every
    // call.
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
    // Replacing a range that starts at 0 in an empty builder just inserts the prefix, so the
    // result is always Quiz{} whatever the content.
    return builder.replace(0, 2, "Quiz{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Quiz, Builder> {
    public Builder() {
    }

    @Override
    public Quiz build() {
      return new Quiz(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Quiz extends ProtoAdapter<Quiz> {
    public ProtoAdapter_Quiz() {
      super(FieldEncoding.LENGTH_DELIMITED, Quiz.class, "type.googleapis.com/squareup.onboarding.underwriting.Quiz", Syntax.PROTO_2, null, "squareup/onboarding/underwriting/quiz.proto");
    }

    @Override
    public int encodedSize(Quiz value) {
      int size = 0;
      // Counts the message body only. The outer tag and length are added by whoever embeds this
      // message.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, Quiz value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Quiz decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1, and stores each tag as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Must run after the loop: ending the message hands back every byte read since beginMessage.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Quiz redact(Quiz value) {
      // With no declared fields, dropping the unknown bytes leaves an empty Quiz.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
