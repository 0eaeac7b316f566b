/*
 * Holds one optional token string as an immutable Wire protobuf message, with a Builder for
 * construction and an adapter created from the field's @WireField annotation. newBuilder copies
 * the token and the unknown bytes into a Builder, and build puts them back through the only
 * constructor, so tags not declared here survive an edit-and-rebuild cycle. CREATOR uses the same
 * adapter for Android parcels.
 */
package com.squareup.protos.client.dialogue;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import okio.ByteString;

/** A message thread with a buyer. */
public final class Conversation extends AndroidMessage<Conversation, Conversation.Builder> {
  public static final ProtoAdapter<Conversation> ADAPTER = ProtoAdapter.newMessageAdapter(Conversation.class,
      "type.googleapis.com/squareup.client.dialogue.Conversation", Syntax.PROTO_2);

  public static final Parcelable.Creator<Conversation> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;
  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String token;

  public Conversation(String token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.token = token;
  }

  @Override public Builder newBuilder() {
    Builder builder = new Builder();
    builder.token = token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<Conversation, Builder> {
    public String token;
    public Builder token(String token) { this.token = token; return this; }

    @Override public Conversation build() {
      return new Conversation(token, buildUnknownFields());
    }
  }
}
