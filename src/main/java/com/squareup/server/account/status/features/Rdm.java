/*
 * Holds a set of nine optional true/false flags as an immutable Wire protobuf message that Android
 * can also pass as a Parcelable. Each flag is a nullable Boolean, where null means the field was
 * absent on the wire; the DEFAULT_ constants are applied only when populateDefaults is called.
 * Instances are built through Builder, read and written by ProtoAdapter_Rdm, and changed only by
 * making copies: newBuilder copies every field plus the unknown fields, and populateDefaults and
 * overlay both work by editing such a copy. Tags 1 to 9 must stay the same in the field
 * annotations, encodedSize, encode and decode, or the wire format breaks.
 */
package com.squareup.server.account.status.features;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.squareup.wired.OverlaysMessage;
import com.squareup.wired.PopulatesDefaults;

import java.io.IOException;

import okio.ByteString;

public final class Rdm extends AndroidMessage<Rdm, Rdm.Builder> implements PopulatesDefaults<Rdm>, OverlaysMessage<Rdm> {
  /**
   * Single adapter shared by every instance; the constructor hands it to the base class, and
   * CREATOR, encoding, decoding and redaction all go through it.
   */
  public static final ProtoAdapter<Rdm> ADAPTER = new ProtoAdapter_Rdm();

  /**
   * Android Parcelable creator built from ADAPTER, so parceling an instance uses the same protobuf
   * encoding as the wire.
   */
  public static final Parcelable.Creator<Rdm> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Default values are never applied on construction or decode; a missing field stays null until
   * populateDefaults swaps in these constants, all of which are false.
   */
  public static final Boolean DEFAULT_CAN_SEND_POS_DEVICE_UPDATES = false;

  public static final Boolean DEFAULT_CAN_SEND_CASH_DRAWER_UPDATES = false;

  public static final Boolean DEFAULT_CAN_SEND_SCALE_UPDATES = false;

  public static final Boolean DEFAULT_CAN_SEND_BARCODE_SCANNER_UPDATES = false;

  public static final Boolean DEFAULT_CAN_SEND_PRINTER_UPDATES = false;

  public static final Boolean DEFAULT_CAN_SEND_CARD_READER_UPDATES = false;

  public static final Boolean DEFAULT_CAN_SEND_CPM_UPDATES = false;

  public static final Boolean DEFAULT_ACTIONS_ENABLED = false;

  public static final Boolean DEFAULT_IS_SEND_DEVICE_UPDATE_ACTION_ENABLED = false;

  /**
   * Wire-level field number 1, read and written as a protobuf bool; null means the field is not
   * present.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_send_pos_device_updates;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_send_cash_drawer_updates;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_send_scale_updates;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_send_barcode_scanner_updates;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_send_printer_updates;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_send_card_reader_updates;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_send_cpm_updates;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean actions_enabled;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_send_device_update_action_enabled;

  /**
   * Convenience constructor for callers with no unknown fields; it passes ByteString.EMPTY so
   * unknownFields() is never null.
   */
  public Rdm(Boolean can_send_pos_device_updates, Boolean can_send_cash_drawer_updates,
      Boolean can_send_scale_updates, Boolean can_send_barcode_scanner_updates,
      Boolean can_send_printer_updates, Boolean can_send_card_reader_updates,
      Boolean can_send_cpm_updates, Boolean actions_enabled,
      Boolean is_send_device_update_action_enabled) {
    this(can_send_pos_device_updates, can_send_cash_drawer_updates, can_send_scale_updates, can_send_barcode_scanner_updates, can_send_printer_updates, can_send_card_reader_updates, can_send_cpm_updates, actions_enabled, is_send_device_update_action_enabled, ByteString.EMPTY);
  }

