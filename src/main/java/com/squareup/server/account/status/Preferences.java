/*
 * Holds the account's preference flags as an immutable protocol-buffer message and converts it to
 * and from the wire format. Twelve optional fields are carried. Tags 1–6 and 8–11 are nullable
 * booleans, tag 7 is a two-value enum, and tag 12 is a repeated list of strings. Bytes for tags
 * the class does not recognise are kept as unknown fields and written back out. Decoding fills a
 * Builder field by field, and build() passes those values to the full constructor. Callers change
 * a message by taking newBuilder(), editing it, and building a new message. ADAPTER computes
 * sizes, encodes, decodes and redacts, and the constructor registers it with the base Message.
 */
package com.squareup.server.account.status;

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

/**
 * The account's preferences.
 */
public final class Preferences extends Message<Preferences, Preferences.Builder> {
  /**
   * The one adapter for this type. The constructor hands it to Message, so encoding and decoding
   * any Preferences instance goes through it.
   */
  public static final ProtoAdapter<Preferences> ADAPTER = new ProtoAdapter_Preferences();

  private static final long serialVersionUID = 0L;

  /**
   * The declared default for tag 1. The constructor and decoder never apply it, so an absent field
   * stays null and readers must fall back to this constant themselves.
   */
  public static final Boolean DEFAULT_EMPLOYEE_MANAGEMENT_ENABLED_FOR_ACCOUNT = false;

  /**
   * The declared default for tag 7. Like the one above, the constructor and decoder do not apply
   * it.
   */
  public static final FirstTableTouch DEFAULT_FIRST_TABLE_TOUCH = FirstTableTouch.FIRST_TABLE_TOUCH_OFF;

  /**
   * Tags 1–6 and 8–11 are nullable booleans. Null means the field was absent, and a null field
   * adds nothing to the encoded size or output.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean employee_management_enabled_for_account;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_see_category_rollups;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_close_of_day_reports;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_see_live_sales;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_shift_reports;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean printed_receipt_combine_like_items;

  /**
   * Holds only recognised enum values. On decode, an unrecognised wire number for tag 7 goes into
   * unknownFields and leaves this field as it was.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.server.account.status.Preferences$FirstTableTouch#ADAPTER"
  )
  public final FirstTableTouch first_table_touch;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean printing_coursing_true_hold_enabled;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_auto_gratuity;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_inventory_availability;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean return_to_home_screen_after_adding_item;

  /**
   * Each element is encoded as its own tag-12 record, and the list keeps the order in which
   * elements were decoded or supplied.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> course_names;

  /**
   * Convenience form for messages that carry no unknown fields.
   */
  public Preferences(Boolean employee_management_enabled_for_account, Boolean can_see_category_rollups, Boolean use_close_of_day_reports, Boolean can_see_live_sales, Boolean use_shift_reports, Boolean printed_receipt_combine_like_items, FirstTableTouch first_table_touch, Boolean printing_coursing_true_hold_enabled, Boolean use_auto_gratuity, Boolean use_inventory_availability, Boolean return_to_home_screen_after_adding_item, List<String> course_names) {
    this(employee_management_enabled_for_account, can_see_category_rollups, use_close_of_day_reports, can_see_live_sales, use_shift_reports, printed_receipt_combine_like_items, first_table_touch, printing_coursing_true_hold_enabled, use_auto_gratuity, use_inventory_availability, return_to_home_screen_after_adding_item, course_names, ByteString.EMPTY);
  }

