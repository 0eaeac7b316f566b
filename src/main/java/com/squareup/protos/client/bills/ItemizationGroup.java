/*
 * Defines an immutable protocol-buffer message and its binary codec. The message ties a group
 * identifier to a list of itemization client ID strings, a Type enum and two optional nested
 * messages. Each message class pairs final public fields with a mutable Builder. Its private
 * ProtoAdapter turns bytes into a Builder and then a message through decode, and turns a message
 * back into bytes through encodedSize and then encode. DisplayDetails nests ComboChoice, which
 * nests ValidationDetails, and each adapter hands nested fields to that nested type's ADAPTER.
 * Tags the code does not recognize are kept as unknownFields, so they survive a decode-then-encode
 * round trip.
 */
package com.squareup.protos.client.bills;

import com.squareup.api.items.Item;
import com.squareup.api.items.ItemVariation;
import com.squareup.api.items.MenuCategory;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.common.Money;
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
 * Proto2 message in which every field is optional. An absent field reads back as null, or as an
 * empty list for the repeated field. Instances cannot be changed after construction. To change
 * one, call newBuilder(), edit the builder and call build().
 */
public final class ItemizationGroup extends Message<ItemizationGroup, ItemizationGroup.Builder> {
  /**
   * Single shared codec for this type. The constructor hands it to the superclass, so it must be
   * initialized before any instance is created; it is the first static field for that reason.
   */
  public static final ProtoAdapter<ItemizationGroup> ADAPTER = new ProtoAdapter_ItemizationGroup();

  private static final long serialVersionUID = 0L;

  /**
   * Names the enum's zero constant as the schema default. Nothing in this class applies it, so an
   * unset type stays null. A caller that needs a non-null value must substitute it, e.g. type !=
   * null ? type : DEFAULT_TYPE.
   */
  public static final Type DEFAULT_TYPE = Type.DEFAULT_ITEMIZATION_GROUP_TYPE_DO_NOT_USE;

  /**
   * Each annotation's tag must match the tag the adapter below writes and reads for that field.
   * Changing one without the other breaks compatibility with data already encoded.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair itemization_group_id_pair;

  /**
   * The IDs of the individual itemizations that comprise the itemization group.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> itemization_client_ids;

  /**
   * Null when the field was absent. It is also null when the received number matched no Type
   * constant; in that case decode keeps the raw number in unknownFields instead.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.bills.ItemizationGroup$Type#ADAPTER"
  )
  public final Type type;

  /**
   * Optional nested message encoded at tag 4. When present, redact replaces it with its redacted
   * form rather than removing it.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.bills.ItemizationGroup$BackingDetails#ADAPTER"
  )
  public final BackingDetails write_only_backing_details;

  /**
   * Optional nested message at tag 5. Its own adapter sizes and writes it as a length-prefixed
   * record inside this message.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.bills.ItemizationGroup$DisplayDetails#ADAPTER"
  )
  public final DisplayDetails read_only_display_details;

  /**
   * Convenience constructor for messages built from scratch: it passes an empty unknown-field set.
   */
  public ItemizationGroup(IdPair itemization_group_id_pair, List<String> itemization_client_ids,
      Type type, BackingDetails write_only_backing_details,
      DisplayDetails read_only_display_details) {
    this(itemization_group_id_pair, itemization_client_ids, type, write_only_backing_details, read_only_display_details, ByteString.EMPTY);
  }

  public ItemizationGroup(IdPair itemization_group_id_pair, List<String> itemization_client_ids,
      Type type, BackingDetails write_only_backing_details,
      DisplayDetails read_only_display_details, ByteString unknownFields) {
    // Links the instance to its codec and stores unknownFields in the superclass, where
    // unknownFields() reads them back for equals, hashCode, encode and newBuilder.
    super(ADAPTER, unknownFields);
    this.itemization_group_id_pair = itemization_group_id_pair;
    // The list goes through Internal.immutableCopyOf, labelled with the field name. equals,
    // hashCode and toString later call methods on this field with no null check.
    this.itemization_client_ids = Internal.immutableCopyOf("itemization_client_ids", itemization_client_ids);
    this.type = type;
    this.write_only_backing_details = write_only_backing_details;
    this.read_only_display_details = read_only_display_details;
  }