  /**
   * Stores each Boolean exactly as given, null included, and keeps unrecognised wire bytes in
   * unknownFields so that re-encoding writes them back out.
   */
  public Rdm(Boolean can_send_pos_device_updates, Boolean can_send_cash_drawer_updates,
      Boolean can_send_scale_updates, Boolean can_send_barcode_scanner_updates,
      Boolean can_send_printer_updates, Boolean can_send_card_reader_updates,
      Boolean can_send_cpm_updates, Boolean actions_enabled,
      Boolean is_send_device_update_action_enabled, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.can_send_pos_device_updates = can_send_pos_device_updates;
    this.can_send_cash_drawer_updates = can_send_cash_drawer_updates;
    this.can_send_scale_updates = can_send_scale_updates;
    this.can_send_barcode_scanner_updates = can_send_barcode_scanner_updates;
    this.can_send_printer_updates = can_send_printer_updates;
    this.can_send_card_reader_updates = can_send_card_reader_updates;
    this.can_send_cpm_updates = can_send_cpm_updates;
    this.actions_enabled = actions_enabled;
    this.is_send_device_update_action_enabled = is_send_device_update_action_enabled;
  }

  /**
   * Returns a mutable copy holding every current field and the unknown fields; populateDefaults,
   * overlay and redact all start from this copy, so fields they do not touch keep their values.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.can_send_pos_device_updates = can_send_pos_device_updates;
    builder.can_send_cash_drawer_updates = can_send_cash_drawer_updates;
    builder.can_send_scale_updates = can_send_scale_updates;
    builder.can_send_barcode_scanner_updates = can_send_barcode_scanner_updates;
    builder.can_send_printer_updates = can_send_printer_updates;
    builder.can_send_card_reader_updates = can_send_card_reader_updates;
    builder.can_send_cpm_updates = can_send_cpm_updates;
    builder.actions_enabled = actions_enabled;
    builder.is_send_device_update_action_enabled = is_send_device_update_action_enabled;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in equality, so two messages with equal flags but different
   * unrecognised bytes are not equal; Internal.equals treats two nulls as equal, so absent matches
   * absent but not false.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Rdm)) return false;
    Rdm o = (Rdm) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(can_send_pos_device_updates, o.can_send_pos_device_updates)
        && Internal.equals(can_send_cash_drawer_updates, o.can_send_cash_drawer_updates)
        && Internal.equals(can_send_scale_updates, o.can_send_scale_updates)
        && Internal.equals(can_send_barcode_scanner_updates, o.can_send_barcode_scanner_updates)
        && Internal.equals(can_send_printer_updates, o.can_send_printer_updates)
        && Internal.equals(can_send_card_reader_updates, o.can_send_card_reader_updates)
        && Internal.equals(can_send_cpm_updates, o.can_send_cpm_updates)
        && Internal.equals(actions_enabled, o.actions_enabled)
        && Internal.equals(is_send_device_update_action_enabled, o.is_send_device_update_action_enabled);
  }

  /**
   * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * message whose hash really works out to 0 is recomputed on every call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the field's hash, with null adding 0; for example,
      // with empty unknown fields (hash h) and only this field set to true, the value becomes h*37
      // + 1231 before the later fields are folded in.
      result = result * 37 + (can_send_pos_device_updates != null ? can_send_pos_device_updates.hashCode() : 0);
      result = result * 37 + (can_send_cash_drawer_updates != null ? can_send_cash_drawer_updates.hashCode() : 0);
      result = result * 37 + (can_send_scale_updates != null ? can_send_scale_updates.hashCode() : 0);
      result = result * 37 + (can_send_barcode_scanner_updates != null ? can_send_barcode_scanner_updates.hashCode() : 0);
      result = result * 37 + (can_send_printer_updates != null ? can_send_printer_updates.hashCode() : 0);
      result = result * 37 + (can_send_card_reader_updates != null ? can_send_card_reader_updates.hashCode() : 0);
      result = result * 37 + (can_send_cpm_updates != null ? can_send_cpm_updates.hashCode() : 0);
      result = result * 37 + (actions_enabled != null ? actions_enabled.hashCode() : 0);
      result = result * 37 + (is_send_device_update_action_enabled != null ? is_send_device_update_action_enabled.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only the non-null fields, each one written with a leading ", ".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (can_send_pos_device_updates != null) builder.append(", can_send_pos_device_updates=").append(can_send_pos_device_updates);
    if (can_send_cash_drawer_updates != null) builder.append(", can_send_cash_drawer_updates=").append(can_send_cash_drawer_updates);
    if (can_send_scale_updates != null) builder.append(", can_send_scale_updates=").append(can_send_scale_updates);
    if (can_send_barcode_scanner_updates != null) builder.append(", can_send_barcode_scanner_updates=").append(can_send_barcode_scanner_updates);
    if (can_send_printer_updates != null) builder.append(", can_send_printer_updates=").append(can_send_printer_updates);
    if (can_send_card_reader_updates != null) builder.append(", can_send_card_reader_updates=").append(can_send_card_reader_updates);
    if (can_send_cpm_updates != null) builder.append(", can_send_cpm_updates=").append(can_send_cpm_updates);
    if (actions_enabled != null) builder.append(", actions_enabled=").append(actions_enabled);
    if (is_send_device_update_action_enabled != null) builder.append(", is_send_device_update_action_enabled=").append(is_send_device_update_action_enabled);
    // Replaces the first leading ", " with "Rdm{"; with only actions_enabled true, ",
    // actions_enabled=true" becomes "Rdm{actions_enabled=true}", and with no fields set the empty
    // buffer becomes "Rdm{}" because replace clamps its end index to the length.
    return builder.replace(0, 2, "Rdm{").append('}').toString();
  }

  /**
   * Fills each null field with its DEFAULT_ constant (false) and leaves fields that are already
   * set alone; the builder is created lazily, so a message with no nulls returns itself without
   * allocating anything.
   */
  @Override
  public Rdm populateDefaults() {
    Builder builder_ = null;
    // Example: if only actions_enabled is null, a single builder is made here or at that check,
    // that one field is set to false, and the other eight values and the unknown fields carry over
    // from newBuilder.
    if (can_send_pos_device_updates == null) {
      builder_ = requireBuilder(builder_);
      builder_.can_send_pos_device_updates(DEFAULT_CAN_SEND_POS_DEVICE_UPDATES);
    }
    if (can_send_cash_drawer_updates == null) {
      builder_ = requireBuilder(builder_);
      builder_.can_send_cash_drawer_updates(DEFAULT_CAN_SEND_CASH_DRAWER_UPDATES);
    }
    if (can_send_scale_updates == null) {
      builder_ = requireBuilder(builder_);
      builder_.can_send_scale_updates(DEFAULT_CAN_SEND_SCALE_UPDATES);
    }
    if (can_send_barcode_scanner_updates == null) {
      builder_ = requireBuilder(builder_);
      builder_.can_send_barcode_scanner_updates(DEFAULT_CAN_SEND_BARCODE_SCANNER_UPDATES);
    }
    if (can_send_printer_updates == null) {
      builder_ = requireBuilder(builder_);
      builder_.can_send_printer_updates(DEFAULT_CAN_SEND_PRINTER_UPDATES);
    }
    if (can_send_card_reader_updates == null) {
      builder_ = requireBuilder(builder_);
      builder_.can_send_card_reader_updates(DEFAULT_CAN_SEND_CARD_READER_UPDATES);
    }
    if (can_send_cpm_updates == null) {
      builder_ = requireBuilder(builder_);
      builder_.can_send_cpm_updates(DEFAULT_CAN_SEND_CPM_UPDATES);
    }
    if (actions_enabled == null) {
      builder_ = requireBuilder(builder_);
      builder_.actions_enabled(DEFAULT_ACTIONS_ENABLED);
    }
    if (is_send_device_update_action_enabled == null) {
      builder_ = requireBuilder(builder_);
      builder_.is_send_device_update_action_enabled(DEFAULT_IS_SEND_DEVICE_UPDATE_ACTION_ENABLED);
    }
    // A null builder means no field was missing, so the same instance is returned instead of an
    // equal copy.
    Builder result_ = builder_;
    return result_ == null ? this : result_.build();
  }

