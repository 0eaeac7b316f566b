package com.squareup.protos.devicesettings.profiles.v2.model.settings.common;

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
public final class PaymentSounds extends AndroidMessage<PaymentSounds, PaymentSounds.Builder> {
  public static final ProtoAdapter<PaymentSounds> ADAPTER = new ProtoAdapter_PaymentSounds();

  public static final Parcelable.Creator<PaymentSounds> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public PaymentSounds() {
    this(ByteString.EMPTY);
  }

  public PaymentSounds(ByteString unknownFields) {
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
    if (!(other instanceof PaymentSounds)) return false;
    PaymentSounds o = (PaymentSounds) other;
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
    return builder.replace(0, 2, "PaymentSounds{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PaymentSounds, Builder> {
    public Builder() {
    }

    @Override
    public PaymentSounds build() {
      return new PaymentSounds(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PaymentSounds extends ProtoAdapter<PaymentSounds> {
    public ProtoAdapter_PaymentSounds() {
      super(FieldEncoding.LENGTH_DELIMITED, PaymentSounds.class, "type.googleapis.com/squareup.devicesettings.profiles.v2.model.settings.common.PaymentSounds", Syntax.PROTO_2, null, "squareup/devicesettings/profiles/v2/model/settings/common/payment_sounds.proto");
    }

    @Override
    public int encodedSize(PaymentSounds value) {
      int size = 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, PaymentSounds value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PaymentSounds decode(ProtoReader reader) throws IOException {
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
    public PaymentSounds redact(PaymentSounds value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
