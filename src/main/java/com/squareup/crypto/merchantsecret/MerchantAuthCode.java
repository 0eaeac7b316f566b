/*
 * Models a protocol buffer message with no declared fields for the Wire library. The adapter reads
 * every field as unknown and writes those bytes back as they came. The builder, equality and
 * hashing all work on those unknown bytes alone. Two messages are equal exactly when their raw
 * field bytes match, and redacting empties the message.
 */
package com.squareup.crypto.merchantsecret;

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
public final class MerchantAuthCode extends AndroidMessage<MerchantAuthCode, MerchantAuthCode.Builder> {
  public static final ProtoAdapter<MerchantAuthCode> ADAPTER = new ProtoAdapter_MerchantAuthCode();

  /**
   * Lets the message travel in Android parcels, which are encoded and decoded with ADAPTER.
   */
  public static final Parcelable.Creator<MerchantAuthCode> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Builds an empty message, with no field bytes.
   */
  public MerchantAuthCode() {
    this(ByteString.EMPTY);
  }

  public MerchantAuthCode(ByteString unknownFields) {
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
    if (!(other instanceof MerchantAuthCode)) return false;
    MerchantAuthCode o = (MerchantAuthCode) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // A computed hash of zero looks the same as an uncomputed one, so such a value is recomputed
    // on each call.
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
    // The builder is empty, so replace clamps to its length; the text is always MerchantAuthCode{}
    // and never shows the bytes.
    return builder.replace(0, 2, "MerchantAuthCode{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MerchantAuthCode, Builder> {
    public Builder() {
    }

    @Override
    public MerchantAuthCode build() {
      return new MerchantAuthCode(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MerchantAuthCode extends ProtoAdapter<MerchantAuthCode> {
    public ProtoAdapter_MerchantAuthCode() {
      super(FieldEncoding.LENGTH_DELIMITED, MerchantAuthCode.class, "type.googleapis.com/squareup.crypto.merchantsecret.MerchantAuthCode", Syntax.PROTO_2, null, "squareup/crypto/merchantsecret/merchantauthcode.proto");
    }

    @Override
    public int encodedSize(MerchantAuthCode value) {
      int size = 0;
      // The encoded size is just the byte count of the kept fields.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, MerchantAuthCode value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MerchantAuthCode decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each tag falls to the default case, so every field is kept among the reader's unknown
      // fields, which are then added to the builder whole.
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
    public MerchantAuthCode redact(MerchantAuthCode value) {
      // Clearing the unknown fields removes all content, so a redacted message encodes to zero
      // bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
