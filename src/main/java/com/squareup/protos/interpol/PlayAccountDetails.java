/*
 * Declares no fields: decode stores every tag it reads as unknown-field bytes, and encode writes
 * them back unchanged, so a decoded value round-trips byte for byte. equals and hashCode rest only
 * on those bytes. CREATOR parcels the message on Android using the same adapter.
 */
package com.squareup.protos.interpol;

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
public final class PlayAccountDetails extends AndroidMessage<PlayAccountDetails, PlayAccountDetails.Builder> {
  /**
   * Must precede CREATOR because static fields initialize in source order, and newCreator needs
   * this adapter already built.
   */
  public static final ProtoAdapter<PlayAccountDetails> ADAPTER = new ProtoAdapter_PlayAccountDetails();

  public static final Parcelable.Creator<PlayAccountDetails> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Gives an empty message, which encodes to zero bytes.
   */
  public PlayAccountDetails() {
    this(ByteString.EMPTY);
  }

  public PlayAccountDetails(ByteString unknownFields) {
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
    if (!(other instanceof PlayAccountDetails)) return false;
    PlayAccountDetails o = (PlayAccountDetails) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Uses the inherited cache field with 0 meaning not yet computed, so a real hash of 0 is
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  /**
   * Nothing is appended, so replace on the empty builder gives "PlayAccountDetails{}" every time,
   * whatever the message carries.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, 2, "PlayAccountDetails{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PlayAccountDetails, Builder> {
    public Builder() {
    }

    @Override
    public PlayAccountDetails build() {
      return new PlayAccountDetails(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PlayAccountDetails extends ProtoAdapter<PlayAccountDetails> {
    public ProtoAdapter_PlayAccountDetails() {
      super(FieldEncoding.LENGTH_DELIMITED, PlayAccountDetails.class, "type.googleapis.com/squareup.interpol.PlayAccountDetails", Syntax.PROTO_2, null, "squareup/interpol/playaccountdetails.proto");
    }

    /**
     * The size is only the unknown bytes' length, which agrees with the one writeBytes call in
     * encode.
     */
    @Override
    public int encodedSize(PlayAccountDetails value) {
      int size = 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, PlayAccountDetails value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Every tag reaches the default branch, so all fields are kept as unknown and returned when
     * the message span for this token ends.
     */
    @Override
    public PlayAccountDetails decode(ProtoReader reader) throws IOException {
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

    /**
     * Because all content sits in the unknown fields, clearing them makes every redacted
     * PlayAccountDetails the empty message.
     */
    @Override
    public PlayAccountDetails redact(PlayAccountDetails value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
