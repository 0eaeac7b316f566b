/*
 * Carries one logged event as an immutable Wire message with five optional fields: four strings
 * and an INT64, at tags 1 to 5. The nested adapter encodes the fields in tag order followed by the
 * retained unknown bytes, and decodes by filling a Builder. CREATOR is built from the same
 * adapter, so parcelling goes through the same encoding. equals, hashCode and toString each cover
 * all five fields plus the unknown bytes.
 */
package com.squareup.protos.sawmill;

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
 * One Eventstream v2 event as it is stored and uploaded: the catalog it belongs to and its data as
 * JSON.
 */
public final class EventstreamV2Event extends AndroidMessage<EventstreamV2Event, EventstreamV2Event.Builder> {
  public static final ProtoAdapter<EventstreamV2Event> ADAPTER = new ProtoAdapter_EventstreamV2Event();

  /**
   * Built from ADAPTER, so sending an event through a Parcel uses the adapter's encode and decode
   * and keeps any unknown fields with the event.
   */
  public static final Parcelable.Creator<EventstreamV2Event> CREATOR = AndroidMessage.newCreator(ADAPTER);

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
  public final String catalog_name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String json_data;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long recorded_at_usec;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uuid;

  public EventstreamV2Event(String app_name, String catalog_name, String json_data, Long recorded_at_usec, String uuid) {
    this(app_name, catalog_name, json_data, recorded_at_usec, uuid, ByteString.EMPTY);
  }

  public EventstreamV2Event(String app_name, String catalog_name, String json_data, Long recorded_at_usec, String uuid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.app_name = app_name;
    this.catalog_name = catalog_name;
    this.json_data = json_data;
    this.recorded_at_usec = recorded_at_usec;
    this.uuid = uuid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.app_name = app_name;
    builder.catalog_name = catalog_name;
    builder.json_data = json_data;
    builder.recorded_at_usec = recorded_at_usec;
    builder.uuid = uuid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EventstreamV2Event)) return false;
    EventstreamV2Event o = (EventstreamV2Event) other;
    // Every field is compared, and so are the unknown bytes, so two events that differ only in an
    // unrecognised tag are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(app_name, o.app_name)
        && Internal.equals(catalog_name, o.catalog_name)
        && Internal.equals(json_data, o.json_data)
        && Internal.equals(recorded_at_usec, o.recorded_at_usec)
        && Internal.equals(uuid, o.uuid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Starts from the unknown-fields hash, then, field by field in tag order, multiplies by 37
      // and adds that field's hash, using 0 for null. The result is cached, so it is computed once
      // unless it comes out as 0.
      result = unknownFields().hashCode();
      result = result * 37 + (app_name != null ? app_name.hashCode() : 0);
      result = result * 37 + (catalog_name != null ? catalog_name.hashCode() : 0);
      result = result * 37 + (json_data != null ? json_data.hashCode() : 0);
      result = result * 37 + (recorded_at_usec != null ? recorded_at_usec.hashCode() : 0);
      result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (app_name != null) builder.append(", app_name=").append(Internal.sanitize(app_name));
    if (catalog_name != null) builder.append(", catalog_name=").append(Internal.sanitize(catalog_name));
    if (json_data != null) builder.append(", json_data=").append(Internal.sanitize(json_data));
    // The timestamp is appended as a number without sanitizing; the string fields all go through
    // Internal.sanitize.
    if (recorded_at_usec != null) builder.append(", recorded_at_usec=").append(recorded_at_usec);
    if (uuid != null) builder.append(", uuid=").append(Internal.sanitize(uuid));
    return builder.replace(0, 2, "EventstreamV2Event{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<EventstreamV2Event, Builder> {
    public String app_name;

    public String catalog_name;

    public String json_data;

    public Long recorded_at_usec;

    public String uuid;

    public Builder() {
    }

    public Builder app_name(String app_name) {
      this.app_name = app_name;
      return this;
    }

    public Builder catalog_name(String catalog_name) {
      this.catalog_name = catalog_name;
      return this;
    }

    public Builder json_data(String json_data) {
      this.json_data = json_data;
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

    @Override
    public EventstreamV2Event build() {
      return new EventstreamV2Event(app_name, catalog_name, json_data, recorded_at_usec, uuid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_EventstreamV2Event extends ProtoAdapter<EventstreamV2Event> {
    public ProtoAdapter_EventstreamV2Event() {
      super(FieldEncoding.LENGTH_DELIMITED, EventstreamV2Event.class, "type.googleapis.com/squareup.sawmill.EventstreamV2Event", Syntax.PROTO_2, null, "squareup/sawmill/eventstreamv2event.proto");
    }

    @Override
    public int encodedSize(EventstreamV2Event value) {
      // Each field adds 0 when null. Worked example: recorded_at_usec of 300 adds a key byte plus
      // two varint bytes, 3 bytes, while a negative value always takes ten varint bytes. A uuid of
      // 36 characters adds a key byte, a length byte and 36 content bytes, 38 in all.
      int size = 0;
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.app_name);
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.catalog_name);
      size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.json_data);
      size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.recorded_at_usec);
      size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.uuid);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, EventstreamV2Event value) throws IOException {
      // Fields are written in ascending tag order and the unknown bytes come last, so the output
      // begins with the known fields.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.catalog_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.json_data);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.recorded_at_usec);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.uuid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EventstreamV2Event decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may arrive in any order and may repeat; each case sets its builder field, so a
      // repeated tag keeps only its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.app_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.catalog_name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.json_data(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.recorded_at_usec(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.uuid(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are buffered by the reader and attached to the builder after the
            // loop, so they survive the round trip.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public EventstreamV2Event redact(EventstreamV2Event value) {
      // Keeps all five fields and clears only the unknown bytes, because the copy comes from
      // newBuilder before clearUnknownFields runs.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
