/*
 * Defines a fulfillment message, made of a uid, a FulfillmentType, a State and a list of
 * FulfillmentEntry messages, together with the adapters that turn it into protobuf bytes and back.
 * Instances are immutable: callers fill a Builder, build() copies its list into an unmodifiable
 * one, and newBuilder() copies it back for edits. Encoding goes through the static ADAPTER, which
 * writes the fields in tag order and then any unknown bytes kept from decoding. Decoding walks the
 * tags, fills a Builder, and stores unrecognised tags and enum numbers as unknown fields, so
 * decoding and then encoding keeps them. redact() returns a copy with the entries redacted and the
 * unknown bytes dropped.
 */
package com.squareup.orders.fulfillment;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.io.IOException;
import java.util.List;
import okio.ByteString;

public final class Fulfillment extends Message<Fulfillment, Fulfillment.Builder> {
  /**
   * Shared by every instance. The constructor hands it to the base class, and Order's adapter
   * reaches fulfillments through it when sizing, writing and reading them.
   */
  public static final ProtoAdapter<Fulfillment> ADAPTER = new ProtoAdapter_Fulfillment();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructor or by the builder. A field that was
   * never set stays null, and only code that reads these constants sees the defaults.
   */
  public static final String DEFAULT_UID = "";

  public static final FulfillmentType DEFAULT_TYPE = FulfillmentType.FULFILLMENT_TYPE_DO_NOT_USE;

