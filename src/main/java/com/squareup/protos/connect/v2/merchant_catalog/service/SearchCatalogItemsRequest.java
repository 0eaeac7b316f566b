/*
 * Holds one catalog-item search request as an immutable protocol buffer message with text,
 * category, location, vendor, stock, type, visibility and archive filters, plus paging and sort
 * settings. Callers fill the mutable Builder and call build(), which freezes every repeated list
 * into an immutable copy; newBuilder() turns a message back into an editable Builder. The nested
 * ProtoAdapter encodes, sizes, decodes and redacts messages, and decode fills a fresh Builder tag
 * by tag. Unrecognized tags and enum numbers are kept as unknown fields, so a decode followed by
 * an encode carries them through.
 */
package com.squareup.protos.connect.v2.merchant_catalog.service;

import com.squareup.protos.connect.v2.common.SortOrder;
import com.squareup.protos.connect.v2.merchant_catalog.resources.ArchivedState;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemProductType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.EcomVisibility;
import com.squareup.protos.connect.v2.merchant_catalog.resources.InlineTypes;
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

public final class SearchCatalogItemsRequest extends Message<SearchCatalogItemsRequest, SearchCatalogItemsRequest.Builder> {
  /**
   * The one codec for this message, handed to the Message superclass so that serialization calls
   * on any instance route through it; nested enum and message fields use their own ADAPTER
   * constants.
   */
  public static final ProtoAdapter<SearchCatalogItemsRequest> ADAPTER = new ProtoAdapter_SearchCatalogItemsRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Unset scalar fields stay null and are not replaced by these constants, so a null means the
   * field was never set. Each DEFAULT_ constant records the declared default a reader can
   * substitute when it needs an effective value.
   */
  public static final String DEFAULT_TEXT_FILTER = "";

  public static final String DEFAULT_CURSOR = "";

  public static final Integer DEFAULT_LIMIT = 0;

  /**
   * Ascending is the declared default order, but an unset sort_order still reads as null on the
   * message.
   */
  public static final SortOrder DEFAULT_SORT_ORDER = SortOrder.ASC;

  public static final Boolean DEFAULT_HAS_VENDOR_CODE = false;

  public static final Boolean DEFAULT_SELLABLE_FILTER = false;

  public static final Boolean DEFAULT_STOCKABLE_FILTER = false;

  public static final Boolean DEFAULT_SOLD_OUT = false;

  /**
   * The declared default nests all inline object types, while an unset include_nested_objects is
   * null here.
   */
  public static final InlineTypes DEFAULT_INCLUDE_NESTED_OBJECTS = InlineTypes.INLINE_ALL;

  /**
   * The declared default looks only at items that are not archived; the field itself is null until
   * set.
   */
  public static final ArchivedState DEFAULT_ARCHIVED_STATE = ArchivedState.ARCHIVED_STATE_NOT_ARCHIVED;