  /**
   * Seeds a builder with every field plus the unknown fields, so edits made through the builder
   * keep data this class does not model.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.itemization_group_id_pair = itemization_group_id_pair;
    builder.itemization_client_ids = Internal.copyOf(itemization_client_ids);
    builder.type = type;
    builder.write_only_backing_details = write_only_backing_details;
    builder.read_only_display_details = read_only_display_details;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equality also requires identical unknown fields, so a decoded message carrying one extra
   * unrecognized tag differs from an otherwise identical built one. Nullable fields compare
   * through Internal.equals. The ID list compares with List.equals, which is order-sensitive:
   * ["a","b"] and ["b","a"] are unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ItemizationGroup)) return false;
    ItemizationGroup o = (ItemizationGroup) other;
    boolean equals = unknownFields().equals(o.unknownFields())
        && Internal.equals(itemization_group_id_pair, o.itemization_group_id_pair)
        && itemization_client_ids.equals(o.itemization_client_ids)
        && Internal.equals(type, o.type)
        && Internal.equals(write_only_backing_details, o.write_only_backing_details)
        && Internal.equals(read_only_display_details, o.read_only_display_details);
    return equals;
  }

  /**
   * Caches the result in the inherited hashCode field, with 0 meaning "not yet computed". A
   * message whose combined hash is exactly 0 is therefore recomputed on each call. Each step
   * multiplies the running value by 37 and adds the next field's hash, with null counting as 0.
   * For example, unknown-field hash h with no id pair gives h*37 + 0 after the second line.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (itemization_group_id_pair != null ? itemization_group_id_pair.hashCode() : 0);
      result = result * 37 + itemization_client_ids.hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (write_only_backing_details != null ? write_only_backing_details.hashCode() : 0);
      result = result * 37 + (read_only_display_details != null ? read_only_display_details.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field appends text with a leading ", ". replace(0, 2, ...) then overwrites that
   * first separator with the class prefix. With only type set, ", type=COMBO" becomes
   * "ItemizationGroup{type=COMBO}". With nothing set the buffer is empty, replace clamps its end
   * to length 0, and the result is "ItemizationGroup{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (itemization_group_id_pair != null) builder.append(", itemization_group_id_pair=").append(itemization_group_id_pair);
    if (!itemization_client_ids.isEmpty()) builder.append(", itemization_client_ids=").append(Internal.sanitize(itemization_client_ids));
    if (type != null) builder.append(", type=").append(type);
    if (write_only_backing_details != null) builder.append(", write_only_backing_details=").append(write_only_backing_details);
    if (read_only_display_details != null) builder.append(", read_only_display_details=").append(read_only_display_details);
    return builder.replace(0, 2, "ItemizationGroup{").append('}').toString();
  }

  /**
   * Each constant's number is written to the wire. The constructor argument and the fromValue
   * switch must stay in step, because encoding reads getValue while decoding maps numbers back
   * through fromValue.
   */
  public enum Type implements WireEnum {
    DEFAULT_ITEMIZATION_GROUP_TYPE_DO_NOT_USE(0),
    CUSTOM(1),
    COMBO(2);

    public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

    private final int value;

    private Type(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Type fromValue(int value) {
      // Any number outside 0 to 2, e.g. 3 or -1, yields null. The enum adapter treats that null as
      // an unknown constant and throws EnumConstantNotFoundException, which the top-level decode
      // catches.
      switch (value) {
        case 0: return DEFAULT_ITEMIZATION_GROUP_TYPE_DO_NOT_USE;
        case 1: return CUSTOM;
        case 2: return COMBO;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Varint codec for Type. The zero constant is passed to the EnumAdapter constructor as its
     * identity value, and number lookup is delegated to Type.fromValue.
     */
    private static final class ProtoAdapter_Type extends EnumAdapter<Type> {
      ProtoAdapter_Type() {
        super(Type.class, Syntax.PROTO_2, DEFAULT_ITEMIZATION_GROUP_TYPE_DO_NOT_USE);
      }

      @Override
      protected Type fromValue(int value) {
        return Type.fromValue(value);
      }
    }
  }

  /**
   * Nested message holding an Item and an ItemVariation. Both are optional, and each is handled by
   * its own type's adapter.
   */
  public static final class BackingDetails extends Message<BackingDetails, BackingDetails.Builder> {
    public static final ProtoAdapter<BackingDetails> ADAPTER = new ProtoAdapter_BackingDetails();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.api.items.Item#ADAPTER"
    )
    public final Item item;

    @WireField(
        tag = 2,
        adapter = "com.squareup.api.items.ItemVariation#ADAPTER"
    )
    public final ItemVariation item_variation;

    public BackingDetails(Item item, ItemVariation item_variation) {
      // Builds a message with no unknown fields.
      this(item, item_variation, ByteString.EMPTY);
    }

    public BackingDetails(Item item, ItemVariation item_variation, ByteString unknownFields) {
      // Stores the unknown fields in the superclass. newBuilder copies them into a builder, and
      // both encode paths write them back out.
      super(ADAPTER, unknownFields);
      this.item = item;
      this.item_variation = item_variation;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.item = item;
      builder.item_variation = item_variation;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof BackingDetails)) return false;
      BackingDetails o = (BackingDetails) other;
      // Unknown fields take part in equality, so two values with the same item and variation but
      // different unrecognized tags are unequal.
      boolean equals = unknownFields().equals(o.unknownFields())
          && Internal.equals(item, o.item)
          && Internal.equals(item_variation, o.item_variation);
      return equals;
    }

