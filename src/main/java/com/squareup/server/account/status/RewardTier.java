/*
 * Holds one loyalty reward tier as an immutable Wire protocol-buffer message, with a nested
 * reference to a catalog pricing rule. Each message's ADAPTER reads and writes the proto2 wire
 * form by the tags on its fields, and CREATOR parcels a message by passing it through that same
 * adapter. Changes go through a Builder: newBuilder copies every field and the unknown fields into
 * a fresh builder, and build makes a new message from them, so tags this class doesn't declare
 * survive a read, change and write.
 */
package com.squareup.server.account.status;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import okio.ByteString;

/** A loyalty reward tier of the merchant's program, as the account status gives it. */
public final class RewardTier extends AndroidMessage<RewardTier, RewardTier.Builder> {
  public static final ProtoAdapter<RewardTier> ADAPTER = ProtoAdapter.newMessageAdapter(RewardTier.class,
      "type.googleapis.com/squareup.server.account.status.RewardTier", Syntax.PROTO_2);

  /**
   * Parcelling encodes through ADAPTER, so a parcelled tier carries the same bytes as its wire
   * form, unknown fields included.
   */
  public static final Parcelable.Creator<RewardTier> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;
  /**
   * In proto2 each of these fields is optional, so any of them may be null on a decoded tier.
   */
  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String name;
  /**
   * A boxed Long, so a tier without points (null) differs from one worth zero.
   */
  @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  public final Long points;
  @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String token;
  @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String coupon_definition_token;
  /**
   * The adapter string names the nested class's ADAPTER, which reads and writes this sub-message
   * inside the tier's bytes.
   */
  @WireField(tag = 5, adapter = "com.squareup.server.account.status.RewardTier$PricingRuleReference#ADAPTER")
  public final RewardTier.PricingRuleReference pricing_rule_reference;

  /**
   * unknownFields holds the bytes of tags not declared here, and encoding the tier writes them
   * back out.
   */
  public RewardTier(String name, Long points, String token, String coupon_definition_token, RewardTier.PricingRuleReference pricing_rule_reference, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.points = points;
    this.token = token;
    this.coupon_definition_token = coupon_definition_token;
    this.pricing_rule_reference = pricing_rule_reference;
  }

  @Override public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.points = points;
    builder.token = token;
    builder.coupon_definition_token = coupon_definition_token;
    builder.pricing_rule_reference = pricing_rule_reference;
    // Without this, tags unknown to this class would be dropped whenever a tier is changed and
    // built again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Setters only store the value and return the builder for chaining; nothing is checked, so build
   * accepts all-null fields.
   */
  public static final class Builder extends Message.Builder<RewardTier, Builder> {
    public String name;
    public Long points;
    public String token;
    public String coupon_definition_token;
    public RewardTier.PricingRuleReference pricing_rule_reference;
    public Builder name(String name) { this.name = name; return this; }
    public Builder points(Long points) { this.points = points; return this; }
    public Builder token(String token) { this.token = token; return this; }
    public Builder coupon_definition_token(String coupon_definition_token) { this.coupon_definition_token = coupon_definition_token; return this; }
    public Builder pricing_rule_reference(RewardTier.PricingRuleReference pricing_rule_reference) { this.pricing_rule_reference = pricing_rule_reference; return this; }

    @Override public RewardTier build() {
      return new RewardTier(name, points, token, coupon_definition_token, pricing_rule_reference, buildUnknownFields());
    }
  }

  /** The catalog pricing rule of a tier. */
  public static final class PricingRuleReference extends AndroidMessage<PricingRuleReference, PricingRuleReference.Builder> {
    /**
     * Same pattern as the tier: its own type URL, adapter and parcel creator.
     */
    public static final ProtoAdapter<PricingRuleReference> ADAPTER = ProtoAdapter.newMessageAdapter(PricingRuleReference.class,
        "type.googleapis.com/squareup.server.account.status.RewardTier.PricingRuleReference", Syntax.PROTO_2);

    public static final Parcelable.Creator<PricingRuleReference> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String object_id;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    public final Long catalog_version;

    /**
     * catalog_version is boxed like points, so null means the reference names no version.
     */
    public PricingRuleReference(String object_id, Long catalog_version, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.object_id = object_id;
      this.catalog_version = catalog_version;
    }

    @Override public Builder newBuilder() {
      Builder builder = new Builder();
      builder.object_id = object_id;
      builder.catalog_version = catalog_version;
      // Keeps unknown tags of the reference across a rebuild, as the tier's newBuilder does.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    public static final class Builder extends Message.Builder<PricingRuleReference, Builder> {
      public String object_id;
      public Long catalog_version;
      public Builder object_id(String object_id) { this.object_id = object_id; return this; }
      public Builder catalog_version(Long catalog_version) { this.catalog_version = catalog_version; return this; }

      @Override public PricingRuleReference build() {
        return new PricingRuleReference(object_id, catalog_version, buildUnknownFields());
      }
    }
  }

}
