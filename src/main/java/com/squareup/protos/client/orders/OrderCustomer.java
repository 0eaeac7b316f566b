/*
 * Represents the customer attached to an order as a proto2 message. It has four optional strings
 * for name, email and phone (tags 1-4), an optional nested loyalty record holding one phone token
 * (tag 5), and repeated cards on file and groups (tags 6 and 7) encoded by CardOnFile's and
 * Group's adapters. The outer type and LoyaltyData follow one cycle: Builder setters, then build()
 * with the collected unknown bytes, with the constructor fixing repeated fields as immutable
 * copies, and newBuilder() handing back mutable copies. The adapters encode fields in tag order,
 * decode tag by tag into a Builder, and redact by descending into every nested message and
 * dropping unknown bytes.
 */
package com.squareup.protos.client.orders;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import java.io.IOException;
import java.util.List;
import okio.ByteString;

/**
 * The customer of an order, as the order carries it.
 */
public final class OrderCustomer extends Message<OrderCustomer, OrderCustomer.Builder> {
  public static final ProtoAdapter<OrderCustomer> ADAPTER = new ProtoAdapter_OrderCustomer();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_DISPLAY_NAME = "";

  public static final String DEFAULT_EMAIL_ADDRESS = "";

  public static final String DEFAULT_PHONE_NUMBER = "";

