/*
 * Carries an event with eight fields, each of which may be null, and converts it to and from
 * protobuf bytes through ADAPTER; Android parcels it through CREATOR. Decoding reads tags into a
 * Builder, keeps tags it doesn't know as unknown-field bytes, and build() makes the immutable
 * Event. Encoding writes the eight fields in tag order and then those saved bytes. newBuilder()
 * turns an Event back into a Builder for edits. The nested subject goes through Subject.ADAPTER on
 * every path, redaction included.
 */
package com.squareup.protos.eventstream.v1;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * One Eventstream v1 event as it is stored and uploaded: its name and value, the properties that
 * go with it as JSON, and the subject it is about.
 */
public final class Event extends AndroidMessage<Event, Event.Builder> {
  /**
   * Must be declared before CREATOR because static fields initialize in source order, and CREATOR
   * would otherwise be built from a null adapter.
   */
  public static final ProtoAdapter<Event> ADAPTER = new ProtoAdapter_Event();

  public static final Parcelable.Creator<Event> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String app_name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String value;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String json_data;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString raw_data;

  /**
   * Written as a protobuf int64 varint, so a negative value takes ten bytes on the wire.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long recorded_at_usec;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uuid;

  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.eventstream.v1.Subject#ADAPTER"
  )
  public final Subject subject;

  /**
   * Starts with empty unknown-field bytes, so encoding writes only the fields passed here.
   */
  public Event(String app_name, String name, String value, String json_data, ByteString raw_data, Long recorded_at_usec, String uuid, Subject subject) {
    this(app_name, name, value, json_data, raw_data, recorded_at_usec, uuid, subject, ByteString.EMPTY);
  }

  /**
   * Stores each reference as given and checks nothing; the adapter leaves a null field off the
   * wire.
   */
  public Event(String app_name, String name, String value, String json_data, ByteString raw_data, Long recorded_at_usec, String uuid, Subject subject, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.app_name = app_name;
    this.name = name;
    this.value = value;
    this.json_data = json_data;
    this.raw_data = raw_data;
    this.recorded_at_usec = recorded_at_usec;
    this.uuid = uuid;
    this.subject = subject;
  }

  /**
   * Copies every field and the unknown-field bytes, so build() on an untouched builder gives an
   * Event equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.app_name = app_name;
    builder.name = name;
    builder.value = value;
    builder.json_data = json_data;
    builder.raw_data = raw_data;
    builder.recorded_at_usec = recorded_at_usec;
    builder.uuid = uuid;
    builder.subject = subject;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown bytes take part in the comparison, so two events with the same eight fields but
   * different unknown bytes are not equal. Internal.equals handles a null on either side.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Event)) return false;
    Event o = (Event) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(app_name, o.app_name)
        && Internal.equals(name, o.name)
        && Internal.equals(value, o.value)
        && Internal.equals(json_data, o.json_data)
        && Internal.equals(raw_data, o.raw_data)
        && Internal.equals(recorded_at_usec, o.recorded_at_usec)
        && Internal.equals(uuid, o.uuid)
        && Internal.equals(subject, o.subject);
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, so an
   * event whose real hash is 0 is recomputed on every call. Each step multiplies by 37 and adds
   * one field's hash, with null counting as 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (app_name != null ? app_name.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (value != null ? value.hashCode() : 0);
      result = result * 37 + (json_data != null ? json_data.hashCode() : 0);
      result = result * 37 + (raw_data != null ? raw_data.hashCode() : 0);
      result = result * 37 + (recorded_at_usec != null ? recorded_at_usec.hashCode() : 0);
      result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
      result = result * 37 + (subject != null ? subject.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field appends a leading ", " and replace(0, 2, ...) swaps the first one for the
   * prefix. With only name set to "a", the text ", name=a" becomes "Event{name=a}". With no field
   * set the builder is empty, replace clamps its end to the length, and the result is "Event{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (app_name != null) builder.append(", app_name=").append(Internal.sanitize(app_name));
    if (name != null) builder.append(", name=").append(Internal.sanitize(name));
    if (value != null) builder.append(", value=").append(Internal.sanitize(value));
    if (json_data != null) builder.append(", json_data=").append(Internal.sanitize(json_data));
    if (raw_data != null) builder.append(", raw_data=").append(raw_data);
    if (recorded_at_usec != null) builder.append(", recorded_at_usec=").append(recorded_at_usec);
    if (uuid != null) builder.append(", uuid=").append(Internal.sanitize(uuid));
    if (subject != null) builder.append(", subject=").append(subject);
    return builder.replace(0, 2, "Event{").append('}').toString();
  }

  /**
   * Mutable holder filled by decode and newBuilder. Its public fields can be set directly or
   * through the chaining setters, and build() checks none of them.
   */
  public static final class Builder extends Message.Builder<Event, Builder> {
    public String app_name;

