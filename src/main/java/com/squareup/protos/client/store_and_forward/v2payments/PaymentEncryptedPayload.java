/*
 * Passes a payment payload through without reading it. The message declares no fields, so the
 * hand-written adapter stores every tag it decodes as unknown-field bytes and writes those same
 * bytes back out on encoding. Equality, hashing and the builder all work on that byte string
 * alone, and redaction empties it.
 */
package com.squareup.protos.client.store_and_forward.v2payments;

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
public final class PaymentEncryptedPayload extends AndroidMessage<PaymentEncryptedPayload, PaymentEncryptedPayload.Builder> {
  /**
   * This is a hand-written adapter rather than a reflective one, since there are no annotated
   * fields for reflection to find.
   */
  public static final ProtoAdapter<PaymentEncryptedPayload> ADAPTER = new ProtoAdapter_PaymentEncryptedPayload();

  public static final Parcelable.Creator<PaymentEncryptedPayload> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public PaymentEncryptedPayload() {
    this(ByteString.EMPTY);
  }

  public PaymentEncryptedPayload(ByteString unknownFields) {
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
    if (!(other instanceof PaymentEncryptedPayload)) return false;
    PaymentEncryptedPayload o = (PaymentEncryptedPayload) other;
    // Two payloads are equal exactly when their raw unknown bytes match byte for byte.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class's hashCode field, with 0 meaning not yet computed; a
    // payload whose bytes really hash to 0 recomputes it on each call.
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
    // The builder is empty, so replace clamps its end index of 2 to the length of 0, and the
    // result is always PaymentEncryptedPayload{} whatever bytes the payload holds.
    return builder.replace(0, 2, "PaymentEncryptedPayload{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PaymentEncryptedPayload, Builder> {
    public Builder() {
    }

    @Override
    public PaymentEncryptedPayload build() {
      return new PaymentEncryptedPayload(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PaymentEncryptedPayload extends ProtoAdapter<PaymentEncryptedPayload> {
    public ProtoAdapter_PaymentEncryptedPayload() {
      super(FieldEncoding.LENGTH_DELIMITED, PaymentEncryptedPayload.class, "type.googleapis.com/squareup.client.store_and_forward.v2payments.PaymentEncryptedPayload", Syntax.PROTO_2, null, "squareup/client/store_and_forward/v2payments/paymentencryptedpayload.proto");
    }

    @Override
    public int encodedSize(PaymentEncryptedPayload value) {
      int size = 0;
      // With no declared fields, the size is just the length of the stored bytes; for 12 stored
      // bytes it is 12.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, PaymentEncryptedPayload value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PaymentEncryptedPayload decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Each tag is skipped into the reader's unknown-field buffer, and
      // endMessageAndGetUnknownFields hands back those bytes for the token that beginMessage
      // returned.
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
    public PaymentEncryptedPayload redact(PaymentEncryptedPayload value) {
      // Dropping the unknown fields leaves nothing, so a redacted payload encodes to zero bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
