/*
 * Defines an immutable Wire protobuf message that carries eight optional Boolean flags under wire
 * tags 2, 3 and 6 through 11, where null means the flag was not sent. Instances are made through
 * the constructors or the mutable Builder, and the private ADAPTER turns them into protobuf bytes
 * and back, which also backs the Parcelable CREATOR. Tags it does not know are kept as unknown
 * fields through decode, newBuilder and encode, and only redact drops them. populateDefaults fills
 * every null flag with false. overlay copies another instance's non-null flags over this one, so
 * partial updates can be layered in order.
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

/**
 * Value type whose flags are all nullable, so "unset" and "false" stay distinct until
 * populateDefaults is called.
 */
public final class Inventory extends AndroidMessage<Inventory, Inventory.Builder>
    implements PopulatesDefaults<Inventory>, OverlaysMessage<Inventory> {
  /**
   * The superclass constructor receives this adapter, and CREATOR is built from it, so it must
   * stay declared before CREATOR for static initialization to see a non-null value.
   */
  public static final ProtoAdapter<Inventory> ADAPTER = new ProtoAdapter_Inventory();
  public static final Parcelable.Creator<Inventory> CREATOR = newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT constants are read only by populateDefaults; decode leaves a missing tag as null
   * rather than applying them.
   */
  public static final Boolean DEFAULT_CI_RELEASE2_POS_READ_ONLY = false;

  public static final Boolean DEFAULT_CI_RELEASE2_POS_SYNC = false;

  public static final Boolean DEFAULT_CI_RELEASE4_POS_SYNC = false;

  public static final Boolean DEFAULT_CI_RELEASE4_POS_READ_ONLY = false;

  public static final Boolean DEFAULT_ENABLE_SOLD_OUT_ON_MODIFIERS = false;

  public static final Boolean DEFAULT_ENABLE_SOLD_OUT_ON_MODIFIERS_M2 = false;

  public static final Boolean DEFAULT_COMBOS_POS_SYNC = false;

  public static final Boolean DEFAULT_INGREDIENT_TRACKING_M0 = false;

  /**
   * Tag 2 on the wire; tags 1, 4 and 5 have no field here, so decode sends them to the
   * unknown-field bytes.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ci_release2_pos_read_only;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ci_release2_pos_sync;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ci_release4_pos_sync;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ci_release4_pos_read_only;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_sold_out_on_modifiers;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_sold_out_on_modifiers_m2;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean combos_pos_sync;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ingredient_tracking_m0;

  /**
   * Convenience form that starts with no unknown fields.
   */
  public Inventory(Boolean ci_release2_pos_read_only, Boolean ci_release2_pos_sync,
      Boolean ci_release4_pos_sync, Boolean ci_release4_pos_read_only,
      Boolean enable_sold_out_on_modifiers, Boolean enable_sold_out_on_modifiers_m2,
      Boolean combos_pos_sync, Boolean ingredient_tracking_m0) {
    this(ci_release2_pos_read_only, ci_release2_pos_sync, ci_release4_pos_sync,
        ci_release4_pos_read_only, enable_sold_out_on_modifiers, enable_sold_out_on_modifiers_m2,
        combos_pos_sync, ingredient_tracking_m0, ByteString.EMPTY);
  }

  /**
   * Stores the adapter and unknown bytes in the superclass, then assigns each flag as given with
   * no null check.
   */
  public Inventory(Boolean ci_release2_pos_read_only, Boolean ci_release2_pos_sync,
      Boolean ci_release4_pos_sync, Boolean ci_release4_pos_read_only,
      Boolean enable_sold_out_on_modifiers, Boolean enable_sold_out_on_modifiers_m2,
      Boolean combos_pos_sync, Boolean ingredient_tracking_m0, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ci_release2_pos_read_only = ci_release2_pos_read_only;
    this.ci_release2_pos_sync = ci_release2_pos_sync;
    this.ci_release4_pos_sync = ci_release4_pos_sync;
    this.ci_release4_pos_read_only = ci_release4_pos_read_only;
    this.enable_sold_out_on_modifiers = enable_sold_out_on_modifiers;
    this.enable_sold_out_on_modifiers_m2 = enable_sold_out_on_modifiers_m2;
    this.combos_pos_sync = combos_pos_sync;
    this.ingredient_tracking_m0 = ingredient_tracking_m0;
  }

  /**
   * Copies every flag and the unknown bytes into a fresh Builder, so editing the builder never
   * changes this instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ci_release2_pos_read_only = ci_release2_pos_read_only;
    builder.ci_release2_pos_sync = ci_release2_pos_sync;
    builder.ci_release4_pos_sync = ci_release4_pos_sync;
    builder.ci_release4_pos_read_only = ci_release4_pos_read_only;
    builder.enable_sold_out_on_modifiers = enable_sold_out_on_modifiers;
    builder.enable_sold_out_on_modifiers_m2 = enable_sold_out_on_modifiers_m2;
    builder.combos_pos_sync = combos_pos_sync;
    builder.ingredient_tracking_m0 = ingredient_tracking_m0;
    builder.addUnknownFields(unknownFields());

    return builder;
  }

  /**
   * Unknown bytes are compared first, so two instances with equal flags but different unknown tags
   * are not equal; Internal.equals is a null-safe comparison, so null matches only null.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Inventory)) return false;
    Inventory o = (Inventory) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ci_release2_pos_read_only, o.ci_release2_pos_read_only)
        && Internal.equals(ci_release2_pos_sync, o.ci_release2_pos_sync)
        && Internal.equals(ci_release4_pos_sync, o.ci_release4_pos_sync)
        && Internal.equals(ci_release4_pos_read_only, o.ci_release4_pos_read_only)
        && Internal.equals(enable_sold_out_on_modifiers, o.enable_sold_out_on_modifiers)
        && Internal.equals(enable_sold_out_on_modifiers_m2, o.enable_sold_out_on_modifiers_m2)
        && Internal.equals(combos_pos_sync, o.combos_pos_sync)
        && Internal.equals(ingredient_tracking_m0, o.ingredient_tracking_m0);
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a set
   * whose real hash is 0 is recomputed on each call. Each step multiplies by 37 and adds Boolean's
   * hash (1231 for true, 1237 for false) or 0 for null; int overflow simply wraps.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ci_release2_pos_read_only != null ? ci_release2_pos_read_only.hashCode() : 0);
      result = result * 37 + (ci_release2_pos_sync != null ? ci_release2_pos_sync.hashCode() : 0);
      result = result * 37 + (ci_release4_pos_sync != null ? ci_release4_pos_sync.hashCode() : 0);
      result = result * 37 + (ci_release4_pos_read_only != null ? ci_release4_pos_read_only.hashCode() : 0);
      result = result * 37 + (enable_sold_out_on_modifiers != null ? enable_sold_out_on_modifiers.hashCode() : 0);
      result = result * 37 + (enable_sold_out_on_modifiers_m2 != null ? enable_sold_out_on_modifiers_m2.hashCode() : 0);
      result = result * 37 + (combos_pos_sync != null ? combos_pos_sync.hashCode() : 0);
      result = result * 37 + (ingredient_tracking_m0 != null ? ingredient_tracking_m0.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present flag is appended with a leading ", ", and replace(0, 2, ...) swaps that first
   * separator for the type name. Example: only combos_pos_sync true gives ",
   * combos_pos_sync=true", then "Inventory{combos_pos_sync=true}". With every flag null the buffer
   * is empty, replace clamps its end to length 0 and the result is "Inventory{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ci_release2_pos_read_only != null) builder.append(", ci_release2_pos_read_only=").append(ci_release2_pos_read_only);
    if (ci_release2_pos_sync != null) builder.append(", ci_release2_pos_sync=").append(ci_release2_pos_sync);
    if (ci_release4_pos_sync != null) builder.append(", ci_release4_pos_sync=").append(ci_release4_pos_sync);
    if (ci_release4_pos_read_only != null) builder.append(", ci_release4_pos_read_only=").append(ci_release4_pos_read_only);
    if (enable_sold_out_on_modifiers != null) builder.append(", enable_sold_out_on_modifiers=").append(enable_sold_out_on_modifiers);
    if (enable_sold_out_on_modifiers_m2 != null) builder.append(", enable_sold_out_on_modifiers_m2=").append(enable_sold_out_on_modifiers_m2);
    if (combos_pos_sync != null) builder.append(", combos_pos_sync=").append(combos_pos_sync);
    if (ingredient_tracking_m0 != null) builder.append(", ingredient_tracking_m0=").append(ingredient_tracking_m0);
    return builder.replace(0, 2, "Inventory{").append('}').toString();
  }

  /**
   * A builder is made only on the first null flag, so an instance with every flag set is returned
   * as is, without a copy. Example: only ingredient_tracking_m0 null yields a copy with it false,
   * all other flags unchanged and the unknown bytes kept via newBuilder.
   */
  @Override
  public Inventory populateDefaults() {
    Builder builder = null;
    if (ci_release2_pos_read_only == null) {
      builder = requireBuilder(builder).ci_release2_pos_read_only(DEFAULT_CI_RELEASE2_POS_READ_ONLY);
    }
    if (ci_release2_pos_sync == null) {
      builder = requireBuilder(builder).ci_release2_pos_sync(DEFAULT_CI_RELEASE2_POS_SYNC);
    }
    if (ci_release4_pos_sync == null) {
      builder = requireBuilder(builder).ci_release4_pos_sync(DEFAULT_CI_RELEASE4_POS_SYNC);
    }
    if (ci_release4_pos_read_only == null) {
      builder = requireBuilder(builder).ci_release4_pos_read_only(DEFAULT_CI_RELEASE4_POS_READ_ONLY);
    }
    if (enable_sold_out_on_modifiers == null) {
      builder = requireBuilder(builder).enable_sold_out_on_modifiers(DEFAULT_ENABLE_SOLD_OUT_ON_MODIFIERS);
    }
    if (enable_sold_out_on_modifiers_m2 == null) {
      builder = requireBuilder(builder).enable_sold_out_on_modifiers_m2(DEFAULT_ENABLE_SOLD_OUT_ON_MODIFIERS_M2);
    }
    if (combos_pos_sync == null) {
      builder = requireBuilder(builder).combos_pos_sync(DEFAULT_COMBOS_POS_SYNC);
    }
    if (ingredient_tracking_m0 == null) {
      builder = requireBuilder(builder).ingredient_tracking_m0(DEFAULT_INGREDIENT_TRACKING_M0);
    }
    return builder == null ? this : builder.build();
  }

  /**
   * Returns a copy of this Inventory with every non-null field of {@code next} set over it,
   * or this instance if {@code next} has no non-null fields.
   */
  @Override
  public Inventory overlay(Inventory next) {
    // next is dereferenced directly, so it must not be null; only this instance's unknown bytes
    // survive, and a null flag in next can never clear a value set here. Example: this has
    // combos_pos_sync true, next has it false and the rest null, so the result differs from this
    // only in combos_pos_sync.
    Builder builder = null;
    if (next.ci_release2_pos_read_only != null) {
      builder = requireBuilder(builder).ci_release2_pos_read_only(next.ci_release2_pos_read_only);
    }
    if (next.ci_release2_pos_sync != null) {
      builder = requireBuilder(builder).ci_release2_pos_sync(next.ci_release2_pos_sync);
    }
    if (next.ci_release4_pos_sync != null) {
      builder = requireBuilder(builder).ci_release4_pos_sync(next.ci_release4_pos_sync);
    }
    if (next.ci_release4_pos_read_only != null) {
      builder = requireBuilder(builder).ci_release4_pos_read_only(next.ci_release4_pos_read_only);
    }
    if (next.enable_sold_out_on_modifiers != null) {
      builder = requireBuilder(builder).enable_sold_out_on_modifiers(next.enable_sold_out_on_modifiers);
    }
    if (next.enable_sold_out_on_modifiers_m2 != null) {
      builder = requireBuilder(builder).enable_sold_out_on_modifiers_m2(next.enable_sold_out_on_modifiers_m2);
    }
    if (next.combos_pos_sync != null) {
      builder = requireBuilder(builder).combos_pos_sync(next.combos_pos_sync);
    }
    if (next.ingredient_tracking_m0 != null) {
      builder = requireBuilder(builder).ingredient_tracking_m0(next.ingredient_tracking_m0);
    }
    return builder == null ? this : builder.build();
  }

  /**
   * Callers reassign their local builder to the result, so the copy made on the first call is
   * reused for every later flag in the same method.
   */
  private Builder requireBuilder(Builder builder) {
    return builder == null ? newBuilder() : builder;
  }

  /**
   * Mutable, with public fields, and each setter returns the same builder for chaining; nothing is
   * validated, so nulls pass through to the message.
   */
  public static final class Builder extends Message.Builder<Inventory, Builder> {
    public Boolean ci_release2_pos_read_only;

    public Boolean ci_release2_pos_sync;

    public Boolean ci_release4_pos_sync;

    public Boolean ci_release4_pos_read_only;

    public Boolean enable_sold_out_on_modifiers;

    public Boolean enable_sold_out_on_modifiers_m2;

    public Boolean combos_pos_sync;

    public Boolean ingredient_tracking_m0;

    public Builder() {
    }

    public Builder ci_release2_pos_read_only(Boolean ci_release2_pos_read_only) {
      this.ci_release2_pos_read_only = ci_release2_pos_read_only;
      return this;
    }

    public Builder ci_release2_pos_sync(Boolean ci_release2_pos_sync) {
      this.ci_release2_pos_sync = ci_release2_pos_sync;
      return this;
    }

    public Builder ci_release4_pos_sync(Boolean ci_release4_pos_sync) {
      this.ci_release4_pos_sync = ci_release4_pos_sync;
      return this;
    }

    public Builder ci_release4_pos_read_only(Boolean ci_release4_pos_read_only) {
      this.ci_release4_pos_read_only = ci_release4_pos_read_only;
      return this;
    }

    public Builder enable_sold_out_on_modifiers(Boolean enable_sold_out_on_modifiers) {
      this.enable_sold_out_on_modifiers = enable_sold_out_on_modifiers;
      return this;
    }

    public Builder enable_sold_out_on_modifiers_m2(Boolean enable_sold_out_on_modifiers_m2) {
      this.enable_sold_out_on_modifiers_m2 = enable_sold_out_on_modifiers_m2;
      return this;
    }

    public Builder combos_pos_sync(Boolean combos_pos_sync) {
      this.combos_pos_sync = combos_pos_sync;
      return this;
    }

    public Builder ingredient_tracking_m0(Boolean ingredient_tracking_m0) {
      this.ingredient_tracking_m0 = ingredient_tracking_m0;
      return this;
    }

    @Override
    public Inventory build() {
      // buildUnknownFields returns whatever addUnknownFields collected, including bytes copied by
      // newBuilder or gathered by decode.
      return new Inventory(ci_release2_pos_read_only, ci_release2_pos_sync, ci_release4_pos_sync,
          ci_release4_pos_read_only, enable_sold_out_on_modifiers, enable_sold_out_on_modifiers_m2,
          combos_pos_sync, ingredient_tracking_m0, super.buildUnknownFields());
    }
  }

  /**
   * Declared length-delimited so the message can be nested as a field of another message.
   */
  private static final class ProtoAdapter_Inventory extends ProtoAdapter<Inventory> {
    public ProtoAdapter_Inventory() {
      super(FieldEncoding.LENGTH_DELIMITED, Inventory.class);
    }

    @Override
    public int encodedSize(Inventory value) {
      // Must agree with encode field by field; Wire's encodedSizeWithTag counts 0 for a null
      // value. A present flag takes 2 bytes, a one-byte key for tags up to 15 plus a one-byte
      // varint, so two set flags and no unknown bytes give 4.
      return ProtoAdapter.BOOL.encodedSizeWithTag(2, value.ci_release2_pos_read_only)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.ci_release2_pos_sync)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.ci_release4_pos_sync)
          + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.ci_release4_pos_read_only)
          + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.enable_sold_out_on_modifiers)
          + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.enable_sold_out_on_modifiers_m2)
          + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.combos_pos_sync)
          + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.ingredient_tracking_m0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Inventory value) throws IOException {
      // Null flags write nothing, and the tags go out in ascending order.
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.ci_release2_pos_read_only);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.ci_release2_pos_sync);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.ci_release4_pos_sync);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.ci_release4_pos_read_only);
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.enable_sold_out_on_modifiers);
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.enable_sold_out_on_modifiers_m2);
      ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.combos_pos_sync);
      ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.ingredient_tracking_m0);
      // Unknown bytes are written raw after the known fields, which keeps tags this class cannot
      // read through a decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Inventory decode(ProtoReader reader) throws IOException {
      // Reads until nextTag returns -1 at the end of the message; if a tag repeats, the setter
      // overwrites it, so the last value wins.
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 2: builder.ci_release2_pos_read_only(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.ci_release2_pos_sync(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.ci_release4_pos_sync(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.ci_release4_pos_read_only(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: builder.enable_sold_out_on_modifiers(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: builder.enable_sold_out_on_modifiers_m2(ProtoAdapter.BOOL.decode(reader)); break;
          case 10: builder.combos_pos_sync(ProtoAdapter.BOOL.decode(reader)); break;
          case 11: builder.ingredient_tracking_m0(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Skips the value but records it, so it appears in the bytes returned when the message
            // ends.
            reader.readUnknownField(tag);
          }
        }
      }
      // Must use the token from beginMessage so the reader closes this message's scope and hands
      // back only its unknown bytes.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Inventory redact(Inventory value) {
      // No flag is masked here; redaction only drops the unknown bytes, since their content cannot
      // be checked.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
