/*
 * Holds one immutable protobuf message of three strings and six byte fields, and converts it to
 * and from the wire format. Instances are made either through Builder or by ADAPTER.decode, which
 * fills a Builder tag by tag and then calls build. ADAPTER.encode and encodedSize walk the same
 * nine tags, and unknown fields ride along so re-encoding a decoded message keeps them. equals,
 * hashCode and toString all treat every field as possibly null, because nothing here enforces
 * presence.
 */
package com.squareup.protos.interpol;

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

import okio.ByteString;

public final class IOSAttestObject extends Message<IOSAttestObject, IOSAttestObject.Builder> {
  /**
   * Single shared codec for this type, passed to the Message superclass so that inherited encode
   * and decode helpers route through ProtoAdapter_IOSAttestObject.
   */
  public static final ProtoAdapter<IOSAttestObject> ADAPTER = new ProtoAdapter_IOSAttestObject();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_KEY_ID = "";

  public static final String DEFAULT_DEVTEAM_ID = "";

  public static final String DEFAULT_BUNDLE_ID = "";

  public static final ByteString DEFAULT_KEYATTESTATION_OBJECT = ByteString.EMPTY;

  public static final ByteString DEFAULT_KEYATTESTATION_NONCE = ByteString.EMPTY;

  public static final ByteString DEFAULT_KEYATTESTATION_NONCE_CREATED_AT_MS = ByteString.EMPTY;

  public static final ByteString DEFAULT_ASSERTION_OBJECT = ByteString.EMPTY;

  public static final ByteString DEFAULT_ASSERTION_NONCE = ByteString.EMPTY;

  public static final ByteString DEFAULT_ASSERTION_NONCE_CREATED_AT_MS = ByteString.EMPTY;

  /**
   * String fields use tags 1 to 3. A null value means absent and is left out of the encoded bytes
   * rather than written as an empty string.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String key_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String devteam_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bundle_id;

  /**
   * Byte fields sit in two groups, tags 10 to 12 and 20 to 22. Each is carried as opaque
   * ByteString content, and this class never parses or converts it.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString keyattestation_object;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString keyattestation_nonce;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString keyattestation_nonce_created_at_ms;

  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString assertion_object;

  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString assertion_nonce;

  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString assertion_nonce_created_at_ms;

  /**
   * Convenience form for callers with no unknown fields; it delegates with ByteString.EMPTY, so
   * equals and hashCode see an empty unknown-field set.
   */
  public IOSAttestObject(String key_id, String devteam_id, String bundle_id,
      ByteString keyattestation_object, ByteString keyattestation_nonce,
      ByteString keyattestation_nonce_created_at_ms, ByteString assertion_object,
      ByteString assertion_nonce, ByteString assertion_nonce_created_at_ms) {
    this(key_id, devteam_id, bundle_id, keyattestation_object, keyattestation_nonce, keyattestation_nonce_created_at_ms, assertion_object, assertion_nonce, assertion_nonce_created_at_ms, ByteString.EMPTY);
  }

  /**
   * Stores every reference as given, with no null checks or copies, so the caller decides which
   * fields are present.
   */
  public IOSAttestObject(String key_id, String devteam_id, String bundle_id,
      ByteString keyattestation_object, ByteString keyattestation_nonce,
      ByteString keyattestation_nonce_created_at_ms, ByteString assertion_object,
      ByteString assertion_nonce, ByteString assertion_nonce_created_at_ms, ByteString unknownFields) {
    // Must run first, since Java requires the super call before the final fields are assigned; the
    // superclass keeps the adapter and the unknown-field bytes.
    super(ADAPTER, unknownFields);
    this.key_id = key_id;
    this.devteam_id = devteam_id;
    this.bundle_id = bundle_id;
    this.keyattestation_object = keyattestation_object;
    this.keyattestation_nonce = keyattestation_nonce;
    this.keyattestation_nonce_created_at_ms = keyattestation_nonce_created_at_ms;
    this.assertion_object = assertion_object;
    this.assertion_nonce = assertion_nonce;
    this.assertion_nonce_created_at_ms = assertion_nonce_created_at_ms;
  }