  /**
   * Specifies which items to retrieve based on their `text_filter` attribute.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0
  )
  public final String text_filter;

  /**
   * Return entities which are in one of the specified categories.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      schemaIndex = 1
  )
  public final List<String> category_ids;

  /**
   * Return entities that match one of the listed stock levels.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.service.SearchCatalogItemsRequest$StockLevel#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 2
  )
  public final List<StockLevel> stock_levels;

  /**
   * Return entities that are enabled for the specified locations.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      schemaIndex = 3
  )
  public final List<String> enabled_location_ids;

  /**
   * Return entities that match one of the specified vendor IDs
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      schemaIndex = 4
  )
  public final List<String> vendor_ids;

  /**
   * Specify a value to resume your search.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 5
  )
  public final String cursor;

  /**
   * Defines the maximum number of CatalogItems to return in a single response.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      schemaIndex = 6
  )
  public final Integer limit;

  /**
   * Direction in which matching items are ordered; null means unset, and DEFAULT_SORT_ORDER gives
   * the declared fallback.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.connect.v2.common.SortOrder#ADAPTER",
      schemaIndex = 7
  )
  public final SortOrder sort_order;

  /**
   * Return entities with a product type matching one of these values.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemProductType#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 8
  )
  public final List<CatalogItemProductType> product_types;

  /**
   * Return entities where specified fields are null or unset
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.service.SearchCatalogItemsRequest$NullableField#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 9
  )
  public final List<NullableField> null_field_filters;

  /**
   * Returns entities which have a `vendor_code` attribute (if true), or lack a `vendor_code` attribute (if false).
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 10
  )
  public final Boolean has_vendor_code;

  /**
   * Filters entities on the `sellable` setting.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 11
  )
  public final Boolean sellable_filter;

  /**
   * Filters entities on the `stockable` setting.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 12
  )
  public final Boolean stockable_filter;

  /**
   * A set of custom attribute filters.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.service.CustomAttributeFilter#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 13
  )
  public final List<CustomAttributeFilter> custom_attribute_filters;

  /**
   * Includes entities that match the value of `sold_out`.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 14
  )
  public final Boolean sold_out;

  /**
   * Specify response detail for nested objects.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.InlineTypes#ADAPTER",
      schemaIndex = 15
  )
  public final InlineTypes include_nested_objects;

  /**
   * Include entities with a visibility corresponding to one of these values.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.EcomVisibility#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 16
  )
  public final List<EcomVisibility> ecom_visibilities;

  /**
   * Return entities that are not members of the specified type.
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemProductType#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 17
  )
  public final List<CatalogItemProductType> exclude_product_types;

  /**
   * Include entities that match the value of `archived_state`. Default not archived.
   */
  @WireField(
      tag = 19,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.ArchivedState#ADAPTER",
      schemaIndex = 18
  )
  public final ArchivedState archived_state;

  /**
   * Scalars are copied from the builder as-is, so null stays the marker for an unset field. Every
   * list passes through Internal.immutableCopyOf, so later edits to the builder's lists cannot
   * reach the message. Builder list fields are public and can be filled without the checking
   * setters, so the copy step is where a list holding null is rejected; the name argument labels
   * that error.
   */
  public SearchCatalogItemsRequest(Builder builder, ByteString unknownFields) {
    // The unknown-field bytes go to Message, which keeps them for unknownFields(), equals,
    // hashCode and re-encoding.
    super(ADAPTER, unknownFields);
    this.text_filter = builder.text_filter;
    this.category_ids = Internal.immutableCopyOf("category_ids", builder.category_ids);
    this.stock_levels = Internal.immutableCopyOf("stock_levels", builder.stock_levels);
    this.enabled_location_ids = Internal.immutableCopyOf("enabled_location_ids", builder.enabled_location_ids);
    this.vendor_ids = Internal.immutableCopyOf("vendor_ids", builder.vendor_ids);
    this.cursor = builder.cursor;
    this.limit = builder.limit;
    this.sort_order = builder.sort_order;
    this.product_types = Internal.immutableCopyOf("product_types", builder.product_types);
    this.null_field_filters = Internal.immutableCopyOf("null_field_filters", builder.null_field_filters);
    this.has_vendor_code = builder.has_vendor_code;
    this.sellable_filter = builder.sellable_filter;
    this.stockable_filter = builder.stockable_filter;
    this.custom_attribute_filters = Internal.immutableCopyOf("custom_attribute_filters", builder.custom_attribute_filters);
    this.sold_out = builder.sold_out;
    this.include_nested_objects = builder.include_nested_objects;
    this.ecom_visibilities = Internal.immutableCopyOf("ecom_visibilities", builder.ecom_visibilities);
    this.exclude_product_types = Internal.immutableCopyOf("exclude_product_types", builder.exclude_product_types);
    this.archived_state = builder.archived_state;
  }

