/*
 * A Wire proto2 message with no declared fields, so all of its content lives in its unknown-field
 * bytes. The adapter's decode files every tag as unknown, its encode writes those bytes back as
 * they came, and equals and hashCode compare only them. The Parcelable CREATOR is built from the
 * same ADAPTER, so parceling round-trips through this encode and decode.
 */
package com.squareup.checkoutfe.extensions;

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
public final class LineItemModelExtension extends AndroidMessage<LineItemModelExtension, LineItemModelExtension.Builder> {
  /**
   * Encodes as length-delimited under the type URL given in the adapter constructor; every
   * instance passes it to super, and CREATOR is built from it.
   */
  public static final ProtoAdapter<LineItemModelExtension> ADAPTER = new ProtoAdapter_LineItemModelExtension();

  public static final Parcelable.Creator<LineItemModelExtension> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public LineItemModelExtension() {
    this(ByteString.EMPTY);
  }

  public LineItemModelExtension(ByteString unknownFields) {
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
    if (!(other instanceof LineItemModelExtension)) return false;
    LineItemModelExtension o = (LineItemModelExtension) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // hashCode is the cached field inherited from Message, where 0 means not yet computed, so a
    // message whose unknown fields hash to 0 is rehashed on each call.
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
    // The builder starts empty, so replace(0, 2, ...) just inserts the name and the result is
    // always LineItemModelExtension{}; the unknown-field bytes are never printed.
    return builder.replace(0, 2, "LineItemModelExtension{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LineItemModelExtension, Builder> {
    public Builder() {
    }

    @Override
    public LineItemModelExtension build() {
      return new LineItemModelExtension(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LineItemModelExtension extends ProtoAdapter<LineItemModelExtension> {
    public ProtoAdapter_LineItemModelExtension() {
      super(FieldEncoding.LENGTH_DELIMITED, LineItemModelExtension.class, "type.googleapis.com/squareup.checkoutfe.extensions.LineItemModelExtension", Syntax.PROTO_2, null, "squareup/checkoutfe/extensions/lineitemmodelextension.proto");
    }

    @Override
    public int encodedSize(LineItemModelExtension value) {
      int size = 0;
      // The size is only the byte count of the unknown fields, since encode writes them raw with
      // no tag or length of its own.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, LineItemModelExtension value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LineItemModelExtension decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; with no known fields, every tag falls to
      // default and readUnknownField keeps it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The kept bytes come back only from endMessageAndGetUnknownFields with the token from
      // beginMessage, so this call must close the loop before build.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public LineItemModelExtension redact(LineItemModelExtension value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves an empty message, which encodes to zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
