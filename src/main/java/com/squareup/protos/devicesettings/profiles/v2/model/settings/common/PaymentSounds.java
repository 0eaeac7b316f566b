/*
 * An immutable protobuf message that holds one optional boolean at tag 1, plus any other bytes it
 * was decoded from. ADAPTER's decode reads tag 1 into a Builder and buffers every other tag as raw
 * unknown-field bytes, then build() freezes both into a new instance. encode writes tag 1, which
 * is skipped when null, followed by those bytes untouched. newBuilder() copies an instance back
 * into a Builder for edits, and CREATOR carries the message through an Android Parcel using the
 * same adapter.
 */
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
 * Only the field that the code reads is written; the rest of what it holds is kept in its unknown
 * fields, so it encodes back unchanged.
 */
public final class PaymentSounds extends AndroidMessage<PaymentSounds, PaymentSounds.Builder> {
  /**
   * The constructors hand this one codec to the superclass, so encoding, decoding and Parcel
   * handling for every instance go through it.
   */
  public static final ProtoAdapter<PaymentSounds> ADAPTER = new ProtoAdapter_PaymentSounds();

  public static final Parcelable.Creator<PaymentSounds> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /** Whether the card networks' sounds play when a payment is approved. */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allow_card_network_sounds;

  /**
   * The field is unset (null) and there are no unknown bytes, so this message encodes to zero
   * bytes.
   */
  public PaymentSounds() {
    this(null, ByteString.EMPTY);
  }

  public PaymentSounds(Boolean allow_card_network_sounds, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.allow_card_network_sounds = allow_card_network_sounds;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.allow_card_network_sounds = allow_card_network_sounds;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PaymentSounds)) return false;
    PaymentSounds o = (PaymentSounds) other;
    // Unknown bytes are compared byte for byte, so two messages with the same flag still differ if
    // one carried extra tags, or the same tags in another order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(allow_card_network_sounds, o.allow_card_network_sounds);
  }

  @Override
  public int hashCode() {
    // The inherited cache uses 0 to mean "not computed yet", so a hash that really is 0 is
    // recomputed on each call. Example: with unknown-field hash h and the flag true, the result is
    // h*37 + 1231, which is Boolean's hash of true.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (allow_card_network_sounds != null ? allow_card_network_sounds.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (allow_card_network_sounds != null) builder.append(", allow_card_network_sounds=").append(allow_card_network_sounds);
    // The append leaves a leading ", " that replace(0, 2, ...) swaps for the class name, so true
    // gives "PaymentSounds{allow_card_network_sounds=true}". With the field null the builder is
    // empty, replace clamps its end to length 0, and the result is "PaymentSounds{}".
    return builder.replace(0, 2, "PaymentSounds{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PaymentSounds, Builder> {
    public Boolean allow_card_network_sounds;

    public Builder() {
    }

    public Builder allow_card_network_sounds(Boolean allow_card_network_sounds) {
      this.allow_card_network_sounds = allow_card_network_sounds;
      return this;
    }

    @Override
    public PaymentSounds build() {
      return new PaymentSounds(allow_card_network_sounds, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PaymentSounds extends ProtoAdapter<PaymentSounds> {
    public ProtoAdapter_PaymentSounds() {
      super(FieldEncoding.LENGTH_DELIMITED, PaymentSounds.class, "type.googleapis.com/squareup.devicesettings.profiles.v2.model.settings.common.PaymentSounds", Syntax.PROTO_2, null, "squareup/devicesettings/profiles/v2/model/settings/common/payment_sounds.proto");
    }

    @Override
    public int encodedSize(PaymentSounds value) {
      int size = 0;
      // The total must equal what encode writes, because it becomes the length prefix when this
      // message is nested. A null flag adds 0 here, and encode writes no tag 1 for it.
      size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.allow_card_network_sounds);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, PaymentSounds value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.allow_card_network_sounds);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PaymentSounds decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. If tag 1 appears twice, the setter
      // runs again, so the last value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.allow_card_network_sounds(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Tags the code does not recognize are buffered by the reader rather than dropped, and
            // endMessageAndGetUnknownFields hands them back after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PaymentSounds redact(PaymentSounds value) {
      // Redaction keeps the flag but clears the unknown bytes, so nothing outside tag 1 survives
      // in the copy.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
