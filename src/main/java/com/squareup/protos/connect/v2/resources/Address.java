/*
 * Holds six optional address strings, tags 1 to 6, as a Wire proto2 message. Unlike the explicit
 * adapters in the other message classes here, ADAPTER comes from ProtoAdapter.newMessageAdapter,
 * which reads this class's @WireField annotations, so those tags and adapters define the wire
 * layout. newBuilder and build copy all six fields plus unknown fields.
 */
package com.squareup.protos.connect.v2.resources;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import okio.ByteString;

/** A postal address, as Connect v2 resources carry it; [country] is its ISO 3166-1 alpha-2 code. */
public final class Address extends AndroidMessage<Address, Address.Builder> {
  /**
   * Built reflectively from the annotated fields; changing a tag number here changes both the
   * bytes written and how input is read.
   */
  public static final ProtoAdapter<Address> ADAPTER = ProtoAdapter.newMessageAdapter(Address.class,
      "type.googleapis.com/squareup.connect.v2.resources.Address", Syntax.PROTO_2);

  /**
   * Follows ADAPTER because static fields initialise in textual order; newCreator needs it set.
   */
  public static final Parcelable.Creator<Address> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;
  /**
   * Tags, not field names or order, identify each value on the wire, so each must stay unique
   * among the six.
   */
  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String address_line_1;
  @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String address_line_2;
  @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String locality;
  @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String administrative_district_level_1;
  @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String postal_code;
  @WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String country;

  /**
   * Stores each argument as given; any of the six may be null.
   */
  public Address(String address_line_1, String address_line_2, String locality,
      String administrative_district_level_1, String postal_code, String country,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.address_line_1 = address_line_1;
    this.address_line_2 = address_line_2;
    this.locality = locality;
    this.administrative_district_level_1 = administrative_district_level_1;
    this.postal_code = postal_code;
    this.country = country;
  }

  @Override public Builder newBuilder() {
    Builder builder = new Builder();
    builder.address_line_1 = address_line_1;
    builder.address_line_2 = address_line_2;
    builder.locality = locality;
    builder.administrative_district_level_1 = administrative_district_level_1;
    builder.postal_code = postal_code;
    builder.country = country;
    // Carrying the unknown fields over means tags outside 1 to 6 survive a newBuilder then build
    // round trip.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<Address, Builder> {
    public String address_line_1;
    public String address_line_2;
    public String locality;
    public String administrative_district_level_1;
    public String postal_code;
    public String country;

    @Override public Address build() {
      // Passes the Builder's six fields in constructor order along with buildUnknownFields.
      return new Address(address_line_1, address_line_2, locality, administrative_district_level_1,
          postal_code, country, buildUnknownFields());
    }
  }
}
