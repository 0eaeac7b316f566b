/*
 * Holds three address strings as a protobuf message that also travels in Android parcels. Its
 * adapter is built by reflection from the @WireField tags rather than written by hand, and it
 * fills the Builder's public fields of the same names when decoding.
 */
package com.squareup.protos.common.location;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import okio.ByteString;

/** A postal address. */
public final class GlobalAddress extends AndroidMessage<GlobalAddress, GlobalAddress.Builder> {
  public static final ProtoAdapter<GlobalAddress> ADAPTER = ProtoAdapter.newMessageAdapter(GlobalAddress.class,
      "type.googleapis.com/squareup.common.location.GlobalAddress", Syntax.PROTO_2);

  /**
   * Declared after ADAPTER, since static fields initialize in order and the creator needs the
   * adapter.
   */
  public static final Parcelable.Creator<GlobalAddress> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;
  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String address_line_1;
  @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String locality;
  @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String postal_code;

  /**
   * The only constructor; pass ByteString.EMPTY when no unknown fields were read.
   */
  public GlobalAddress(String address_line_1, String locality, String postal_code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.address_line_1 = address_line_1;
    this.locality = locality;
    this.postal_code = postal_code;
  }

  /**
   * Copies all three strings and the unknown bytes, so a rebuilt address keeps fields this class
   * does not declare.
   */
  @Override public Builder newBuilder() {
    Builder builder = new Builder();
    builder.address_line_1 = address_line_1;
    builder.locality = locality;
    builder.postal_code = postal_code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<GlobalAddress, Builder> {
    /**
     * These public names must match the message's fields, since the reflective adapter sets them
     * by name.
     */
    public String address_line_1;
    public String locality;
    public String postal_code;
    public Builder address_line_1(String address_line_1) { this.address_line_1 = address_line_1; return this; }
    public Builder locality(String locality) { this.locality = locality; return this; }
    public Builder postal_code(String postal_code) { this.postal_code = postal_code; return this; }

    @Override public GlobalAddress build() {
      return new GlobalAddress(address_line_1, locality, postal_code, buildUnknownFields());
    }
  }
}
