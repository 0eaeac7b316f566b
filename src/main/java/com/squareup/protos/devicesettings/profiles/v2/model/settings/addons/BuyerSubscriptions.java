/*
 * Wraps a protobuf message whose whole content sits in its unknown fields. Decoding walks each tag
 * and buffers it as unknown, encoding writes the buffered bytes straight out, and encodedSize
 * returns their count. Instance identity follows those bytes: equals compares them, hashCode
 * caches their hash, and newBuilder copies them so build() can recreate the message. ADAPTER must
 * be initialized before CREATOR, which wraps it for Android parcels.
 */
package com.squareup.protos.devicesettings.profiles.v2.model.settings.addons;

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
public final class BuyerSubscriptions extends AndroidMessage<BuyerSubscriptions, BuyerSubscriptions.Builder> {
  public static final ProtoAdapter<BuyerSubscriptions> ADAPTER = new ProtoAdapter_BuyerSubscriptions();

  public static final Parcelable.Creator<BuyerSubscriptions> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * A fixed id keeps Java serialization from computing one from the class layout.
   */
  private static final long serialVersionUID = 0L;

  public BuyerSubscriptions() {
    // An empty byte string gives a message with no fields, which encodes to zero bytes.
    this(ByteString.EMPTY);
  }

  public BuyerSubscriptions(ByteString unknownFields) {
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
    // The identity check comes first and skips comparing an instance's bytes with themselves.
    if (other == this) return true;
    if (!(other instanceof BuyerSubscriptions)) return false;
    BuyerSubscriptions o = (BuyerSubscriptions) other;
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
    return builder.replace(0, 2, "BuyerSubscriptions{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BuyerSubscriptions, Builder> {
    public Builder() {
    }

    @Override
    public BuyerSubscriptions build() {
      return new BuyerSubscriptions(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BuyerSubscriptions extends ProtoAdapter<BuyerSubscriptions> {
    public ProtoAdapter_BuyerSubscriptions() {
      super(FieldEncoding.LENGTH_DELIMITED, BuyerSubscriptions.class, "type.googleapis.com/squareup.devicesettings.profiles.v2.model.settings.addons.BuyerSubscriptions", Syntax.PROTO_2, null, "squareup/devicesettings/profiles/v2/model/settings/addons/buyer_subscriptions.proto");
    }

    @Override
    public int encodedSize(BuyerSubscriptions value) {
      int size = 0;
      // Has to match what encode writes, because a parent message writes this number as the length
      // prefix before the bytes.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, BuyerSubscriptions value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BuyerSubscriptions decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage scopes the loop to this message, and the same token is needed
      // at the end to collect the buffered unknown fields.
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
    public BuyerSubscriptions redact(BuyerSubscriptions value) {
      // Because everything is an unknown field, clearing them leaves an empty instance equal to
      // new BuyerSubscriptions().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
