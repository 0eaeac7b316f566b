/*
 * Immutable Wire message holding two optional strings, an attachment token and a file name, under
 * protobuf tags 1 and 2. The reflective ADAPTER reads the @WireField annotations to encode and
 * decode, and CREATOR reuses that adapter for Android parceling. newBuilder copies an instance
 * into a Builder and build turns it back into a new instance, carrying unknown fields both ways so
 * they survive a round trip.
 */
package com.squareup.protos.client.rolodex;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import okio.ByteString;

/** A file attached to a contact. */
public final class Attachment extends AndroidMessage<Attachment, Attachment.Builder> {
  public static final ProtoAdapter<Attachment> ADAPTER = ProtoAdapter.newMessageAdapter(Attachment.class,
      "type.googleapis.com/squareup.client.rolodex.Attachment", Syntax.PROTO_2);

  public static final Parcelable.Creator<Attachment> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;
  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String attachment_token;
  @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String file_name;

  /**
   * Neither field is required, so either string may be null.
   */
  public Attachment(String attachment_token, String file_name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.attachment_token = attachment_token;
    this.file_name = file_name;
  }

  @Override public Builder newBuilder() {
    Builder builder = new Builder();
    builder.attachment_token = attachment_token;
    builder.file_name = file_name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<Attachment, Builder> {
    public String attachment_token;
    public String file_name;
    public Builder attachment_token(String attachment_token) { this.attachment_token = attachment_token; return this; }
    public Builder file_name(String file_name) { this.file_name = file_name; return this; }

    /**
     * Unknown fields added through the builder are turned into bytes and stored on the new
     * message.
     */
    @Override public Attachment build() {
      return new Attachment(attachment_token, file_name, buildUnknownFields());
    }
  }
}
