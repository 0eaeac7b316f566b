/*
 * Holds two optional strings as an immutable Wire protobuf message whose adapter is built from the
 * @WireField annotations rather than written by hand, so encoding and decoding follow the tags
 * declared on the fields. newBuilder and Builder.build copy both strings and the unknown bytes
 * across, and CREATOR sends Android parcels through that same adapter.
 */
package com.squareup.protos.client.coupons;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import okio.ByteString;

/** A coupon that a buyer holds. */
public final class Coupon extends AndroidMessage<Coupon, Coupon.Builder> {
  /**
   * The adapter is created at run time from this class's annotations. The tag numbers on the
   * fields below, not their Java names, define the encoded layout.
   */
  public static final ProtoAdapter<Coupon> ADAPTER = ProtoAdapter.newMessageAdapter(Coupon.class,
      "type.googleapis.com/squareup.client.coupons.Coupon", Syntax.PROTO_2);

  public static final Parcelable.Creator<Coupon> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;
  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String coupon_id;
  @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String coupon_definition_token;

  /**
   * There is no constructor without unknownFields, so callers pass ByteString.EMPTY when there are
   * none.
   */
  public Coupon(String coupon_id, String coupon_definition_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.coupon_id = coupon_id;
    this.coupon_definition_token = coupon_definition_token;
  }

  @Override public Builder newBuilder() {
    Builder builder = new Builder();
    builder.coupon_id = coupon_id;
    builder.coupon_definition_token = coupon_definition_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<Coupon, Builder> {
    public String coupon_id;
    public String coupon_definition_token;
    public Builder coupon_id(String coupon_id) { this.coupon_id = coupon_id; return this; }
    public Builder coupon_definition_token(String coupon_definition_token) { this.coupon_definition_token = coupon_definition_token; return this; }

    @Override public Coupon build() {
      return new Coupon(coupon_id, coupon_definition_token, buildUnknownFields());
    }
  }
}
