/*
 * Represents a merchant's five optional boolean capability flags as an immutable protobuf message
 * built on the Wire library, with field tags 1 through 5. A Builder collects values and `build()`
 * turns them into an instance. The nested adapter writes each non-null flag and then any unknown
 * bytes, and reads them back into a Builder. Unknown fields survive a decode and re-encode.
 * `populateDefaults` replaces null flags with false, and `overlay` copies another message's
 * non-null flags onto a copy of this one. Both return `this` unchanged when there is nothing to
 * replace.
 */
package com.squareup.server.account.status;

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

public final class MerchantCapabilities extends AndroidMessage<MerchantCapabilities, MerchantCapabilities.Builder>
        implements PopulatesDefaults<MerchantCapabilities>, OverlaysMessage<MerchantCapabilities> {
    /**
     * `ADAPTER` must stay declared above `CREATOR`. Static fields initialize top to bottom, so if
     * the two were swapped, `newCreator` would receive a null adapter.
     */
    public static final ProtoAdapter<MerchantCapabilities> ADAPTER = new ProtoAdapter_MerchantCapabilities();

    /**
     * Lets Android rebuild instances from a `Parcel` by way of `ADAPTER`, so parcelling uses the
     * same protobuf encoding as the rest of the class.
     */
    public static final Parcelable.Creator<MerchantCapabilities> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * These false defaults are applied only by `populateDefaults`. The constructors and the
     * decoder leave an unset flag as null, so null means "absent", which is distinct from false.
     */
    public static final Boolean DEFAULT_USE_ITEMS_AUTOSKU = false;

    public static final Boolean DEFAULT_USE_GIFT_CARDS = false;

    public static final Boolean DEFAULT_IS_SANDBOX = false;

    public static final Boolean DEFAULT_USE_HOUSE_ACCOUNTS = false;

    public static final Boolean DEFAULT_IS_TEST_MERCHANT = false;

    /**
     * The tag number links this field to its encoded form. Changing a tag would make previously
     * encoded bytes decode into a different flag or into unknown fields.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
    public final Boolean use_items_autosku;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
    public final Boolean use_gift_cards;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
    public final Boolean is_sandbox;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
    public final Boolean use_house_accounts;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 5)
    public final Boolean is_test_merchant;

    /**
     * Convenience form for callers with no unknown fields to carry, so it supplies an empty
     * `ByteString`.
     */
    public MerchantCapabilities(Boolean use_items_autosku, Boolean use_gift_cards,
                                Boolean is_sandbox, Boolean use_house_accounts, Boolean is_test_merchant) {
        this(use_items_autosku, use_gift_cards, is_sandbox, use_house_accounts, is_test_merchant, ByteString.EMPTY);
    }

    public MerchantCapabilities(Boolean use_items_autosku, Boolean use_gift_cards,
                                Boolean is_sandbox, Boolean use_house_accounts, Boolean is_test_merchant, ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown bytes. `unknownFields()` and `hashCode`
        // used below come from there.
        super(ADAPTER, unknownFields);
        this.use_items_autosku = use_items_autosku;
        this.use_gift_cards = use_gift_cards;
        this.is_sandbox = is_sandbox;
        this.use_house_accounts = use_house_accounts;
        this.is_test_merchant = is_test_merchant;
    }

    @Override
    public Builder newBuilder() {
        // Copies every flag plus the unknown fields, so `newBuilder().build()` yields a message
        // equal to this one. `populateDefaults` and `overlay` depend on that copy.
        Builder builder = new Builder();
        builder.use_items_autosku = use_items_autosku;
        builder.use_gift_cards = use_gift_cards;
        builder.is_sandbox = is_sandbox;
        builder.use_house_accounts = use_house_accounts;
        builder.is_test_merchant = is_test_merchant;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MerchantCapabilities)) {
            return false;
        }
        MerchantCapabilities o = (MerchantCapabilities) other;
        // Unknown fields take part in equality. Two messages with identical flags but different
        // unknown bytes compare unequal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(use_items_autosku, o.use_items_autosku)
                && Internal.equals(use_gift_cards, o.use_gift_cards)
                && Internal.equals(is_sandbox, o.is_sandbox)
                && Internal.equals(use_house_accounts, o.use_house_accounts)
                && Internal.equals(is_test_merchant, o.is_test_merchant);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited `hashCode` field, and 0 means not yet computed.
        // Caching is sound because every field is final. A hash that really equals 0 is simply
        // recomputed each call, with the same result.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each flag folds in as `result * 37 + hash`, with null contributing 0. This keeps
            // null and false distinct, since `Boolean.FALSE` hashes to a non-zero value.
            result = result * 37 + (use_items_autosku != null ? use_items_autosku.hashCode() : 0);
            result = result * 37 + (use_gift_cards != null ? use_gift_cards.hashCode() : 0);
            result = result * 37 + (is_sandbox != null ? is_sandbox.hashCode() : 0);
            result = result * 37 + (use_house_accounts != null ? use_house_accounts.hashCode() : 0);
            result = result * 37 + (is_test_merchant != null ? is_test_merchant.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present flag is written with a leading ", ". Null flags are omitted entirely rather
        // than printed as null.
        if (use_items_autosku != null) {
            builder.append(", use_items_autosku=");
            builder.append(use_items_autosku);
        }
        if (use_gift_cards != null) {
            builder.append(", use_gift_cards=");
            builder.append(use_gift_cards);
        }
        if (is_sandbox != null) {
            builder.append(", is_sandbox=");
            builder.append(is_sandbox);
        }
        if (use_house_accounts != null) {
            builder.append(", use_house_accounts=");
            builder.append(use_house_accounts);
        }
        if (is_test_merchant != null) {
            builder.append(", is_test_merchant=");
            builder.append(is_test_merchant);
        }
        // Overwrites the first leading ", " with the class prefix. For example, only `is_sandbox =
        // true` gives ", is_sandbox=true", which becomes "MerchantCapabilities{is_sandbox=true}".
        // When every flag is null the buffer is empty; `replace` clamps its end index, so the
        // result is "MerchantCapabilities{}".
        return builder.replace(0, 2, "MerchantCapabilities{").append('}').toString();
    }

    @Override
    public MerchantCapabilities populateDefaults() {
        // The builder is created lazily on the first null flag. A fully populated message
        // therefore allocates nothing.
        Builder requiredBuilder = null;
        if (use_items_autosku == null) {
            requiredBuilder = requireBuilder(requiredBuilder).use_items_autosku(DEFAULT_USE_ITEMS_AUTOSKU);
        }
        if (use_gift_cards == null) {
            requiredBuilder = requireBuilder(requiredBuilder).use_gift_cards(DEFAULT_USE_GIFT_CARDS);
        }
        if (is_sandbox == null) {
            requiredBuilder = requireBuilder(requiredBuilder).is_sandbox(DEFAULT_IS_SANDBOX);
        }
        if (use_house_accounts == null) {
            requiredBuilder = requireBuilder(requiredBuilder).use_house_accounts(DEFAULT_USE_HOUSE_ACCOUNTS);
        }
        if (is_test_merchant == null) {
            requiredBuilder = requireBuilder(requiredBuilder).is_test_merchant(DEFAULT_IS_TEST_MERCHANT);
        }
        // For example, if only `use_gift_cards` is null, the result is a new message with
        // `use_gift_cards = false` and every other flag and the unknown fields copied as they
        // were.
        return requiredBuilder == null ? this : requiredBuilder.build();
    }

    @Override
    public MerchantCapabilities overlay(MerchantCapabilities other) {
        Builder requiredBuilder = null;
        if (other.use_items_autosku != null) {
            requiredBuilder = requireBuilder(requiredBuilder).use_items_autosku(other.use_items_autosku);
        }
        if (other.use_gift_cards != null) {
            requiredBuilder = requireBuilder(requiredBuilder).use_gift_cards(other.use_gift_cards);
        }
        if (other.is_sandbox != null) {
            requiredBuilder = requireBuilder(requiredBuilder).is_sandbox(other.is_sandbox);
        }
        if (other.use_house_accounts != null) {
            requiredBuilder = requireBuilder(requiredBuilder).use_house_accounts(other.use_house_accounts);
        }
        if (other.is_test_merchant != null) {
            requiredBuilder = requireBuilder(requiredBuilder).is_test_merchant(other.is_test_merchant);
        }
        return requiredBuilder == null ? this : requiredBuilder.build();
    }

    /**
     * Lets each branch above share one builder. The first caller gets a fresh copy of this
     * message, and later callers reuse it.
     */
    private Builder requireBuilder(Builder builder) {
        return builder == null ? newBuilder() : builder;
    }

    /**
     * Mutable and unvalidated: any flag may be left null. Setters return the builder so calls can
     * be chained.
     */
    public static final class Builder extends Message.Builder<MerchantCapabilities, Builder> {
        public Boolean use_items_autosku;

        public Boolean use_gift_cards;

        public Boolean is_sandbox;

        public Boolean use_house_accounts;

        public Boolean is_test_merchant;

        public Builder use_items_autosku(Boolean use_items_autosku) {
            this.use_items_autosku = use_items_autosku;
            return this;
        }

        public Builder use_gift_cards(Boolean use_gift_cards) {
            this.use_gift_cards = use_gift_cards;
            return this;
        }

        public Builder is_sandbox(Boolean is_sandbox) {
            this.is_sandbox = is_sandbox;
            return this;
        }

        public Builder use_house_accounts(Boolean use_house_accounts) {
            this.use_house_accounts = use_house_accounts;
            return this;
        }

        public Builder is_test_merchant(Boolean is_test_merchant) {
            this.is_test_merchant = is_test_merchant;
            return this;
        }

        @Override
        public MerchantCapabilities build() {
            // `buildUnknownFields` hands over whatever unknown bytes were added through
            // `addUnknownFields`, or an empty value if none were.
            return new MerchantCapabilities(use_items_autosku, use_gift_cards, is_sandbox, use_house_accounts, is_test_merchant, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_MerchantCapabilities extends ProtoAdapter<MerchantCapabilities> {
        public ProtoAdapter_MerchantCapabilities() {
            // `LENGTH_DELIMITED` is the wire type used when this message is embedded as a field of
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, MerchantCapabilities.class);
        }

        @Override
        public int encodedSize(MerchantCapabilities value) {
            // Must stay consistent with `encode`: each tagged flag and the unknown bytes are
            // counted exactly as written there. A null flag adds nothing, matching its absence
            // from the output.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.use_items_autosku)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.use_gift_cards)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_sandbox)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.use_house_accounts)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_test_merchant)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MerchantCapabilities value) throws IOException {
            // Flags are written in tag order and null ones are skipped. The raw unknown bytes are
            // appended last, verbatim.
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.use_items_autosku);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.use_gift_cards);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_sandbox);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.use_house_accounts);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_test_merchant);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MerchantCapabilities decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from `beginMessage` must be passed to `endMessageAndGetUnknownFields` once
            // the loop ends, or the reader cannot close this message correctly.
            long token = reader.beginMessage();
            // `nextTag` returns -1 at the end of this message. If a tag appears twice, the later
            // value overwrites the earlier one in the builder.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.use_items_autosku(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 2:
                        builder.use_gift_cards(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 3:
                        builder.is_sandbox(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 4:
                        builder.use_house_accounts(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 5:
                        builder.is_test_merchant(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are retained by the reader rather than dropped, so
                        // re-encoding a decoded message reproduces them.
                        reader.readUnknownField(tag);
                        break;
                }
            }
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        @Override
        public MerchantCapabilities redact(MerchantCapabilities value) {
            // No flag is treated as sensitive here, so redaction keeps all five flags and removes
            // only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