    @Override
    public int hashCode() {
      // Same cached 37-multiplier scheme as the outer hashCode: start from the unknown-field hash,
      // then fold in item and then item_variation, with null adding 0.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (item != null ? item.hashCode() : 0);
        result = result * 37 + (item_variation != null ? item_variation.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      // Leading ", " separators are trimmed by replace(0, 2, ...). An instance with neither field
      // set prints "BackingDetails{}".
      StringBuilder builder = new StringBuilder();
      if (item != null) builder.append(", item=").append(item);
      if (item_variation != null) builder.append(", item_variation=").append(item_variation);
      return builder.replace(0, 2, "BackingDetails{").append('}').toString();
    }

    /**
     * Mutable counterpart to BackingDetails. Setters return this for chaining, and build() passes
     * the current values into a new immutable message, so the builder stays usable afterwards.
     */
    public static final class Builder extends Message.Builder<BackingDetails, Builder> {
      public Item item;

      public ItemVariation item_variation;

      public Builder() {
      }

      public Builder item(Item item) {
        this.item = item;
        return this;
      }

      public Builder item_variation(ItemVariation item_variation) {
        this.item_variation = item_variation;
        return this;
      }

      @Override
      public BackingDetails build() {
        // buildUnknownFields gathers everything added through addUnknownFields, including
        // unrecognized tags that decode collected.
        return new BackingDetails(item, item_variation, super.buildUnknownFields());
      }
    }

    /**
     * LENGTH_DELIMITED because an embedded message is written as a length prefix followed by its
     * bytes. The trailing constructor arguments record the type URL, proto2 syntax and the schema
     * file path.
     */
    private static final class ProtoAdapter_BackingDetails extends ProtoAdapter<BackingDetails> {
      public ProtoAdapter_BackingDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, BackingDetails.class, "type.googleapis.com/squareup.client.bills.ItemizationGroup.BackingDetails", Syntax.PROTO_2, null, "squareup/client/bills/cart.proto");
      }

      @Override
      public int encodedSize(BackingDetails value) {
        // Must match exactly what encode writes, because an enclosing message uses this value as
        // the length prefix. An absent field adds 0. Unknown fields count at their raw byte length
        // because they are written back unchanged.
        return Item.ADAPTER.encodedSizeWithTag(1, value.item)
            + ItemVariation.ADAPTER.encodedSizeWithTag(2, value.item_variation)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, BackingDetails value) throws IOException {
        // Fields go out in ascending tag order, with unknown fields appended last.
        Item.ADAPTER.encodeWithTag(writer, 1, value.item);
        ItemVariation.ADAPTER.encodeWithTag(writer, 2, value.item_variation);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, BackingDetails value) throws IOException {
        // ReverseProtoWriter fills its buffer from the end, so the calls run in the opposite
        // order: unknown fields first, tag 1 last. The finished bytes match the forward encode,
        // which is tag 1, then tag 2, then unknown fields.
        writer.writeBytes(value.unknownFields());
        ItemVariation.ADAPTER.encodeWithTag(writer, 2, value.item_variation);
        Item.ADAPTER.encodeWithTag(writer, 1, value.item);
      }

      @Override
      public BackingDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // beginMessage returns a token that must be passed back to endMessageAndGetUnknownFields.
        // That call closes this message and returns the tags that readUnknownField set aside.
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message. A repeated tag 1 or 2 calls the setter
        // again, so the last occurrence replaces earlier ones.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.item(Item.ADAPTER.decode(reader)); break;
            case 2: builder.item_variation(ItemVariation.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public BackingDetails redact(BackingDetails value) {
        // Starts from a full copy of the value. Each present nested message is swapped for its
        // adapter's redacted form, and null fields are skipped.
        Builder builder = value.newBuilder();
        if (builder.item != null) builder.item = Item.ADAPTER.redact(builder.item);
        if (builder.item_variation != null) builder.item_variation = ItemVariation.ADAPTER.redact(builder.item_variation);
        // Unknown fields are cleared because their contents cannot be redacted field by field.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Message carrying display strings, a list of combo choices and a Money amount. note has tag 5
   * but is declared third (schemaIndex 2). Every encode path therefore writes tags in the order 1,
   * 2, 5, 3, 4 rather than numerically.
   */
  public static final class DisplayDetails extends Message<DisplayDetails, DisplayDetails.Builder> {
    public static final ProtoAdapter<DisplayDetails> ADAPTER = new ProtoAdapter_DisplayDetails();

    private static final long serialVersionUID = 0L;

    /**
     * Empty-string defaults for name, variation_name and note. They are exposed but never applied,
     * so an unset string stays null and toString leaves it out.
     */
    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_VARIATION_NAME = "";

    public static final String DEFAULT_NOTE = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0
    )
    public final String name;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1
    )
    public final String variation_name;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 2
    )
    public final String note;

