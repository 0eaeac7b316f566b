/*
 * Carries the result of changing a loyalty account mapping: the mapping itself, the contacts
 * reported as conflicting, and a list of errors that each hold one raw string value. Both repeated
 * fields are fixed as immutable copies when an instance is built, and newBuilder() turns them back
 * into mutable copies, so edits to a builder never reach an existing message. The outer message
 * and Error share one cycle: Builder setters, then build() with buildUnknownFields(), then
 * newBuilder() for changes. Each ADAPTER is made from the @WireField annotations, where REPEATED
 * marks a field that may occur any number of times.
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

/** A changed mapping; on a conflict, the contacts that hold the phone and the error that names it. */
public final class UpdateLoyaltyAccountMappingResponse extends AndroidMessage<UpdateLoyaltyAccountMappingResponse, UpdateLoyaltyAccountMappingResponse.Builder> {
  public static final ProtoAdapter<UpdateLoyaltyAccountMappingResponse> ADAPTER = ProtoAdapter.newMessageAdapter(UpdateLoyaltyAccountMappingResponse.class,
      "type.googleapis.com/squareup.client.loyalty.UpdateLoyaltyAccountMappingResponse", Syntax.PROTO_2);

  public static final Parcelable.Creator<UpdateLoyaltyAccountMappingResponse> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;
  @WireField(tag = 1, adapter = "com.squareup.protos.client.loyalty.LoyaltyAccountMapping#ADAPTER")
  public final LoyaltyAccountMapping loyalty_account_mapping;
  /**
   * REPEATED: every occurrence of tag 2 on the wire becomes one list entry, in wire order.
   */
  @WireField(tag = 2, adapter = "com.squareup.protos.client.rolodex.Contact#ADAPTER", label = WireField.Label.REPEATED)
  public final List<com.squareup.protos.client.rolodex.Contact> conflicting_contacts;
  @WireField(tag = 3, adapter = "com.squareup.protos.client.loyalty.UpdateLoyaltyAccountMappingResponse$Error#ADAPTER", label = WireField.Label.REPEATED)
  public final List<UpdateLoyaltyAccountMappingResponse.Error> errors;

  public UpdateLoyaltyAccountMappingResponse(LoyaltyAccountMapping loyalty_account_mapping, List<com.squareup.protos.client.rolodex.Contact> conflicting_contacts, List<UpdateLoyaltyAccountMappingResponse.Error> errors, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.loyalty_account_mapping = loyalty_account_mapping;
    // Copies into an immutable list, so a builder that keeps adding after build() cannot change
    // this message.
    this.conflicting_contacts = Internal.immutableCopyOf("conflicting_contacts", conflicting_contacts);
    this.errors = Internal.immutableCopyOf("errors", errors);
  }

  @Override public Builder newBuilder() {
    Builder builder = new Builder();
    builder.loyalty_account_mapping = loyalty_account_mapping;
    // Mutable copies, so adding to the builder's lists leaves this message's immutable lists
    // untouched.
    builder.conflicting_contacts = Internal.copyOf(conflicting_contacts);
    builder.errors = Internal.copyOf(errors);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<UpdateLoyaltyAccountMappingResponse, Builder> {
    public LoyaltyAccountMapping loyalty_account_mapping;
    /**
     * Starts as an empty mutable list, so entries can be appended without calling the setter
     * first.
     */
    public List<com.squareup.protos.client.rolodex.Contact> conflicting_contacts = Internal.newMutableList();
    public List<UpdateLoyaltyAccountMappingResponse.Error> errors = Internal.newMutableList();
    public Builder loyalty_account_mapping(LoyaltyAccountMapping loyalty_account_mapping) { this.loyalty_account_mapping = loyalty_account_mapping; return this; }
    /**
     * Rejects a list holding null elements, then stores that very list rather than a copy; changes
     * made to it before build() show up in the result.
     */
    public Builder conflicting_contacts(List<com.squareup.protos.client.rolodex.Contact> conflicting_contacts) { Internal.checkElementsNotNull(conflicting_contacts); this.conflicting_contacts = conflicting_contacts; return this; }
    public Builder errors(List<UpdateLoyaltyAccountMappingResponse.Error> errors) { Internal.checkElementsNotNull(errors); this.errors = errors; return this; }

    /**
     * Each call copies the builder's current lists, so entries added afterwards only appear in
     * later builds.
     */
    @Override public UpdateLoyaltyAccountMappingResponse build() {
      return new UpdateLoyaltyAccountMappingResponse(loyalty_account_mapping, conflicting_contacts, errors, buildUnknownFields());
    }
  }

  /** A refused mapping value. */
  public static final class Error extends AndroidMessage<Error, Error.Builder> {
    public static final ProtoAdapter<Error> ADAPTER = ProtoAdapter.newMessageAdapter(Error.class,
        "type.googleapis.com/squareup.client.loyalty.UpdateLoyaltyAccountMappingResponse.Error", Syntax.PROTO_2);

    public static final Parcelable.Creator<Error> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String raw_value;

    public Error(String raw_value, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.raw_value = raw_value;
    }

    @Override public Builder newBuilder() {
      Builder builder = new Builder();
      // Unknown bytes are carried over together with the value.
      builder.raw_value = raw_value;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<Error, Builder> {
      public String raw_value;
      public Builder raw_value(String raw_value) { this.raw_value = raw_value; return this; }

      @Override public Error build() {
        return new Error(raw_value, buildUnknownFields());
      }
    }
  }

}
