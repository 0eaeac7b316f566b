/*
 * Wraps the terms text a buyer accepts as a one-field protobuf message, with tag 1 holding the
 * text as a string. Values go into the Builder, and build() fixes them into an immutable instance
 * together with the unknown wire bytes. newBuilder() reverses that so a copy can be edited.
 * ADAPTER, generated from the @WireField annotation, carries the message over the wire, and
 * CREATOR carries it through Parcels.
 */
package com.squareup.protos.client.loyalty;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import okio.ByteString;

/** The terms that a buyer accepts on joining the program. */
public final class LoyaltyTermsOfService extends AndroidMessage<LoyaltyTermsOfService, LoyaltyTermsOfService.Builder> {
  public static final ProtoAdapter<LoyaltyTermsOfService> ADAPTER = ProtoAdapter.newMessageAdapter(LoyaltyTermsOfService.class,
      "type.googleapis.com/squareup.client.loyalty.LoyaltyTermsOfService", Syntax.PROTO_2);

  public static final Parcelable.Creator<LoyaltyTermsOfService> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;
  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String content;

  public LoyaltyTermsOfService(String content, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.content = content;
  }

  @Override public Builder newBuilder() {
    Builder builder = new Builder();
    builder.content = content;
    // Keeps unrecognised fields, so a round trip through the builder loses none of the received
    // bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<LoyaltyTermsOfService, Builder> {
    public String content;
    public Builder content(String content) { this.content = content; return this; }

    @Override public LoyaltyTermsOfService build() {
      return new LoyaltyTermsOfService(content, buildUnknownFields());
    }
  }
}
