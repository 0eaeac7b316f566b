/*
 * Reports the coupon obtained by redeeming points, as a one-field protobuf message whose tag 1 is
 * encoded by the coupon message's own ADAPTER. A Builder gathers the coupon, build() freezes it
 * with any unknown wire bytes, and newBuilder() copies an instance back into a Builder. CREATOR
 * reuses ADAPTER, so a Parcel carries the same bytes as the wire.
 */
package com.squareup.protos.client.loyalty;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import okio.ByteString;

/** The coupon that redeemed points bought. */
public final class RedeemPointsResponse extends AndroidMessage<RedeemPointsResponse, RedeemPointsResponse.Builder> {
  public static final ProtoAdapter<RedeemPointsResponse> ADAPTER = ProtoAdapter.newMessageAdapter(RedeemPointsResponse.class,
      "type.googleapis.com/squareup.client.loyalty.RedeemPointsResponse", Syntax.PROTO_2);

  public static final Parcelable.Creator<RedeemPointsResponse> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;
  @WireField(tag = 1, adapter = "com.squareup.protos.client.coupons.Coupon#ADAPTER")
  public final com.squareup.protos.client.coupons.Coupon coupon;

  public RedeemPointsResponse(com.squareup.protos.client.coupons.Coupon coupon, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored as given; null when tag 1 was absent on the wire.
    this.coupon = coupon;
  }

  @Override public Builder newBuilder() {
    Builder builder = new Builder();
    builder.coupon = coupon;
    // Unknown bytes travel with the copy, so rebuilding keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<RedeemPointsResponse, Builder> {
    public com.squareup.protos.client.coupons.Coupon coupon;
    public Builder coupon(com.squareup.protos.client.coupons.Coupon coupon) { this.coupon = coupon; return this; }

    @Override public RedeemPointsResponse build() {
      return new RedeemPointsResponse(coupon, buildUnknownFields());
    }
  }
}
