/*
 * Pairs an id string (tag 1) with a name string (tag 2). The Wire runtime builds the message's
 * adapter by reflection from the two @WireField annotations. The only constructor takes unknown
 * fields explicitly, so code outside decoding normally goes through Builder, whose setters chain
 * and whose build supplies the unknown fields gathered on it.
 */
package com.squareup.server.account.status;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import okio.ByteString;

/** A kind of tax that the merchant's country levies (GST, HST, VAT …), by its id, with its name. */
public final class FeeType extends AndroidMessage<FeeType, FeeType.Builder> {
  public static final ProtoAdapter<FeeType> ADAPTER = ProtoAdapter.newMessageAdapter(FeeType.class,
      "type.googleapis.com/squareup.server.account.status.FeeType", Syntax.PROTO_2);

  /**
   * Parcelling writes the protobuf bytes through ADAPTER and rebuilds the instance from them the
   * same way.
   */
  public static final Parcelable.Creator<FeeType> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;
  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String id;
  @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String name;

  public FeeType(String id, String name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
  }

  @Override public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<FeeType, Builder> {
    public String id;
    public String name;

    public Builder id(String id) { this.id = id; return this; }
    public Builder name(String name) { this.name = name; return this; }

    @Override public FeeType build() {
      return new FeeType(id, name, buildUnknownFields());
    }
  }
}
