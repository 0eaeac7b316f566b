/*
 * Pairs a contact's optional loyalty account with a list of status entries, as an immutable
 * message. A reflective adapter and Parcel creator handle encoding. The constructor freezes the
 * status list, and newBuilder returns a mutable copy for editing. An empty list and a null account
 * are both valid results.
 */
package com.squareup.protos.client.loyalty;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.util.List;
import okio.ByteString;

/** A contact's loyalty account, if any, and its status. */
public final class GetLoyaltyStatusForContactResponse extends AndroidMessage<GetLoyaltyStatusForContactResponse, GetLoyaltyStatusForContactResponse.Builder> {
  /**
   * Built by reflection from the annotated fields, so tag 1 uses LoyaltyAccount's adapter and
   * repeated tag 2 uses LoyaltyStatus's adapter.
   */
  public static final ProtoAdapter<GetLoyaltyStatusForContactResponse> ADAPTER = ProtoAdapter.newMessageAdapter(GetLoyaltyStatusForContactResponse.class,
      "type.googleapis.com/squareup.client.loyalty.GetLoyaltyStatusForContactResponse", Syntax.PROTO_2);

  public static final Parcelable.Creator<GetLoyaltyStatusForContactResponse> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;
  @WireField(tag = 1, adapter = "com.squareup.protos.client.loyalty.LoyaltyAccount#ADAPTER")
  public final LoyaltyAccount loyalty_account;
  @WireField(tag = 2, adapter = "com.squareup.protos.client.loyalty.LoyaltyStatus#ADAPTER", label = WireField.Label.REPEATED)
  public final List<LoyaltyStatus> loyalty_status;

  public GetLoyaltyStatusForContactResponse(LoyaltyAccount loyalty_account, List<LoyaltyStatus> loyalty_status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.loyalty_account = loyalty_account;
    // Freezes the list; any null entry fails here with the field name in the error.
    this.loyalty_status = Internal.immutableCopyOf("loyalty_status", loyalty_status);
  }

  @Override public Builder newBuilder() {
    Builder builder = new Builder();
    builder.loyalty_account = loyalty_account;
    // The Builder gets its own mutable list, while the account reference is shared, as messages
    // are immutable.
    builder.loyalty_status = Internal.copyOf(loyalty_status);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<GetLoyaltyStatusForContactResponse, Builder> {
    public LoyaltyAccount loyalty_account;
    public List<LoyaltyStatus> loyalty_status = Internal.newMutableList();
    public Builder loyalty_account(LoyaltyAccount loyalty_account) { this.loyalty_account = loyalty_account; return this; }
    /**
     * Refuses lists that hold null, then keeps the list given; build freezes a copy of it.
     */
    public Builder loyalty_status(List<LoyaltyStatus> loyalty_status) { Internal.checkElementsNotNull(loyalty_status); this.loyalty_status = loyalty_status; return this; }

    @Override public GetLoyaltyStatusForContactResponse build() {
      return new GetLoyaltyStatusForContactResponse(loyalty_account, loyalty_status, buildUnknownFields());
    }
  }
}
