/*
 * Holds when a note's reminder is due as a single optional string, scheduled_at, under tag 1 of a
 * proto2 message; Note embeds it as its tag 3. The value is stored and encoded as given and is
 * never parsed as a time here, so its format rests with whoever sets it.
 */
package com.squareup.protos.client.rolodex;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import okio.ByteString;

/** When to be reminded of a note. */
public final class Reminder extends AndroidMessage<Reminder, Reminder.Builder> {
  public static final ProtoAdapter<Reminder> ADAPTER = ProtoAdapter.newMessageAdapter(Reminder.class,
      "type.googleapis.com/squareup.client.rolodex.Reminder", Syntax.PROTO_2);

  public static final Parcelable.Creator<Reminder> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;
  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String scheduled_at;

  public Reminder(String scheduled_at, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.scheduled_at = scheduled_at;
  }

  /**
   * Copying the unknown fields keeps tags this class does not declare when a reminder is rebuilt.
   */
  @Override public Builder newBuilder() {
    Builder builder = new Builder();
    builder.scheduled_at = scheduled_at;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<Reminder, Builder> {
    public String scheduled_at;
    public Builder scheduled_at(String scheduled_at) { this.scheduled_at = scheduled_at; return this; }

    @Override public Reminder build() {
      return new Reminder(scheduled_at, buildUnknownFields());
    }
  }
}
