/*
 * Immutable Wire message pairing an event token under tag 1 with an EventType under tag 2, both
 * optional and possibly null. ADAPTER encodes it reflectively from the @WireField annotations, and
 * CREATOR parcels it through that same adapter. newBuilder and Builder.build copy the two fields
 * and the unknown fields across, so changing an event means building a new one.
 */
package com.squareup.protos.client.rolodex;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import okio.ByteString;

/** An event in a contact's activity. */
public final class Event extends AndroidMessage<Event, Event.Builder> {
  public static final ProtoAdapter<Event> ADAPTER = ProtoAdapter.newMessageAdapter(Event.class,
      "type.googleapis.com/squareup.client.rolodex.Event", Syntax.PROTO_2);

  public static final Parcelable.Creator<Event> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;
  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String event_token;
  /**
   * Encoded through EventType's own adapter rather than a built-in scalar adapter.
   */
  @WireField(tag = 2, adapter = "com.squareup.protos.client.rolodex.EventType#ADAPTER")
  public final EventType type;

  public Event(String event_token, EventType type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.event_token = event_token;
    this.type = type;
  }

  @Override public Builder newBuilder() {
    Builder builder = new Builder();
    builder.event_token = event_token;
    builder.type = type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Each build call returns a fresh Event, so one builder can produce several independent events.
   */
  public static final class Builder extends Message.Builder<Event, Builder> {
    public String event_token;
    public EventType type;
    public Builder event_token(String event_token) { this.event_token = event_token; return this; }
    public Builder type(EventType type) { this.type = type; return this; }

    @Override public Event build() {
      return new Event(event_token, type, buildUnknownFields());
    }
  }
}
