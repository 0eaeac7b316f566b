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
public final class PosModifierExtension extends AndroidMessage<PosModifierExtension, PosModifierExtension.Builder> {
  public static final ProtoAdapter<PosModifierExtension> ADAPTER = new ProtoAdapter_PosModifierExtension();

  public static final Parcelable.Creator<PosModifierExtension> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public PosModifierExtension() {
    this(ByteString.EMPTY);
  }

  public PosModifierExtension(ByteString unknownFields) {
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
    if (!(other instanceof PosModifierExtension)) return false;
    PosModifierExtension o = (PosModifierExtension) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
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
    return builder.replace(0, 2, "PosModifierExtension{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PosModifierExtension, Builder> {
    public Builder() {
    }

    @Override
    public PosModifierExtension build() {
      return new PosModifierExtension(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PosModifierExtension extends ProtoAdapter<PosModifierExtension> {
    public ProtoAdapter_PosModifierExtension() {
      super(FieldEncoding.LENGTH_DELIMITED, PosModifierExtension.class, "type.googleapis.com/squareup.omg.order_extensions.pos.PosModifierExtension", Syntax.PROTO_2, null, "squareup/omg/order_extensions/pos/posmodifierextension.proto");
    }

    @Override
    public int encodedSize(PosModifierExtension value) {
      int size = 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, PosModifierExtension value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PosModifierExtension decode(ProtoReader reader) throws IOException {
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

    @Override
    public PosModifierExtension redact(PosModifierExtension value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
