/*
 * A note on a contact as a proto2 message with three optional fields: the string note_token (tag
 * 1), the string body (tag 2) and a nested Reminder (tag 3) that Reminder.ADAPTER encodes. Wire's
 * reflective adapter maps the annotated fields to the Builder's public fields of the same names.
 * newBuilder copies all three fields plus the unknown fields back into a fresh builder.
 */
package com.squareup.protos.client.rolodex;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import okio.ByteString;

/** A note on a contact. */
public final class Note extends AndroidMessage<Note, Note.Builder> {
  public static final ProtoAdapter<Note> ADAPTER = ProtoAdapter.newMessageAdapter(Note.class,
      "type.googleapis.com/squareup.client.rolodex.Note", Syntax.PROTO_2);

  public static final Parcelable.Creator<Note> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;
  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String note_token;
  @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String body;
  /**
   * Null when the note has no tag 3; the nested message brings its own unknown fields along with
   * it.
   */
  @WireField(tag = 3, adapter = "com.squareup.protos.client.rolodex.Reminder#ADAPTER")
  public final Reminder reminder;

  public Note(String note_token, String body, Reminder reminder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.note_token = note_token;
    this.body = body;
    this.reminder = reminder;
  }

  @Override public Builder newBuilder() {
    Builder builder = new Builder();
    builder.note_token = note_token;
    builder.body = body;
    builder.reminder = reminder;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<Note, Builder> {
    public String note_token;
    public String body;
    public Reminder reminder;
    public Builder note_token(String note_token) { this.note_token = note_token; return this; }
    public Builder body(String body) { this.body = body; return this; }
    public Builder reminder(Reminder reminder) { this.reminder = reminder; return this; }

    /**
     * Fields left unset on the builder stay null in the note and are skipped on encoding.
     */
    @Override public Note build() {
      return new Note(note_token, body, reminder, buildUnknownFields());
    }
  }
}