  /**
   * Merges other on top of this message: each field that is non-null in other replaces this
   * message's value, and each field that is null in other leaves this one's value as it is. For
   * example, with this message's printer flag true and scale flag false, and other's printer flag
   * false and scale flag null, the result has printer false and scale false. Unknown fields come
   * only from this message, since the builder is a copy of it. Passing a null other throws
   * NullPointerException on the first field access.
   */
  @Override
  public Rdm overlay(Rdm other) {
    Builder builder_ = null;
    if (other.can_send_pos_device_updates != null) {
      builder_ = requireBuilder(builder_);
      builder_.can_send_pos_device_updates(other.can_send_pos_device_updates);
    }
    if (other.can_send_cash_drawer_updates != null) {
      builder_ = requireBuilder(builder_);
      builder_.can_send_cash_drawer_updates(other.can_send_cash_drawer_updates);
    }
    if (other.can_send_scale_updates != null) {
      builder_ = requireBuilder(builder_);
      builder_.can_send_scale_updates(other.can_send_scale_updates);
    }
    if (other.can_send_barcode_scanner_updates != null) {
      builder_ = requireBuilder(builder_);
      builder_.can_send_barcode_scanner_updates(other.can_send_barcode_scanner_updates);
    }
    if (other.can_send_printer_updates != null) {
      builder_ = requireBuilder(builder_);
      builder_.can_send_printer_updates(other.can_send_printer_updates);
    }
    if (other.can_send_card_reader_updates != null) {
      builder_ = requireBuilder(builder_);
      builder_.can_send_card_reader_updates(other.can_send_card_reader_updates);
    }
    if (other.can_send_cpm_updates != null) {
      builder_ = requireBuilder(builder_);
      builder_.can_send_cpm_updates(other.can_send_cpm_updates);
    }
    if (other.actions_enabled != null) {
      builder_ = requireBuilder(builder_);
      builder_.actions_enabled(other.actions_enabled);
    }
    if (other.is_send_device_update_action_enabled != null) {
      builder_ = requireBuilder(builder_);
      builder_.is_send_device_update_action_enabled(other.is_send_device_update_action_enabled);
    }
    // If other had no non-null fields, no builder was made and this instance is returned
    // unchanged.
    Builder result_ = builder_;
    return result_ == null ? this : result_.build();
  }