    /**
     * Repeated field: each element is written as a separate tag-3 record, and decode appends one
     * element per record, so element order survives a round trip.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.client.bills.ItemizationGroup$DisplayDetails$ComboChoice#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 3
    )
    public final List<ComboChoice> combo_choices;

    /**
     * Handled by the Money adapter. redact passes it through Money's own redaction when present.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.protos.common.Money#ADAPTER",
        schemaIndex = 4
    )
    public final Money item_variation_price_money;

    public DisplayDetails(String name, String variation_name, String note,
        List<ComboChoice> combo_choices, Money item_variation_price_money) {
      // Convenience constructor with an empty unknown-field set.
      this(name, variation_name, note, combo_choices, item_variation_price_money, ByteString.EMPTY);
    }

    public DisplayDetails(String name, String variation_name, String note,
        List<ComboChoice> combo_choices, Money item_variation_price_money, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.name = name;
      this.variation_name = variation_name;
      this.note = note;
      // Passes through Internal.immutableCopyOf under the field name. equals, hashCode and
      // toString use this list with no null check, as they do the outer ID list.
      this.combo_choices = Internal.immutableCopyOf("combo_choices", combo_choices);
      this.item_variation_price_money = item_variation_price_money;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.name = name;
      builder.variation_name = variation_name;
      builder.note = note;
      // redact later rewrites this builder list in place through Internal.redactElements. It
      // therefore needs a list that accepts changes, not the immutable field itself.
      builder.combo_choices = Internal.copyOf(combo_choices);
      builder.item_variation_price_money = item_variation_price_money;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof DisplayDetails)) return false;
      DisplayDetails o = (DisplayDetails) other;
      // Same rules as the outer equals. combo_choices is compared in order and element by element,
      // and each ComboChoice comparison includes that choice's own unknown fields.
      boolean equals = unknownFields().equals(o.unknownFields())
          && Internal.equals(name, o.name)
          && Internal.equals(variation_name, o.variation_name)
          && Internal.equals(note, o.note)
          && combo_choices.equals(o.combo_choices)
          && Internal.equals(item_variation_price_money, o.item_variation_price_money);
      return equals;
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        // The order of this chain fixes the hash value. Reordering these lines would change hash
        // codes without changing equality.
        result = unknownFields().hashCode();
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (variation_name != null ? variation_name.hashCode() : 0);
        result = result * 37 + (note != null ? note.hashCode() : 0);
        result = result * 37 + combo_choices.hashCode();
        result = result * 37 + (item_variation_price_money != null ? item_variation_price_money.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Strings pass through Internal.sanitize, while the Money value prints through its own
      // toString. combo_choices prints through List.toString, e.g. DisplayDetails{name=...,
      // combo_choices=[ComboChoice{name=...}]}.
      if (name != null) builder.append(", name=").append(Internal.sanitize(name));
      if (variation_name != null) builder.append(", variation_name=").append(Internal.sanitize(variation_name));
      if (note != null) builder.append(", note=").append(Internal.sanitize(note));
      if (!combo_choices.isEmpty()) builder.append(", combo_choices=").append(combo_choices);
      if (item_variation_price_money != null) builder.append(", item_variation_price_money=").append(item_variation_price_money);
      return builder.replace(0, 2, "DisplayDetails{").append('}').toString();
    }

    /**
     * Builder with public fields, so both the adapter and redact can read and assign them
     * directly.
     */
    public static final class Builder extends Message.Builder<DisplayDetails, Builder> {
      public String name;

      public String variation_name;

      public String note;

      public List<ComboChoice> combo_choices;

      public Money item_variation_price_money;

      public Builder() {
        // Starts with an empty mutable list, so decode can call combo_choices.add without a null
        // check.
        combo_choices = Internal.newMutableList();
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder variation_name(String variation_name) {
        this.variation_name = variation_name;
        return this;
      }

      public Builder note(String note) {
        this.note = note;
        return this;
      }

      public Builder combo_choices(List<ComboChoice> combo_choices) {
        // Rejects a list containing null elements. The list is then stored as given, so later
        // changes to it remain visible until build() runs.
        Internal.checkElementsNotNull(combo_choices);
        this.combo_choices = combo_choices;
        return this;
      }

      public Builder item_variation_price_money(Money item_variation_price_money) {
        this.item_variation_price_money = item_variation_price_money;
        return this;
      }

      @Override
      public DisplayDetails build() {
        // Hands the list and the collected unknown fields to the constructor, which runs the list
        // through Internal.immutableCopyOf.
        return new DisplayDetails(name, variation_name, note, combo_choices, item_variation_price_money, super.buildUnknownFields());
      }
    }

    /**
     * Codec for DisplayDetails. It is length-delimited like every message adapter here, and the
     * arguments record its type URL, proto2 syntax and schema file.
     */
    private static final class ProtoAdapter_DisplayDetails extends ProtoAdapter<DisplayDetails> {
      public ProtoAdapter_DisplayDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, DisplayDetails.class, "type.googleapis.com/squareup.client.bills.ItemizationGroup.DisplayDetails", Syntax.PROTO_2, null, "squareup/client/bills/cart.proto");
      }

