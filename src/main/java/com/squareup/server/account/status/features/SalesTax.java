/*
 * Holds seven optional boolean settings as an immutable Wire protobuf message that can also be
 * passed through Android parcels. Instances are made through the constructors or the nested
 * Builder. The private adapter turns them to and from wire bytes under tags 1, 2, 4, 6, 7, 8 and
 * 9, and keeps any other tag as unknown-field bytes. A null field means the value was not sent.
 * populateDefaults fills each null with false, and overlay copies every non-null field of another
 * instance over this one. Both return a new instance through a lazily made Builder, or return this
 * itself when nothing changes.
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

public final class SalesTax extends AndroidMessage<SalesTax, SalesTax.Builder> implements PopulatesDefaults<SalesTax>, OverlaysMessage<SalesTax> {
  /**
   * Single adapter shared by the constructors, CREATOR and encoding. It must be declared before
   * CREATOR, which reads it on the next line, because static fields initialize in declaration
   * order.
   */
  public static final ProtoAdapter<SalesTax> ADAPTER = new ProtoAdapter_SalesTax();

  /**
   * Rebuilds instances from a Parcel by way of ADAPTER, so parcel contents follow the protobuf
   * encoding.
   */
  public static final Parcelable.Creator<SalesTax> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ values are all false and are used only by populateDefaults to replace null
   * fields; encoding never writes them.
   */
  public static final Boolean DEFAULT_GLOBAL_ENABLE_CALCULATION_LOADER = false;

  public static final Boolean DEFAULT_NONTAXABLE_ITEMS = false;

  public static final Boolean DEFAULT_SHOW_ITEM_TAX_UI = false;

  public static final Boolean DEFAULT_ENABLE_NATIVE_TAX_ENGINE_SHADOWING = false;

  public static final Boolean DEFAULT_ENABLE_NATIVE_TAX_ENGINE = false;

  public static final Boolean DEFAULT_ENABLE_BLOCKLIST_CHANGE_NONFATAL = false;

  public static final Boolean DEFAULT_ENABLE_NATIVE_PREFETCHTAXES = false;

  /**
   * Each field is null when its tag was absent. The adapter skips null fields when encoding but
   * writes false, so null and false produce different bytes.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean global_enable_calculation_loader;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean nontaxable_items;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_item_tax_ui;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_native_tax_engine_shadowing;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_native_tax_engine;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_blocklist_change_nonfatal;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_native_prefetchtaxes;

  /**
   * Convenience constructor with no unknown fields; it delegates to the full constructor with an
   * empty byte string.
   */
  public SalesTax(Boolean global_enable_calculation_loader, Boolean nontaxable_items,
      Boolean show_item_tax_ui, Boolean enable_native_tax_engine_shadowing,
      Boolean enable_native_tax_engine, Boolean enable_blocklist_change_nonfatal,
      Boolean enable_native_prefetchtaxes) {
    this(global_enable_calculation_loader, nontaxable_items, show_item_tax_ui, enable_native_tax_engine_shadowing, enable_native_tax_engine, enable_blocklist_change_nonfatal, enable_native_prefetchtaxes, ByteString.EMPTY);
  }

  /**
   * Full constructor. unknownFields holds the raw bytes of tags this class does not declare, so
   * they survive a decode and re-encode. Any Boolean may be null, meaning unset.
   */
  public SalesTax(Boolean global_enable_calculation_loader, Boolean nontaxable_items,
      Boolean show_item_tax_ui, Boolean enable_native_tax_engine_shadowing,
      Boolean enable_native_tax_engine, Boolean enable_blocklist_change_nonfatal,
      Boolean enable_native_prefetchtaxes, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.global_enable_calculation_loader = global_enable_calculation_loader;
    this.nontaxable_items = nontaxable_items;
    this.show_item_tax_ui = show_item_tax_ui;
    this.enable_native_tax_engine_shadowing = enable_native_tax_engine_shadowing;
    this.enable_native_tax_engine = enable_native_tax_engine;
    this.enable_blocklist_change_nonfatal = enable_blocklist_change_nonfatal;
    this.enable_native_prefetchtaxes = enable_native_prefetchtaxes;
  }

  /**
   * Copies every field and the unknown bytes into a fresh Builder, so editing the builder never
   * touches this immutable instance. requireBuilder relies on this copy as its starting point.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.global_enable_calculation_loader = global_enable_calculation_loader;
    builder.nontaxable_items = nontaxable_items;
    builder.show_item_tax_ui = show_item_tax_ui;
    builder.enable_native_tax_engine_shadowing = enable_native_tax_engine_shadowing;
    builder.enable_native_tax_engine = enable_native_tax_engine;
    builder.enable_blocklist_change_nonfatal = enable_blocklist_change_nonfatal;
    builder.enable_native_prefetchtaxes = enable_native_prefetchtaxes;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown bytes take part in equality, so two instances with the same seven values but different
   * unrecognized tags are not equal. Internal.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SalesTax)) return false;
    SalesTax o = (SalesTax) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(global_enable_calculation_loader, o.global_enable_calculation_loader)
        && Internal.equals(nontaxable_items, o.nontaxable_items)
        && Internal.equals(show_item_tax_ui, o.show_item_tax_ui)
        && Internal.equals(enable_native_tax_engine_shadowing, o.enable_native_tax_engine_shadowing)
        && Internal.equals(enable_native_tax_engine, o.enable_native_tax_engine)
        && Internal.equals(enable_blocklist_change_nonfatal, o.enable_blocklist_change_nonfatal)
        && Internal.equals(enable_native_prefetchtaxes, o.enable_native_prefetchtaxes);
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a hash
   * that really works out to 0 is recomputed on each call. A null field contributes 0 before the
   * next multiply by 37.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (global_enable_calculation_loader != null ? global_enable_calculation_loader.hashCode() : 0);
      result = result * 37 + (nontaxable_items != null ? nontaxable_items.hashCode() : 0);
      result = result * 37 + (show_item_tax_ui != null ? show_item_tax_ui.hashCode() : 0);
      result = result * 37 + (enable_native_tax_engine_shadowing != null ? enable_native_tax_engine_shadowing.hashCode() : 0);
      result = result * 37 + (enable_native_tax_engine != null ? enable_native_tax_engine.hashCode() : 0);
      result = result * 37 + (enable_blocklist_change_nonfatal != null ? enable_blocklist_change_nonfatal.hashCode() : 0);
      result = result * 37 + (enable_native_prefetchtaxes != null ? enable_native_prefetchtaxes.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (global_enable_calculation_loader != null) builder.append(", global_enable_calculation_loader=").append(global_enable_calculation_loader);
    if (nontaxable_items != null) builder.append(", nontaxable_items=").append(nontaxable_items);
    if (show_item_tax_ui != null) builder.append(", show_item_tax_ui=").append(show_item_tax_ui);
    if (enable_native_tax_engine_shadowing != null) builder.append(", enable_native_tax_engine_shadowing=").append(enable_native_tax_engine_shadowing);
    if (enable_native_tax_engine != null) builder.append(", enable_native_tax_engine=").append(enable_native_tax_engine);
    if (enable_blocklist_change_nonfatal != null) builder.append(", enable_blocklist_change_nonfatal=").append(enable_blocklist_change_nonfatal);
    if (enable_native_prefetchtaxes != null) builder.append(", enable_native_prefetchtaxes=").append(enable_native_prefetchtaxes);
    // Each set field was appended with a leading ", ", and replace(0, 2, ...) swaps that first
    // separator for the class prefix. With only nontaxable_items true the result is
    // SalesTax{nontaxable_items=true}. With every field null, the empty buffer becomes SalesTax{}.
    return builder.replace(0, 2, "SalesTax{").append('}').toString();
  }

  /**
   * Produces a copy in which every null field becomes its DEFAULT_ value, false, while set fields
   * and unknown bytes stay as they are. The builder is made only at the first null found, so an
   * instance with all seven fields set is returned unchanged as the same object.
   */
  @Override
  public SalesTax populateDefaults() {
    Builder builder = null;
    if (global_enable_calculation_loader == null) {
      builder = requireBuilder(builder);
      builder.global_enable_calculation_loader(DEFAULT_GLOBAL_ENABLE_CALCULATION_LOADER);
    }
    if (nontaxable_items == null) {
      builder = requireBuilder(builder);
      builder.nontaxable_items(DEFAULT_NONTAXABLE_ITEMS);
    }
    if (show_item_tax_ui == null) {
      builder = requireBuilder(builder);
      builder.show_item_tax_ui(DEFAULT_SHOW_ITEM_TAX_UI);
    }
    if (enable_native_tax_engine_shadowing == null) {
      builder = requireBuilder(builder);
      builder.enable_native_tax_engine_shadowing(DEFAULT_ENABLE_NATIVE_TAX_ENGINE_SHADOWING);
    }
    if (enable_native_tax_engine == null) {
      builder = requireBuilder(builder);
      builder.enable_native_tax_engine(DEFAULT_ENABLE_NATIVE_TAX_ENGINE);
    }
    if (enable_blocklist_change_nonfatal == null) {
      builder = requireBuilder(builder);
      builder.enable_blocklist_change_nonfatal(DEFAULT_ENABLE_BLOCKLIST_CHANGE_NONFATAL);
    }
    if (enable_native_prefetchtaxes == null) {
      builder = requireBuilder(builder);
      builder.enable_native_prefetchtaxes(DEFAULT_ENABLE_NATIVE_PREFETCHTAXES);
    }
    return builder != null ? builder.build() : this;
  }

  /**
   * Values set in data win: each non-null field of data replaces this instance's value, and a null
   * field in data leaves this value alone. Unknown bytes come from this instance only, never from
   * data, and if every field of data is null this is returned. For example, overlaying data that
   * has only show_item_tax_ui true onto this with show_item_tax_ui false gives a copy with
   * show_item_tax_ui true and the other six fields from this. A null data throws
   * NullPointerException at the first field read.
   */
  @Override
  public SalesTax overlay(SalesTax data) {
    Builder builder = null;
    if (data.global_enable_calculation_loader != null) {
      builder = requireBuilder(builder);
      builder.global_enable_calculation_loader(data.global_enable_calculation_loader);
    }
    if (data.nontaxable_items != null) {
      builder = requireBuilder(builder);
      builder.nontaxable_items(data.nontaxable_items);
    }
    if (data.show_item_tax_ui != null) {
      builder = requireBuilder(builder);
      builder.show_item_tax_ui(data.show_item_tax_ui);
    }
    if (data.enable_native_tax_engine_shadowing != null) {
      builder = requireBuilder(builder);
      builder.enable_native_tax_engine_shadowing(data.enable_native_tax_engine_shadowing);
    }
    if (data.enable_native_tax_engine != null) {
      builder = requireBuilder(builder);
      builder.enable_native_tax_engine(data.enable_native_tax_engine);
    }
    if (data.enable_blocklist_change_nonfatal != null) {
      builder = requireBuilder(builder);
      builder.enable_blocklist_change_nonfatal(data.enable_blocklist_change_nonfatal);
    }
    if (data.enable_native_prefetchtaxes != null) {
      builder = requireBuilder(builder);
      builder.enable_native_prefetchtaxes(data.enable_native_prefetchtaxes);
    }
    return builder != null ? builder.build() : this;
  }

  /**
   * Creates the builder from this instance only on first need, so later field changes in
   * populateDefaults and overlay accumulate in one builder.
   */
  private Builder requireBuilder(Builder builder) {
    return builder == null ? newBuilder() : builder;
  }

  /**
   * Mutable, unchecked holder used by decode, newBuilder and callers. Its public fields may be set
   * directly or through the chained setters, and any of them may stay null.
   */
  public static final class Builder extends Message.Builder<SalesTax, Builder> {
    public Boolean global_enable_calculation_loader;

    public Boolean nontaxable_items;

    public Boolean show_item_tax_ui;

    public Boolean enable_native_tax_engine_shadowing;

    public Boolean enable_native_tax_engine;

    public Boolean enable_blocklist_change_nonfatal;

    public Boolean enable_native_prefetchtaxes;

    public Builder global_enable_calculation_loader(Boolean global_enable_calculation_loader) {
      this.global_enable_calculation_loader = global_enable_calculation_loader;
      return this;
    }

    public Builder nontaxable_items(Boolean nontaxable_items) {
      this.nontaxable_items = nontaxable_items;
      return this;
    }

    public Builder show_item_tax_ui(Boolean show_item_tax_ui) {
      this.show_item_tax_ui = show_item_tax_ui;
      return this;
    }

    public Builder enable_native_tax_engine_shadowing(
        Boolean enable_native_tax_engine_shadowing) {
      this.enable_native_tax_engine_shadowing = enable_native_tax_engine_shadowing;
      return this;
    }

    public Builder enable_native_tax_engine(Boolean enable_native_tax_engine) {
      this.enable_native_tax_engine = enable_native_tax_engine;
      return this;
    }

    public Builder enable_blocklist_change_nonfatal(Boolean enable_blocklist_change_nonfatal) {
      this.enable_blocklist_change_nonfatal = enable_blocklist_change_nonfatal;
      return this;
    }

    public Builder enable_native_prefetchtaxes(Boolean enable_native_prefetchtaxes) {
      this.enable_native_prefetchtaxes = enable_native_prefetchtaxes;
      return this;
    }

    /**
     * Packs the current values and any unknown bytes gathered by the base builder into a new
     * immutable instance. No field is required, so build never fails on nulls.
     */
    @Override
    public SalesTax build() {
      return new SalesTax(global_enable_calculation_loader, nontaxable_items, show_item_tax_ui, enable_native_tax_engine_shadowing, enable_native_tax_engine, enable_blocklist_change_nonfatal, enable_native_prefetchtaxes, super.buildUnknownFields());
    }
  }

  /**
   * Length-delimited encoding, so an instance nested in another message is written as a
   * length-prefixed byte block.
   */
  private static final class ProtoAdapter_SalesTax extends ProtoAdapter<SalesTax> {
    public ProtoAdapter_SalesTax() {
      super(FieldEncoding.LENGTH_DELIMITED, SalesTax.class);
    }

    /**
     * The size must equal exactly the bytes encode writes. Each non-null field costs one tag byte
     * plus one byte for the bool, null fields cost nothing, and unknown bytes count as they are.
     * For example, two set fields and no unknown bytes give 4.
     */
    @Override
    public int encodedSize(SalesTax value) {
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.global_enable_calculation_loader)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.nontaxable_items)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.show_item_tax_ui)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.enable_native_tax_engine_shadowing)
          + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.enable_native_tax_engine)
          + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.enable_blocklist_change_nonfatal)
          + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.enable_native_prefetchtaxes)
          + value.unknownFields().size();
    }

    /**
     * Writes the known fields in tag order, then appends the unknown bytes unchanged at the end.
     */
    @Override
    public void encode(ProtoWriter writer, SalesTax value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.global_enable_calculation_loader);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.nontaxable_items);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.show_item_tax_ui);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.enable_native_tax_engine_shadowing);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.enable_native_tax_engine);
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.enable_blocklist_change_nonfatal);
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.enable_native_prefetchtaxes);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag returns -1 at the end of this message. A tag seen twice keeps its
     * last value, because the setter overwrites. Tags 3 and 5, or any other undeclared tag, go to
     * readUnknownField and are kept, so re-encoding writes them back.
     */
    @Override
    public SalesTax decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.global_enable_calculation_loader(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.nontaxable_items(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.show_item_tax_ui(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.enable_native_tax_engine_shadowing(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.enable_native_tax_engine(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: builder.enable_blocklist_change_nonfatal(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: builder.enable_native_prefetchtaxes(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Must come after the loop: endMessageAndGetUnknownFields closes the message opened with
      // token and hands back the bytes gathered by readUnknownField.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Redaction only drops the unknown bytes; all seven booleans are kept, since none is marked as
     * redacted.
     */
    @Override
    public SalesTax redact(SalesTax value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
