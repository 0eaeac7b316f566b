/*
 * Holds a set of optional boolean flags as an immutable Wire protobuf message that can also travel
 * through Android parcels. Values come in through the Builder, or through
 * ProtoAdapter_Catalog.decode, which reads tagged fields from the wire into a Builder and then
 * builds. encode and encodedSize write the same fields back by tag, then any unknown fields kept
 * from decoding. A null field means the flag was absent: populateDefaults replaces such nulls with
 * the DEFAULT_ constants, and overlay copies another message's non-null flags over this one, each
 * returning a new instance or this one unchanged.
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

public final class Catalog extends AndroidMessage<Catalog, Catalog.Builder> implements PopulatesDefaults<Catalog>, OverlaysMessage<Catalog> {
  /**
   * One adapter instance is shared by the constructor, CREATOR and every encode or decode of this
   * type. CREATOR reads it during static initialization, and static fields initialize in textual
   * order, so it must stay declared above CREATOR; moving it below would hand newCreator a null
   * adapter.
   */
  public static final ProtoAdapter<Catalog> ADAPTER = new ProtoAdapter_Catalog();

  /**
   * The parcel creator is built on ADAPTER, so a parceled Catalog holds the same protobuf bytes
   * that encode writes, unknown fields included.
   */
  public static final Parcelable.Creator<Catalog> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Fixed at 0 so Java serialization does not derive an id from the class shape; adding or
   * removing a field leaves the id unchanged.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Each DEFAULT_ constant after this one is initialized from the constant just above it, so all
   * of them share this false value except DEFAULT_ENFORCE_CATALOG_MAIN_THREAD. Changing a constant
   * in the middle of the chain silently changes every later constant that refers to it, directly
   * or through the chain.
   */
  public static final Boolean DEFAULT_X2_PERFORM_BACKGROUND_SYNC_AFTER_TRANSACTION = false;

  public static final Boolean DEFAULT_LIMIT_VARIATIONS_PER_ITEM = DEFAULT_X2_PERFORM_BACKGROUND_SYNC_AFTER_TRANSACTION;

  public static final Boolean DEFAULT_CI_RELEASE1_CONVERSIONS_SELL_BY = DEFAULT_LIMIT_VARIATIONS_PER_ITEM;

  public static final Boolean DEFAULT_CI_RELEASE1_POS_SYNC = DEFAULT_CI_RELEASE1_CONVERSIONS_SELL_BY;

  public static final Boolean DEFAULT_SYNC_CONNECT_CATEGORY = DEFAULT_CI_RELEASE1_POS_SYNC;

  public static final Boolean DEFAULT_MIGRATE_CATEGORY_TO_CONNECT = DEFAULT_SYNC_CONNECT_CATEGORY;

  public static final Boolean DEFAULT_STOP_DEFAULTING_VARIATION_NAME = DEFAULT_MIGRATE_CATEGORY_TO_CONNECT;

  public static final Boolean DEFAULT_USE_ALTERNATE_SORT_FOR_JAPANESE_MERCHANTS = DEFAULT_STOP_DEFAULTING_VARIATION_NAME;

  public static final Boolean DEFAULT_USE_ALTERNATE_SORT_FOR_JAPANESE_MERCHANTS_POS = DEFAULT_USE_ALTERNATE_SORT_FOR_JAPANESE_MERCHANTS;

  /**
   * The only default set to true. The chain skips over it: DEFAULT_VERBOSE_POS_SYNC_ANALYTICS is
   * taken from DEFAULT_USE_ALTERNATE_SORT_FOR_JAPANESE_MERCHANTS_POS, so it and every constant
   * after it stay false.
   */
  public static final Boolean DEFAULT_ENFORCE_CATALOG_MAIN_THREAD = true;

  /**
   * Chains from the constant two lines up, not from DEFAULT_ENFORCE_CATALOG_MAIN_THREAD, which
   * keeps the rest of the chain at false.
   */
  public static final Boolean DEFAULT_VERBOSE_POS_SYNC_ANALYTICS = DEFAULT_USE_ALTERNATE_SORT_FOR_JAPANESE_MERCHANTS_POS;

  public static final Boolean DEFAULT_CI_RELEASE2_SELLABLE_NONSELLABLE = DEFAULT_VERBOSE_POS_SYNC_ANALYTICS;

  public static final Boolean DEFAULT_CI_RELEASE4_FIXED_COMPOSITIONS = DEFAULT_CI_RELEASE2_SELLABLE_NONSELLABLE;

  public static final Boolean DEFAULT_SHOW_MARKET_EDIT_ITEM_TILE_SCREEN = DEFAULT_CI_RELEASE4_FIXED_COMPOSITIONS;

  public static final Boolean DEFAULT_SHOW_MARKET_EDIT_ITEM_CATEGORY_SCREEN = DEFAULT_SHOW_MARKET_EDIT_ITEM_TILE_SCREEN;

  public static final Boolean DEFAULT_SHOW_MARKET_EDIT_ITEM_OPTIONS_SCREEN = DEFAULT_SHOW_MARKET_EDIT_ITEM_CATEGORY_SCREEN;

  public static final Boolean DEFAULT_SHOW_MARKET_EDIT_ITEM_VARIATIONS_SCREEN = DEFAULT_SHOW_MARKET_EDIT_ITEM_OPTIONS_SCREEN;

  public static final Boolean DEFAULT_SHOW_MARKET_EDIT_ITEM_UNITS_SCREEN = DEFAULT_SHOW_MARKET_EDIT_ITEM_VARIATIONS_SCREEN;

  public static final Boolean DEFAULT_SHOW_MARKET_EDIT_ITEM_SHEET = DEFAULT_SHOW_MARKET_EDIT_ITEM_UNITS_SCREEN;

  public static final Boolean DEFAULT_ADVANCED_CATEGORIES_CASCADE_DELETES_POS = DEFAULT_SHOW_MARKET_EDIT_ITEM_SHEET;

  public static final Boolean DEFAULT_CAN_USE_ITEMS_APPLET_WORKFLOW = DEFAULT_ADVANCED_CATEGORIES_CASCADE_DELETES_POS;

  public static final Boolean DEFAULT_ADVANCED_CATEGORIES_ENABLED_POS = DEFAULT_CAN_USE_ITEMS_APPLET_WORKFLOW;

  public static final Boolean DEFAULT_ADVANCED_CATEGORIES_PHASE_1 = DEFAULT_ADVANCED_CATEGORIES_ENABLED_POS;

  public static final Boolean DEFAULT_ADVANCED_CATEGORIES_SHOW_IN_CHECKOUT = DEFAULT_ADVANCED_CATEGORIES_PHASE_1;

  public static final Boolean DEFAULT_CAN_USE_CATALOG_PAGINATION = DEFAULT_ADVANCED_CATEGORIES_SHOW_IN_CHECKOUT;

  public static final Boolean DEFAULT_SHOW_MARKET_ITEM_TILE = DEFAULT_CAN_USE_CATALOG_PAGINATION;

  public static final Boolean DEFAULT_USE_EDIT_SERVICE_VARIATION_WORKFLOW = DEFAULT_SHOW_MARKET_ITEM_TILE;

  public static final Boolean DEFAULT_CAN_USE_WORKFLOW_RENDERING = DEFAULT_USE_EDIT_SERVICE_VARIATION_WORKFLOW;

  /**
   * Last link of the chain; it resolves to the same false as
   * DEFAULT_X2_PERFORM_BACKGROUND_SYNC_AFTER_TRANSACTION.
   */
  public static final Boolean DEFAULT_SHOW_MARKET_DETAIL_SEARCHABLE_LIST = DEFAULT_CAN_USE_WORKFLOW_RENDERING;

  /**
   * Tag 5 with the BOOL adapter. Its key is (5 << 3) | 0 = 40, which fits in one varint byte, so a
   * set value costs 2 bytes on the wire; null means absent and nothing is written.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean x2_perform_background_sync_after_transaction;

  /**
   * Tag 12 gives key 96, still below 128, so a set value also costs 2 bytes. Tags 5 and 12 are the
   * only tags under 16 in this message.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean limit_variations_per_item;

  /**
   * From tag 19 on, the key is at least 19 << 3 = 152, which needs two varint bytes, so every set
   * flag from here down costs 3 bytes.
   */
  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ci_release1_conversions_sell_by;

  /**
   * This tag number is repeated by hand in encodedSize, encode and decode. All four places must
   * agree, or a value written under one tag is read back as an unknown field.
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ci_release1_pos_sync;

  /**
   * Tag 21 has no field here, nor do 23 and 25 further down. If such a tag arrives, decode hands
   * it to readUnknownField, and the bytes survive re-encoding as unknown fields instead of being
   * lost.
   */
  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean sync_connect_category;

  /**
   * Like every flag here, it is a boxed Boolean, so three states exist: null for absent, false,
   * and true. Code reading it must check for null before unboxing, or call populateDefaults first.
   */
  @WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean migrate_category_to_connect;

  @WireField(
      tag = 26,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean stop_defaulting_variation_name;

  @WireField(
      tag = 27,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_alternate_sort_for_japanese_merchants;

  @WireField(
      tag = 28,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_alternate_sort_for_japanese_merchants_pos;

  /**
   * The one field whose default is true, so populateDefaults turns a missing value into true while
   * every other missing flag becomes false.
   */
  @WireField(
      tag = 29,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enforce_catalog_main_thread;

  /**
   * Tag 30. A set value encodes as key 240, which takes two varint bytes, followed by one byte for
   * the boolean.
   */
  @WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean verbose_pos_sync_analytics;

  @WireField(
      tag = 31,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ci_release2_sellable_nonsellable;

  /**
   * Tag 32 is followed by 34 in the next field; tag 33 has no field and is kept only as an unknown
   * field when it shows up in input.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ci_release4_fixed_compositions;

  /**
   * This and the next five fields use consecutive tags 34 to 39, so decode has one case for each
   * of these numbers.
   */
  @WireField(
      tag = 34,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_market_edit_item_tile_screen;

  @WireField(
      tag = 35,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_market_edit_item_category_screen;

  @WireField(
      tag = 36,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_market_edit_item_options_screen;

  @WireField(
      tag = 37,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_market_edit_item_variations_screen;

  @WireField(
      tag = 38,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_market_edit_item_units_screen;

  @WireField(
      tag = 39,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_market_edit_item_sheet;

  /**
   * Tag 40 is followed by 42; tag 41 has no field here and falls through to the unknown-field path
   * in decode.
   */
  @WireField(
      tag = 40,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean advanced_categories_cascade_deletes_pos;

  /**
   * Tags 42 to 50 run without gaps to the end of the message.
   */
  @WireField(
      tag = 42,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_items_applet_workflow;

  @WireField(
      tag = 43,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean advanced_categories_enabled_pos;

  @WireField(
      tag = 44,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean advanced_categories_phase_1;

  @WireField(
      tag = 45,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean advanced_categories_show_in_checkout;

  @WireField(
      tag = 46,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_catalog_pagination;

  @WireField(
      tag = 47,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_market_item_tile;

  @WireField(
      tag = 48,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_edit_service_variation_workflow;

  @WireField(
      tag = 49,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_workflow_rendering;

  /**
   * Highest tag in the message. Its key 50 << 3 = 400 still needs only two varint bytes, so no
   * field here costs more than 3 bytes when set.
   */
  @WireField(
      tag = 50,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_market_detail_searchable_list;

  /**
   * Copies each builder value as is, nulls included; no defaults are applied here. A message built
   * from an empty Builder therefore has every flag null until populateDefaults is called. The
   * unknown-field bytes go to the superclass, where unknownFields() reads them back.
   */
  public Catalog(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.x2_perform_background_sync_after_transaction = builder.x2_perform_background_sync_after_transaction;
    this.limit_variations_per_item = builder.limit_variations_per_item;
    this.ci_release1_conversions_sell_by = builder.ci_release1_conversions_sell_by;
    this.ci_release1_pos_sync = builder.ci_release1_pos_sync;
    this.sync_connect_category = builder.sync_connect_category;
    this.migrate_category_to_connect = builder.migrate_category_to_connect;
    this.stop_defaulting_variation_name = builder.stop_defaulting_variation_name;
    this.use_alternate_sort_for_japanese_merchants = builder.use_alternate_sort_for_japanese_merchants;
    this.use_alternate_sort_for_japanese_merchants_pos = builder.use_alternate_sort_for_japanese_merchants_pos;
    this.enforce_catalog_main_thread = builder.enforce_catalog_main_thread;
    this.verbose_pos_sync_analytics = builder.verbose_pos_sync_analytics;
    this.ci_release2_sellable_nonsellable = builder.ci_release2_sellable_nonsellable;
    this.ci_release4_fixed_compositions = builder.ci_release4_fixed_compositions;
    this.show_market_edit_item_tile_screen = builder.show_market_edit_item_tile_screen;
    this.show_market_edit_item_category_screen = builder.show_market_edit_item_category_screen;
    this.show_market_edit_item_options_screen = builder.show_market_edit_item_options_screen;
    this.show_market_edit_item_variations_screen = builder.show_market_edit_item_variations_screen;
    this.show_market_edit_item_units_screen = builder.show_market_edit_item_units_screen;
    this.show_market_edit_item_sheet = builder.show_market_edit_item_sheet;
    this.advanced_categories_cascade_deletes_pos = builder.advanced_categories_cascade_deletes_pos;
    this.can_use_items_applet_workflow = builder.can_use_items_applet_workflow;
    this.advanced_categories_enabled_pos = builder.advanced_categories_enabled_pos;
    this.advanced_categories_phase_1 = builder.advanced_categories_phase_1;
    this.advanced_categories_show_in_checkout = builder.advanced_categories_show_in_checkout;
    this.can_use_catalog_pagination = builder.can_use_catalog_pagination;
    this.show_market_item_tile = builder.show_market_item_tile;
    this.use_edit_service_variation_workflow = builder.use_edit_service_variation_workflow;
    this.can_use_workflow_rendering = builder.can_use_workflow_rendering;
    this.show_market_detail_searchable_list = builder.show_market_detail_searchable_list;
  }

  @Override
  public Builder newBuilder() {
    // Produces a Builder with the same 29 flag values and the same unknown fields, so build() on
    // it gives a message equal to this one. requireBuilder relies on this to start
    // populateDefaults and overlay from the current state.
    Builder builder = new Builder();
    builder.x2_perform_background_sync_after_transaction = x2_perform_background_sync_after_transaction;
    builder.limit_variations_per_item = limit_variations_per_item;
    builder.ci_release1_conversions_sell_by = ci_release1_conversions_sell_by;
    builder.ci_release1_pos_sync = ci_release1_pos_sync;
    builder.sync_connect_category = sync_connect_category;
    builder.migrate_category_to_connect = migrate_category_to_connect;
    builder.stop_defaulting_variation_name = stop_defaulting_variation_name;
    builder.use_alternate_sort_for_japanese_merchants = use_alternate_sort_for_japanese_merchants;
    builder.use_alternate_sort_for_japanese_merchants_pos = use_alternate_sort_for_japanese_merchants_pos;
    builder.enforce_catalog_main_thread = enforce_catalog_main_thread;
    builder.verbose_pos_sync_analytics = verbose_pos_sync_analytics;
    builder.ci_release2_sellable_nonsellable = ci_release2_sellable_nonsellable;
    builder.ci_release4_fixed_compositions = ci_release4_fixed_compositions;
    builder.show_market_edit_item_tile_screen = show_market_edit_item_tile_screen;
    builder.show_market_edit_item_category_screen = show_market_edit_item_category_screen;
    builder.show_market_edit_item_options_screen = show_market_edit_item_options_screen;
    builder.show_market_edit_item_variations_screen = show_market_edit_item_variations_screen;
    builder.show_market_edit_item_units_screen = show_market_edit_item_units_screen;
    builder.show_market_edit_item_sheet = show_market_edit_item_sheet;
    builder.advanced_categories_cascade_deletes_pos = advanced_categories_cascade_deletes_pos;
    builder.can_use_items_applet_workflow = can_use_items_applet_workflow;
    builder.advanced_categories_enabled_pos = advanced_categories_enabled_pos;
    builder.advanced_categories_phase_1 = advanced_categories_phase_1;
    builder.advanced_categories_show_in_checkout = advanced_categories_show_in_checkout;
    builder.can_use_catalog_pagination = can_use_catalog_pagination;
    builder.show_market_item_tile = show_market_item_tile;
    builder.use_edit_service_variation_workflow = use_edit_service_variation_workflow;
    builder.can_use_workflow_rendering = can_use_workflow_rendering;
    builder.show_market_detail_searchable_list = show_market_detail_searchable_list;
    // Unknown fields must be carried over. Without them, a round trip through newBuilder would
    // drop the bytes for tags this class has no field for, and the rebuilt message would no longer
    // equal the original.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Identity is checked first, so comparing a message with itself skips the 30 comparisons
    // below.
    if (other == this) return true;
    if (!(other instanceof Catalog)) return false;
    Catalog o = (Catalog) other;
    // Unknown fields are compared first, then each flag through Internal.equals, which treats two
    // nulls as equal. Null and false are different, so a message with an unset flag does not equal
    // one holding an explicit false, even though populateDefaults would turn the first into the
    // second.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(x2_perform_background_sync_after_transaction, o.x2_perform_background_sync_after_transaction)
        && Internal.equals(limit_variations_per_item, o.limit_variations_per_item)
        && Internal.equals(ci_release1_conversions_sell_by, o.ci_release1_conversions_sell_by)
        && Internal.equals(ci_release1_pos_sync, o.ci_release1_pos_sync)
        && Internal.equals(sync_connect_category, o.sync_connect_category)
        && Internal.equals(migrate_category_to_connect, o.migrate_category_to_connect)
        && Internal.equals(stop_defaulting_variation_name, o.stop_defaulting_variation_name)
        && Internal.equals(use_alternate_sort_for_japanese_merchants, o.use_alternate_sort_for_japanese_merchants)
        && Internal.equals(use_alternate_sort_for_japanese_merchants_pos, o.use_alternate_sort_for_japanese_merchants_pos)
        && Internal.equals(enforce_catalog_main_thread, o.enforce_catalog_main_thread)
        && Internal.equals(verbose_pos_sync_analytics, o.verbose_pos_sync_analytics)
        && Internal.equals(ci_release2_sellable_nonsellable, o.ci_release2_sellable_nonsellable)
        && Internal.equals(ci_release4_fixed_compositions, o.ci_release4_fixed_compositions)
        && Internal.equals(show_market_edit_item_tile_screen, o.show_market_edit_item_tile_screen)
        && Internal.equals(show_market_edit_item_category_screen, o.show_market_edit_item_category_screen)
        && Internal.equals(show_market_edit_item_options_screen, o.show_market_edit_item_options_screen)
        && Internal.equals(show_market_edit_item_variations_screen, o.show_market_edit_item_variations_screen)
        && Internal.equals(show_market_edit_item_units_screen, o.show_market_edit_item_units_screen)
        && Internal.equals(show_market_edit_item_sheet, o.show_market_edit_item_sheet)
        && Internal.equals(advanced_categories_cascade_deletes_pos, o.advanced_categories_cascade_deletes_pos)
        && Internal.equals(can_use_items_applet_workflow, o.can_use_items_applet_workflow)
        && Internal.equals(advanced_categories_enabled_pos, o.advanced_categories_enabled_pos)
        && Internal.equals(advanced_categories_phase_1, o.advanced_categories_phase_1)
        && Internal.equals(advanced_categories_show_in_checkout, o.advanced_categories_show_in_checkout)
        && Internal.equals(can_use_catalog_pagination, o.can_use_catalog_pagination)
        && Internal.equals(show_market_item_tile, o.show_market_item_tile)
        && Internal.equals(use_edit_service_variation_workflow, o.use_edit_service_variation_workflow)
        && Internal.equals(can_use_workflow_rendering, o.can_use_workflow_rendering)
        && Internal.equals(show_market_detail_searchable_list, o.show_market_detail_searchable_list);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed. If the
    // combined hash happens to come out as 0, it is recomputed on every call but stays correct.
    // Each step is result * 37 plus the field hash, with 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Boolean.hashCode is 1231 for true and 1237 for false, so true and false in the same field
      // hash differently, and both differ from null's 0. For example, if the unknown-field hash is
      // u and only the last flag is set to true, the result is u * 37^29 + 1231, wrapping in int
      // arithmetic.
      result = result * 37
          + (x2_perform_background_sync_after_transaction != null ? x2_perform_background_sync_after_transaction.hashCode() : 0);
      result = result * 37
          + (limit_variations_per_item != null ? limit_variations_per_item.hashCode() : 0);
      result = result * 37
          + (ci_release1_conversions_sell_by != null ? ci_release1_conversions_sell_by.hashCode() : 0);
      result = result * 37
          + (ci_release1_pos_sync != null ? ci_release1_pos_sync.hashCode() : 0);
      result = result * 37
          + (sync_connect_category != null ? sync_connect_category.hashCode() : 0);
      result = result * 37
          + (migrate_category_to_connect != null ? migrate_category_to_connect.hashCode() : 0);
      result = result * 37
          + (stop_defaulting_variation_name != null ? stop_defaulting_variation_name.hashCode() : 0);
      result = result * 37
          + (use_alternate_sort_for_japanese_merchants != null ? use_alternate_sort_for_japanese_merchants.hashCode() : 0);
      result = result * 37
          + (use_alternate_sort_for_japanese_merchants_pos != null ? use_alternate_sort_for_japanese_merchants_pos.hashCode() : 0);
      result = result * 37
          + (enforce_catalog_main_thread != null ? enforce_catalog_main_thread.hashCode() : 0);
      result = result * 37
          + (verbose_pos_sync_analytics != null ? verbose_pos_sync_analytics.hashCode() : 0);
      result = result * 37
          + (ci_release2_sellable_nonsellable != null ? ci_release2_sellable_nonsellable.hashCode() : 0);
      result = result * 37
          + (ci_release4_fixed_compositions != null ? ci_release4_fixed_compositions.hashCode() : 0);
      result = result * 37
          + (show_market_edit_item_tile_screen != null ? show_market_edit_item_tile_screen.hashCode() : 0);
      result = result * 37
          + (show_market_edit_item_category_screen != null ? show_market_edit_item_category_screen.hashCode() : 0);
      result = result * 37
          + (show_market_edit_item_options_screen != null ? show_market_edit_item_options_screen.hashCode() : 0);
      result = result * 37
          + (show_market_edit_item_variations_screen != null ? show_market_edit_item_variations_screen.hashCode() : 0);
      result = result * 37
          + (show_market_edit_item_units_screen != null ? show_market_edit_item_units_screen.hashCode() : 0);
      result = result * 37
          + (show_market_edit_item_sheet != null ? show_market_edit_item_sheet.hashCode() : 0);
      result = result * 37
          + (advanced_categories_cascade_deletes_pos != null ? advanced_categories_cascade_deletes_pos.hashCode() : 0);
      result = result * 37
          + (can_use_items_applet_workflow != null ? can_use_items_applet_workflow.hashCode() : 0);
      result = result * 37
          + (advanced_categories_enabled_pos != null ? advanced_categories_enabled_pos.hashCode() : 0);
      result = result * 37
          + (advanced_categories_phase_1 != null ? advanced_categories_phase_1.hashCode() : 0);
      result = result * 37
          + (advanced_categories_show_in_checkout != null ? advanced_categories_show_in_checkout.hashCode() : 0);
      result = result * 37
          + (can_use_catalog_pagination != null ? can_use_catalog_pagination.hashCode() : 0);
      result = result * 37
          + (show_market_item_tile != null ? show_market_item_tile.hashCode() : 0);
      result = result * 37
          + (use_edit_service_variation_workflow != null ? use_edit_service_variation_workflow.hashCode() : 0);
      result = result * 37
          + (can_use_workflow_rendering != null ? can_use_workflow_rendering.hashCode() : 0);
      result = result * 37
          + (show_market_detail_searchable_list != null ? show_market_detail_searchable_list.hashCode() : 0);
      // No lock is taken. Two threads racing here both compute the same number from immutable
      // fields and store that same value.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every set field is appended with a leading ", ", including the first one; the replace at the
    // end turns the first separator into the class name prefix. Null fields are left out entirely,
    // so the text shows only flags that are present.
    StringBuilder builder = new StringBuilder();
    if (x2_perform_background_sync_after_transaction != null) builder.append(", x2_perform_background_sync_after_transaction=").append(x2_perform_background_sync_after_transaction);
    if (limit_variations_per_item != null) builder.append(", limit_variations_per_item=").append(limit_variations_per_item);
    if (ci_release1_conversions_sell_by != null) builder.append(", ci_release1_conversions_sell_by=").append(ci_release1_conversions_sell_by);
    if (ci_release1_pos_sync != null) builder.append(", ci_release1_pos_sync=").append(ci_release1_pos_sync);
    if (sync_connect_category != null) builder.append(", sync_connect_category=").append(sync_connect_category);
    if (migrate_category_to_connect != null) builder.append(", migrate_category_to_connect=").append(migrate_category_to_connect);
    if (stop_defaulting_variation_name != null) builder.append(", stop_defaulting_variation_name=").append(stop_defaulting_variation_name);
    if (use_alternate_sort_for_japanese_merchants != null) builder.append(", use_alternate_sort_for_japanese_merchants=").append(use_alternate_sort_for_japanese_merchants);
    if (use_alternate_sort_for_japanese_merchants_pos != null) builder.append(", use_alternate_sort_for_japanese_merchants_pos=").append(use_alternate_sort_for_japanese_merchants_pos);
    if (enforce_catalog_main_thread != null) builder.append(", enforce_catalog_main_thread=").append(enforce_catalog_main_thread);
    if (verbose_pos_sync_analytics != null) builder.append(", verbose_pos_sync_analytics=").append(verbose_pos_sync_analytics);
    if (ci_release2_sellable_nonsellable != null) builder.append(", ci_release2_sellable_nonsellable=").append(ci_release2_sellable_nonsellable);
    if (ci_release4_fixed_compositions != null) builder.append(", ci_release4_fixed_compositions=").append(ci_release4_fixed_compositions);
    if (show_market_edit_item_tile_screen != null) builder.append(", show_market_edit_item_tile_screen=").append(show_market_edit_item_tile_screen);
    if (show_market_edit_item_category_screen != null) builder.append(", show_market_edit_item_category_screen=").append(show_market_edit_item_category_screen);
    if (show_market_edit_item_options_screen != null) builder.append(", show_market_edit_item_options_screen=").append(show_market_edit_item_options_screen);
    if (show_market_edit_item_variations_screen != null) builder.append(", show_market_edit_item_variations_screen=").append(show_market_edit_item_variations_screen);
    if (show_market_edit_item_units_screen != null) builder.append(", show_market_edit_item_units_screen=").append(show_market_edit_item_units_screen);
    if (show_market_edit_item_sheet != null) builder.append(", show_market_edit_item_sheet=").append(show_market_edit_item_sheet);
    if (advanced_categories_cascade_deletes_pos != null) builder.append(", advanced_categories_cascade_deletes_pos=").append(advanced_categories_cascade_deletes_pos);
    if (can_use_items_applet_workflow != null) builder.append(", can_use_items_applet_workflow=").append(can_use_items_applet_workflow);
    if (advanced_categories_enabled_pos != null) builder.append(", advanced_categories_enabled_pos=").append(advanced_categories_enabled_pos);
    if (advanced_categories_phase_1 != null) builder.append(", advanced_categories_phase_1=").append(advanced_categories_phase_1);
    if (advanced_categories_show_in_checkout != null) builder.append(", advanced_categories_show_in_checkout=").append(advanced_categories_show_in_checkout);
    if (can_use_catalog_pagination != null) builder.append(", can_use_catalog_pagination=").append(can_use_catalog_pagination);
    if (show_market_item_tile != null) builder.append(", show_market_item_tile=").append(show_market_item_tile);
    if (use_edit_service_variation_workflow != null) builder.append(", use_edit_service_variation_workflow=").append(use_edit_service_variation_workflow);
    if (can_use_workflow_rendering != null) builder.append(", can_use_workflow_rendering=").append(can_use_workflow_rendering);
    if (show_market_detail_searchable_list != null) builder.append(", show_market_detail_searchable_list=").append(show_market_detail_searchable_list);
    // With only limit_variations_per_item set to true, the text ", limit_variations_per_item=true"
    // becomes "Catalog{limit_variations_per_item=true}". With nothing set, the builder is empty
    // and StringBuilder.replace clamps the end index to the length 0, giving "Catalog{}".
    return builder.replace(0, 2, "Catalog{").append('}').toString();
  }

  @Override
  public Catalog populateDefaults() {
    // Stays null until the first null field is found, so a message with every flag already set
    // allocates nothing. Fields that already hold a value, true or false, are never touched.
    Builder builder = null;
    if (x2_perform_background_sync_after_transaction == null) {
      // Example: a message with only enforce_catalog_main_thread set to false keeps that false,
      // and the other 28 flags become false. If enforce_catalog_main_thread were also null, it
      // would become true instead.
      builder = requireBuilder(builder).x2_perform_background_sync_after_transaction(DEFAULT_X2_PERFORM_BACKGROUND_SYNC_AFTER_TRANSACTION);
    }
    if (limit_variations_per_item == null) {
      builder = requireBuilder(builder).limit_variations_per_item(DEFAULT_LIMIT_VARIATIONS_PER_ITEM);
    }
    if (ci_release1_conversions_sell_by == null) {
      builder = requireBuilder(builder).ci_release1_conversions_sell_by(DEFAULT_CI_RELEASE1_CONVERSIONS_SELL_BY);
    }
    if (ci_release1_pos_sync == null) {
      builder = requireBuilder(builder).ci_release1_pos_sync(DEFAULT_CI_RELEASE1_POS_SYNC);
    }
    if (sync_connect_category == null) {
      builder = requireBuilder(builder).sync_connect_category(DEFAULT_SYNC_CONNECT_CATEGORY);
    }
    if (migrate_category_to_connect == null) {
      builder = requireBuilder(builder).migrate_category_to_connect(DEFAULT_MIGRATE_CATEGORY_TO_CONNECT);
    }
    if (stop_defaulting_variation_name == null) {
      builder = requireBuilder(builder).stop_defaulting_variation_name(DEFAULT_STOP_DEFAULTING_VARIATION_NAME);
    }
    if (use_alternate_sort_for_japanese_merchants == null) {
      builder = requireBuilder(builder).use_alternate_sort_for_japanese_merchants(DEFAULT_USE_ALTERNATE_SORT_FOR_JAPANESE_MERCHANTS);
    }
    if (use_alternate_sort_for_japanese_merchants_pos == null) {
      builder = requireBuilder(builder).use_alternate_sort_for_japanese_merchants_pos(DEFAULT_USE_ALTERNATE_SORT_FOR_JAPANESE_MERCHANTS_POS);
    }
    if (enforce_catalog_main_thread == null) {
      // This call supplies true, unlike every other default in this method.
      builder = requireBuilder(builder).enforce_catalog_main_thread(DEFAULT_ENFORCE_CATALOG_MAIN_THREAD);
    }
    if (verbose_pos_sync_analytics == null) {
      builder = requireBuilder(builder).verbose_pos_sync_analytics(DEFAULT_VERBOSE_POS_SYNC_ANALYTICS);
    }
    if (ci_release2_sellable_nonsellable == null) {
      builder = requireBuilder(builder).ci_release2_sellable_nonsellable(DEFAULT_CI_RELEASE2_SELLABLE_NONSELLABLE);
    }
    if (ci_release4_fixed_compositions == null) {
      builder = requireBuilder(builder).ci_release4_fixed_compositions(DEFAULT_CI_RELEASE4_FIXED_COMPOSITIONS);
    }
    if (show_market_edit_item_tile_screen == null) {
      builder = requireBuilder(builder).show_market_edit_item_tile_screen(DEFAULT_SHOW_MARKET_EDIT_ITEM_TILE_SCREEN);
    }
    if (show_market_edit_item_category_screen == null) {
      builder = requireBuilder(builder).show_market_edit_item_category_screen(DEFAULT_SHOW_MARKET_EDIT_ITEM_CATEGORY_SCREEN);
    }
    if (show_market_edit_item_options_screen == null) {
      builder = requireBuilder(builder).show_market_edit_item_options_screen(DEFAULT_SHOW_MARKET_EDIT_ITEM_OPTIONS_SCREEN);
    }
    if (show_market_edit_item_variations_screen == null) {
      builder = requireBuilder(builder).show_market_edit_item_variations_screen(DEFAULT_SHOW_MARKET_EDIT_ITEM_VARIATIONS_SCREEN);
    }
    if (show_market_edit_item_units_screen == null) {
      builder = requireBuilder(builder).show_market_edit_item_units_screen(DEFAULT_SHOW_MARKET_EDIT_ITEM_UNITS_SCREEN);
    }
    if (show_market_edit_item_sheet == null) {
      builder = requireBuilder(builder).show_market_edit_item_sheet(DEFAULT_SHOW_MARKET_EDIT_ITEM_SHEET);
    }
    if (advanced_categories_cascade_deletes_pos == null) {
      builder = requireBuilder(builder).advanced_categories_cascade_deletes_pos(DEFAULT_ADVANCED_CATEGORIES_CASCADE_DELETES_POS);
    }
    if (can_use_items_applet_workflow == null) {
      builder = requireBuilder(builder).can_use_items_applet_workflow(DEFAULT_CAN_USE_ITEMS_APPLET_WORKFLOW);
    }
    if (advanced_categories_enabled_pos == null) {
      builder = requireBuilder(builder).advanced_categories_enabled_pos(DEFAULT_ADVANCED_CATEGORIES_ENABLED_POS);
    }
    if (advanced_categories_phase_1 == null) {
      builder = requireBuilder(builder).advanced_categories_phase_1(DEFAULT_ADVANCED_CATEGORIES_PHASE_1);
    }
    if (advanced_categories_show_in_checkout == null) {
      builder = requireBuilder(builder).advanced_categories_show_in_checkout(DEFAULT_ADVANCED_CATEGORIES_SHOW_IN_CHECKOUT);
    }
    if (can_use_catalog_pagination == null) {
      builder = requireBuilder(builder).can_use_catalog_pagination(DEFAULT_CAN_USE_CATALOG_PAGINATION);
    }
    if (show_market_item_tile == null) {
      builder = requireBuilder(builder).show_market_item_tile(DEFAULT_SHOW_MARKET_ITEM_TILE);
    }
    if (use_edit_service_variation_workflow == null) {
      builder = requireBuilder(builder).use_edit_service_variation_workflow(DEFAULT_USE_EDIT_SERVICE_VARIATION_WORKFLOW);
    }
    if (can_use_workflow_rendering == null) {
      builder = requireBuilder(builder).can_use_workflow_rendering(DEFAULT_CAN_USE_WORKFLOW_RENDERING);
    }
    if (show_market_detail_searchable_list == null) {
      builder = requireBuilder(builder).show_market_detail_searchable_list(DEFAULT_SHOW_MARKET_DETAIL_SEARCHABLE_LIST);
    }
    // The new message keeps this message's unknown fields, because requireBuilder started from
    // newBuilder. Calling populateDefaults again on the result returns that result itself, since
    // no field is null any more.
    return builder == null ? this : builder.build();
  }

  /**
   * Assign this message's proto field with {@code other}'s proto field value if {@code other}'s
   * proto field value is set.
   */
  @Override
  public Catalog overlay(Catalog other) {
    // Every field of other is read directly, so other must not be null; a null argument throws
    // NullPointerException at the first check. Only non-null flags in other win, and null ones
    // leave this message's value in place. Unknown fields come from this message only, never from
    // other.
    Builder builder = null;
    // Example: this has limit_variations_per_item = true and can_use_catalog_pagination = null,
    // and other has limit_variations_per_item = false and can_use_catalog_pagination = true. The
    // result has false and true for those two flags, and this message's values for everything
    // else.
    if (other.x2_perform_background_sync_after_transaction != null) builder = requireBuilder(builder).x2_perform_background_sync_after_transaction(other.x2_perform_background_sync_after_transaction);
    if (other.limit_variations_per_item != null) builder = requireBuilder(builder).limit_variations_per_item(other.limit_variations_per_item);
    if (other.ci_release1_conversions_sell_by != null) builder = requireBuilder(builder).ci_release1_conversions_sell_by(other.ci_release1_conversions_sell_by);
    if (other.ci_release1_pos_sync != null) builder = requireBuilder(builder).ci_release1_pos_sync(other.ci_release1_pos_sync);
    if (other.sync_connect_category != null) builder = requireBuilder(builder).sync_connect_category(other.sync_connect_category);
    if (other.migrate_category_to_connect != null) builder = requireBuilder(builder).migrate_category_to_connect(other.migrate_category_to_connect);
    if (other.stop_defaulting_variation_name != null) builder = requireBuilder(builder).stop_defaulting_variation_name(other.stop_defaulting_variation_name);
    if (other.use_alternate_sort_for_japanese_merchants != null) builder = requireBuilder(builder).use_alternate_sort_for_japanese_merchants(other.use_alternate_sort_for_japanese_merchants);
    if (other.use_alternate_sort_for_japanese_merchants_pos != null) builder = requireBuilder(builder).use_alternate_sort_for_japanese_merchants_pos(other.use_alternate_sort_for_japanese_merchants_pos);
    if (other.enforce_catalog_main_thread != null) builder = requireBuilder(builder).enforce_catalog_main_thread(other.enforce_catalog_main_thread);
    if (other.verbose_pos_sync_analytics != null) builder = requireBuilder(builder).verbose_pos_sync_analytics(other.verbose_pos_sync_analytics);
    if (other.ci_release2_sellable_nonsellable != null) builder = requireBuilder(builder).ci_release2_sellable_nonsellable(other.ci_release2_sellable_nonsellable);
    if (other.ci_release4_fixed_compositions != null) builder = requireBuilder(builder).ci_release4_fixed_compositions(other.ci_release4_fixed_compositions);
    if (other.show_market_edit_item_tile_screen != null) builder = requireBuilder(builder).show_market_edit_item_tile_screen(other.show_market_edit_item_tile_screen);
    if (other.show_market_edit_item_category_screen != null) builder = requireBuilder(builder).show_market_edit_item_category_screen(other.show_market_edit_item_category_screen);
    if (other.show_market_edit_item_options_screen != null) builder = requireBuilder(builder).show_market_edit_item_options_screen(other.show_market_edit_item_options_screen);
    if (other.show_market_edit_item_variations_screen != null) builder = requireBuilder(builder).show_market_edit_item_variations_screen(other.show_market_edit_item_variations_screen);
    if (other.show_market_edit_item_units_screen != null) builder = requireBuilder(builder).show_market_edit_item_units_screen(other.show_market_edit_item_units_screen);
    if (other.show_market_edit_item_sheet != null) builder = requireBuilder(builder).show_market_edit_item_sheet(other.show_market_edit_item_sheet);
    if (other.advanced_categories_cascade_deletes_pos != null) builder = requireBuilder(builder).advanced_categories_cascade_deletes_pos(other.advanced_categories_cascade_deletes_pos);
    if (other.can_use_items_applet_workflow != null) builder = requireBuilder(builder).can_use_items_applet_workflow(other.can_use_items_applet_workflow);
    if (other.advanced_categories_enabled_pos != null) builder = requireBuilder(builder).advanced_categories_enabled_pos(other.advanced_categories_enabled_pos);
    if (other.advanced_categories_phase_1 != null) builder = requireBuilder(builder).advanced_categories_phase_1(other.advanced_categories_phase_1);
    if (other.advanced_categories_show_in_checkout != null) builder = requireBuilder(builder).advanced_categories_show_in_checkout(other.advanced_categories_show_in_checkout);
    if (other.can_use_catalog_pagination != null) builder = requireBuilder(builder).can_use_catalog_pagination(other.can_use_catalog_pagination);
    if (other.show_market_item_tile != null) builder = requireBuilder(builder).show_market_item_tile(other.show_market_item_tile);
    if (other.use_edit_service_variation_workflow != null) builder = requireBuilder(builder).use_edit_service_variation_workflow(other.use_edit_service_variation_workflow);
    if (other.can_use_workflow_rendering != null) builder = requireBuilder(builder).can_use_workflow_rendering(other.can_use_workflow_rendering);
    if (other.show_market_detail_searchable_list != null) builder = requireBuilder(builder).show_market_detail_searchable_list(other.show_market_detail_searchable_list);
    // When other has no flag set, this same instance is returned and nothing is allocated.
    return builder == null ? this : builder.build();
  }

  /**
   * Callers write builder = requireBuilder(builder), so the first call creates a Builder from this
   * message's state and later calls reuse it. Dropping the reassignment would create a fresh
   * Builder on every call and lose the changes made before it.
   */
  private Builder requireBuilder(Builder builder) {
    if (builder == null) {
      builder = newBuilder();
    }
    return builder;
  }

  /**
   * Mutable counterpart of Catalog. Its fields are public and may be set directly or through the
   * chaining setters. Nothing is validated, and null is allowed everywhere, meaning the flag is
   * absent. build() reads whatever the fields hold at that moment.
   */
  public static final class Builder extends Message.Builder<Catalog, Builder> {
    /**
     * Each public field mirrors the Catalog field of the same name, and the constructor copies it
     * unchanged, so a direct assignment here has the same effect as calling the matching setter.
     */
    public Boolean x2_perform_background_sync_after_transaction;

    public Boolean limit_variations_per_item;

    public Boolean ci_release1_conversions_sell_by;

    public Boolean ci_release1_pos_sync;

    public Boolean sync_connect_category;

    public Boolean migrate_category_to_connect;

    public Boolean stop_defaulting_variation_name;

    public Boolean use_alternate_sort_for_japanese_merchants;

    public Boolean use_alternate_sort_for_japanese_merchants_pos;

    public Boolean enforce_catalog_main_thread;

    public Boolean verbose_pos_sync_analytics;

    public Boolean ci_release2_sellable_nonsellable;

    public Boolean ci_release4_fixed_compositions;

    public Boolean show_market_edit_item_tile_screen;

    public Boolean show_market_edit_item_category_screen;

    public Boolean show_market_edit_item_options_screen;

    public Boolean show_market_edit_item_variations_screen;

    public Boolean show_market_edit_item_units_screen;

    public Boolean show_market_edit_item_sheet;

    public Boolean advanced_categories_cascade_deletes_pos;

    public Boolean can_use_items_applet_workflow;

    public Boolean advanced_categories_enabled_pos;

    public Boolean advanced_categories_phase_1;

    public Boolean advanced_categories_show_in_checkout;

    public Boolean can_use_catalog_pagination;

    public Boolean show_market_item_tile;

    public Boolean use_edit_service_variation_workflow;

    public Boolean can_use_workflow_rendering;

    public Boolean show_market_detail_searchable_list;

    /**
     * Each setter stores its argument as is and returns this for chaining. Passing null clears the
     * flag back to absent, so it is omitted when encoded.
     */
    public Builder x2_perform_background_sync_after_transaction(Boolean x2_perform_background_sync_after_transaction) {
      this.x2_perform_background_sync_after_transaction = x2_perform_background_sync_after_transaction;
      return this;
    }

    public Builder limit_variations_per_item(Boolean limit_variations_per_item) {
      this.limit_variations_per_item = limit_variations_per_item;
      return this;
    }

    public Builder ci_release1_conversions_sell_by(Boolean ci_release1_conversions_sell_by) {
      this.ci_release1_conversions_sell_by = ci_release1_conversions_sell_by;
      return this;
    }

    public Builder ci_release1_pos_sync(Boolean ci_release1_pos_sync) {
      this.ci_release1_pos_sync = ci_release1_pos_sync;
      return this;
    }

    public Builder sync_connect_category(Boolean sync_connect_category) {
      this.sync_connect_category = sync_connect_category;
      return this;
    }

    public Builder migrate_category_to_connect(Boolean migrate_category_to_connect) {
      this.migrate_category_to_connect = migrate_category_to_connect;
      return this;
    }

    public Builder stop_defaulting_variation_name(Boolean stop_defaulting_variation_name) {
      this.stop_defaulting_variation_name = stop_defaulting_variation_name;
      return this;
    }

    public Builder use_alternate_sort_for_japanese_merchants(Boolean use_alternate_sort_for_japanese_merchants) {
      this.use_alternate_sort_for_japanese_merchants = use_alternate_sort_for_japanese_merchants;
      return this;
    }

    public Builder use_alternate_sort_for_japanese_merchants_pos(Boolean use_alternate_sort_for_japanese_merchants_pos) {
      this.use_alternate_sort_for_japanese_merchants_pos = use_alternate_sort_for_japanese_merchants_pos;
      return this;
    }

    /**
     * Setting null here and later calling populateDefaults on the built message yields true, not
     * false, for this flag.
     */
    public Builder enforce_catalog_main_thread(Boolean enforce_catalog_main_thread) {
      this.enforce_catalog_main_thread = enforce_catalog_main_thread;
      return this;
    }

    public Builder verbose_pos_sync_analytics(Boolean verbose_pos_sync_analytics) {
      this.verbose_pos_sync_analytics = verbose_pos_sync_analytics;
      return this;
    }

    public Builder ci_release2_sellable_nonsellable(Boolean ci_release2_sellable_nonsellable) {
      this.ci_release2_sellable_nonsellable = ci_release2_sellable_nonsellable;
      return this;
    }

    public Builder ci_release4_fixed_compositions(Boolean ci_release4_fixed_compositions) {
      this.ci_release4_fixed_compositions = ci_release4_fixed_compositions;
      return this;
    }

    public Builder show_market_edit_item_tile_screen(Boolean show_market_edit_item_tile_screen) {
      this.show_market_edit_item_tile_screen = show_market_edit_item_tile_screen;
      return this;
    }

    public Builder show_market_edit_item_category_screen(Boolean show_market_edit_item_category_screen) {
      this.show_market_edit_item_category_screen = show_market_edit_item_category_screen;
      return this;
    }

    public Builder show_market_edit_item_options_screen(Boolean show_market_edit_item_options_screen) {
      this.show_market_edit_item_options_screen = show_market_edit_item_options_screen;
      return this;
    }

    public Builder show_market_edit_item_variations_screen(Boolean show_market_edit_item_variations_screen) {
      this.show_market_edit_item_variations_screen = show_market_edit_item_variations_screen;
      return this;
    }

    public Builder show_market_edit_item_units_screen(Boolean show_market_edit_item_units_screen) {
      this.show_market_edit_item_units_screen = show_market_edit_item_units_screen;
      return this;
    }

    public Builder show_market_edit_item_sheet(Boolean show_market_edit_item_sheet) {
      this.show_market_edit_item_sheet = show_market_edit_item_sheet;
      return this;
    }

    public Builder advanced_categories_cascade_deletes_pos(Boolean advanced_categories_cascade_deletes_pos) {
      this.advanced_categories_cascade_deletes_pos = advanced_categories_cascade_deletes_pos;
      return this;
    }

    public Builder can_use_items_applet_workflow(Boolean can_use_items_applet_workflow) {
      this.can_use_items_applet_workflow = can_use_items_applet_workflow;
      return this;
    }

    public Builder advanced_categories_enabled_pos(Boolean advanced_categories_enabled_pos) {
      this.advanced_categories_enabled_pos = advanced_categories_enabled_pos;
      return this;
    }

    public Builder advanced_categories_phase_1(Boolean advanced_categories_phase_1) {
      this.advanced_categories_phase_1 = advanced_categories_phase_1;
      return this;
    }

    public Builder advanced_categories_show_in_checkout(Boolean advanced_categories_show_in_checkout) {
      this.advanced_categories_show_in_checkout = advanced_categories_show_in_checkout;
      return this;
    }

    public Builder can_use_catalog_pagination(Boolean can_use_catalog_pagination) {
      this.can_use_catalog_pagination = can_use_catalog_pagination;
      return this;
    }

    public Builder show_market_item_tile(Boolean show_market_item_tile) {
      this.show_market_item_tile = show_market_item_tile;
      return this;
    }

    public Builder use_edit_service_variation_workflow(Boolean use_edit_service_variation_workflow) {
      this.use_edit_service_variation_workflow = use_edit_service_variation_workflow;
      return this;
    }

    public Builder can_use_workflow_rendering(Boolean can_use_workflow_rendering) {
      this.can_use_workflow_rendering = can_use_workflow_rendering;
      return this;
    }

    /**
     * Last setter; like the others, it keeps no record of whether it was called, so a flag set to
     * null here cannot be told apart from one never set.
     */
    public Builder show_market_detail_searchable_list(Boolean show_market_detail_searchable_list) {
      this.show_market_detail_searchable_list = show_market_detail_searchable_list;
      return this;
    }

    @Override
    public Catalog build() {
      // buildUnknownFields returns the bytes added through addUnknownFields. The Builder may be
      // reused after build: the built message holds its own references to immutable Boolean
      // values, so later setter calls do not change it.
      return new Catalog(this, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Catalog extends ProtoAdapter<Catalog> {
    /**
     * LENGTH_DELIMITED is the wire type used when this message is nested inside another message,
     * as a length-prefixed byte run.
     */
    public ProtoAdapter_Catalog() {
      super(FieldEncoding.LENGTH_DELIMITED, Catalog.class);
    }

    @Override
    public int encodedSize(Catalog value) {
      // Sums the cost of each flag; BOOL.encodedSizeWithTag gives 0 for a null value, so absent
      // flags cost nothing. The total must equal what encode writes, because the size serves as
      // the length prefix for nested messages. Example: only tags 5 and 50 set gives 2 + 3 = 5
      // bytes, plus the unknown-field bytes.
      return ProtoAdapter.BOOL.encodedSizeWithTag(5, value.x2_perform_background_sync_after_transaction)
          + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.limit_variations_per_item)
          + ProtoAdapter.BOOL.encodedSizeWithTag(19, value.ci_release1_conversions_sell_by)
          + ProtoAdapter.BOOL.encodedSizeWithTag(20, value.ci_release1_pos_sync)
          + ProtoAdapter.BOOL.encodedSizeWithTag(22, value.sync_connect_category)
          + ProtoAdapter.BOOL.encodedSizeWithTag(24, value.migrate_category_to_connect)
          + ProtoAdapter.BOOL.encodedSizeWithTag(26, value.stop_defaulting_variation_name)
          + ProtoAdapter.BOOL.encodedSizeWithTag(27, value.use_alternate_sort_for_japanese_merchants)
          + ProtoAdapter.BOOL.encodedSizeWithTag(28, value.use_alternate_sort_for_japanese_merchants_pos)
          + ProtoAdapter.BOOL.encodedSizeWithTag(29, value.enforce_catalog_main_thread)
          + ProtoAdapter.BOOL.encodedSizeWithTag(30, value.verbose_pos_sync_analytics)
          + ProtoAdapter.BOOL.encodedSizeWithTag(31, value.ci_release2_sellable_nonsellable)
          + ProtoAdapter.BOOL.encodedSizeWithTag(32, value.ci_release4_fixed_compositions)
          + ProtoAdapter.BOOL.encodedSizeWithTag(34, value.show_market_edit_item_tile_screen)
          + ProtoAdapter.BOOL.encodedSizeWithTag(35, value.show_market_edit_item_category_screen)
          + ProtoAdapter.BOOL.encodedSizeWithTag(36, value.show_market_edit_item_options_screen)
          + ProtoAdapter.BOOL.encodedSizeWithTag(37, value.show_market_edit_item_variations_screen)
          + ProtoAdapter.BOOL.encodedSizeWithTag(38, value.show_market_edit_item_units_screen)
          + ProtoAdapter.BOOL.encodedSizeWithTag(39, value.show_market_edit_item_sheet)
          + ProtoAdapter.BOOL.encodedSizeWithTag(40, value.advanced_categories_cascade_deletes_pos)
          + ProtoAdapter.BOOL.encodedSizeWithTag(42, value.can_use_items_applet_workflow)
          + ProtoAdapter.BOOL.encodedSizeWithTag(43, value.advanced_categories_enabled_pos)
          + ProtoAdapter.BOOL.encodedSizeWithTag(44, value.advanced_categories_phase_1)
          + ProtoAdapter.BOOL.encodedSizeWithTag(45, value.advanced_categories_show_in_checkout)
          + ProtoAdapter.BOOL.encodedSizeWithTag(46, value.can_use_catalog_pagination)
          + ProtoAdapter.BOOL.encodedSizeWithTag(47, value.show_market_item_tile)
          + ProtoAdapter.BOOL.encodedSizeWithTag(48, value.use_edit_service_variation_workflow)
          + ProtoAdapter.BOOL.encodedSizeWithTag(49, value.can_use_workflow_rendering)
          + ProtoAdapter.BOOL.encodedSizeWithTag(50, value.show_market_detail_searchable_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Catalog value) throws IOException {
      // Fields are written in ascending tag order, and null values are skipped by encodeWithTag.
      // Adding a field means adding a line here, a term in encodedSize, a case in decode, and
      // entries in equals, hashCode, toString, newBuilder, populateDefaults and overlay.
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.x2_perform_background_sync_after_transaction);
      ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.limit_variations_per_item);
      ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.ci_release1_conversions_sell_by);
      ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.ci_release1_pos_sync);
      ProtoAdapter.BOOL.encodeWithTag(writer, 22, value.sync_connect_category);
      ProtoAdapter.BOOL.encodeWithTag(writer, 24, value.migrate_category_to_connect);
      ProtoAdapter.BOOL.encodeWithTag(writer, 26, value.stop_defaulting_variation_name);
      ProtoAdapter.BOOL.encodeWithTag(writer, 27, value.use_alternate_sort_for_japanese_merchants);
      ProtoAdapter.BOOL.encodeWithTag(writer, 28, value.use_alternate_sort_for_japanese_merchants_pos);
      ProtoAdapter.BOOL.encodeWithTag(writer, 29, value.enforce_catalog_main_thread);
      ProtoAdapter.BOOL.encodeWithTag(writer, 30, value.verbose_pos_sync_analytics);
      ProtoAdapter.BOOL.encodeWithTag(writer, 31, value.ci_release2_sellable_nonsellable);
      ProtoAdapter.BOOL.encodeWithTag(writer, 32, value.ci_release4_fixed_compositions);
      ProtoAdapter.BOOL.encodeWithTag(writer, 34, value.show_market_edit_item_tile_screen);
      ProtoAdapter.BOOL.encodeWithTag(writer, 35, value.show_market_edit_item_category_screen);
      ProtoAdapter.BOOL.encodeWithTag(writer, 36, value.show_market_edit_item_options_screen);
      ProtoAdapter.BOOL.encodeWithTag(writer, 37, value.show_market_edit_item_variations_screen);
      ProtoAdapter.BOOL.encodeWithTag(writer, 38, value.show_market_edit_item_units_screen);
      ProtoAdapter.BOOL.encodeWithTag(writer, 39, value.show_market_edit_item_sheet);
      ProtoAdapter.BOOL.encodeWithTag(writer, 40, value.advanced_categories_cascade_deletes_pos);
      ProtoAdapter.BOOL.encodeWithTag(writer, 42, value.can_use_items_applet_workflow);
      ProtoAdapter.BOOL.encodeWithTag(writer, 43, value.advanced_categories_enabled_pos);
      ProtoAdapter.BOOL.encodeWithTag(writer, 44, value.advanced_categories_phase_1);
      ProtoAdapter.BOOL.encodeWithTag(writer, 45, value.advanced_categories_show_in_checkout);
      ProtoAdapter.BOOL.encodeWithTag(writer, 46, value.can_use_catalog_pagination);
      ProtoAdapter.BOOL.encodeWithTag(writer, 47, value.show_market_item_tile);
      ProtoAdapter.BOOL.encodeWithTag(writer, 48, value.use_edit_service_variation_workflow);
      ProtoAdapter.BOOL.encodeWithTag(writer, 49, value.can_use_workflow_rendering);
      ProtoAdapter.BOOL.encodeWithTag(writer, 50, value.show_market_detail_searchable_list);
      // Unknown fields are already in wire form with their own tags, so they are copied out as is
      // after the known fields. Their tags may therefore appear out of order relative to the known
      // tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Catalog decode(ProtoReader reader) throws IOException {
      // Starts empty, so any flag whose tag does not appear in the input stays null in the result.
      Builder builder = new Builder();
      // The token marks where this message began and must be handed back to
      // endMessageAndGetUnknownFields; without that call, the bytes buffered for unknown tags
      // would not be attached.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop. If a tag
      // appears twice, the setter overwrites the earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each case decodes one boolean value and stores it through the matching setter. The
          // case labels must match the tags used in encode and encodedSize.
          case 5: builder.x2_perform_background_sync_after_transaction(ProtoAdapter.BOOL.decode(reader)); break;
          case 12: builder.limit_variations_per_item(ProtoAdapter.BOOL.decode(reader)); break;
          case 19: builder.ci_release1_conversions_sell_by(ProtoAdapter.BOOL.decode(reader)); break;
          case 20: builder.ci_release1_pos_sync(ProtoAdapter.BOOL.decode(reader)); break;
          case 22: builder.sync_connect_category(ProtoAdapter.BOOL.decode(reader)); break;
          case 24: builder.migrate_category_to_connect(ProtoAdapter.BOOL.decode(reader)); break;
          case 26: builder.stop_defaulting_variation_name(ProtoAdapter.BOOL.decode(reader)); break;
          case 27: builder.use_alternate_sort_for_japanese_merchants(ProtoAdapter.BOOL.decode(reader)); break;
          case 28: builder.use_alternate_sort_for_japanese_merchants_pos(ProtoAdapter.BOOL.decode(reader)); break;
          case 29: builder.enforce_catalog_main_thread(ProtoAdapter.BOOL.decode(reader)); break;
          case 30: builder.verbose_pos_sync_analytics(ProtoAdapter.BOOL.decode(reader)); break;
          case 31: builder.ci_release2_sellable_nonsellable(ProtoAdapter.BOOL.decode(reader)); break;
          case 32: builder.ci_release4_fixed_compositions(ProtoAdapter.BOOL.decode(reader)); break;
          // Tag 33 has no case between 32 and 34, so it reaches the default branch.
          case 34: builder.show_market_edit_item_tile_screen(ProtoAdapter.BOOL.decode(reader)); break;
          case 35: builder.show_market_edit_item_category_screen(ProtoAdapter.BOOL.decode(reader)); break;
          case 36: builder.show_market_edit_item_options_screen(ProtoAdapter.BOOL.decode(reader)); break;
          case 37: builder.show_market_edit_item_variations_screen(ProtoAdapter.BOOL.decode(reader)); break;
          case 38: builder.show_market_edit_item_units_screen(ProtoAdapter.BOOL.decode(reader)); break;
          case 39: builder.show_market_edit_item_sheet(ProtoAdapter.BOOL.decode(reader)); break;
          case 40: builder.advanced_categories_cascade_deletes_pos(ProtoAdapter.BOOL.decode(reader)); break;
          // Tag 41 likewise has no case, so it also falls to the default branch.
          case 42: builder.can_use_items_applet_workflow(ProtoAdapter.BOOL.decode(reader)); break;
          case 43: builder.advanced_categories_enabled_pos(ProtoAdapter.BOOL.decode(reader)); break;
          case 44: builder.advanced_categories_phase_1(ProtoAdapter.BOOL.decode(reader)); break;
          case 45: builder.advanced_categories_show_in_checkout(ProtoAdapter.BOOL.decode(reader)); break;
          case 46: builder.can_use_catalog_pagination(ProtoAdapter.BOOL.decode(reader)); break;
          case 47: builder.show_market_item_tile(ProtoAdapter.BOOL.decode(reader)); break;
          case 48: builder.use_edit_service_variation_workflow(ProtoAdapter.BOOL.decode(reader)); break;
          case 49: builder.can_use_workflow_rendering(ProtoAdapter.BOOL.decode(reader)); break;
          case 50: builder.show_market_detail_searchable_list(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unknown tags, such as 33, 41 or anything above 50, are read and buffered by the
            // reader instead of being discarded, so re-encoding the message writes them back.
            reader.readUnknownField(tag);
          }
        }
      }
      // Unknown fields are attached before build so that the constructor receives them through
      // buildUnknownFields.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Catalog redact(Catalog value) {
      // None of the flags is treated as sensitive, so every known value passes through unchanged.
      // Only the unknown fields are removed, so encoding the redacted copy writes just the known
      // tags.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
