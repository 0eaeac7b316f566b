/*
 * Carries a newly created loyalty account together with a list of contacts, as an immutable
 * message. Its adapter is built by reflection from the WireField annotations, and CREATOR parcels
 * through that adapter. The constructor freezes the contact list, and newBuilder hands back a
 * mutable copy, so editing a Builder never changes a message that was already built.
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

/** The new account, with the contacts that already use its phone. */
public final class CreateLoyaltyAccountResponse extends AndroidMessage<CreateLoyaltyAccountResponse, CreateLoyaltyAccountResponse.Builder> {
  /**
   * newMessageAdapter finds the fields and the Builder by reflection, so field names, their
   * annotations and the Builder's fields must stay aligned.
   */
  public static final ProtoAdapter<CreateLoyaltyAccountResponse> ADAPTER = ProtoAdapter.newMessageAdapter(CreateLoyaltyAccountResponse.class,
      "type.googleapis.com/squareup.client.loyalty.CreateLoyaltyAccountResponse", Syntax.PROTO_2);

  public static final Parcelable.Creator<CreateLoyaltyAccountResponse> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;
  @WireField(tag = 1, adapter = "com.squareup.protos.client.loyalty.LoyaltyAccount#ADAPTER")
  public final LoyaltyAccount loyalty_account;
  @WireField(tag = 2, adapter = "com.squareup.protos.client.rolodex.Contact#ADAPTER", label = WireField.Label.REPEATED)
  public final List<com.squareup.protos.client.rolodex.Contact> conflicting_contacts;

  public CreateLoyaltyAccountResponse(LoyaltyAccount loyalty_account, List<com.squareup.protos.client.rolodex.Contact> conflicting_contacts, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.loyalty_account = loyalty_account;
    // immutableCopyOf stores a list that cannot be modified and fails, naming the field, if any
    // element is null.
    this.conflicting_contacts = Internal.immutableCopyOf("conflicting_contacts", conflicting_contacts);
  }

  @Override public Builder newBuilder() {
    Builder builder = new Builder();
    builder.loyalty_account = loyalty_account;
    // Gives the Builder its own mutable list, so adding to it does not reach this message's frozen
    // list.
    builder.conflicting_contacts = Internal.copyOf(conflicting_contacts);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<CreateLoyaltyAccountResponse, Builder> {
    public LoyaltyAccount loyalty_account;
    public List<com.squareup.protos.client.rolodex.Contact> conflicting_contacts = Internal.newMutableList();
    public Builder loyalty_account(LoyaltyAccount loyalty_account) { this.loyalty_account = loyalty_account; return this; }
    /**
     * Rejects null elements, then keeps the caller's list itself; the frozen copy is taken only
     * when build calls the constructor.
     */
    public Builder conflicting_contacts(List<com.squareup.protos.client.rolodex.Contact> conflicting_contacts) { Internal.checkElementsNotNull(conflicting_contacts); this.conflicting_contacts = conflicting_contacts; return this; }

    @Override public CreateLoyaltyAccountResponse build() {
      return new CreateLoyaltyAccountResponse(loyalty_account, conflicting_contacts, buildUnknownFields());
    }
  }
}