  /**
   * Copies all nine references plus the unknown fields, so calling build on an unchanged builder
   * gives an object equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.key_id = key_id;
    builder.devteam_id = devteam_id;
    builder.bundle_id = bundle_id;
    builder.keyattestation_object = keyattestation_object;
    builder.keyattestation_nonce = keyattestation_nonce;
    builder.keyattestation_nonce_created_at_ms = keyattestation_nonce_created_at_ms;
    builder.assertion_object = assertion_object;
    builder.assertion_nonce = assertion_nonce;
    builder.assertion_nonce_created_at_ms = assertion_nonce_created_at_ms;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages match only if their unknown fields also match. A decoded message carrying an
   * extra unrecognized tag therefore differs from one built with the same nine known values.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IOSAttestObject)) return false;
    IOSAttestObject o = (IOSAttestObject) other;
    // Internal.equals treats two nulls as equal, so an absent field on both sides counts as a
    // match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(key_id, o.key_id)
        && Internal.equals(devteam_id, o.devteam_id)
        && Internal.equals(bundle_id, o.bundle_id)
        && Internal.equals(keyattestation_object, o.keyattestation_object)
        && Internal.equals(keyattestation_nonce, o.keyattestation_nonce)
        && Internal.equals(keyattestation_nonce_created_at_ms, o.keyattestation_nonce_created_at_ms)
        && Internal.equals(assertion_object, o.assertion_object)
        && Internal.equals(assertion_nonce, o.assertion_nonce)
        && Internal.equals(assertion_nonce_created_at_ms, o.assertion_nonce_created_at_ms);
  }

  /**
   * Folds unknown fields and then each field in declaration order as result times 37 plus the
   * field hash, with null contributing 0.
   */
  @Override
  public int hashCode() {
    // hashCode here is the cache field inherited from Message; 0 means not yet computed.
    int result = hashCode;
    // If the real hash is 0, the cache never holds it, and every call recomputes; the result stays
    // the same.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (key_id != null ? key_id.hashCode() : 0);
      result = result * 37 + (devteam_id != null ? devteam_id.hashCode() : 0);
      result = result * 37 + (bundle_id != null ? bundle_id.hashCode() : 0);
      result = result * 37 + (keyattestation_object != null ? keyattestation_object.hashCode() : 0);
      result = result * 37 + (keyattestation_nonce != null ? keyattestation_nonce.hashCode() : 0);
      result = result * 37 + (keyattestation_nonce_created_at_ms != null ? keyattestation_nonce_created_at_ms.hashCode() : 0);
      result = result * 37 + (assertion_object != null ? assertion_object.hashCode() : 0);
      result = result * 37 + (assertion_nonce != null ? assertion_nonce.hashCode() : 0);
      result = result * 37 + (assertion_nonce_created_at_ms != null ? assertion_nonce_created_at_ms.hashCode() : 0);
      // Writing without synchronization is harmless because every thread computes the same value
      // from final fields.
      hashCode = result;
    }
    return result;
  }

  /**
   * Builds a text form that lists only the non-null fields; unknown fields are not shown.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with a comma and a space; the last step turns the first separator into the
    // type-name prefix.
    if (key_id != null) builder.append(", key_id=").append(Internal.sanitize(key_id));
    if (devteam_id != null) builder.append(", devteam_id=").append(Internal.sanitize(devteam_id));
    if (bundle_id != null) builder.append(", bundle_id=").append(Internal.sanitize(bundle_id));
    // Byte fields are appended through ByteString's own toString and not passed to
    // Internal.sanitize the way the strings are.
    if (keyattestation_object != null) builder.append(", keyattestation_object=").append(keyattestation_object);
    if (keyattestation_nonce != null) builder.append(", keyattestation_nonce=").append(keyattestation_nonce);
    if (keyattestation_nonce_created_at_ms != null) builder.append(", keyattestation_nonce_created_at_ms=").append(keyattestation_nonce_created_at_ms);
    if (assertion_object != null) builder.append(", assertion_object=").append(assertion_object);
    if (assertion_nonce != null) builder.append(", assertion_nonce=").append(assertion_nonce);
    if (assertion_nonce_created_at_ms != null) builder.append(", assertion_nonce_created_at_ms=").append(assertion_nonce_created_at_ms);
    // Replaces the leading comma and space. With only key_id="a" the text becomes
    // IOSAttestObject{key_id=a}. With every field null the buffer is empty, replace clamps the end
    // index to 0, and the result is IOSAttestObject{}.
    return builder.replace(0, 2, "IOSAttestObject{").append('}').toString();
  }

  /**
   * Mutable collector for decode and for callers; its public fields are read directly by build.
   */
  public static final class Builder extends Message.Builder<IOSAttestObject, Builder> {
    public String key_id;

    public String devteam_id;

    public String bundle_id;

    public ByteString keyattestation_object;

    public ByteString keyattestation_nonce;

    public ByteString keyattestation_nonce_created_at_ms;

    public ByteString assertion_object;

    public ByteString assertion_nonce;

    public ByteString assertion_nonce_created_at_ms;

    public Builder() {
    }

    /**
     * Like the other setters, this one accepts null, which clears the field, and it returns the
     * same builder for chaining.
     */
    public Builder key_id(String key_id) {
      this.key_id = key_id;
      return this;
    }

    public Builder devteam_id(String devteam_id) {
      this.devteam_id = devteam_id;
      return this;
    }

    public Builder bundle_id(String bundle_id) {
      this.bundle_id = bundle_id;
      return this;
    }

    public Builder keyattestation_object(ByteString keyattestation_object) {
      this.keyattestation_object = keyattestation_object;
      return this;
    }

    public Builder keyattestation_nonce(ByteString keyattestation_nonce) {
      this.keyattestation_nonce = keyattestation_nonce;
      return this;
    }

    public Builder keyattestation_nonce_created_at_ms(ByteString keyattestation_nonce_created_at_ms) {
      this.keyattestation_nonce_created_at_ms = keyattestation_nonce_created_at_ms;
      return this;
    }

    public Builder assertion_object(ByteString assertion_object) {
      this.assertion_object = assertion_object;
      return this;
    }

    public Builder assertion_nonce(ByteString assertion_nonce) {
      this.assertion_nonce = assertion_nonce;
      return this;
    }

    public Builder assertion_nonce_created_at_ms(ByteString assertion_nonce_created_at_ms) {
      this.assertion_nonce_created_at_ms = assertion_nonce_created_at_ms;
      return this;
    }

    /**
     * Creates a new immutable message from the current builder state, so later setter calls do not
     * affect messages already built.
     */
    @Override
    public IOSAttestObject build() {
      return new IOSAttestObject(key_id, devteam_id, bundle_id, keyattestation_object, keyattestation_nonce, keyattestation_nonce_created_at_ms, assertion_object, assertion_nonce, assertion_nonce_created_at_ms, buildUnknownFields());
    }
  }

  /**
   * Codec for the proto2 message type, named by the type URL and source path passed to the
   * superclass.
   */
  private static final class ProtoAdapter_IOSAttestObject extends ProtoAdapter<IOSAttestObject> {
    public ProtoAdapter_IOSAttestObject() {
      super(FieldEncoding.LENGTH_DELIMITED, IOSAttestObject.class, "type.googleapis.com/squareup.interpol.IOSAttestObject", Syntax.PROTO_2, null, "squareup/interpol/interpol.proto");
    }

    /**
     * Must agree byte for byte with encode; encodedSizeWithTag adds 0 for a null field, and
     * unknown fields add their raw length.
     */
    @Override
    public int encodedSize(IOSAttestObject value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.key_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.devteam_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.bundle_id)
          + ProtoAdapter.BYTES.encodedSizeWithTag(10, value.keyattestation_object)
          + ProtoAdapter.BYTES.encodedSizeWithTag(11, value.keyattestation_nonce)
          + ProtoAdapter.BYTES.encodedSizeWithTag(12, value.keyattestation_nonce_created_at_ms)
          + ProtoAdapter.BYTES.encodedSizeWithTag(20, value.assertion_object)
          + ProtoAdapter.BYTES.encodedSizeWithTag(21, value.assertion_nonce)
          + ProtoAdapter.BYTES.encodedSizeWithTag(22, value.assertion_nonce_created_at_ms)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in ascending tag order, skipping null values, then appends the unknown fields
     * unchanged.
     */
    @Override
    public void encode(ProtoWriter writer, IOSAttestObject value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.devteam_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.bundle_id);
      ProtoAdapter.BYTES.encodeWithTag(writer, 10, value.keyattestation_object);
      ProtoAdapter.BYTES.encodeWithTag(writer, 11, value.keyattestation_nonce);
      ProtoAdapter.BYTES.encodeWithTag(writer, 12, value.keyattestation_nonce_created_at_ms);
      ProtoAdapter.BYTES.encodeWithTag(writer, 20, value.assertion_object);
      ProtoAdapter.BYTES.encodeWithTag(writer, 21, value.assertion_nonce);
      ProtoAdapter.BYTES.encodeWithTag(writer, 22, value.assertion_nonce_created_at_ms);
      // Unknown fields go last, so after a decode and re-encode round trip they follow all the
      // known fields.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * ReverseProtoWriter fills its buffer back to front, so steps run in the opposite order to the
     * forward encode. Writing unknown fields first and tag 1 last gives the same final bytes as
     * the other encode method.
     */
    @Override
    public void encode(ReverseProtoWriter writer, IOSAttestObject value) throws IOException {
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.BYTES.encodeWithTag(writer, 22, value.assertion_nonce_created_at_ms);
      ProtoAdapter.BYTES.encodeWithTag(writer, 21, value.assertion_nonce);
      ProtoAdapter.BYTES.encodeWithTag(writer, 20, value.assertion_object);
      ProtoAdapter.BYTES.encodeWithTag(writer, 12, value.keyattestation_nonce_created_at_ms);
      ProtoAdapter.BYTES.encodeWithTag(writer, 11, value.keyattestation_nonce);
      ProtoAdapter.BYTES.encodeWithTag(writer, 10, value.keyattestation_object);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.bundle_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.devteam_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key_id);
    }

    /**
     * Reads tags until the end of the message and feeds each known tag to its Builder setter, so a
     * repeated tag keeps its last value.
     */
    @Override
    public IOSAttestObject decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message starts. It must be passed back to
      // endMessageAndGetUnknownFields so that nested lengths are checked and skipped fields are
      // collected.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Tags arrive in any order; for example, tag 20 before tag 1 still fills the right
          // fields, because each case sets just its own builder field.
          case 1: builder.key_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.devteam_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.bundle_id(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.keyattestation_object(ProtoAdapter.BYTES.decode(reader)); break;
          case 11: builder.keyattestation_nonce(ProtoAdapter.BYTES.decode(reader)); break;
          case 12: builder.keyattestation_nonce_created_at_ms(ProtoAdapter.BYTES.decode(reader)); break;
          case 20: builder.assertion_object(ProtoAdapter.BYTES.decode(reader)); break;
          case 21: builder.assertion_nonce(ProtoAdapter.BYTES.decode(reader)); break;
          case 22: builder.assertion_nonce_created_at_ms(ProtoAdapter.BYTES.decode(reader)); break;
          // An unrecognized tag is consumed so reading stays aligned; the reader keeps its bytes
          // for the unknown-field set.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches the skipped bytes so re-encoding keeps them.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Returns a copy with all nine known fields kept, because none is marked for redaction, and
     * with the unknown fields removed.
     */
    @Override
    public IOSAttestObject redact(IOSAttestObject value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped, since their contents cannot be checked; a message with
      // none comes back equal to the input.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
