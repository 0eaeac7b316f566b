/*
 * Holds a loyalty account as a token plus a list of mappings, as an immutable message with a
 * reflective adapter and Parcel creator. The constructor freezes the mappings, and newBuilder
 * copies them into a mutable list. Build then freezes them again, so a Builder and the messages
 * built from it never share a list that can change.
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

/** A buyer's loyalty account and the mappings that find it. */
public final class LoyaltyAccount extends AndroidMessage<LoyaltyAccount, LoyaltyAccount.Builder> {
  /**
   * The reflective adapter reads tag 1 as a string and tag 2 as repeated mapping messages, in the
   * order they appear on the wire.
   */
  public static final ProtoAdapter<LoyaltyAccount> ADAPTER = ProtoAdapter.newMessageAdapter(LoyaltyAccount.class,
      "type.googleapis.com/squareup.client.loyalty.LoyaltyAccount", Syntax.PROTO_2);

  public static final Parcelable.Creator<LoyaltyAccount> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;
  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String loyalty_account_token;
  @WireField(tag = 2, adapter = "com.squareup.protos.client.loyalty.LoyaltyAccountMapping#ADAPTER", label = WireField.Label.REPEATED)
  public final List<LoyaltyAccountMapping> mappings;

  public LoyaltyAccount(String loyalty_account_token, List<LoyaltyAccountMapping> mappings, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.loyalty_account_token = loyalty_account_token;
    // A null mapping in the list makes construction fail; an empty list gives a message with no
    // mappings.
    this.mappings = Internal.immutableCopyOf("mappings", mappings);
  }

  @Override public Builder newBuilder() {
    Builder builder = new Builder();
    builder.loyalty_account_token = loyalty_account_token;
    // A fresh mutable copy, so changes made through the Builder leave this message as it is.
    builder.mappings = Internal.copyOf(mappings);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<LoyaltyAccount, Builder> {
    public String loyalty_account_token;
    public List<LoyaltyAccountMapping> mappings = Internal.newMutableList();
    public Builder loyalty_account_token(String loyalty_account_token) { this.loyalty_account_token = loyalty_account_token; return this; }
    /**
     * Only null elements are checked here; the list itself is frozen later, by the constructor
     * that build calls.
     */
    public Builder mappings(List<LoyaltyAccountMapping> mappings) { Internal.checkElementsNotNull(mappings); this.mappings = mappings; return this; }

    @Override public LoyaltyAccount build() {
      return new LoyaltyAccount(loyalty_account_token, mappings, buildUnknownFields());
    }
  }
}