  /**
   * Each list is copied with Internal.copyOf into a new mutable list, so adding to the returned
   * builder leaves this immutable message unchanged. Scalars are shared directly because they are
   * immutable values.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.text_filter = text_filter;
    builder.category_ids = Internal.copyOf(category_ids);
    builder.stock_levels = Internal.copyOf(stock_levels);
    builder.enabled_location_ids = Internal.copyOf(enabled_location_ids);
    builder.vendor_ids = Internal.copyOf(vendor_ids);
    builder.cursor = cursor;
    builder.limit = limit;
    builder.sort_order = sort_order;
    builder.product_types = Internal.copyOf(product_types);
    builder.null_field_filters = Internal.copyOf(null_field_filters);
    builder.has_vendor_code = has_vendor_code;
    builder.sellable_filter = sellable_filter;
    builder.stockable_filter = stockable_filter;
    builder.custom_attribute_filters = Internal.copyOf(custom_attribute_filters);
    builder.sold_out = sold_out;
    builder.include_nested_objects = include_nested_objects;
    builder.ecom_visibilities = Internal.copyOf(ecom_visibilities);
    builder.exclude_product_types = Internal.copyOf(exclude_product_types);
    builder.archived_state = archived_state;
    // Carrying the unknown fields over lets a modify-and-rebuild cycle keep fields this class does
    // not recognize.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two requests are equal only when their unknown-field bytes match as well as every declared
   * field. Scalars use the null-safe Internal.equals, while lists can call equals directly because
   * the constructor never leaves them null.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchCatalogItemsRequest)) return false;
    SearchCatalogItemsRequest o = (SearchCatalogItemsRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(text_filter, o.text_filter)
        && category_ids.equals(o.category_ids)
        && stock_levels.equals(o.stock_levels)
        && enabled_location_ids.equals(o.enabled_location_ids)
        && vendor_ids.equals(o.vendor_ids)
        && Internal.equals(cursor, o.cursor)
        && Internal.equals(limit, o.limit)
        && Internal.equals(sort_order, o.sort_order)
        && product_types.equals(o.product_types)
        && null_field_filters.equals(o.null_field_filters)
        && Internal.equals(has_vendor_code, o.has_vendor_code)
        && Internal.equals(sellable_filter, o.sellable_filter)
        && Internal.equals(stockable_filter, o.stockable_filter)
        && custom_attribute_filters.equals(o.custom_attribute_filters)
        && Internal.equals(sold_out, o.sold_out)
        && Internal.equals(include_nested_objects, o.include_nested_objects)
        && ecom_visibilities.equals(o.ecom_visibilities)
        && exclude_product_types.equals(o.exclude_product_types)
        && Internal.equals(archived_state, o.archived_state);
  }

  /**
   * The hash is cached in Message's hashCode field, where 0 means not yet computed; a request
   * whose hash really is 0 is simply recomputed on each call. Each step multiplies by 37 and adds
   * the next field's hash, with null counting as 0, so a running value of 2 followed by a field
   * hash of 5 becomes 79.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (text_filter != null ? text_filter.hashCode() : 0);
      result = result * 37 + category_ids.hashCode();
      result = result * 37 + stock_levels.hashCode();
      result = result * 37 + enabled_location_ids.hashCode();
      result = result * 37 + vendor_ids.hashCode();
      result = result * 37 + (cursor != null ? cursor.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (sort_order != null ? sort_order.hashCode() : 0);
      result = result * 37 + product_types.hashCode();
      result = result * 37 + null_field_filters.hashCode();
      result = result * 37 + (has_vendor_code != null ? has_vendor_code.hashCode() : 0);
      result = result * 37 + (sellable_filter != null ? sellable_filter.hashCode() : 0);
      result = result * 37 + (stockable_filter != null ? stockable_filter.hashCode() : 0);
      result = result * 37 + custom_attribute_filters.hashCode();
      result = result * 37 + (sold_out != null ? sold_out.hashCode() : 0);
      result = result * 37 + (include_nested_objects != null ? include_nested_objects.hashCode() : 0);
      result = result * 37 + ecom_visibilities.hashCode();
      result = result * 37 + exclude_product_types.hashCode();
      result = result * 37 + (archived_state != null ? archived_state.hashCode() : 0);
      // Storing without synchronization is tolerable because the message is immutable, so racing
      // threads compute the same value.
      hashCode = result;
    }
    return result;
  }

  /**
   * Only set scalars and non-empty lists are printed, each with a leading ", ". Strings go through
   * Internal.sanitize so their text cannot be mistaken for the separators, while enums, booleans
   * and numbers print directly.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (text_filter != null) builder.append(", text_filter=").append(Internal.sanitize(text_filter));
    if (!category_ids.isEmpty()) builder.append(", category_ids=").append(Internal.sanitize(category_ids));
    if (!stock_levels.isEmpty()) builder.append(", stock_levels=").append(stock_levels);
    if (!enabled_location_ids.isEmpty()) builder.append(", enabled_location_ids=").append(Internal.sanitize(enabled_location_ids));
    if (!vendor_ids.isEmpty()) builder.append(", vendor_ids=").append(Internal.sanitize(vendor_ids));
    if (cursor != null) builder.append(", cursor=").append(Internal.sanitize(cursor));
    if (limit != null) builder.append(", limit=").append(limit);
    if (sort_order != null) builder.append(", sort_order=").append(sort_order);
    if (!product_types.isEmpty()) builder.append(", product_types=").append(product_types);
    if (!null_field_filters.isEmpty()) builder.append(", null_field_filters=").append(null_field_filters);
    if (has_vendor_code != null) builder.append(", has_vendor_code=").append(has_vendor_code);
    if (sellable_filter != null) builder.append(", sellable_filter=").append(sellable_filter);
    if (stockable_filter != null) builder.append(", stockable_filter=").append(stockable_filter);
    if (!custom_attribute_filters.isEmpty()) builder.append(", custom_attribute_filters=").append(custom_attribute_filters);
    if (sold_out != null) builder.append(", sold_out=").append(sold_out);
    if (include_nested_objects != null) builder.append(", include_nested_objects=").append(include_nested_objects);
    if (!ecom_visibilities.isEmpty()) builder.append(", ecom_visibilities=").append(ecom_visibilities);
    if (!exclude_product_types.isEmpty()) builder.append(", exclude_product_types=").append(exclude_product_types);
    if (archived_state != null) builder.append(", archived_state=").append(archived_state);
    // Swaps the first ", " for the class name and brace: a request with only limit 10 builds ",
    // limit=10" and becomes "SearchCatalogItemsRequest{limit=10}". With no fields the buffer is
    // empty, replace clamps its end to 0, and the result is "SearchCatalogItemsRequest{}".
    return builder.replace(0, 2, "SearchCatalogItemsRequest{").append('}').toString();
  }

  /**
   * Stock-level filter values keyed by their wire numbers 0 to 2.
   */
  public enum StockLevel implements WireEnum {
    STOCK_LEVEL_DO_NOT_USE(0),