  public static final String DEFAULT_PHONE_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String display_name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String email_address;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone_number;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.orders.OrderCustomer$LoyaltyData#ADAPTER"
  )
  public final LoyaltyData loyalty_data;

  /**
   * REPEATED: each occurrence of tag 6 on the wire is one element, kept in wire order; equals,
   * hashCode and toString use this list without a null check.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.client.orders.CardOnFile#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CardOnFile> cards_on_file;

  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.client.orders.Group#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Group> groups;

  public OrderCustomer(String display_name, String email_address, String phone_number,
      String phone_id, LoyaltyData loyalty_data, List<CardOnFile> cards_on_file,
      List<Group> groups) {
    // Convenience form with no unknown fields (ByteString.EMPTY).
    this(display_name, email_address, phone_number, phone_id, loyalty_data, cards_on_file, groups, ByteString.EMPTY);
  }

  public OrderCustomer(String display_name, String email_address, String phone_number,
      String phone_id, LoyaltyData loyalty_data, List<CardOnFile> cards_on_file, List<Group> groups,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.display_name = display_name;
    this.email_address = email_address;
    this.phone_number = phone_number;
    this.phone_id = phone_id;
    this.loyalty_data = loyalty_data;
    // Immutable copies: the builder's lists can keep changing after build() without affecting this
    // instance.
    this.cards_on_file = Internal.immutableCopyOf("cards_on_file", cards_on_file);
    this.groups = Internal.immutableCopyOf("groups", groups);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.display_name = display_name;
    builder.email_address = email_address;
    builder.phone_number = phone_number;
    builder.phone_id = phone_id;
    builder.loyalty_data = loyalty_data;
    // Mutable copies, so the builder can add or remove cards and groups without touching this
    // message.
    builder.cards_on_file = Internal.copyOf(cards_on_file);
    builder.groups = Internal.copyOf(groups);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OrderCustomer)) return false;
    OrderCustomer o = (OrderCustomer) other;
    // Unknown bytes count toward equality. Scalar and nested fields compare null-safely, and the
    // lists compare element by element, in order, through List.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(display_name, o.display_name)
        && Internal.equals(email_address, o.email_address)
        && Internal.equals(phone_number, o.phone_number)
        && Internal.equals(phone_id, o.phone_id)
        && Internal.equals(loyalty_data, o.loyalty_data)
        && cards_on_file.equals(o.cards_on_file)
        && groups.equals(o.groups);
  }

  @Override
  public int hashCode() {
    // Cached in super.hashCode, with 0 meaning not yet computed. Each field folds in as result*37
    // + hash, with null as 0, and each list adds its List.hashCode, which is 1 when it is empty.
    // For example, with both lists empty the last two steps give (x*37+1)*37+1.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (display_name != null ? display_name.hashCode() : 0);
      result = result * 37 + (email_address != null ? email_address.hashCode() : 0);
      result = result * 37 + (phone_number != null ? phone_number.hashCode() : 0);
      result = result * 37 + (phone_id != null ? phone_id.hashCode() : 0);
      result = result * 37 + (loyalty_data != null ? loyalty_data.hashCode() : 0);
      result = result * 37 + cards_on_file.hashCode();
      result = result * 37 + groups.hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (display_name != null) builder.append(", display_name=").append(Internal.sanitize(display_name));
    if (email_address != null) builder.append(", email_address=").append(Internal.sanitize(email_address));
    if (phone_number != null) builder.append(", phone_number=").append(Internal.sanitize(phone_number));
    if (phone_id != null) builder.append(", phone_id=").append(Internal.sanitize(phone_id));
    if (loyalty_data != null) builder.append(", loyalty_data=").append(loyalty_data);
    // Empty lists are left out just as null scalars are, so an instance with nothing set prints
    // OrderCustomer{}.
    if (!cards_on_file.isEmpty()) builder.append(", cards_on_file=").append(cards_on_file);
    if (!groups.isEmpty()) builder.append(", groups=").append(groups);
    return builder.replace(0, 2, "OrderCustomer{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<OrderCustomer, Builder> {
    public String display_name;

    public String email_address;

    public String phone_number;

    public String phone_id;

    public LoyaltyData loyalty_data;

    public List<CardOnFile> cards_on_file;

    public List<Group> groups;

    /**
     * Both lists start empty and mutable because decode() appends to them directly rather than
     * through the setters.
     */
    public Builder() {
      cards_on_file = Internal.newMutableList();
      groups = Internal.newMutableList();
    }

    public Builder display_name(String display_name) {
      this.display_name = display_name;
      return this;
    }

    public Builder email_address(String email_address) {
      this.email_address = email_address;
      return this;
    }

    public Builder phone_number(String phone_number) {
      this.phone_number = phone_number;
      return this;
    }

    public Builder phone_id(String phone_id) {
      this.phone_id = phone_id;
      return this;
    }

    public Builder loyalty_data(LoyaltyData loyalty_data) {
      this.loyalty_data = loyalty_data;
      return this;
    }

    /**
     * Fails on null elements, then keeps the caller's list itself; later changes to that list
     * before build() are carried into the message.
     */
    public Builder cards_on_file(List<CardOnFile> cards_on_file) {
      Internal.checkElementsNotNull(cards_on_file);
      this.cards_on_file = cards_on_file;
      return this;
    }

    /**
     * Same rule as cards_on_file: null elements are refused and the given list itself is stored.
     */
    public Builder groups(List<Group> groups) {
      Internal.checkElementsNotNull(groups);
      this.groups = groups;
      return this;
    }

    @Override
    public OrderCustomer build() {
      return new OrderCustomer(display_name, email_address, phone_number, phone_id, loyalty_data, cards_on_file, groups, super.buildUnknownFields());
    }
  }

  /**
   * Nested record with one optional loyalty phone token (tag 1); it has its own Builder and
   * adapter class and follows the same pattern as the outer type.
   */
  public static final class LoyaltyData extends Message<LoyaltyData, LoyaltyData.Builder> {
    public static final ProtoAdapter<LoyaltyData> ADAPTER = new ProtoAdapter_LoyaltyData();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_LOYALTY_PHONE_TOKEN = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String loyalty_phone_token;

    public LoyaltyData(String loyalty_phone_token) {
      this(loyalty_phone_token, ByteString.EMPTY);
    }

    public LoyaltyData(String loyalty_phone_token, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.loyalty_phone_token = loyalty_phone_token;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.loyalty_phone_token = loyalty_phone_token;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof LoyaltyData)) return false;
      LoyaltyData o = (LoyaltyData) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(loyalty_phone_token, o.loyalty_phone_token);
    }

    @Override
    public int hashCode() {
      // Cached like the outer hash: u*37 + t, with t the token's hash, or 0 when the token is
      // absent.
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (loyalty_phone_token != null ? loyalty_phone_token.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (loyalty_phone_token != null) builder.append(", loyalty_phone_token=").append(Internal.sanitize(loyalty_phone_token));
      // With no token set, the output is LoyaltyData{}.
      return builder.replace(0, 2, "LoyaltyData{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<LoyaltyData, Builder> {
      public String loyalty_phone_token;

      public Builder() {
      }

      public Builder loyalty_phone_token(String loyalty_phone_token) {
        this.loyalty_phone_token = loyalty_phone_token;
        return this;
      }

      @Override
      public LoyaltyData build() {
        return new LoyaltyData(loyalty_phone_token, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_LoyaltyData extends ProtoAdapter<LoyaltyData> {
      public ProtoAdapter_LoyaltyData() {
        // Its type URL and .proto path place it inside OrderCustomer.
        super(FieldEncoding.LENGTH_DELIMITED, LoyaltyData.class, "type.googleapis.com/squareup.client.orders.OrderCustomer.LoyaltyData", Syntax.PROTO_2, null, "squareup/client/orders/order_customer.proto");
      }

      @Override
      public int encodedSize(LoyaltyData value) {
        int result = 0;
        result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.loyalty_phone_token);
        result += value.unknownFields().size();
        return result;
      }

      @Override
      public void encode(ProtoWriter writer, LoyaltyData value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.loyalty_phone_token);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, LoyaltyData value) throws IOException {
        // Unknown bytes come first because the reverse writer emits back to front.
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.loyalty_phone_token);
      }

      @Override
      public LoyaltyData decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag 1 replaces the earlier token.
            case 1: builder.loyalty_phone_token(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public LoyaltyData redact(LoyaltyData value) {
        Builder builder = value.newBuilder();
        // The token is kept; only the unknown bytes are removed.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_OrderCustomer extends ProtoAdapter<OrderCustomer> {
    public ProtoAdapter_OrderCustomer() {
      // Declares length-delimited encoding, the type URL, proto2 syntax and the source .proto
      // file.
      super(FieldEncoding.LENGTH_DELIMITED, OrderCustomer.class, "type.googleapis.com/squareup.client.orders.OrderCustomer", Syntax.PROTO_2, null, "squareup/client/orders/order_customer.proto");
    }

    @Override
    public int encodedSize(OrderCustomer value) {
      int result = 0;
      result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.display_name);
      result += ProtoAdapter.STRING.encodedSizeWithTag(2, value.email_address);
      result += ProtoAdapter.STRING.encodedSizeWithTag(3, value.phone_number);
      result += ProtoAdapter.STRING.encodedSizeWithTag(4, value.phone_id);
      result += LoyaltyData.ADAPTER.encodedSizeWithTag(5, value.loyalty_data);
      // asRepeated() sizes every element as its own tag-6 field, including each element's tag and
      // length prefix; an empty list adds 0.
      result += CardOnFile.ADAPTER.asRepeated().encodedSizeWithTag(6, value.cards_on_file);
      result += Group.ADAPTER.asRepeated().encodedSizeWithTag(7, value.groups);
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, OrderCustomer value) throws IOException {
      // Fields go out in ascending tag order, null scalars and empty lists write nothing, and the
      // unknown bytes are appended last as they were read.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.display_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.email_address);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phone_number);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.phone_id);
      LoyaltyData.ADAPTER.encodeWithTag(writer, 5, value.loyalty_data);
      CardOnFile.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.cards_on_file);
      Group.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.groups);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, OrderCustomer value) throws IOException {
      // Reverse writer: the order here exactly mirrors the forward encoder, so both produce the
      // same bytes.
      writer.writeBytes(value.unknownFields());
      Group.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.groups);
      CardOnFile.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.cards_on_file);
      LoyaltyData.ADAPTER.encodeWithTag(writer, 5, value.loyalty_data);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.phone_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phone_number);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.email_address);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.display_name);
    }

    @Override
    public OrderCustomer decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage() marks where this nested message ends; the token must be returned to
      // endMessageAndGetUnknownFields after the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.display_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.email_address(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.phone_number(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.phone_id(ProtoAdapter.STRING.decode(reader)); break;
          // Hands over any loyalty data decoded from an earlier tag 5, so a repeat is merged into
          // it.
          case 5: builder.loyalty_data(Internal.decodeMessageOrMerge(LoyaltyData.ADAPTER, reader, builder.loyalty_data)); break;
          // Each tag-6 or tag-7 occurrence appends one decoded element, so the lists keep wire
          // order; this relies on the Builder constructor having created the lists.
          case 6: builder.cards_on_file.add(CardOnFile.ADAPTER.decode(reader)); break;
          case 7: builder.groups.add(Group.ADAPTER.decode(reader)); break;
          default: {
            // Skipped tags are kept and restored as unknown bytes after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public OrderCustomer redact(OrderCustomer value) {
      Builder builder = value.newBuilder();
      // Redaction reaches every nested message: loyalty_data if present, then every card and
      // group, each replaced by its redacted form inside the builder's copied lists. The string
      // fields are kept.
      if (builder.loyalty_data != null) builder.loyalty_data = LoyaltyData.ADAPTER.redact(builder.loyalty_data);
      Internal.redactElements(builder.cards_on_file, CardOnFile.ADAPTER);
      Internal.redactElements(builder.groups, Group.ADAPTER);
      // Unknown bytes are dropped last, after the nested redaction, so the rebuilt message carries
      // none.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