  /**
   * The arguments follow tag order 1 to 12, with unknown-field bytes last. Any new field must be
   * added in the same position here, in the Builder, in build() and in the adapter.
   */
  public Preferences(Boolean employee_management_enabled_for_account, Boolean can_see_category_rollups, Boolean use_close_of_day_reports, Boolean can_see_live_sales, Boolean use_shift_reports, Boolean printed_receipt_combine_like_items, FirstTableTouch first_table_touch, Boolean printing_coursing_true_hold_enabled, Boolean use_auto_gratuity, Boolean use_inventory_availability, Boolean return_to_home_screen_after_adding_item, List<String> course_names, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.employee_management_enabled_for_account = employee_management_enabled_for_account;
    this.can_see_category_rollups = can_see_category_rollups;
    this.use_close_of_day_reports = use_close_of_day_reports;
    this.can_see_live_sales = can_see_live_sales;
    this.use_shift_reports = use_shift_reports;
    this.printed_receipt_combine_like_items = printed_receipt_combine_like_items;
    this.first_table_touch = first_table_touch;
    this.printing_coursing_true_hold_enabled = printing_coursing_true_hold_enabled;
    this.use_auto_gratuity = use_auto_gratuity;
    this.use_inventory_availability = use_inventory_availability;
    this.return_to_home_screen_after_adding_item = return_to_home_screen_after_adding_item;
    // Internal.immutableCopyOf stores an unmodifiable copy. Later edits to the list passed in, or
    // to a Builder's list, cannot change this message.
    this.course_names = Internal.immutableCopyOf("course_names", course_names);
  }