  public static final State DEFAULT_STATE = State.FULFILLMENT_STATE_DO_NOT_USE;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.orders.fulfillment.FulfillmentType#ADAPTER"
  )
  public final FulfillmentType type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.orders.fulfillment.Fulfillment$State#ADAPTER"
  )
  public final State state;

  /**
   * Never null once built, because the constructor takes an unmodifiable copy. No entries is shown
   * by an empty list.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.orders.fulfillment.Fulfillment$FulfillmentEntry#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<FulfillmentEntry> entries;

  /**
   * Convenience form for values made in code, which have no unknown bytes to carry.
   */
  public Fulfillment(String uid, FulfillmentType type, State state,
      List<FulfillmentEntry> entries) {
    this(uid, type, state, entries, ByteString.EMPTY);
  }

  public Fulfillment(String uid, FulfillmentType type, State state, List<FulfillmentEntry> entries,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.type = type;
    this.state = state;
    // Copies the list, so later changes to the list passed in, or to a builder's list, cannot
    // alter this message.
    this.entries = Internal.immutableCopyOf("entries", entries);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.type = type;
    builder.state = state;
    // A mutable copy, so edits made through the builder leave this message's own list untouched.
    builder.entries = Internal.copyOf(entries);
    // Carries over the bytes kept from decoding, so a message rebuilt from this builder still
    // encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Fulfillment)) return false;
    Fulfillment o = (Fulfillment) other;
    // Unknown bytes take part in equality. Two fulfillments with the same known fields are unequal
    // if one was decoded with an extra unrecognised tag.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(type, o.type)
        && Internal.equals(state, o.state)
        && entries.equals(o.entries);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class's field, where 0 means not yet computed. A hash that
    // really is 0 is therefore recomputed on every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (state != null ? state.hashCode() : 0);
      result = result * 37 + entries.hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field appends ", name=value", and the first two characters are then replaced by
    // the prefix. With only uid "a" set, ", uid=a" becomes "Fulfillment{uid=a}". With nothing set,
    // the empty text becomes "Fulfillment{}".
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(Internal.sanitize(uid));
    if (type != null) builder.append(", type=").append(type);
    if (state != null) builder.append(", state=").append(state);
    // The list is shown only when non-empty, since it is never null.
    if (!entries.isEmpty()) builder.append(", entries=").append(entries);
    return builder.replace(0, 2, "Fulfillment{").append('}').toString();
  }

  /**
   * Its fields are public and mutable. Only build() freezes them into a Fulfillment.
   */
  public static final class Builder extends Message.Builder<Fulfillment, Builder> {
    public String uid;

    public FulfillmentType type;

    public State state;

    public List<FulfillmentEntry> entries;

    public Builder() {
      // Starts with an empty mutable list, so decode() can append entries one at a time.
      entries = Internal.newMutableList();
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public Builder type(FulfillmentType type) {
      this.type = type;
      return this;
    }

    public Builder state(State state) {
      this.state = state;
      return this;
    }

    public Builder entries(List<FulfillmentEntry> entries) {
      // Rejects a list that holds a null element. The list object itself is stored, not copied, so
      // changing it before build() changes what build() sees.
      Internal.checkElementsNotNull(entries);
      this.entries = entries;
      return this;
    }

    @Override
    public Fulfillment build() {
      // buildUnknownFields() gathers the bytes added through addUnknownField(s) into one
      // ByteString for the new message.
      return new Fulfillment(uid, type, state, entries, super.buildUnknownFields());
    }
  }

  /**
   * The numbers in parentheses are the values written on the wire. Renumbering a constant changes
   * what previously written data decodes to.
   */
  public enum State implements WireEnum {
    FULFILLMENT_STATE_DO_NOT_USE(0),

    PROPOSED(1),

    RESERVED(2),

    PREPARED(3),

    COMPLETED(4),

    CANCELED(5),

    FAILED(6);

    public static final ProtoAdapter<State> ADAPTER = new ProtoAdapter_State();

    private final int value;

    State(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static State fromValue(int value) {
      // Returns null for any number outside 0 to 6. The enum adapter turns that null into
      // EnumConstantNotFoundException, which Fulfillment's decode() catches.
      switch (value) {
        case 0: return FULFILLMENT_STATE_DO_NOT_USE;
        case 1: return PROPOSED;
        case 2: return RESERVED;
        case 3: return PREPARED;
        case 4: return COMPLETED;
        case 5: return CANCELED;
        case 6: return FAILED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_State extends EnumAdapter<State> {
      ProtoAdapter_State() {
        // Passes FULFILLMENT_STATE_DO_NOT_USE to the base adapter as its identity value.
        super(State.class, Syntax.PROTO_2, State.FULFILLMENT_STATE_DO_NOT_USE);
      }

      @Override
      protected State fromValue(int value) {
        return State.fromValue(value);
      }
    }
  }

  /**
   * A line item (or part of one) that the fulfillment carries; no entries means all of them.
   */
  public static final class FulfillmentEntry extends Message<FulfillmentEntry, FulfillmentEntry.Builder> {
    /**
     * Used for each element of Fulfillment.entries whenever they are sized, written or read.
     */
    public static final ProtoAdapter<FulfillmentEntry> ADAPTER = new ProtoAdapter_FulfillmentEntry();

    private static final long serialVersionUID = 0L;

    /**
     * Like the outer defaults, these are constants only; unset fields stay null.
     */
    public static final String DEFAULT_UID = "";

    public static final String DEFAULT_LINE_ITEM_UID = "";

    public static final String DEFAULT_QUANTITY = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String line_item_uid;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String quantity;

    public FulfillmentEntry(String uid, String line_item_uid, String quantity) {
      this(uid, line_item_uid, quantity, ByteString.EMPTY);
    }

    public FulfillmentEntry(String uid, String line_item_uid, String quantity,
        ByteString unknownFields) {
      // Registers this entry with its adapter and keeps the unknown bytes for re-encoding.
      super(ADAPTER, unknownFields);
      this.uid = uid;
      this.line_item_uid = line_item_uid;
      this.quantity = quantity;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.uid = uid;
      builder.line_item_uid = line_item_uid;
      builder.quantity = quantity;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof FulfillmentEntry)) return false;
      FulfillmentEntry o = (FulfillmentEntry) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(uid, o.uid)
          && Internal.equals(line_item_uid, o.line_item_uid)
          && Internal.equals(quantity, o.quantity);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
        result = result * 37 + (line_item_uid != null ? line_item_uid.hashCode() : 0);
        result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (uid != null) builder.append(", uid=").append(Internal.sanitize(uid));
      if (line_item_uid != null) builder.append(", line_item_uid=").append(Internal.sanitize(line_item_uid));
      if (quantity != null) builder.append(", quantity=").append(Internal.sanitize(quantity));
      return builder.replace(0, 2, "FulfillmentEntry{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<FulfillmentEntry, Builder> {
      public String uid;

      public String line_item_uid;

      public String quantity;

      public Builder() {
      }

      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      public Builder line_item_uid(String line_item_uid) {
        this.line_item_uid = line_item_uid;
        return this;
      }

      public Builder quantity(String quantity) {
        this.quantity = quantity;
        return this;
      }

      @Override
      public FulfillmentEntry build() {
        return new FulfillmentEntry(uid, line_item_uid, quantity, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_FulfillmentEntry extends ProtoAdapter<FulfillmentEntry> {
      public ProtoAdapter_FulfillmentEntry() {
        // Registers length-delimited encoding, the type URL, proto2 syntax and the source .proto
        // path. The null identity means that no instance stands in for an absent message.
        super(FieldEncoding.LENGTH_DELIMITED, FulfillmentEntry.class, "type.googleapis.com/squareup.connect.v2.orders.fulfillment.Fulfillment.FulfillmentEntry", Syntax.PROTO_2, null, "squareup/connect/v2/orders/fulfillment/fulfillment.proto");
      }

      @Override
      public int encodedSize(FulfillmentEntry value) {
        // Each encodedSizeWithTag counts the tag, length and bytes of one field and returns 0 for
        // a null field, so unset fields add nothing. The unknown bytes are then added at their own
        // length.
        int result = 0;
        result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid);
        result += ProtoAdapter.STRING.encodedSizeWithTag(2, value.line_item_uid);
        result += ProtoAdapter.STRING.encodedSizeWithTag(3, value.quantity);
        result += value.unknownFields().size();
        return result;
      }

      @Override
      public void encode(ProtoWriter writer, FulfillmentEntry value) throws IOException {
        // Writes the fields in ascending tag order and then the unknown bytes, which matches the
        // size computed above.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.line_item_uid);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.quantity);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, FulfillmentEntry value) throws IOException {
        // The reverse writer fills its buffer from the end. Calling it with the unknown bytes
        // first and then the tags from high to low gives the same byte layout as the forward
        // encode.
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.quantity);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.line_item_uid);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
      }

      @Override
      public FulfillmentEntry decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token marks where this message began. endMessageAndGetUnknownFields needs it to
        // finish reading and to hand back the unknown bytes.
        long token = reader.beginMessage();
        // nextTag() returns -1 at the end of this message, which ends the loop.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag overwrites the earlier value, so the last uid read wins.
            case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.line_item_uid(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.quantity(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              // Reads the field and records it, so it reappears among the unknown fields returned
              // at the end.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public FulfillmentEntry redact(FulfillmentEntry value) {
        // Keeps all three strings, since none of them is marked for redaction, and drops only the
        // unknown bytes.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_Fulfillment extends ProtoAdapter<Fulfillment> {
    public ProtoAdapter_Fulfillment() {
      // Uses the same base settings as the entry adapter, with the fulfillment's own type URL.
      super(FieldEncoding.LENGTH_DELIMITED, Fulfillment.class, "type.googleapis.com/squareup.connect.v2.orders.fulfillment.Fulfillment", Syntax.PROTO_2, null, "squareup/connect/v2/orders/fulfillment/fulfillment.proto");
    }

    @Override
    public int encodedSize(Fulfillment value) {
      int result = 0;
      result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid);
      result += FulfillmentType.ADAPTER.encodedSizeWithTag(2, value.type);
      result += State.ADAPTER.encodedSizeWithTag(3, value.state);
      // Each entry is sized as its own tag-4 record, and an empty list adds 0.
      result += FulfillmentEntry.ADAPTER.asRepeated().encodedSizeWithTag(4, value.entries);
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, Fulfillment value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
      FulfillmentType.ADAPTER.encodeWithTag(writer, 2, value.type);
      State.ADAPTER.encodeWithTag(writer, 3, value.state);
      FulfillmentEntry.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.entries);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Fulfillment value) throws IOException {
      writer.writeBytes(value.unknownFields());
      FulfillmentEntry.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.entries);
      State.ADAPTER.encodeWithTag(writer, 3, value.state);
      FulfillmentType.ADAPTER.encodeWithTag(writer, 2, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
    }

    @Override
    public Fulfillment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Tags 2 and 3 hold enums, which are read as varints. If one of them arrives as a
        // length-delimited record, it is stored as an unknown field instead of being misread.
        if (reader.peekFieldEncoding() == FieldEncoding.LENGTH_DELIMITED) {
          switch (tag) {
            case 2:
            case 3:
            reader.readUnknownField(tag);
            continue;
          }
        }
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              // An enum number this code does not know, say 9 for type, throws. The catch keeps it
              // as unknown varint field 2 with value 9, so re-encoding writes it back while type
              // stays null.
              builder.type(FulfillmentType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              builder.state(State.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each tag-4 record appends one entry, so the entries keep their wire order and
          // duplicates are kept.
          case 4: builder.entries.add(FulfillmentEntry.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Fulfillment redact(Fulfillment value) {
      Builder builder = value.newBuilder();
      // Replaces every entry in the builder's list with its redacted copy, before this message's
      // own unknown bytes are cleared.
      Internal.redactElements(builder.entries, FulfillmentEntry.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
