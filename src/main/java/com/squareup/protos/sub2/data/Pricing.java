/*
 * Wraps a message that declares no fields, so all of its content lives in the unknown bytes
 * collected during decoding. The adapter copies those bytes in when decoding and writes them out
 * unchanged when encoding. equals, hashCode and newBuilder all work on that single byte string,
 * and parcelling through CREATOR goes through the same adapter.
 */
package com.squareup.protos.sub2.data;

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
public final class Pricing extends AndroidMessage<Pricing, Pricing.Builder> {
  public static final ProtoAdapter<Pricing> ADAPTER = new ProtoAdapter_Pricing();

  public static final Parcelable.Creator<Pricing> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public Pricing() {
    this(ByteString.EMPTY);
  }

  public Pricing(ByteString unknownFields) {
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
    if (!(other instanceof Pricing)) return false;
    Pricing o = (Pricing) other;
    // Equality is byte-for-byte on the stored content, so two encodings of the same data with
    // different field order are not equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash depends only on the unknown bytes and is cached after the first call unless it
      // comes out as 0.
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // No fields are appended, so the text is always "Pricing{}" whatever bytes the message holds.
    return builder.replace(0, 2, "Pricing{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Pricing, Builder> {
    public Builder() {
    }

    @Override
    public Pricing build() {
      return new Pricing(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Pricing extends ProtoAdapter<Pricing> {
    public ProtoAdapter_Pricing() {
      super(FieldEncoding.LENGTH_DELIMITED, Pricing.class, "type.googleapis.com/squareup.sub2.data.Pricing", Syntax.PROTO_2, null, "squareup/sub2/data/pricing.proto");
    }

    @Override
    public int encodedSize(Pricing value) {
      int size = 0;
      // Worked size: a message decoded from 10 bytes keeps all 10 as unknown fields and reports a
      // size of 10.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, Pricing value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Pricing decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no declared tags, every field is passed to readUnknownField and collected when
          // the message ends.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Pricing redact(Pricing value) {
      // Since all of the content is unknown fields, redaction leaves an empty Pricing that encodes
      // to 0 bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