  /**
   * Copies every field and the unknown bytes into a fresh Builder. Building it unchanged therefore
   * gives a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.employee_management_enabled_for_account = employee_management_enabled_for_account;
    builder.can_see_category_rollups = can_see_category_rollups;
    builder.use_close_of_day_reports = use_close_of_day_reports;
    builder.can_see_live_sales = can_see_live_sales;
    builder.use_shift_reports = use_shift_reports;
    builder.printed_receipt_combine_like_items = printed_receipt_combine_like_items;
    builder.first_table_touch = first_table_touch;
    builder.printing_coursing_true_hold_enabled = printing_coursing_true_hold_enabled;
    builder.use_auto_gratuity = use_auto_gratuity;
    builder.use_inventory_availability = use_inventory_availability;
    builder.return_to_home_screen_after_adding_item = return_to_home_screen_after_adding_item;
    // The builder gets a mutable copy, so it can add to the list without touching this message's
    // unmodifiable one.
    builder.course_names = Internal.copyOf(course_names);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only if their unknown bytes and all twelve fields match.
   * Internal.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Preferences)) return false;
    Preferences o = (Preferences) other;
    // Unknown bytes take part in equality. Two messages with the same known fields but different
    // unrecognised tags are therefore unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(employee_management_enabled_for_account, o.employee_management_enabled_for_account)
        && Internal.equals(can_see_category_rollups, o.can_see_category_rollups)
        && Internal.equals(use_close_of_day_reports, o.use_close_of_day_reports)
        && Internal.equals(can_see_live_sales, o.can_see_live_sales)
        && Internal.equals(use_shift_reports, o.use_shift_reports)
        && Internal.equals(printed_receipt_combine_like_items, o.printed_receipt_combine_like_items)
        && Internal.equals(first_table_touch, o.first_table_touch)
        && Internal.equals(printing_coursing_true_hold_enabled, o.printing_coursing_true_hold_enabled)
        && Internal.equals(use_auto_gratuity, o.use_auto_gratuity)
        && Internal.equals(use_inventory_availability, o.use_inventory_availability)
        && Internal.equals(return_to_home_screen_after_adding_item, o.return_to_home_screen_after_adding_item)
        && course_names.equals(o.course_names);
  }

  /**
   * Computes the hash once and caches it in the inherited hashCode field, with 0 meaning not yet
   * computed. Each step multiplies by 37 and adds the next field's hash, with null adding 0; int
   * overflow simply wraps. For example, an unknown-bytes hash of 5 followed by TRUE (1231) gives
   * 5*37+1231 = 1416. A true hash of 0 is recomputed on every call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (employee_management_enabled_for_account != null ? employee_management_enabled_for_account.hashCode() : 0);
      result = result * 37 + (can_see_category_rollups != null ? can_see_category_rollups.hashCode() : 0);
      result = result * 37 + (use_close_of_day_reports != null ? use_close_of_day_reports.hashCode() : 0);
      result = result * 37 + (can_see_live_sales != null ? can_see_live_sales.hashCode() : 0);
      result = result * 37 + (use_shift_reports != null ? use_shift_reports.hashCode() : 0);
      result = result * 37 + (printed_receipt_combine_like_items != null ? printed_receipt_combine_like_items.hashCode() : 0);
      result = result * 37 + (first_table_touch != null ? first_table_touch.hashCode() : 0);
      result = result * 37 + (printing_coursing_true_hold_enabled != null ? printing_coursing_true_hold_enabled.hashCode() : 0);
      result = result * 37 + (use_auto_gratuity != null ? use_auto_gratuity.hashCode() : 0);
      result = result * 37 + (use_inventory_availability != null ? use_inventory_availability.hashCode() : 0);
      result = result * 37 + (return_to_home_screen_after_adding_item != null ? return_to_home_screen_after_adding_item.hashCode() : 0);
      result = result * 37 + course_names.hashCode();
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only fields that are set, plus course_names when it is non-empty. For example, only
   * use_auto_gratuity=true prints as "Preferences{use_auto_gratuity=true}". With nothing set the
   * result is "Preferences{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (employee_management_enabled_for_account != null) builder.append(", employee_management_enabled_for_account=").append(employee_management_enabled_for_account);
    if (can_see_category_rollups != null) builder.append(", can_see_category_rollups=").append(can_see_category_rollups);
    if (use_close_of_day_reports != null) builder.append(", use_close_of_day_reports=").append(use_close_of_day_reports);
    if (can_see_live_sales != null) builder.append(", can_see_live_sales=").append(can_see_live_sales);
    if (use_shift_reports != null) builder.append(", use_shift_reports=").append(use_shift_reports);
    if (printed_receipt_combine_like_items != null) builder.append(", printed_receipt_combine_like_items=").append(printed_receipt_combine_like_items);
    if (first_table_touch != null) builder.append(", first_table_touch=").append(first_table_touch);
    if (printing_coursing_true_hold_enabled != null) builder.append(", printing_coursing_true_hold_enabled=").append(printing_coursing_true_hold_enabled);
    if (use_auto_gratuity != null) builder.append(", use_auto_gratuity=").append(use_auto_gratuity);
    if (use_inventory_availability != null) builder.append(", use_inventory_availability=").append(use_inventory_availability);
    if (return_to_home_screen_after_adding_item != null) builder.append(", return_to_home_screen_after_adding_item=").append(return_to_home_screen_after_adding_item);
    if (!course_names.isEmpty()) builder.append(", course_names=").append(course_names);
    // Every entry starts with ", ", so replacing the first two characters turns the leading
    // separator into the class name. On an empty builder the end index is clamped to 0 and the
    // name is simply inserted.
    return builder.replace(0, 2, "Preferences{").append('}').toString();
  }

  /**
   * A mutable, chainable holder for the message's fields, used by newBuilder() and decode(). The
   * fields are public, so decode can append to course_names directly.
   */
  public static final class Builder extends Message.Builder<Preferences, Builder> {
    public Boolean employee_management_enabled_for_account;

    public Boolean can_see_category_rollups;

    public Boolean use_close_of_day_reports;

    public Boolean can_see_live_sales;

    public Boolean use_shift_reports;

    public Boolean printed_receipt_combine_like_items;

    public FirstTableTouch first_table_touch;

    public Boolean printing_coursing_true_hold_enabled;

    public Boolean use_auto_gratuity;

    public Boolean use_inventory_availability;

    public Boolean return_to_home_screen_after_adding_item;

    public List<String> course_names;

    public Builder() {
      // Starts with an empty mutable list so that decode can add repeated tag-12 values without
      // first calling the setter.
      course_names = Internal.newMutableList();
    }

    public Builder employee_management_enabled_for_account(Boolean employee_management_enabled_for_account) {
      this.employee_management_enabled_for_account = employee_management_enabled_for_account;
      return this;
    }

    public Builder can_see_category_rollups(Boolean can_see_category_rollups) {
      this.can_see_category_rollups = can_see_category_rollups;
      return this;
    }

