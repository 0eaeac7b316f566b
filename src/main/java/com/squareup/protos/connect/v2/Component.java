/*
 * Carries a message whose whole content is kept as unknown bytes. decode reads each tag into them,
 * encode writes them back, and redact empties them. Builder only rebuilds a message from those
 * bytes, and CREATOR passes the message through a Parcel with ADAPTER.
 */
package com.squareup.protos.connect.v2;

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
public final class Component extends AndroidMessage<Component, Component.Builder> {
  public static final ProtoAdapter<Component> ADAPTER = new ProtoAdapter_Component();

  public static final Parcelable.Creator<Component> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public Component() {
    this(ByteString.EMPTY);
  }

  public Component(ByteString unknownFields) {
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
    if (!(other instanceof Component)) return false;
    Component o = (Component) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // hashCode here is a field inherited from the base class; zero means not yet computed, so a
    // real hash of zero is recomputed on each call.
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
    // replace on an empty builder clamps its end to the length and inserts the prefix, so the
    // result is always Component{}.
    return builder.replace(0, 2, "Component{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Component, Builder> {
    public Builder() {
    }

    @Override
    public Component build() {
      return new Component(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Component extends ProtoAdapter<Component> {
    public ProtoAdapter_Component() {
      super(FieldEncoding.LENGTH_DELIMITED, Component.class, "type.googleapis.com/squareup.connect.v2.Component", Syntax.PROTO_2, null, "squareup/connect/v2/component.proto");
    }

    @Override
    public int encodedSize(Component value) {
      int size = 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, Component value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Component decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage must come before the loop and its token must go to
      // endMessageAndGetUnknownFields after it; that call returns the bytes readUnknownField kept
      // for this message only.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop.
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
    public Component redact(Component value) {
      // newBuilder copies the unknown bytes in and they are then cleared, so the redacted message
      // is empty.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
