/*
 * A Wire message with no declared fields, together with its Builder and adapter. The adapter's
 * decode skips every tag into the reader's unknown-field buffer. encode writes those bytes back
 * verbatim, and encodedSize reports their length, so the two always agree. equals and hashCode
 * look only at the same bytes.
 */
package com.squareup.protos.omg.order_extensions.pos;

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
public final class PosLineItemExtension extends AndroidMessage<PosLineItemExtension, PosLineItemExtension.Builder> {
  public static final ProtoAdapter<PosLineItemExtension> ADAPTER = new ProtoAdapter_PosLineItemExtension();

  /**
   * Declared after ADAPTER because static fields initialise in order; with the two swapped,
   * newCreator would receive null.
   */
  public static final Parcelable.Creator<PosLineItemExtension> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public PosLineItemExtension() {
    this(ByteString.EMPTY);
  }

  public PosLineItemExtension(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder starts from this message's raw bytes, so building it again without edits gives
    // an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PosLineItemExtension)) return false;
    PosLineItemExtension o = (PosLineItemExtension) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Zero means "not computed yet". A hash that really is zero is simply recomputed on each call,
    // which is still correct.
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
    // Nothing is appended, and replace clamps its end to the empty builder's length, so the result
    // is always "PosLineItemExtension{}".
    return builder.replace(0, 2, "PosLineItemExtension{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PosLineItemExtension, Builder> {
    public Builder() {
    }

    @Override
    public PosLineItemExtension build() {
      return new PosLineItemExtension(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PosLineItemExtension extends ProtoAdapter<PosLineItemExtension> {
    public ProtoAdapter_PosLineItemExtension() {
      super(FieldEncoding.LENGTH_DELIMITED, PosLineItemExtension.class, "type.googleapis.com/squareup.omg.order_extensions.pos.PosLineItemExtension", Syntax.PROTO_2, null, "squareup/omg/order_extensions/pos/poslineitemextension.proto");
    }

    @Override
    public int encodedSize(PosLineItemExtension value) {
      int size = 0;
      // Must match the byte count encode writes, since a parent writer uses this size as the
      // length prefix when the message is nested.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, PosLineItemExtension value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PosLineItemExtension decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This token must be handed to endMessageAndGetUnknownFields below to close this nesting
      // level and collect the skipped fields.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // Each tag, whatever its number or wire type, is kept raw rather than dropped.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PosLineItemExtension redact(PosLineItemExtension value) {
      Builder builder = value.newBuilder();
      // With no declared fields, clearing the unknown ones leaves an empty message that encodes to
      // zero bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
