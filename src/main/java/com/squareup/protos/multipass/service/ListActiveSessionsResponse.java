/*
 * A protobuf response holding a repeated list of nested Session messages under tag 1, each Session
 * having one optional string under its own tag 1. Decoding appends one Session per tag-1 entry to
 * the builder's list, and build passes that list to immutableCopyOf for the message. Encoding
 * writes each Session through Session.ADAPTER.asRepeated, along with the unknown bytes. Redaction
 * keeps the session list and every session's token, and drops unknown fields at both levels.
 */
package com.squareup.protos.multipass.service;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * The user's active sessions, each named by a token that may be logged.
 */
public final class ListActiveSessionsResponse extends Message<ListActiveSessionsResponse, ListActiveSessionsResponse.Builder> {
  public static final ProtoAdapter<ListActiveSessionsResponse> ADAPTER = new ProtoAdapter_ListActiveSessionsResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Repeated under tag 1: each element becomes a separate tag-1 entry on the wire, in list order,
   * and an empty list writes nothing.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.multipass.service.ListActiveSessionsResponse$Session#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Session> sessions;

  public ListActiveSessionsResponse(List<Session> sessions) {
    this(sessions, ByteString.EMPTY);
  }

  public ListActiveSessionsResponse(List<Session> sessions, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // build, decode and the one-argument constructor all end here, so this is the one place the
    // stored list is set.
    this.sessions = Internal.immutableCopyOf("sessions", sessions);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets the result of Internal.copyOf rather than this message's list itself;
    // redact below passes that builder list to redactElements.
    builder.sessions = Internal.copyOf(sessions);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ListActiveSessionsResponse)) return false;
    ListActiveSessionsResponse o = (ListActiveSessionsResponse) other;
    // Unknown bytes are compared first, then the session lists element by element through
    // List.equals, which calls Session.equals.
    return unknownFields().equals(o.unknownFields())
        && sessions.equals(o.sessions);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With no unknown fields this is ByteString.EMPTY.hashCode() * 37 + sessions.hashCode(); if
      // the sum happens to be 0 it is treated as uncached and recomputed each time.
      result = result * 37 + sessions.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is what replace(0, 2, ...) overwrites. Two sessions give
    // ListActiveSessionsResponse{sessions=[Session{...}, Session{...}]}, and an empty list gives
    // ListActiveSessionsResponse{}.
    if (!sessions.isEmpty()) builder.append(", sessions=").append(sessions);
    return builder.replace(0, 2, "ListActiveSessionsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ListActiveSessionsResponse, Builder> {
    /**
     * Public and mutable: decode appends to it directly, and the setter below replaces it whole.
     */
    public List<Session> sessions;

    public Builder() {
      // Starts as a fresh mutable list so that decode's add calls work; building with no sessions
      // gives an empty list, not null.
      sessions = Internal.newMutableList();
    }

    public Builder sessions(List<Session> sessions) {
      // A list with a null element is rejected before the caller's list is stored by reference, so
      // later changes the caller makes to that list stay visible to this builder until build.
      Internal.checkElementsNotNull(sessions);
      this.sessions = sessions;
      return this;
    }

    @Override
    public ListActiveSessionsResponse build() {
      return new ListActiveSessionsResponse(sessions, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ListActiveSessionsResponse extends ProtoAdapter<ListActiveSessionsResponse> {
    public ProtoAdapter_ListActiveSessionsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, ListActiveSessionsResponse.class, "type.googleapis.com/squareup.multipass.service.ListActiveSessionsResponse", Syntax.PROTO_2, null, "squareup/multipass/service.proto");
    }

    @Override
    public int encodedSize(ListActiveSessionsResponse value) {
      // asRepeated sizes each session as its own tag-1 entry, made of the key, a length prefix and
      // the Session's bytes; an empty list adds 0.
      return Session.ADAPTER.asRepeated().encodedSizeWithTag(1, value.sessions)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ListActiveSessionsResponse value) throws IOException {
      Session.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.sessions);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ListActiveSessionsResponse value) throws IOException {
      // ReverseProtoWriter builds its output back to front, so writing the unknown fields first
      // and the sessions second puts the sessions first in the bytes, the same order the forward
      // encode gives.
      writer.writeBytes(value.unknownFields());
      Session.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.sessions);
    }

    @Override
    public ListActiveSessionsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry appends one Session, so three entries decode to a three-element list
          // in wire order.
          case 1: builder.sessions.add(Session.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ListActiveSessionsResponse redact(ListActiveSessionsResponse value) {
      Builder builder = value.newBuilder();
      // Each session is replaced by the result of Session.ADAPTER.redact, which keeps its token
      // and drops only its unknown fields.
      Internal.redactElements(builder.sessions, Session.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One element of the list: a single optional string under tag 1 plus any unknown fields, with
   * the same builder and adapter layout as the outer message.
   */
  public static final class Session extends Message<Session, Session.Builder> {
    public static final ProtoAdapter<Session> ADAPTER = new ProtoAdapter_Session();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_LOGGABLE_SESSION_TOKEN = "";

    /**
     * Optional string: null means tag 1 was absent, and the field is then left out of encoding,
     * size and toString.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String loggable_session_token;

    public Session(String loggable_session_token) {
      this(loggable_session_token, ByteString.EMPTY);
    }

    public Session(String loggable_session_token, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.loggable_session_token = loggable_session_token;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.loggable_session_token = loggable_session_token;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Session)) return false;
      Session o = (Session) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(loggable_session_token, o.loggable_session_token);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // A null token adds 0, so a Session with no token and no unknown fields hashes to
        // ByteString.EMPTY.hashCode() * 37.
        result = result * 37 + (loggable_session_token != null ? loggable_session_token.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // The token goes through Internal.sanitize before it is printed; a null token prints as
      // Session{}.
      if (loggable_session_token != null) builder.append(", loggable_session_token=").append(Internal.sanitize(loggable_session_token));
      return builder.replace(0, 2, "Session{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Session, Builder> {
      public String loggable_session_token;

      public Builder() {
      }

      public Builder loggable_session_token(String loggable_session_token) {
        this.loggable_session_token = loggable_session_token;
        return this;
      }

      @Override
      public Session build() {
        return new Session(loggable_session_token, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Session extends ProtoAdapter<Session> {
      public ProtoAdapter_Session() {
        super(FieldEncoding.LENGTH_DELIMITED, Session.class, "type.googleapis.com/squareup.multipass.service.ListActiveSessionsResponse.Session", Syntax.PROTO_2, null, "squareup/multipass/service.proto");
      }

      @Override
      public int encodedSize(Session value) {
        // A null token sizes to 0, which leaves only the unknown bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.loggable_session_token)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Session value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.loggable_session_token);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, Session value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.loggable_session_token);
      }

      @Override
      public Session decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // If tag 1 repeats, each decode overwrites the builder's value, so the last token on
            // the wire wins.
            case 1: builder.loggable_session_token(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
              break;
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Session redact(Session value) {
        Builder builder = value.newBuilder();
        // Only the unknown fields are cleared; the token survives redaction.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
