/*
 * Wraps one fetched Contact as a proto2 message under tag 1. Wire's reflective adapter encodes it
 * through the Contact type's own ADAPTER, which the annotation names. Builder builds it, and
 * newBuilder seeds a builder with the contact and the unknown fields, so build() reproduces the
 * same contents.
 */
package com.squareup.protos.client.rolodex;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import okio.ByteString;

/** A fetched contact. */
public final class GetContactResponse extends AndroidMessage<GetContactResponse, GetContactResponse.Builder> {
  public static final ProtoAdapter<GetContactResponse> ADAPTER = ProtoAdapter.newMessageAdapter(GetContactResponse.class,
      "type.googleapis.com/squareup.client.rolodex.GetContactResponse", Syntax.PROTO_2);

  public static final Parcelable.Creator<GetContactResponse> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;
  @WireField(tag = 1, adapter = "com.squareup.protos.client.rolodex.Contact#ADAPTER")
  public final Contact contact;

  /**
   * contact is null when the response carries no tag 1, so callers have to check it before reading
   * from it.
   */
  public GetContactResponse(Contact contact, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.contact = contact;
  }

  @Override public Builder newBuilder() {
    Builder builder = new Builder();
    builder.contact = contact;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<GetContactResponse, Builder> {
    public Contact contact;
    public Builder contact(Contact contact) { this.contact = contact; return this; }

    @Override public GetContactResponse build() {
      return new GetContactResponse(contact, buildUnknownFields());
    }
  }
}