    public Builder use_close_of_day_reports(Boolean use_close_of_day_reports) {
      this.use_close_of_day_reports = use_close_of_day_reports;
      return this;
    }

    public Builder can_see_live_sales(Boolean can_see_live_sales) {
      this.can_see_live_sales = can_see_live_sales;
      return this;
    }

    public Builder use_shift_reports(Boolean use_shift_reports) {
      this.use_shift_reports = use_shift_reports;
      return this;
    }

    public Builder printed_receipt_combine_like_items(Boolean printed_receipt_combine_like_items) {
      this.printed_receipt_combine_like_items = printed_receipt_combine_like_items;
      return this;
    }

    public Builder first_table_touch(FirstTableTouch first_table_touch) {
      this.first_table_touch = first_table_touch;
      return this;
    }

    public Builder printing_coursing_true_hold_enabled(Boolean printing_coursing_true_hold_enabled) {
      this.printing_coursing_true_hold_enabled = printing_coursing_true_hold_enabled;
      return this;
    }

    public Builder use_auto_gratuity(Boolean use_auto_gratuity) {
      this.use_auto_gratuity = use_auto_gratuity;
      return this;
    }

    public Builder use_inventory_availability(Boolean use_inventory_availability) {
      this.use_inventory_availability = use_inventory_availability;
      return this;
    }

    public Builder return_to_home_screen_after_adding_item(Boolean return_to_home_screen_after_adding_item) {
      this.return_to_home_screen_after_adding_item = return_to_home_screen_after_adding_item;
      return this;
    }

    /**
     * Rejects lists containing null elements, then stores the caller's list itself. Edits the
     * caller makes before build() still show up in the built message.
     */
    public Builder course_names(List<String> course_names) {
      Internal.checkElementsNotNull(course_names);
      this.course_names = course_names;
      return this;
    }

    /**
     * Passes the builder's current values, along with any unknown fields it has collected, to the
     * full constructor. That constructor makes the list immutable.
     */
    @Override
    public Preferences build() {
      return new Preferences(employee_management_enabled_for_account, can_see_category_rollups, use_close_of_day_reports, can_see_live_sales, use_shift_reports, printed_receipt_combine_like_items, first_table_touch, printing_coursing_true_hold_enabled, use_auto_gratuity, use_inventory_availability, return_to_home_screen_after_adding_item, course_names, super.buildUnknownFields());
    }
  }

  /**
   * The two allowed values of tag 7, each paired with its wire number.
   */
  public enum FirstTableTouch implements WireEnum {
    FIRST_TABLE_TOUCH_OFF(1),

    FIRST_TABLE_TOUCH_ON(2);

    public static final ProtoAdapter<FirstTableTouch> ADAPTER = new ProtoAdapter_FirstTableTouch();

    private final int value;

    FirstTableTouch(int value) {
      this.value = value;
    }