  /**
   * Creates the copy on first use and reuses it afterwards, so several changes in populateDefaults
   * or overlay share one builder and lead to one build call.
   */
  private Builder requireBuilder(Builder builder) {
    return builder == null ? newBuilder() : builder;
  }

  /**
   * Mutable holder used to build new instances; its public fields mirror the message fields, start
   * as null, and can be set directly or through the chaining setters.
   */
  public static final class Builder extends Message.Builder<Rdm, Builder> {
    public Boolean can_send_pos_device_updates;

    public Boolean can_send_cash_drawer_updates;

    public Boolean can_send_scale_updates;

    public Boolean can_send_barcode_scanner_updates;

    public Boolean can_send_printer_updates;

    public Boolean can_send_card_reader_updates;

    public Boolean can_send_cpm_updates;

    public Boolean actions_enabled;

    public Boolean is_send_device_update_action_enabled;

    /**
     * Each setter stores its value as given, null included, and returns this so calls can be
     * chained.
     */
    public Builder can_send_pos_device_updates(Boolean can_send_pos_device_updates) {
      this.can_send_pos_device_updates = can_send_pos_device_updates;
      return this;
    }

    public Builder can_send_cash_drawer_updates(Boolean can_send_cash_drawer_updates) {
      this.can_send_cash_drawer_updates = can_send_cash_drawer_updates;
      return this;
    }

    public Builder can_send_scale_updates(Boolean can_send_scale_updates) {
      this.can_send_scale_updates = can_send_scale_updates;
      return this;
    }

    public Builder can_send_barcode_scanner_updates(Boolean can_send_barcode_scanner_updates) {
      this.can_send_barcode_scanner_updates = can_send_barcode_scanner_updates;
      return this;
    }

    public Builder can_send_printer_updates(Boolean can_send_printer_updates) {
      this.can_send_printer_updates = can_send_printer_updates;
      return this;
    }