    OUT(1),

    LOW(2);

    public static final ProtoAdapter<StockLevel> ADAPTER = new ProtoAdapter_StockLevel();

    private final int value;

    StockLevel(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static StockLevel fromValue(int value) {
      // A number outside 0 to 2 returns null, which the EnumAdapter turns into
      // EnumConstantNotFoundException for decode to catch.
      switch (value) {
        case 0: return STOCK_LEVEL_DO_NOT_USE;
        case 1: return OUT;
        case 2: return LOW;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_StockLevel extends EnumAdapter<StockLevel> {
      ProtoAdapter_StockLevel() {
        // The zero-numbered constant is registered as the adapter's identity value; NullableField
        // passes null because it has no zero constant.
        super(StockLevel.class, Syntax.PROTO_2, StockLevel.STOCK_LEVEL_DO_NOT_USE);
      }

      @Override
      protected StockLevel fromValue(int value) {
        return StockLevel.fromValue(value);
      }
    }
  }

  /**
   * Fields a search can require to be null or unset, numbered from 1, so there is no constant for
   * 0.
   */
  public enum NullableField implements WireEnum {
    VENDOR_ID(1),

    SKU(2),

    CATEGORY_ID(3);

    public static final ProtoAdapter<NullableField> ADAPTER = new ProtoAdapter_NullableField();

    private final int value;

    NullableField(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static NullableField fromValue(int value) {
      // A 0 or any number above 3 returns null, so such a value decodes as an unknown field and is
      // not added to null_field_filters.
      switch (value) {
        case 1: return VENDOR_ID;
        case 2: return SKU;
        case 3: return CATEGORY_ID;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_NullableField extends EnumAdapter<NullableField> {
      ProtoAdapter_NullableField() {
        super(NullableField.class, Syntax.PROTO_2, null);
      }

      @Override
      protected NullableField fromValue(int value) {
        return NullableField.fromValue(value);
      }
    }
  }

  /**
   * Public fields let decode and callers fill values directly. Scalars start null, meaning unset,
   * and lists start empty; build() can be called any number of times, each giving an independent
   * immutable snapshot.
   */
  public static final class Builder extends Message.Builder<SearchCatalogItemsRequest, Builder> {
    public String text_filter;

    public List<String> category_ids;

    public List<StockLevel> stock_levels;

    public List<String> enabled_location_ids;

    public List<String> vendor_ids;

    public String cursor;

    public Integer limit;

    public SortOrder sort_order;

    public List<CatalogItemProductType> product_types;

    public List<NullableField> null_field_filters;

    public Boolean has_vendor_code;

    public Boolean sellable_filter;

    public Boolean stockable_filter;

    public List<CustomAttributeFilter> custom_attribute_filters;

    public Boolean sold_out;

    public InlineTypes include_nested_objects;

    public List<EcomVisibility> ecom_visibilities;

    public List<CatalogItemProductType> exclude_product_types;

    public ArchivedState archived_state;

    /**
     * Creating every list up front lets decode call add on them without null checks and keeps
     * build() from seeing a null list unless a caller assigns one to a public field.
     */
    public Builder() {
      category_ids = Internal.newMutableList();
      stock_levels = Internal.newMutableList();
      enabled_location_ids = Internal.newMutableList();
      vendor_ids = Internal.newMutableList();
      product_types = Internal.newMutableList();
      null_field_filters = Internal.newMutableList();
      custom_attribute_filters = Internal.newMutableList();
      ecom_visibilities = Internal.newMutableList();
      exclude_product_types = Internal.newMutableList();
    }

    /**
     * Passing null clears the field back to unset.
     */
    public Builder text_filter(String text_filter) {
      this.text_filter = text_filter;
      return this;
    }

    /**
     * Internal.checkElementsNotNull rejects a null list or a null element. The caller's list is
     * stored by reference, not copied, so edits to it before build() still show up in the built
     * message; the same holds for the other list setters.
     */
    public Builder category_ids(List<String> category_ids) {
      Internal.checkElementsNotNull(category_ids);
      this.category_ids = category_ids;
      return this;
    }

    public Builder stock_levels(List<StockLevel> stock_levels) {
      Internal.checkElementsNotNull(stock_levels);
      this.stock_levels = stock_levels;
      return this;
    }

    public Builder enabled_location_ids(List<String> enabled_location_ids) {
      Internal.checkElementsNotNull(enabled_location_ids);
      this.enabled_location_ids = enabled_location_ids;
      return this;
    }

    public Builder vendor_ids(List<String> vendor_ids) {
      Internal.checkElementsNotNull(vendor_ids);
      this.vendor_ids = vendor_ids;
      return this;
    }

    public Builder cursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    /**
     * No range check happens here, so zero, negative or null values are stored as given and
     * encoded as such.
     */
    public Builder limit(Integer limit) {
      this.limit = limit;
      return this;
    }

    public Builder sort_order(SortOrder sort_order) {
      this.sort_order = sort_order;
      return this;
    }

    public Builder product_types(List<CatalogItemProductType> product_types) {
      Internal.checkElementsNotNull(product_types);
      this.product_types = product_types;
      return this;
    }

    /**
     * Values must be NullableField constants; numbers outside 1 to 3 cannot be set here and only
     * arise as unknown fields during decode.
     */
    public Builder null_field_filters(List<NullableField> null_field_filters) {
      Internal.checkElementsNotNull(null_field_filters);
      this.null_field_filters = null_field_filters;
      return this;
    }

    public Builder has_vendor_code(Boolean has_vendor_code) {
      this.has_vendor_code = has_vendor_code;
      return this;
    }

    public Builder sellable_filter(Boolean sellable_filter) {
      this.sellable_filter = sellable_filter;
      return this;
    }

    public Builder stockable_filter(Boolean stockable_filter) {
      this.stockable_filter = stockable_filter;
      return this;
    }

    public Builder custom_attribute_filters(List<CustomAttributeFilter> custom_attribute_filters) {
      Internal.checkElementsNotNull(custom_attribute_filters);
      this.custom_attribute_filters = custom_attribute_filters;
      return this;
    }

    public Builder sold_out(Boolean sold_out) {
      this.sold_out = sold_out;
      return this;
    }

    public Builder include_nested_objects(InlineTypes include_nested_objects) {
      this.include_nested_objects = include_nested_objects;
      return this;
    }

    public Builder ecom_visibilities(List<EcomVisibility> ecom_visibilities) {
      Internal.checkElementsNotNull(ecom_visibilities);
      this.ecom_visibilities = ecom_visibilities;
      return this;
    }

    public Builder exclude_product_types(List<CatalogItemProductType> exclude_product_types) {
      Internal.checkElementsNotNull(exclude_product_types);
      this.exclude_product_types = exclude_product_types;
      return this;
    }

    public Builder archived_state(ArchivedState archived_state) {
      this.archived_state = archived_state;
      return this;
    }

    /**
     * buildUnknownFields collects any bytes added through addUnknownField or addUnknownFields,
     * such as those gathered by decode.
     */
    @Override
    public SearchCatalogItemsRequest build() {
      return new SearchCatalogItemsRequest(this, super.buildUnknownFields());
    }
  }

  /**
   * Messages are length-delimited, so when one is nested in another its encoded size is written
   * before its bytes. The superclass also receives the type URL, proto2 syntax and schema path.
   */
  private static final class ProtoAdapter_SearchCatalogItemsRequest extends ProtoAdapter<SearchCatalogItemsRequest> {
    public ProtoAdapter_SearchCatalogItemsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SearchCatalogItemsRequest.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.service.SearchCatalogItemsRequest", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/interfaces/search-catalog-items.proto");
    }

    @Override
    public int encodedSize(SearchCatalogItemsRequest value) {
      // The sum has to equal exactly what encode writes, because a nested length prefix comes from
      // this value. A null scalar or an empty list adds nothing, so a request with only limit 10
      // costs one tag byte plus one varint byte, which is 2 bytes plus any unknown fields.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.text_filter)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.category_ids)
          + StockLevel.ADAPTER.asRepeated().encodedSizeWithTag(3, value.stock_levels)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.enabled_location_ids)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.vendor_ids)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.cursor)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.limit)
          + SortOrder.ADAPTER.encodedSizeWithTag(8, value.sort_order)
          + CatalogItemProductType.ADAPTER.asRepeated().encodedSizeWithTag(9, value.product_types)
          + NullableField.ADAPTER.asRepeated().encodedSizeWithTag(10, value.null_field_filters)
          + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.has_vendor_code)
          + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.sellable_filter)
          + ProtoAdapter.BOOL.encodedSizeWithTag(16, value.stockable_filter)
          + CustomAttributeFilter.ADAPTER.asRepeated().encodedSizeWithTag(13, value.custom_attribute_filters)
          + ProtoAdapter.BOOL.encodedSizeWithTag(14, value.sold_out)
          + InlineTypes.ADAPTER.encodedSizeWithTag(15, value.include_nested_objects)
          + EcomVisibility.ADAPTER.asRepeated().encodedSizeWithTag(17, value.ecom_visibilities)
          + CatalogItemProductType.ADAPTER.asRepeated().encodedSizeWithTag(18, value.exclude_product_types)
          + ArchivedState.ADAPTER.encodedSizeWithTag(19, value.archived_state)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchCatalogItemsRequest value) throws IOException {
      // Fields are written in schemaIndex order, so tag 16 comes between 12 and 13; protobuf
      // readers accept fields in any order, and decode here switches on the tag.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text_filter);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.category_ids);
      StockLevel.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.stock_levels);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.enabled_location_ids);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.vendor_ids);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.cursor);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.limit);
      SortOrder.ADAPTER.encodeWithTag(writer, 8, value.sort_order);
      CatalogItemProductType.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.product_types);
      NullableField.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.null_field_filters);
      ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.has_vendor_code);
      ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.sellable_filter);
      ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.stockable_filter);
      CustomAttributeFilter.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.custom_attribute_filters);
      ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.sold_out);
      InlineTypes.ADAPTER.encodeWithTag(writer, 15, value.include_nested_objects);
      EcomVisibility.ADAPTER.asRepeated().encodeWithTag(writer, 17, value.ecom_visibilities);
      CatalogItemProductType.ADAPTER.asRepeated().encodeWithTag(writer, 18, value.exclude_product_types);
      ArchivedState.ADAPTER.encodeWithTag(writer, 19, value.archived_state);
      // Unknown fields are appended after the known ones so a decode and re-encode keeps their
      // bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, SearchCatalogItemsRequest value)
        throws IOException {
      // ReverseProtoWriter builds output from the end backward, so this method writes in exactly
      // the opposite order of the forward encode, unknown fields first. Both forms give the same
      // byte layout; reordering one without the other would make them differ.
      writer.writeBytes(value.unknownFields());
      ArchivedState.ADAPTER.encodeWithTag(writer, 19, value.archived_state);
      CatalogItemProductType.ADAPTER.asRepeated().encodeWithTag(writer, 18, value.exclude_product_types);
      EcomVisibility.ADAPTER.asRepeated().encodeWithTag(writer, 17, value.ecom_visibilities);
      InlineTypes.ADAPTER.encodeWithTag(writer, 15, value.include_nested_objects);
      ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.sold_out);
      CustomAttributeFilter.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.custom_attribute_filters);
      ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.stockable_filter);
      ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.sellable_filter);
      ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.has_vendor_code);
      NullableField.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.null_field_filters);
      CatalogItemProductType.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.product_types);
      SortOrder.ADAPTER.encodeWithTag(writer, 8, value.sort_order);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.limit);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.cursor);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.vendor_ids);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.enabled_location_ids);
      StockLevel.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.stock_levels);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.category_ids);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text_filter);
    }

    @Override
    public SearchCatalogItemsRequest decode(ProtoReader reader) throws IOException {
      // A fresh Builder provides empty lists to append to. The token from beginMessage must be
      // passed back to endMessageAndGetUnknownFields to close this message's scope.
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.text_filter(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of a repeated tag appends one element, so order on the wire becomes
          // list order.
          case 2: builder.category_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.stock_levels.add(StockLevel.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognized enum number is kept as a VARINT unknown field under the same tag
              // and not added to the list. For example, stock level 7 makes fromValue return null,
              // the adapter throws with value 7, and tag 3 with value 7 is stored so re-encoding
              // writes it back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.enabled_location_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.vendor_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.cursor(ProtoAdapter.STRING.decode(reader)); break;
          // Scalar setters overwrite, so if a tag appears more than once, the last value read
          // wins.
          case 7: builder.limit(ProtoAdapter.INT32.decode(reader)); break;
          case 8: {
            try {
              builder.sort_order(SortOrder.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unknown sort direction leaves sort_order at its previous value, null if none
              // came before, and the raw number is kept as an unknown field.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: {
            try {
              builder.product_types.add(CatalogItemProductType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: {
            try {
              builder.null_field_filters.add(NullableField.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 11: builder.has_vendor_code(ProtoAdapter.BOOL.decode(reader)); break;
          case 12: builder.sellable_filter(ProtoAdapter.BOOL.decode(reader)); break;
          // Tag 16 sits in schema order, but a switch matches on the value, so case order has no
          // effect.
          case 16: builder.stockable_filter(ProtoAdapter.BOOL.decode(reader)); break;
          // Each element is a nested message decoded in full by CustomAttributeFilter.ADAPTER from
          // its length-delimited bytes.
          case 13: builder.custom_attribute_filters.add(CustomAttributeFilter.ADAPTER.decode(reader)); break;
          case 14: builder.sold_out(ProtoAdapter.BOOL.decode(reader)); break;
          case 15: {
            try {
              builder.include_nested_objects(InlineTypes.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 17: {
            try {
              builder.ecom_visibilities.add(EcomVisibility.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 18: {
            try {
              builder.exclude_product_types.add(CatalogItemProductType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 19: {
            try {
              builder.archived_state(ArchivedState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // The reader records the skipped field itself so that endMessageAndGetUnknownFields
            // can return it.
            reader.readUnknownField(tag);
          }
        }
      }
      // This must come after the loop ends, because only then does the reader hand back every
      // unknown field seen, which build() then attaches to the message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SearchCatalogItemsRequest redact(SearchCatalogItemsRequest value) {
      // Works on a copy from newBuilder, so the original message is left unchanged.
      Builder builder = value.newBuilder();
      // Each custom attribute filter is replaced by the result of its own adapter's redact. The
      // other fields here pass through unchanged.
      Internal.redactElements(builder.custom_attribute_filters, CustomAttributeFilter.ADAPTER);
      // Unknown fields are dropped because their contents cannot be inspected for data that needs
      // redacting.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