    /**
     * Maps a wire number to a constant and returns null for anything other than 1 or 2. The
     * adapter relies on that null to detect unknown numbers.
     */
    public static FirstTableTouch fromValue(int value) {
      switch (value) {
        case 1: return FIRST_TABLE_TOUCH_OFF;
        case 2: return FIRST_TABLE_TOUCH_ON;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Reads and writes FirstTableTouch as a varint by delegating the number lookup to fromValue.
     */
    private static final class ProtoAdapter_FirstTableTouch extends EnumAdapter<FirstTableTouch> {
      ProtoAdapter_FirstTableTouch() {
        // Proto2 enum, with FIRST_TABLE_TOUCH_OFF given as the adapter's identity value.
        super(FirstTableTouch.class, Syntax.PROTO_2, FirstTableTouch.FIRST_TABLE_TOUCH_OFF);
      }

      @Override
      protected FirstTableTouch fromValue(int value) {
        return FirstTableTouch.fromValue(value);
      }
    }
  }

  /**
   * The wire codec for Preferences. Length-delimited encoding is used when the message is nested
   * in another, and the type URL names it in the proto2 schema.
   */
  private static final class ProtoAdapter_Preferences extends ProtoAdapter<Preferences> {
    public ProtoAdapter_Preferences() {
      super(FieldEncoding.LENGTH_DELIMITED, Preferences.class, "type.googleapis.com/squareup.server.account.status.Preferences", Syntax.PROTO_2, null, "squareup/server/account/status.proto");
    }

    /**
     * Adds up each field's tagged size plus the raw unknown bytes. For tag 12, each string costs
     * one key byte, one length byte for short strings, and its UTF-8 bytes, so "Bar" adds 1+1+3 =
     * 5. A set boolean costs 2 bytes and a null one costs 0.
     */
    @Override
    public int encodedSize(Preferences value) {
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.employee_management_enabled_for_account)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.can_see_category_rollups)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.use_close_of_day_reports)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.can_see_live_sales)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.use_shift_reports)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.printed_receipt_combine_like_items)
          + FirstTableTouch.ADAPTER.encodedSizeWithTag(7, value.first_table_touch)
          + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.printing_coursing_true_hold_enabled)
          + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.use_auto_gratuity)
          + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.use_inventory_availability)
          + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.return_to_home_screen_after_adding_item)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(12, value.course_names)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in ascending tag order and then appends the unknown bytes unchanged. The total
     * must agree with encodedSize.
     */
    @Override
    public void encode(ProtoWriter writer, Preferences value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.employee_management_enabled_for_account);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.can_see_category_rollups);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.use_close_of_day_reports);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.can_see_live_sales);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.use_shift_reports);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.printed_receipt_combine_like_items);
      FirstTableTouch.ADAPTER.encodeWithTag(writer, 7, value.first_table_touch);
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.printing_coursing_true_hold_enabled);
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.use_auto_gratuity);
      ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.use_inventory_availability);
      ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.return_to_home_screen_after_adding_item);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 12, value.course_names);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * ReverseProtoWriter fills its buffer from the end, so fields are written here in descending
     * tag order with unknown bytes first. The result matches the forward encoder's order. Keep
     * both methods in step when adding tags.
     */
    @Override
    public void encode(ReverseProtoWriter writer, Preferences value) throws IOException {
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 12, value.course_names);
      ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.return_to_home_screen_after_adding_item);
      ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.use_inventory_availability);
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.use_auto_gratuity);
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.printing_coursing_true_hold_enabled);
      FirstTableTouch.ADAPTER.encodeWithTag(writer, 7, value.first_table_touch);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.printed_receipt_combine_like_items);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.use_shift_reports);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.can_see_live_sales);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.use_close_of_day_reports);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.can_see_category_rollups);
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.employee_management_enabled_for_account);
    }

    /**
     * Reads tags until nextTag returns -1. A repeated scalar tag overwrites the earlier value, so
     * the last one wins.
     */
    @Override
    public Preferences decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.employee_management_enabled_for_account(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.can_see_category_rollups(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.use_close_of_day_reports(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.can_see_live_sales(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.use_shift_reports(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.printed_receipt_combine_like_items(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: {
            try {
              builder.first_table_touch(FirstTableTouch.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.printing_coursing_true_hold_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: builder.use_auto_gratuity(ProtoAdapter.BOOL.decode(reader)); break;
          case 10: builder.use_inventory_availability(ProtoAdapter.BOOL.decode(reader)); break;
          case 11: builder.return_to_home_screen_after_adding_item(ProtoAdapter.BOOL.decode(reader)); break;
          // Each tag-12 record appends one string, so N records give N elements in the order they
          // arrived.
          case 12: builder.course_names.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Skips over a tag this class does not know. The reader keeps its bytes, and
            // endMessageAndGetUnknownFields returns them below.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      // The token from beginMessage must be passed back here to close this message and collect its
      // unknown bytes. The builder then carries them into the built message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * No field is marked for redaction, so all known values are kept and only the unknown bytes
     * are dropped.
     */
    @Override
    public Preferences redact(Preferences value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
