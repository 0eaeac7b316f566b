package com.squareup.orders.model;

import com.squareup.protos.connect.v2.common.MeasurementUnit;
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

public final class Order extends Message<Order, Order.Builder> {
  public static final ProtoAdapter<Order> ADAPTER = new ProtoAdapter_Order();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final State DEFAULT_STATE = State.DO_NOT_USE;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.orders.model.Order$State#ADAPTER"
  )
  public final State state;

  public Order(String id, State state) {
    this(id, state, ByteString.EMPTY);
  }

  public Order(String id, State state, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.state = state;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.state = state;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Order)) return false;
    Order o = (Order) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(state, o.state);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (state != null ? state.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (state != null) builder.append(", state=").append(state);
    return builder.replace(0, 2, "Order{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Order, Builder> {
    public String id;

    public State state;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder state(State state) {
      this.state = state;
      return this;
    }

    @Override
    public Order build() {
      return new Order(id, state, super.buildUnknownFields());
    }
  }

  public enum State implements WireEnum {
    DO_NOT_USE(0),

    OPEN(1),

    COMPLETED(2),

    CANCELED(3),

    DRAFT(4);

    public static final ProtoAdapter<State> ADAPTER = new ProtoAdapter_State();

    private final int value;

    State(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static State fromValue(int value) {
      switch (value) {
        case 0: return DO_NOT_USE;
        case 1: return OPEN;
        case 2: return COMPLETED;
        case 3: return CANCELED;
        case 4: return DRAFT;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_State extends EnumAdapter<State> {
      ProtoAdapter_State() {
        super(State.class, Syntax.PROTO_2, State.DO_NOT_USE);
      }

      @Override
      protected State fromValue(int value) {
        return State.fromValue(value);
      }
    }
  }

  public static final class QuantityUnit extends Message<QuantityUnit, QuantityUnit.Builder> {
    public static final ProtoAdapter<QuantityUnit> ADAPTER = new ProtoAdapter_QuantityUnit();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_PRECISION = 0;

    public static final String DEFAULT_CATALOG_OBJECT_ID = "";

    public static final Long DEFAULT_CATALOG_VERSION = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.connect.v2.common.MeasurementUnit#ADAPTER"
    )
    public final MeasurementUnit measurement_unit;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer precision;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String catalog_object_id;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long catalog_version;

    public QuantityUnit(MeasurementUnit measurement_unit, Integer precision,
        String catalog_object_id, Long catalog_version) {
      this(measurement_unit, precision, catalog_object_id, catalog_version, ByteString.EMPTY);
    }

    public QuantityUnit(MeasurementUnit measurement_unit, Integer precision,
        String catalog_object_id, Long catalog_version, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.measurement_unit = measurement_unit;
      this.precision = precision;
      this.catalog_object_id = catalog_object_id;
      this.catalog_version = catalog_version;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.measurement_unit = measurement_unit;
      builder.precision = precision;
      builder.catalog_object_id = catalog_object_id;
      builder.catalog_version = catalog_version;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof QuantityUnit)) return false;
      QuantityUnit o = (QuantityUnit) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(measurement_unit, o.measurement_unit)
          && Internal.equals(precision, o.precision)
          && Internal.equals(catalog_object_id, o.catalog_object_id)
          && Internal.equals(catalog_version, o.catalog_version);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (measurement_unit != null ? measurement_unit.hashCode() : 0);
        result = result * 37 + (precision != null ? precision.hashCode() : 0);
        result = result * 37 + (catalog_object_id != null ? catalog_object_id.hashCode() : 0);
        result = result * 37 + (catalog_version != null ? catalog_version.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (measurement_unit != null) builder.append(", measurement_unit=").append(measurement_unit);
      if (precision != null) builder.append(", precision=").append(precision);
      if (catalog_object_id != null) builder.append(", catalog_object_id=").append(Internal.sanitize(catalog_object_id));
      if (catalog_version != null) builder.append(", catalog_version=").append(catalog_version);
      return builder.replace(0, 2, "QuantityUnit{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<QuantityUnit, Builder> {
      public MeasurementUnit measurement_unit;

      public Integer precision;

      public String catalog_object_id;

      public Long catalog_version;

      public Builder() {
      }

      public Builder measurement_unit(MeasurementUnit measurement_unit) {
        this.measurement_unit = measurement_unit;
        return this;
      }

      public Builder precision(Integer precision) {
        this.precision = precision;
        return this;
      }

      public Builder catalog_object_id(String catalog_object_id) {
        this.catalog_object_id = catalog_object_id;
        return this;
      }

      public Builder catalog_version(Long catalog_version) {
        this.catalog_version = catalog_version;
        return this;
      }

      @Override
      public QuantityUnit build() {
        return new QuantityUnit(measurement_unit, precision, catalog_object_id, catalog_version, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_QuantityUnit extends ProtoAdapter<QuantityUnit> {
      public ProtoAdapter_QuantityUnit() {
        super(FieldEncoding.LENGTH_DELIMITED, QuantityUnit.class, "type.googleapis.com/squareup.connect.v2.orders.Order.QuantityUnit", Syntax.PROTO_2, null, "squareup/connect/v2/orders/order.proto");
      }

      @Override
      public int encodedSize(QuantityUnit value) {
        int result = 0;
        result += MeasurementUnit.ADAPTER.encodedSizeWithTag(1, value.measurement_unit);
        result += ProtoAdapter.INT32.encodedSizeWithTag(2, value.precision);
        result += ProtoAdapter.STRING.encodedSizeWithTag(3, value.catalog_object_id);
        result += ProtoAdapter.INT64.encodedSizeWithTag(4, value.catalog_version);
        result += value.unknownFields().size();
        return result;
      }

      @Override
      public void encode(ProtoWriter writer, QuantityUnit value) throws IOException {
        MeasurementUnit.ADAPTER.encodeWithTag(writer, 1, value.measurement_unit);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.precision);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.catalog_object_id);
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.catalog_version);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, QuantityUnit value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.catalog_version);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.catalog_object_id);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.precision);
        MeasurementUnit.ADAPTER.encodeWithTag(writer, 1, value.measurement_unit);
      }

      @Override
      public QuantityUnit decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          if (reader.peekFieldEncoding() == FieldEncoding.LENGTH_DELIMITED) {
            switch (tag) {
              case 2:
              case 4:
              reader.readUnknownField(tag);
              continue;
            }
          }
          switch (tag) {
            case 1: builder.measurement_unit(Internal.decodeMessageOrMerge(MeasurementUnit.ADAPTER, reader, builder.measurement_unit)); break;
            case 2: builder.precision(ProtoAdapter.INT32.decode(reader)); break;
            case 3: builder.catalog_object_id(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.catalog_version(ProtoAdapter.INT64.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public QuantityUnit redact(QuantityUnit value) {
        Builder builder = value.newBuilder();
        if (builder.measurement_unit != null) builder.measurement_unit = MeasurementUnit.ADAPTER.redact(builder.measurement_unit);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class PricingOptions extends Message<PricingOptions, PricingOptions.Builder> {
    public static final ProtoAdapter<PricingOptions> ADAPTER = new ProtoAdapter_PricingOptions();

    private static final long serialVersionUID = 0L;

    public static final Boolean DEFAULT_AUTO_APPLY_DISCOUNTS = false;

    public static final Boolean DEFAULT_AUTO_APPLY_TAXES = false;

    public static final AutomaticTaxSource DEFAULT_AUTOMATIC_TAX_SOURCE = AutomaticTaxSource.DO_NOT_USE;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean auto_apply_discounts;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean auto_apply_taxes;

    @WireField(
        tag = 3,
        adapter = "com.squareup.orders.model.Order$PricingOptions$AutomaticTaxSource#ADAPTER"
    )
    public final AutomaticTaxSource automatic_tax_source;

    public PricingOptions(Boolean auto_apply_discounts, Boolean auto_apply_taxes,
        AutomaticTaxSource automatic_tax_source) {
      this(auto_apply_discounts, auto_apply_taxes, automatic_tax_source, ByteString.EMPTY);
    }

    public PricingOptions(Boolean auto_apply_discounts, Boolean auto_apply_taxes,
        AutomaticTaxSource automatic_tax_source, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.auto_apply_discounts = auto_apply_discounts;
      this.auto_apply_taxes = auto_apply_taxes;
      this.automatic_tax_source = automatic_tax_source;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.auto_apply_discounts = auto_apply_discounts;
      builder.auto_apply_taxes = auto_apply_taxes;
      builder.automatic_tax_source = automatic_tax_source;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PricingOptions)) return false;
      PricingOptions o = (PricingOptions) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(auto_apply_discounts, o.auto_apply_discounts)
          && Internal.equals(auto_apply_taxes, o.auto_apply_taxes)
          && Internal.equals(automatic_tax_source, o.automatic_tax_source);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (auto_apply_discounts != null ? auto_apply_discounts.hashCode() : 0);
        result = result * 37 + (auto_apply_taxes != null ? auto_apply_taxes.hashCode() : 0);
        result = result * 37 + (automatic_tax_source != null ? automatic_tax_source.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (auto_apply_discounts != null) builder.append(", auto_apply_discounts=").append(auto_apply_discounts);
      if (auto_apply_taxes != null) builder.append(", auto_apply_taxes=").append(auto_apply_taxes);
      if (automatic_tax_source != null) builder.append(", automatic_tax_source=").append(automatic_tax_source);
      return builder.replace(0, 2, "PricingOptions{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PricingOptions, Builder> {
      public Boolean auto_apply_discounts;

      public Boolean auto_apply_taxes;

      public AutomaticTaxSource automatic_tax_source;

      public Builder() {
      }

      public Builder auto_apply_discounts(Boolean auto_apply_discounts) {
        this.auto_apply_discounts = auto_apply_discounts;
        return this;
      }

      public Builder auto_apply_taxes(Boolean auto_apply_taxes) {
        this.auto_apply_taxes = auto_apply_taxes;
        return this;
      }

      public Builder automatic_tax_source(AutomaticTaxSource automatic_tax_source) {
        this.automatic_tax_source = automatic_tax_source;
        return this;
      }

      @Override
      public PricingOptions build() {
        return new PricingOptions(auto_apply_discounts, auto_apply_taxes, automatic_tax_source, super.buildUnknownFields());
      }
    }

    public enum AutomaticTaxSource implements WireEnum {
      DO_NOT_USE(0),

      CATALOG(1),

      TAX_RULES(2);

      public static final ProtoAdapter<AutomaticTaxSource> ADAPTER = new ProtoAdapter_AutomaticTaxSource();

      private final int value;

      AutomaticTaxSource(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static AutomaticTaxSource fromValue(int value) {
        switch (value) {
          case 0: return DO_NOT_USE;
          case 1: return CATALOG;
          case 2: return TAX_RULES;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_AutomaticTaxSource extends EnumAdapter<AutomaticTaxSource> {
        ProtoAdapter_AutomaticTaxSource() {
          super(AutomaticTaxSource.class, Syntax.PROTO_2, AutomaticTaxSource.DO_NOT_USE);
        }

        @Override
        protected AutomaticTaxSource fromValue(int value) {
          return AutomaticTaxSource.fromValue(value);
        }
      }
    }

    private static final class ProtoAdapter_PricingOptions extends ProtoAdapter<PricingOptions> {
      public ProtoAdapter_PricingOptions() {
        super(FieldEncoding.LENGTH_DELIMITED, PricingOptions.class, "type.googleapis.com/squareup.connect.v2.orders.Order.PricingOptions", Syntax.PROTO_2, null, "squareup/connect/v2/orders/order.proto");
      }

      @Override
      public int encodedSize(PricingOptions value) {
        int result = 0;
        result += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.auto_apply_discounts);
        result += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.auto_apply_taxes);
        result += AutomaticTaxSource.ADAPTER.encodedSizeWithTag(3, value.automatic_tax_source);
        result += value.unknownFields().size();
        return result;
      }

      @Override
      public void encode(ProtoWriter writer, PricingOptions value) throws IOException {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.auto_apply_discounts);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.auto_apply_taxes);
        AutomaticTaxSource.ADAPTER.encodeWithTag(writer, 3, value.automatic_tax_source);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, PricingOptions value) throws IOException {
        writer.writeBytes(value.unknownFields());
        AutomaticTaxSource.ADAPTER.encodeWithTag(writer, 3, value.automatic_tax_source);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.auto_apply_taxes);
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.auto_apply_discounts);
      }

      @Override
      public PricingOptions decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          if (reader.peekFieldEncoding() == FieldEncoding.LENGTH_DELIMITED) {
            switch (tag) {
              case 1:
              case 2:
              case 3:
              reader.readUnknownField(tag);
              continue;
            }
          }
          switch (tag) {
            case 1: builder.auto_apply_discounts(ProtoAdapter.BOOL.decode(reader)); break;
            case 2: builder.auto_apply_taxes(ProtoAdapter.BOOL.decode(reader)); break;
            case 3: {
              try {
                builder.automatic_tax_source(AutomaticTaxSource.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public PricingOptions redact(PricingOptions value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class PaymentGroup extends Message<PaymentGroup, PaymentGroup.Builder> {
    public static final ProtoAdapter<PaymentGroup> ADAPTER = new ProtoAdapter_PaymentGroup();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_UID = "";

    public static final State DEFAULT_STATE = State.DO_NOT_USE;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    @WireField(
        tag = 2,
        adapter = "com.squareup.orders.model.Order$PaymentGroup$State#ADAPTER"
    )
    public final State state;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> payment_ids;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> added_payment_ids;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> discarded_payment_ids;

    public PaymentGroup(String uid, State state, List<String> payment_ids,
        List<String> added_payment_ids, List<String> discarded_payment_ids) {
      this(uid, state, payment_ids, added_payment_ids, discarded_payment_ids, ByteString.EMPTY);
    }

    public PaymentGroup(String uid, State state, List<String> payment_ids,
        List<String> added_payment_ids, List<String> discarded_payment_ids,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uid = uid;
      this.state = state;
      this.payment_ids = Internal.immutableCopyOf("payment_ids", payment_ids);
      this.added_payment_ids = Internal.immutableCopyOf("added_payment_ids", added_payment_ids);
      this.discarded_payment_ids = Internal.immutableCopyOf("discarded_payment_ids", discarded_payment_ids);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.uid = uid;
      builder.state = state;
      builder.payment_ids = Internal.copyOf(payment_ids);
      builder.added_payment_ids = Internal.copyOf(added_payment_ids);
      builder.discarded_payment_ids = Internal.copyOf(discarded_payment_ids);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PaymentGroup)) return false;
      PaymentGroup o = (PaymentGroup) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(uid, o.uid)
          && Internal.equals(state, o.state)
          && payment_ids.equals(o.payment_ids)
          && added_payment_ids.equals(o.added_payment_ids)
          && discarded_payment_ids.equals(o.discarded_payment_ids);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
        result = result * 37 + (state != null ? state.hashCode() : 0);
        result = result * 37 + payment_ids.hashCode();
        result = result * 37 + added_payment_ids.hashCode();
        result = result * 37 + discarded_payment_ids.hashCode();
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (uid != null) builder.append(", uid=").append(Internal.sanitize(uid));
      if (state != null) builder.append(", state=").append(state);
      if (!payment_ids.isEmpty()) builder.append(", payment_ids=").append(Internal.sanitize(payment_ids));
      if (!added_payment_ids.isEmpty()) builder.append(", added_payment_ids=").append(Internal.sanitize(added_payment_ids));
      if (!discarded_payment_ids.isEmpty()) builder.append(", discarded_payment_ids=").append(Internal.sanitize(discarded_payment_ids));
      return builder.replace(0, 2, "PaymentGroup{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PaymentGroup, Builder> {
      public String uid;

      public State state;

      public List<String> payment_ids;

      public List<String> added_payment_ids;

      public List<String> discarded_payment_ids;

      public Builder() {
        payment_ids = Internal.newMutableList();
        added_payment_ids = Internal.newMutableList();
        discarded_payment_ids = Internal.newMutableList();
      }

      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      public Builder state(State state) {
        this.state = state;
        return this;
      }

      public Builder payment_ids(List<String> payment_ids) {
        Internal.checkElementsNotNull(payment_ids);
        this.payment_ids = payment_ids;
        return this;
      }

      public Builder added_payment_ids(List<String> added_payment_ids) {
        Internal.checkElementsNotNull(added_payment_ids);
        this.added_payment_ids = added_payment_ids;
        return this;
      }

      public Builder discarded_payment_ids(List<String> discarded_payment_ids) {
        Internal.checkElementsNotNull(discarded_payment_ids);
        this.discarded_payment_ids = discarded_payment_ids;
        return this;
      }

      @Override
      public PaymentGroup build() {
        return new PaymentGroup(uid, state, payment_ids, added_payment_ids, discarded_payment_ids, super.buildUnknownFields());
      }
    }

    public enum State implements WireEnum {
      DO_NOT_USE(0),

      OPEN(1),

      CLOSED(2);

      public static final ProtoAdapter<State> ADAPTER = new ProtoAdapter_State();

      private final int value;

      State(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static State fromValue(int value) {
        switch (value) {
          case 0: return DO_NOT_USE;
          case 1: return OPEN;
          case 2: return CLOSED;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_State extends EnumAdapter<State> {
        ProtoAdapter_State() {
          super(State.class, Syntax.PROTO_2, State.DO_NOT_USE);
        }

        @Override
        protected State fromValue(int value) {
          return State.fromValue(value);
        }
      }
    }

    private static final class ProtoAdapter_PaymentGroup extends ProtoAdapter<PaymentGroup> {
      public ProtoAdapter_PaymentGroup() {
        super(FieldEncoding.LENGTH_DELIMITED, PaymentGroup.class, "type.googleapis.com/squareup.connect.v2.orders.Order.PaymentGroup", Syntax.PROTO_2, null, "squareup/connect/v2/orders/order.proto");
      }

      @Override
      public int encodedSize(PaymentGroup value) {
        int result = 0;
        result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid);
        result += State.ADAPTER.encodedSizeWithTag(2, value.state);
        result += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.payment_ids);
        result += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.added_payment_ids);
        result += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.discarded_payment_ids);
        result += value.unknownFields().size();
        return result;
      }

      @Override
      public void encode(ProtoWriter writer, PaymentGroup value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        State.ADAPTER.encodeWithTag(writer, 2, value.state);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.payment_ids);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.added_payment_ids);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.discarded_payment_ids);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, PaymentGroup value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.discarded_payment_ids);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.added_payment_ids);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.payment_ids);
        State.ADAPTER.encodeWithTag(writer, 2, value.state);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
      }

      @Override
      public PaymentGroup decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          if (reader.peekFieldEncoding() == FieldEncoding.LENGTH_DELIMITED) {
            switch (tag) {
              case 2:
              reader.readUnknownField(tag);
              continue;
            }
          }
          switch (tag) {
            case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
            case 2: {
              try {
                builder.state(State.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 3: builder.payment_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            case 4: builder.added_payment_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.discarded_payment_ids.add(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public PaymentGroup redact(PaymentGroup value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class Void extends Message<Void, Void.Builder> {
    public static final ProtoAdapter<Void> ADAPTER = new ProtoAdapter_Void();

    private static final long serialVersionUID = 0L;

    public Void() {
      this(ByteString.EMPTY);
    }

    public Void(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Void)) return false;
      Void o = (Void) other;
      return unknownFields().equals(o.unknownFields());
    }

    @Override
    public int hashCode() {
      return unknownFields().hashCode();
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      return builder.replace(0, 2, "Void{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Void, Builder> {
      public Builder() {
      }

      @Override
      public Void build() {
        return new Void(super.buildUnknownFields());
      }
    }

    public static final class Items extends Message<Items, Items.Builder> {
      public static final ProtoAdapter<Items> ADAPTER = new ProtoAdapter_Items();

      private static final long serialVersionUID = 0L;

      public static final String DEFAULT_UID = "";

      public static final String DEFAULT_LINE_ITEM_UID = "";

      public static final String DEFAULT_CATALOG_OBJECT_ID = "";

      public static final Long DEFAULT_CATALOG_VERSION = 0L;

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
      public final String catalog_object_id;

      @WireField(
          tag = 4,
          adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long catalog_version;

      @WireField(
          tag = 5,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String quantity;

      @WireField(
          tag = 6,
          adapter = "com.squareup.orders.model.Order$QuantityUnit#ADAPTER"
      )
      public final QuantityUnit quantity_unit;

      public Items(String uid, String line_item_uid, String catalog_object_id, Long catalog_version,
          String quantity, QuantityUnit quantity_unit) {
        this(uid, line_item_uid, catalog_object_id, catalog_version, quantity, quantity_unit, ByteString.EMPTY);
      }

      public Items(String uid, String line_item_uid, String catalog_object_id, Long catalog_version,
          String quantity, QuantityUnit quantity_unit, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.line_item_uid = line_item_uid;
        this.catalog_object_id = catalog_object_id;
        this.catalog_version = catalog_version;
        this.quantity = quantity;
        this.quantity_unit = quantity_unit;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.line_item_uid = line_item_uid;
        builder.catalog_object_id = catalog_object_id;
        builder.catalog_version = catalog_version;
        builder.quantity = quantity;
        builder.quantity_unit = quantity_unit;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Items)) return false;
        Items o = (Items) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(uid, o.uid)
            && Internal.equals(line_item_uid, o.line_item_uid)
            && Internal.equals(catalog_object_id, o.catalog_object_id)
            && Internal.equals(catalog_version, o.catalog_version)
            && Internal.equals(quantity, o.quantity)
            && Internal.equals(quantity_unit, o.quantity_unit);
      }

      @Override
      public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (uid != null ? uid.hashCode() : 0);
          result = result * 37 + (line_item_uid != null ? line_item_uid.hashCode() : 0);
          result = result * 37 + (catalog_object_id != null ? catalog_object_id.hashCode() : 0);
          result = result * 37 + (catalog_version != null ? catalog_version.hashCode() : 0);
          result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
          result = result * 37 + (quantity_unit != null ? quantity_unit.hashCode() : 0);
          super.hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(Internal.sanitize(uid));
        if (line_item_uid != null) builder.append(", line_item_uid=").append(Internal.sanitize(line_item_uid));
        if (catalog_object_id != null) builder.append(", catalog_object_id=").append(Internal.sanitize(catalog_object_id));
        if (catalog_version != null) builder.append(", catalog_version=").append(catalog_version);
        if (quantity != null) builder.append(", quantity=").append(Internal.sanitize(quantity));
        if (quantity_unit != null) builder.append(", quantity_unit=").append(quantity_unit);
        return builder.replace(0, 2, "Items{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<Items, Builder> {
        public String uid;

        public String line_item_uid;

        public String catalog_object_id;

        public Long catalog_version;

        public String quantity;

        public QuantityUnit quantity_unit;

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

        public Builder catalog_object_id(String catalog_object_id) {
          this.catalog_object_id = catalog_object_id;
          return this;
        }

        public Builder catalog_version(Long catalog_version) {
          this.catalog_version = catalog_version;
          return this;
        }

        public Builder quantity(String quantity) {
          this.quantity = quantity;
          return this;
        }

        public Builder quantity_unit(QuantityUnit quantity_unit) {
          this.quantity_unit = quantity_unit;
          return this;
        }

        @Override
        public Items build() {
          return new Items(uid, line_item_uid, catalog_object_id, catalog_version, quantity, quantity_unit, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_Items extends ProtoAdapter<Items> {
        public ProtoAdapter_Items() {
          super(FieldEncoding.LENGTH_DELIMITED, Items.class, "type.googleapis.com/squareup.connect.v2.orders.Order.Void.Items", Syntax.PROTO_2, null, "squareup/connect/v2/orders/order.proto");
        }

        @Override
        public int encodedSize(Items value) {
          int result = 0;
          result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid);
          result += ProtoAdapter.STRING.encodedSizeWithTag(2, value.line_item_uid);
          result += ProtoAdapter.STRING.encodedSizeWithTag(3, value.catalog_object_id);
          result += ProtoAdapter.INT64.encodedSizeWithTag(4, value.catalog_version);
          result += ProtoAdapter.STRING.encodedSizeWithTag(5, value.quantity);
          result += QuantityUnit.ADAPTER.encodedSizeWithTag(6, value.quantity_unit);
          result += value.unknownFields().size();
          return result;
        }

        @Override
        public void encode(ProtoWriter writer, Items value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.line_item_uid);
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.catalog_object_id);
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.catalog_version);
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.quantity);
          QuantityUnit.ADAPTER.encodeWithTag(writer, 6, value.quantity_unit);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public void encode(ReverseProtoWriter writer, Items value) throws IOException {
          writer.writeBytes(value.unknownFields());
          QuantityUnit.ADAPTER.encodeWithTag(writer, 6, value.quantity_unit);
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.quantity);
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.catalog_version);
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.catalog_object_id);
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.line_item_uid);
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        }

        @Override
        public Items decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            if (reader.peekFieldEncoding() == FieldEncoding.LENGTH_DELIMITED) {
              switch (tag) {
                case 4:
                reader.readUnknownField(tag);
                continue;
              }
            }
            switch (tag) {
              case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.line_item_uid(ProtoAdapter.STRING.decode(reader)); break;
              case 3: builder.catalog_object_id(ProtoAdapter.STRING.decode(reader)); break;
              case 4: builder.catalog_version(ProtoAdapter.INT64.decode(reader)); break;
              case 5: builder.quantity(ProtoAdapter.STRING.decode(reader)); break;
              case 6: builder.quantity_unit(Internal.decodeMessageOrMerge(QuantityUnit.ADAPTER, reader, builder.quantity_unit)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public Items redact(Items value) {
          Builder builder = value.newBuilder();
          if (builder.quantity_unit != null) builder.quantity_unit = QuantityUnit.ADAPTER.redact(builder.quantity_unit);
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    private static final class ProtoAdapter_Void extends ProtoAdapter<Void> {
      public ProtoAdapter_Void() {
        super(FieldEncoding.LENGTH_DELIMITED, Void.class, "type.googleapis.com/squareup.connect.v2.orders.Order.Void", Syntax.PROTO_2, null, "squareup/connect/v2/orders/order.proto");
      }

      @Override
      public int encodedSize(Void value) {
        int result = 0;
        result += value.unknownFields().size();
        return result;
      }

      @Override
      public void encode(ProtoWriter writer, Void value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, Void value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Void decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Void redact(Void value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_Order extends ProtoAdapter<Order> {
    public ProtoAdapter_Order() {
      super(FieldEncoding.LENGTH_DELIMITED, Order.class, "type.googleapis.com/squareup.connect.v2.orders.Order", Syntax.PROTO_2, null, "squareup/connect/v2/orders/order.proto");
    }

    @Override
    public int encodedSize(Order value) {
      int result = 0;
      result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id);
      result += State.ADAPTER.encodedSizeWithTag(2, value.state);
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, Order value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      State.ADAPTER.encodeWithTag(writer, 2, value.state);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Order value) throws IOException {
      writer.writeBytes(value.unknownFields());
      State.ADAPTER.encodeWithTag(writer, 2, value.state);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
    }

    @Override
    public Order decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        if (reader.peekFieldEncoding() == FieldEncoding.LENGTH_DELIMITED) {
          switch (tag) {
            case 2:
            reader.readUnknownField(tag);
            continue;
          }
        }
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.state(State.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Order redact(Order value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