    public String name;

    public String value;

    public String json_data;

    public ByteString raw_data;

    public Long recorded_at_usec;

    public String uuid;

    public Subject subject;

    public Builder() {
    }

    public Builder app_name(String app_name) {
      this.app_name = app_name;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    public Builder json_data(String json_data) {
      this.json_data = json_data;
      return this;
    }

    public Builder raw_data(ByteString raw_data) {
      this.raw_data = raw_data;
      return this;
    }

    public Builder recorded_at_usec(Long recorded_at_usec) {
      this.recorded_at_usec = recorded_at_usec;
      return this;
    }

    public Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }

    public Builder subject(Subject subject) {
      this.subject = subject;
      return this;
    }

    /**
     * buildUnknownFields() gathers whatever addUnknownFields added, such as the bytes decode
     * collected for tags it doesn't know.
     */
    @Override
    public Event build() {
      return new Event(app_name, name, value, json_data, raw_data, recorded_at_usec, uuid, subject, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED because an Event nested in another message is written as a length-prefixed
   * blob. The type URL and the .proto path identify the message, for example when it is packed
   * into an Any.
   */
  private static final class ProtoAdapter_Event extends ProtoAdapter<Event> {
    public ProtoAdapter_Event() {
      super(FieldEncoding.LENGTH_DELIMITED, Event.class, "type.googleapis.com/squareup.eventstream.v1.Event", Syntax.PROTO_2, null, "squareup/eventstream/v1/event.proto");
    }

    /**
     * Must add up to exactly the bytes that encode writes, field for field, because callers size
     * buffers and length prefixes with it. A field added to encode needs a matching line here. A
     * null field adds nothing.
     */
    @Override
    public int encodedSize(Event value) {
      int size = 0;
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.app_name);
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name);
      size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.value);
      size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.json_data);
      size += ProtoAdapter.BYTES.encodedSizeWithTag(5, value.raw_data);
      size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.recorded_at_usec);
      size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.uuid);
      size += Subject.ADAPTER.encodedSizeWithTag(8, value.subject);
      size += value.unknownFields().size();
      return size;
    }

    /**
     * Unknown fields are written after the known ones, so a message whose tags arrived in another
     * order is re-sorted on output, not reproduced byte for byte.
     */
    @Override
    public void encode(ProtoWriter writer, Event value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.value);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.json_data);
      ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.raw_data);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.recorded_at_usec);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.uuid);
      Subject.ADAPTER.encodeWithTag(writer, 8, value.subject);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag returns -1 at the end of this message. A tag that appears twice
     * replaces the earlier value; for subject this means replacement, not merging.
     */
    @Override
    public Event decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.app_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.value(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.json_data(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.raw_data(ProtoAdapter.BYTES.decode(reader)); break;
          case 6: builder.recorded_at_usec(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.subject(Subject.ADAPTER.decode(reader)); break;
          default: {
            // Records the field so that endMessageAndGetUnknownFields returns it and encode writes
            // it back.
            reader.readUnknownField(tag);
          }
        }
      }
      // Must follow the loop, because the token from beginMessage closes this message's span and
      // yields the unknown fields collected in it.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Keeps all eight fields, but a present subject goes through Subject.ADAPTER.redact, which
     * empties it. A redacted event therefore carries an empty Subject rather than null, and its
     * own unknown fields are dropped.
     */
    @Override
    public Event redact(Event value) {
      Builder builder = value.newBuilder();
      if (builder.subject != null) builder.subject = Subject.ADAPTER.redact(builder.subject);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