      @Override
      public int encodedSize(DisplayDetails value) {
        // asRepeated sizes each element with its own key and length prefix, and an empty list adds
        // 0. For example, two choices of 10 encoded bytes each add 2 × (1 key byte + 1 length byte
        // + 10) = 24.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.variation_name)
            + ProtoAdapter.STRING.encodedSizeWithTag(5, value.note)
            + ComboChoice.ADAPTER.asRepeated().encodedSizeWithTag(3, value.combo_choices)
            + Money.ADAPTER.encodedSizeWithTag(4, value.item_variation_price_money)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, DisplayDetails value) throws IOException {
        // Writes in declaration order (tags 1, 2, 5, 3, 4) and not numerically. Decoders accept
        // any order, but encodedSize and both encode methods must cover the same set of fields.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.variation_name);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.note);
        ComboChoice.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.combo_choices);
        Money.ADAPTER.encodeWithTag(writer, 4, value.item_variation_price_money);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, DisplayDetails value) throws IOException {
        // Exact reverse of the forward encode: unknown fields, then tags 4, 3, 5, 2 and 1. Because
        // the writer fills from the end, the output bytes come out in the forward order.
        writer.writeBytes(value.unknownFields());
        Money.ADAPTER.encodeWithTag(writer, 4, value.item_variation_price_money);
        ComboChoice.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.combo_choices);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.note);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.variation_name);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      }

      @Override
      public DisplayDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Dispatch is by tag, so input order does not matter. Each tag-3 record appends a choice,
        // while the scalar tags overwrite, so the last value wins.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.variation_name(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.note(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.combo_choices.add(ComboChoice.ADAPTER.decode(reader)); break;
            case 4: builder.item_variation_price_money(Money.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public DisplayDetails redact(DisplayDetails value) {
        Builder builder = value.newBuilder();
        // Redacts each combo choice in the builder's list. Name, variation_name and note are never
        // touched here and pass through unchanged.
        Internal.redactElements(builder.combo_choices, ComboChoice.ADAPTER);
        if (builder.item_variation_price_money != null) builder.item_variation_price_money = Money.ADAPTER.redact(builder.item_variation_price_money);
        // Drops unknown fields, which cannot be redacted.
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * One choice entry: an ID string, a name and optional ValidationDetails. Equality, hashing and
     * the wire layout follow the same pattern as the enclosing messages.
     */
    public static final class ComboChoice extends Message<ComboChoice, ComboChoice.Builder> {
      public static final ProtoAdapter<ComboChoice> ADAPTER = new ProtoAdapter_ComboChoice();

      private static final long serialVersionUID = 0L;

      /**
       * Empty-string defaults that are exposed but never applied. Unset strings stay null.
       */
      public static final String DEFAULT_COMBO_CHOICE_ID = "";

      public static final String DEFAULT_NAME = "";

      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String combo_choice_id;

      @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String name;

      @WireField(
          tag = 3,
          adapter = "com.squareup.protos.client.bills.ItemizationGroup$DisplayDetails$ComboChoice$ValidationDetails#ADAPTER"
      )
      public final ValidationDetails validation_details;

      public ComboChoice(String combo_choice_id, String name, ValidationDetails validation_details) {
        // Convenience constructor with no unknown fields.
        this(combo_choice_id, name, validation_details, ByteString.EMPTY);
      }

      public ComboChoice(String combo_choice_id, String name, ValidationDetails validation_details,
          ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.combo_choice_id = combo_choice_id;
        this.name = name;
        this.validation_details = validation_details;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.combo_choice_id = combo_choice_id;
        builder.name = name;
        builder.validation_details = validation_details;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ComboChoice)) return false;
        ComboChoice o = (ComboChoice) other;
        // Unknown fields and all three fields must match. validation_details compares through its
        // own equals, which in turn includes its unknown fields.
        boolean equals = unknownFields().equals(o.unknownFields())
            && Internal.equals(combo_choice_id, o.combo_choice_id)
            && Internal.equals(name, o.name)
            && Internal.equals(validation_details, o.validation_details);
        return equals;
      }

      @Override
      public int hashCode() {
        // Cached hash over the unknown fields, combo_choice_id, name and validation_details,
        // folded with the 37 multiplier. A null field contributes 0.
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (combo_choice_id != null ? combo_choice_id.hashCode() : 0);
          result = result * 37 + (name != null ? name.hashCode() : 0);
          result = result * 37 + (validation_details != null ? validation_details.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        // Both strings go through Internal.sanitize, and validation_details prints through its own
        // toString. An empty choice prints "ComboChoice{}".
        StringBuilder builder = new StringBuilder();
        if (combo_choice_id != null) builder.append(", combo_choice_id=").append(Internal.sanitize(combo_choice_id));
        if (name != null) builder.append(", name=").append(Internal.sanitize(name));
        if (validation_details != null) builder.append(", validation_details=").append(validation_details);
        return builder.replace(0, 2, "ComboChoice{").append('}').toString();
      }

      /**
       * Holds an Item, an ItemVariation, a MenuCategory and a selection count. Each of the three
       * message fields is delegated to its type's adapter.
       */
      public static final class ValidationDetails extends Message<ValidationDetails, ValidationDetails.Builder> {
        public static final ProtoAdapter<ValidationDetails> ADAPTER = new ProtoAdapter_ValidationDetails();

        private static final long serialVersionUID = 0L;

        /**
         * Zero default for num_selections, never applied. Because the field is a boxed Long, null
         * (absent) stays distinct from an explicit 0.
         */
        public static final Long DEFAULT_NUM_SELECTIONS = 0L;

        @WireField(
            tag = 1,
            adapter = "com.squareup.api.items.Item#ADAPTER"
        )
        public final Item item;

        @WireField(
            tag = 2,
            adapter = "com.squareup.api.items.ItemVariation#ADAPTER"
        )
        public final ItemVariation item_variation;

        @WireField(
            tag = 3,
            adapter = "com.squareup.api.items.MenuCategory#ADAPTER"
        )
        public final MenuCategory category;

        /**
         * INT64 is written as a varint, so a negative count costs ten bytes while small positive
         * counts take one.
         */
        @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        public final Long num_selections;

        public ValidationDetails(Item item, ItemVariation item_variation, MenuCategory category,
            Long num_selections) {
          // Convenience constructor with no unknown fields.
          this(item, item_variation, category, num_selections, ByteString.EMPTY);
        }

        public ValidationDetails(Item item, ItemVariation item_variation, MenuCategory category,
            Long num_selections, ByteString unknownFields) {
          super(ADAPTER, unknownFields);
          this.item = item;
          this.item_variation = item_variation;
          this.category = category;
          this.num_selections = num_selections;
        }

        @Override
        public Builder newBuilder() {
          // Copies all four fields and the unknown fields into a new builder.
          Builder builder = new Builder();
          builder.item = item;
          builder.item_variation = item_variation;
          builder.category = category;
          builder.num_selections = num_selections;
          builder.addUnknownFields(unknownFields());
          return builder;
        }

        @Override
        public boolean equals(Object other) {
          if (other == this) return true;
          if (!(other instanceof ValidationDetails)) return false;
          ValidationDetails o = (ValidationDetails) other;
          // Compares the unknown fields and all four fields. num_selections compares by value
          // through Internal.equals, so two separately boxed 5L values are equal.
          boolean equals = unknownFields().equals(o.unknownFields())
              && Internal.equals(item, o.item)
              && Internal.equals(item_variation, o.item_variation)
              && Internal.equals(category, o.category)
              && Internal.equals(num_selections, o.num_selections);
          return equals;
        }

        @Override
        public int hashCode() {
          int result = hashCode;
          if (result == 0) {
            // Cached 37-multiplier hash. num_selections contributes Long.hashCode, and null adds
            // 0.
            result = unknownFields().hashCode();
            result = result * 37 + (item != null ? item.hashCode() : 0);
            result = result * 37 + (item_variation != null ? item_variation.hashCode() : 0);
            result = result * 37 + (category != null ? category.hashCode() : 0);
            result = result * 37 + (num_selections != null ? num_selections.hashCode() : 0);
            hashCode = result;
          }
          return result;
        }

        @Override
        public String toString() {
          StringBuilder builder = new StringBuilder();
          // Present fields are listed in declaration order, and the first ", " separator is
          // trimmed by replace.
          if (item != null) builder.append(", item=").append(item);
          if (item_variation != null) builder.append(", item_variation=").append(item_variation);
          if (category != null) builder.append(", category=").append(category);
          if (num_selections != null) builder.append(", num_selections=").append(num_selections);
          return builder.replace(0, 2, "ValidationDetails{").append('}').toString();
        }

        /**
         * Chainable builder. Each setter only assigns the field; nothing is validated until the
         * message's consumers use it.
         */
        public static final class Builder extends Message.Builder<ValidationDetails, Builder> {
          public Item item;

          public ItemVariation item_variation;

          public MenuCategory category;

          public Long num_selections;

          public Builder() {
          }

          public Builder item(Item item) {
            this.item = item;
            return this;
          }

          public Builder item_variation(ItemVariation item_variation) {
            this.item_variation = item_variation;
            return this;
          }

          public Builder category(MenuCategory category) {
            this.category = category;
            return this;
          }

          public Builder num_selections(Long num_selections) {
            this.num_selections = num_selections;
            return this;
          }

          @Override
          public ValidationDetails build() {
            // Passes the current values and the collected unknown fields to the full constructor.
            return new ValidationDetails(item, item_variation, category, num_selections, super.buildUnknownFields());
          }
        }

        /**
         * Codec for ValidationDetails. It is length-delimited because it is embedded inside
         * ComboChoice at tag 3.
         */
        private static final class ProtoAdapter_ValidationDetails extends ProtoAdapter<ValidationDetails> {
          public ProtoAdapter_ValidationDetails() {
            super(FieldEncoding.LENGTH_DELIMITED, ValidationDetails.class, "type.googleapis.com/squareup.client.bills.ItemizationGroup.DisplayDetails.ComboChoice.ValidationDetails", Syntax.PROTO_2, null, "squareup/client/bills/cart.proto");
          }

          @Override
          public int encodedSize(ValidationDetails value) {
            // For example, num_selections = 3 with nothing else set adds 2 bytes: the key byte for
            // tag 4 plus one varint byte.
            return Item.ADAPTER.encodedSizeWithTag(1, value.item)
                + ItemVariation.ADAPTER.encodedSizeWithTag(2, value.item_variation)
                + MenuCategory.ADAPTER.encodedSizeWithTag(3, value.category)
                + ProtoAdapter.INT64.encodedSizeWithTag(4, value.num_selections)
                + value.unknownFields().size();
          }

          @Override
          public void encode(ProtoWriter writer, ValidationDetails value) throws IOException {
            // Ascending tag order, with unknown fields written last.
            Item.ADAPTER.encodeWithTag(writer, 1, value.item);
            ItemVariation.ADAPTER.encodeWithTag(writer, 2, value.item_variation);
            MenuCategory.ADAPTER.encodeWithTag(writer, 3, value.category);
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.num_selections);
            writer.writeBytes(value.unknownFields());
          }

          @Override
          public void encode(ReverseProtoWriter writer, ValidationDetails value) throws IOException {
            // Reverse order for the back-to-front writer, producing the same byte layout as the
            // forward encode.
            writer.writeBytes(value.unknownFields());
            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.num_selections);
            MenuCategory.ADAPTER.encodeWithTag(writer, 3, value.category);
            ItemVariation.ADAPTER.encodeWithTag(writer, 2, value.item_variation);
            Item.ADAPTER.encodeWithTag(writer, 1, value.item);
          }

          @Override
          public ValidationDetails decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1. Each known tag overwrites its field, and anything
            // else is kept for endMessageAndGetUnknownFields.
            for (int tag; (tag = reader.nextTag()) != -1;) {
              switch (tag) {
                case 1: builder.item(Item.ADAPTER.decode(reader)); break;
                case 2: builder.item_variation(ItemVariation.ADAPTER.decode(reader)); break;
                case 3: builder.category(MenuCategory.ADAPTER.decode(reader)); break;
                case 4: builder.num_selections(ProtoAdapter.INT64.decode(reader)); break;
                default: {
                  reader.readUnknownField(tag);
                }
              }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
          }

          @Override
          public ValidationDetails redact(ValidationDetails value) {
            // num_selections is copied unchanged. Only the three nested messages are redacted, and
            // unknown fields are then cleared.
            Builder builder = value.newBuilder();
            if (builder.item != null) builder.item = Item.ADAPTER.redact(builder.item);
            if (builder.item_variation != null) builder.item_variation = ItemVariation.ADAPTER.redact(builder.item_variation);
            if (builder.category != null) builder.category = MenuCategory.ADAPTER.redact(builder.category);
            builder.clearUnknownFields();
            return builder.build();
          }
        }
      }

      /**
       * Chainable builder for ComboChoice. Its setters store values without checks.
       */
      public static final class Builder extends Message.Builder<ComboChoice, Builder> {
        public String combo_choice_id;

        public String name;

        public ValidationDetails validation_details;

        public Builder() {
        }

        public Builder combo_choice_id(String combo_choice_id) {
          this.combo_choice_id = combo_choice_id;
          return this;
        }

        public Builder name(String name) {
          this.name = name;
          return this;
        }

        public Builder validation_details(ValidationDetails validation_details) {
          this.validation_details = validation_details;
          return this;
        }

        @Override
        public ComboChoice build() {
          // Combines the builder's fields with the collected unknown fields into a new immutable
          // ComboChoice.
          return new ComboChoice(combo_choice_id, name, validation_details, super.buildUnknownFields());
        }
      }

      /**
       * Codec for ComboChoice, used element by element through asRepeated by the DisplayDetails
       * adapter.
       */
      private static final class ProtoAdapter_ComboChoice extends ProtoAdapter<ComboChoice> {
        public ProtoAdapter_ComboChoice() {
          super(FieldEncoding.LENGTH_DELIMITED, ComboChoice.class, "type.googleapis.com/squareup.client.bills.ItemizationGroup.DisplayDetails.ComboChoice", Syntax.PROTO_2, null, "squareup/client/bills/cart.proto");
        }

        @Override
        public int encodedSize(ComboChoice value) {
          // Example: combo_choice_id "ab" with nothing else set gives 1 key byte + 1 length byte +
          // 2 = 4 bytes. A present validation_details adds its own key, length prefix and body.
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.combo_choice_id)
              + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
              + ValidationDetails.ADAPTER.encodedSizeWithTag(3, value.validation_details)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ComboChoice value) throws IOException {
          // Tag order 1, 2, 3, then unknown fields.
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.combo_choice_id);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
          ValidationDetails.ADAPTER.encodeWithTag(writer, 3, value.validation_details);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public void encode(ReverseProtoWriter writer, ComboChoice value) throws IOException {
          // Reversed call order for the back-to-front writer.
          writer.writeBytes(value.unknownFields());
          ValidationDetails.ADAPTER.encodeWithTag(writer, 3, value.validation_details);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.combo_choice_id);
        }

        @Override
        public ComboChoice decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          // Reads until -1. A repeated tag replaces the earlier value, and unrecognized tags go to
          // the unknown-field buffer.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.combo_choice_id(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.validation_details(ValidationDetails.ADAPTER.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public ComboChoice redact(ComboChoice value) {
          Builder builder = value.newBuilder();
          // combo_choice_id and name are left as they are. Only validation_details is redacted,
          // and only when present.
          if (builder.validation_details != null) builder.validation_details = ValidationDetails.ADAPTER.redact(builder.validation_details);
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }
  }

  /**
   * Builder for the top-level message. Its public fields let the adapter's decode and redact work
   * on them directly.
   */
  public static final class Builder extends Message.Builder<ItemizationGroup, Builder> {
    public IdPair itemization_group_id_pair;

    public List<String> itemization_client_ids;

    public Type type;

    public BackingDetails write_only_backing_details;

    public DisplayDetails read_only_display_details;

    public Builder() {
      // Starts with an empty mutable list, so decode can append client IDs one record at a time.
      itemization_client_ids = Internal.newMutableList();
    }

    public Builder itemization_group_id_pair(IdPair itemization_group_id_pair) {
      this.itemization_group_id_pair = itemization_group_id_pair;
      return this;
    }

    public Builder itemization_client_ids(List<String> itemization_client_ids) {
      // Rejects a list containing null elements. The list is then stored as given until build()
      // passes it to the constructor.
      Internal.checkElementsNotNull(itemization_client_ids);
      this.itemization_client_ids = itemization_client_ids;
      return this;
    }

    public Builder type(Type type) {
      this.type = type;
      return this;
    }

    public Builder write_only_backing_details(BackingDetails write_only_backing_details) {
      this.write_only_backing_details = write_only_backing_details;
      return this;
    }

    public Builder read_only_display_details(DisplayDetails read_only_display_details) {
      this.read_only_display_details = read_only_display_details;
      return this;
    }

    @Override
    public ItemizationGroup build() {
      // Combines the builder's fields with the unknown fields collected during decode or added by
      // callers.
      return new ItemizationGroup(itemization_group_id_pair, itemization_client_ids, type, write_only_backing_details, read_only_display_details, super.buildUnknownFields());
    }
  }

  /**
   * Codec for ItemizationGroup, the entry point for turning whole messages into bytes and back.
   */
  private static final class ProtoAdapter_ItemizationGroup extends ProtoAdapter<ItemizationGroup> {
    public ProtoAdapter_ItemizationGroup() {
      super(FieldEncoding.LENGTH_DELIMITED, ItemizationGroup.class, "type.googleapis.com/squareup.client.bills.ItemizationGroup", Syntax.PROTO_2, null, "squareup/client/bills/cart.proto");
    }

    @Override
    public int encodedSize(ItemizationGroup value) {
      // Example: IDs "a" and "bc" add (1+1+1) + (1+1+2) = 7 bytes, one key byte and one length
      // byte per element. type COMBO adds 2 bytes: the key byte and the varint 2.
      return IdPair.ADAPTER.encodedSizeWithTag(1, value.itemization_group_id_pair)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.itemization_client_ids)
          + Type.ADAPTER.encodedSizeWithTag(3, value.type)
          + BackingDetails.ADAPTER.encodedSizeWithTag(4, value.write_only_backing_details)
          + DisplayDetails.ADAPTER.encodedSizeWithTag(5, value.read_only_display_details)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ItemizationGroup value) throws IOException {
      // Tags 1 to 5 in order, with unknown fields last. Any unrecognized type number saved by
      // decode is written back from there.
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.itemization_group_id_pair);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.itemization_client_ids);
      Type.ADAPTER.encodeWithTag(writer, 3, value.type);
      BackingDetails.ADAPTER.encodeWithTag(writer, 4, value.write_only_backing_details);
      DisplayDetails.ADAPTER.encodeWithTag(writer, 5, value.read_only_display_details);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ItemizationGroup value) throws IOException {
      // Reverse order for the back-to-front writer, producing the forward byte layout.
      writer.writeBytes(value.unknownFields());
      DisplayDetails.ADAPTER.encodeWithTag(writer, 5, value.read_only_display_details);
      BackingDetails.ADAPTER.encodeWithTag(writer, 4, value.write_only_backing_details);
      Type.ADAPTER.encodeWithTag(writer, 3, value.type);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.itemization_client_ids);
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.itemization_group_id_pair);
    }

    @Override
    public ItemizationGroup decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until -1. Tag 2 appends one ID per record, and the other tags overwrite, so the last
      // occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.itemization_group_id_pair(IdPair.ADAPTER.decode(reader)); break;
          case 2: builder.itemization_client_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          // Example: varint 7 at tag 3 makes Type.fromValue return null, so the adapter throws.
          // The catch records tag 3 with value 7, and builder.type stays as it was: null unless an
          // earlier tag 3 set it.
          case 3: {
            try {
              builder.type(Type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Unknown enum values are kept as unknown varint fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.write_only_backing_details(BackingDetails.ADAPTER.decode(reader)); break;
          case 5: builder.read_only_display_details(DisplayDetails.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Closes the message with the token from beginMessage and attaches the buffered unknown
      // tags, together with any enum value recorded above.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ItemizationGroup redact(ItemizationGroup value) {
      // Keeps the client ID strings and type. It redacts the id pair and both nested detail
      // messages when present.
      Builder builder = value.newBuilder();
      if (builder.itemization_group_id_pair != null) builder.itemization_group_id_pair = IdPair.ADAPTER.redact(builder.itemization_group_id_pair);
      if (builder.write_only_backing_details != null) builder.write_only_backing_details = BackingDetails.ADAPTER.redact(builder.write_only_backing_details);
      if (builder.read_only_display_details != null) builder.read_only_display_details = DisplayDetails.ADAPTER.redact(builder.read_only_display_details);
      // Clearing unknown fields also drops any unrecognized type number that decode saved.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
