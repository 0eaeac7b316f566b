/*
 * Carries one optional text field about qualifying purchases. The Wire runtime encodes the message
 * by reflection from its @WireField annotation, so there is no hand-written adapter. CREATOR uses
 * that same adapter, so parcelling an instance on Android writes and reads the protobuf bytes.
 * Instances come either from the two-argument constructor or from Builder, whose build carries
 * over any unknown fields added to it.
 */
package com.squareup.server.account.status;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import okio.ByteString;

/** How the program's points are earned. */
public final class AccrualRules extends AndroidMessage<AccrualRules, AccrualRules.Builder> {
  public static final ProtoAdapter<AccrualRules> ADAPTER = ProtoAdapter.newMessageAdapter(AccrualRules.class,
      "type.googleapis.com/squareup.server.account.status.AccrualRules", Syntax.PROTO_2);

  public static final Parcelable.Creator<AccrualRules> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;
  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String qualifying_purchase_description;

  public AccrualRules(String qualifying_purchase_description, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.qualifying_purchase_description = qualifying_purchase_description;
  }

  @Override public Builder newBuilder() {
    Builder builder = new Builder();
    builder.qualifying_purchase_description = qualifying_purchase_description;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<AccrualRules, Builder> {
    public String qualifying_purchase_description;
    public Builder qualifying_purchase_description(String qualifying_purchase_description) { this.qualifying_purchase_description = qualifying_purchase_description; return this; }

    @Override public AccrualRules build() {
      return new AccrualRules(qualifying_purchase_description, buildUnknownFields());
    }
  }
}
