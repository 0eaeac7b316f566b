/*
 * Answers a reward return with the token of the affected coupon, as a one-field protobuf message
 * (tag 1, a string). The Builder collects the token, and build() combines it with
 * buildUnknownFields() into an immutable instance. newBuilder() goes the other way, so an edited
 * copy keeps any unknown bytes. ADAPTER is derived from the @WireField annotation, and CREATOR
 * routes Parcel reads and writes through it.
 */
package com.squareup.protos.client.loyalty;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import okio.ByteString;

/** A returned reward. */
public final class ReturnRewardResponse extends AndroidMessage<ReturnRewardResponse, ReturnRewardResponse.Builder> {
  public static final ProtoAdapter<ReturnRewardResponse> ADAPTER = ProtoAdapter.newMessageAdapter(ReturnRewardResponse.class,
      "type.googleapis.com/squareup.client.loyalty.ReturnRewardResponse", Syntax.PROTO_2);

  public static final Parcelable.Creator<ReturnRewardResponse> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;
  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String coupon_token;

  public ReturnRewardResponse(String coupon_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Null when tag 1 was absent; no default is substituted here.
    this.coupon_token = coupon_token;
  }

  @Override public Builder newBuilder() {
    Builder builder = new Builder();
    builder.coupon_token = coupon_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<ReturnRewardResponse, Builder> {
    public String coupon_token;
    public Builder coupon_token(String coupon_token) { this.coupon_token = coupon_token; return this; }

    @Override public ReturnRewardResponse build() {
      return new ReturnRewardResponse(coupon_token, buildUnknownFields());
    }
  }
}