    public Builder can_send_card_reader_updates(Boolean can_send_card_reader_updates) {
      this.can_send_card_reader_updates = can_send_card_reader_updates;
      return this;
    }

    public Builder can_send_cpm_updates(Boolean can_send_cpm_updates) {
      this.can_send_cpm_updates = can_send_cpm_updates;
      return this;
    }

    public Builder actions_enabled(Boolean actions_enabled) {
      this.actions_enabled = actions_enabled;
      return this;
    }

    public Builder is_send_device_update_action_enabled(
        Boolean is_send_device_update_action_enabled) {
      this.is_send_device_update_action_enabled = is_send_device_update_action_enabled;
      return this;
    }

    /**
     * Creates an immutable instance from the current field values plus any unknown fields
     * collected through addUnknownFields; the builder can be changed and built again afterwards.
     */
    @Override
    public Rdm build() {
      return new Rdm(can_send_pos_device_updates, can_send_cash_drawer_updates, can_send_scale_updates, can_send_barcode_scanner_updates, can_send_printer_updates, can_send_card_reader_updates, can_send_cpm_updates, actions_enabled, is_send_device_update_action_enabled, super.buildUnknownFields());
    }
  }

  /**
   * Converts between Rdm and protobuf bytes, and is the only place that ties each field to its tag
   * number.
   */
  private static final class ProtoAdapter_Rdm extends ProtoAdapter<Rdm> {
    public ProtoAdapter_Rdm() {
      // LENGTH_DELIMITED is the encoding of a message embedded in a parent, where its bytes are
      // written after a length prefix.
      super(FieldEncoding.LENGTH_DELIMITED, Rdm.class);
    }

    /**
     * Must count exactly the bytes that encode writes: a null field adds 0, and a set field with
     * tags 1 to 9 adds 2 bytes (one for the key, one for the value 0 or 1). With all nine flags
     * set and no unknown fields, the total is 18 bytes.
     */
    @Override
    public int encodedSize(Rdm value) {
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.can_send_pos_device_updates)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.can_send_cash_drawer_updates)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.can_send_scale_updates)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.can_send_barcode_scanner_updates)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.can_send_printer_updates)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.can_send_card_reader_updates)
          + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.can_send_cpm_updates)
          + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.actions_enabled)
          + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.is_send_device_update_action_enabled)
          + value.unknownFields().size();
    }

    /**
     * Writes the fields in tag order and skips any null field, so an absent flag stays absent
     * after a round trip instead of turning into false.
     */
    @Override
    public void encode(ProtoWriter writer, Rdm value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.can_send_pos_device_updates);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.can_send_cash_drawer_updates);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.can_send_scale_updates);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.can_send_barcode_scanner_updates);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.can_send_printer_updates);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.can_send_card_reader_updates);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.can_send_cpm_updates);
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.actions_enabled);
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_send_device_update_action_enabled);
      // Unrecognised bytes kept from decoding are appended after the known fields, so data from a
      // newer schema survives decode and then encode.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until the end of the message, and each value goes through the same Builder
     * setters used by callers. If a tag appears more than once, the later value overwrites the
     * earlier one.
     */
    @Override
    public Rdm decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message starts and must be passed back to
      // endMessageAndGetUnknownFields, so nested messages are ended in the right order.
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes for this message are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.can_send_pos_device_updates(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.can_send_cash_drawer_updates(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.can_send_scale_updates(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.can_send_barcode_scanner_updates(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.can_send_printer_updates(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.can_send_card_reader_updates(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.can_send_cpm_updates(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: builder.actions_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: builder.is_send_device_update_action_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          // Any tag outside 1 to 9 is read and kept by the reader instead of being dropped, and is
          // collected as unknown fields when the message ends.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches the kept unknown bytes to the builder, so build places them in unknownFields for
      // later encoding and equality checks.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Keeps all nine flags, since none is marked for redaction, and removes only the unknown
     * fields, because their contents cannot be checked.
     */
    @Override
    public Rdm redact(Rdm value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
