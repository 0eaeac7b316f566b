/*
 * Holds a buyer's loyalty standing as a protobuf message: an optional nested identifier carrying a
 * phone token, and a 64-bit point count, with any unrecognised wire fields kept alongside. The
 * outer class and its nested type follow the same cycle. A Builder collects values, build() hands
 * them together with buildUnknownFields() to the constructor, and newBuilder() copies an instance
 * back into a fresh Builder so it can be changed and rebuilt. Each ADAPTER is made by reflection
 * from the @WireField annotations, so tags and field adapters come from those annotations.
 */
package com.squareup.protos.client.loyalty;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import okio.ByteString;

/** A buyer's standing in the program. */
public final class LoyaltyStatus extends AndroidMessage<LoyaltyStatus, LoyaltyStatus.Builder> {
  /**
   * Built by reflection over the annotated fields and the Builder; the string is the type URL the
   * adapter reports for this message.
   */
  public static final ProtoAdapter<LoyaltyStatus> ADAPTER = ProtoAdapter.newMessageAdapter(LoyaltyStatus.class,
      "type.googleapis.com/squareup.client.loyalty.LoyaltyStatus", Syntax.PROTO_2);

  /**
   * Lets the message cross a Parcel by encoding and decoding through ADAPTER, so the Parcel form
   * and the wire form share one format.
   */
  public static final Parcelable.Creator<LoyaltyStatus> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;
  /**
   * Tag 1 is read and written with the nested type's own ADAPTER; null means the field was absent.
   */
  @WireField(tag = 1, adapter = "com.squareup.protos.client.loyalty.LoyaltyStatus$CustomerIdentifier#ADAPTER")
  public final LoyaltyStatus.CustomerIdentifier customer_identifier;
  /**
   * Boxed Long, so an absent field stays null instead of reading as 0 points.
   */
  @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  public final Long current_points;

  public LoyaltyStatus(LoyaltyStatus.CustomerIdentifier customer_identifier, Long current_points, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.customer_identifier = customer_identifier;
    this.current_points = current_points;
  }

  @Override public Builder newBuilder() {
    Builder builder = new Builder();
    builder.customer_identifier = customer_identifier;
    builder.current_points = current_points;
    // Carries over bytes for tags this class does not know, so a message rebuilt from this builder
    // re-encodes them unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<LoyaltyStatus, Builder> {
    public LoyaltyStatus.CustomerIdentifier customer_identifier;
    public Long current_points;
    public Builder customer_identifier(LoyaltyStatus.CustomerIdentifier customer_identifier) { this.customer_identifier = customer_identifier; return this; }
    public Builder current_points(Long current_points) { this.current_points = current_points; return this; }

    @Override public LoyaltyStatus build() {
      return new LoyaltyStatus(customer_identifier, current_points, buildUnknownFields());
    }
  }

  /** Whom the status is of. */
  public static final class CustomerIdentifier extends AndroidMessage<CustomerIdentifier, CustomerIdentifier.Builder> {
    public static final ProtoAdapter<CustomerIdentifier> ADAPTER = ProtoAdapter.newMessageAdapter(CustomerIdentifier.class,
        "type.googleapis.com/squareup.client.loyalty.LoyaltyStatus.CustomerIdentifier", Syntax.PROTO_2);

    public static final Parcelable.Creator<CustomerIdentifier> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String phone_token;

    public CustomerIdentifier(String phone_token, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.phone_token = phone_token;
    }

    @Override public Builder newBuilder() {
      Builder builder = new Builder();
      builder.phone_token = phone_token;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<CustomerIdentifier, Builder> {
      public String phone_token;
      public Builder phone_token(String phone_token) { this.phone_token = phone_token; return this; }

      @Override public CustomerIdentifier build() {
        return new CustomerIdentifier(phone_token, buildUnknownFields());
      }
    }
  }

}
