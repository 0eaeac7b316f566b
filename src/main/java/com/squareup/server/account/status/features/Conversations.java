/*
 * Holds six optional boolean feature flags as an immutable Wire protocol buffer message that can
 * also be passed through Android parcels. The nested adapter reads the wire bytes into a Builder,
 * which builds the immutable instance, and newBuilder copies an instance back into a Builder for
 * edits. populateDefaults fills every unset flag with false, and overlay merges in the set flags
 * of a second instance. Both share requireBuilder, so a copy is made only when something changes.
 * Tags the adapter does not recognize are kept as raw bytes and written back on encode.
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
 * A null field means the flag was absent from the decoded bytes or never set on the builder, and
 * it stays null until populateDefaults replaces it.
 */
public final class Conversations extends AndroidMessage<Conversations, Conversations.Builder> implements
    PopulatesDefaults<Conversations>, OverlaysMessage<Conversations> {
  public static final ProtoAdapter<Conversations> ADAPTER = new ProtoAdapter_Conversations();

  /**
   * Declared after ADAPTER because static fields initialize in declaration order, so ADAPTER is
   * already non-null when newCreator receives it.
   */
  public static final Parcelable.Creator<Conversations> CREATOR = newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_USE_MESSAGING = false;

  /**
   * Each later default is chained to the one before it, so all six are false, and changing
   * DEFAULT_USE_MESSAGING changes every default below it.
   */
  public static final Boolean DEFAULT_ENABLE_MESSENGER_APPLET_ADD_ON = DEFAULT_USE_MESSAGING;

  public static final Boolean DEFAULT_ENABLE_MESSENGER_APPLET_ADD_ON_BANNER =
      DEFAULT_ENABLE_MESSENGER_APPLET_ADD_ON;

  public static final Boolean DEFAULT_ENABLE_UTTERANCE_LIST_CACHE =
      DEFAULT_ENABLE_MESSENGER_APPLET_ADD_ON_BANNER;

  public static final Boolean DEFAULT_SHOW_ECOM_FORM_BANNER = DEFAULT_ENABLE_UTTERANCE_LIST_CACHE;

  public static final Boolean DEFAULT_ENABLE_MESSAGES_IN_TAB_BAR = DEFAULT_SHOW_ECOM_FORM_BANNER;

  /**
   * Tags are not consecutive (1, 4, 5, 10, 11, 12) and must match the adapter's encodedSize,
   * encode and decode exactly; otherwise a value is lost or ends up among the unknown fields.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_messaging;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_messenger_applet_add_on;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_messenger_applet_add_on_banner;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_utterance_list_cache;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_ecom_form_banner;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable_messages_in_tab_bar;

  /**
   * Starts with no unknown fields; use the seven-argument form when bytes read from the wire must
   * be kept.
   */
  public Conversations(Boolean use_messaging, Boolean enable_messenger_applet_add_on,
      Boolean enable_messenger_applet_add_on_banner, Boolean enable_utterance_list_cache,
      Boolean show_ecom_form_banner, Boolean enable_messages_in_tab_bar) {
    this(use_messaging, enable_messenger_applet_add_on, enable_messenger_applet_add_on_banner,
        enable_utterance_list_cache, show_ecom_form_banner, enable_messages_in_tab_bar, ByteString.EMPTY);
  }

  public Conversations(Boolean use_messaging, Boolean enable_messenger_applet_add_on,
      Boolean enable_messenger_applet_add_on_banner, Boolean enable_utterance_list_cache,
      Boolean show_ecom_form_banner, Boolean enable_messages_in_tab_bar, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.use_messaging = use_messaging;
    this.enable_messenger_applet_add_on = enable_messenger_applet_add_on;
    this.enable_messenger_applet_add_on_banner = enable_messenger_applet_add_on_banner;
    this.enable_utterance_list_cache = enable_utterance_list_cache;
    this.show_ecom_form_banner = show_ecom_form_banner;
    this.enable_messages_in_tab_bar = enable_messages_in_tab_bar;
  }

  /**
   * Copies every flag and the unknown field bytes, so calling build on the returned builder gives
   * an equal message until something is changed.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.use_messaging = use_messaging;
    builder.enable_messenger_applet_add_on = enable_messenger_applet_add_on;
    builder.enable_messenger_applet_add_on_banner = enable_messenger_applet_add_on_banner;
    builder.enable_utterance_list_cache = enable_utterance_list_cache;
    builder.show_ecom_form_banner = show_ecom_form_banner;
    builder.enable_messages_in_tab_bar = enable_messages_in_tab_bar;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in equality, so two messages with the same six flags but different
   * unread tags are not equal; a null flag equals only null.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Conversations)) return false;
    Conversations o = (Conversations) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(use_messaging, o.use_messaging)
        && Internal.equals(enable_messenger_applet_add_on, o.enable_messenger_applet_add_on)
        && Internal.equals(enable_messenger_applet_add_on_banner, o.enable_messenger_applet_add_on_banner)
        && Internal.equals(enable_utterance_list_cache, o.enable_utterance_list_cache)
        && Internal.equals(show_ecom_form_banner, o.show_ecom_form_banner)
        && Internal.equals(enable_messages_in_tab_bar, o.enable_messages_in_tab_bar);
  }

  /**
   * Cached in the inherited hashCode field after the first computation, and a null flag
   * contributes 0. If the computed result is itself 0, it is recomputed on each call, which gives
   * the same answer because the fields are final.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (use_messaging != null ? use_messaging.hashCode() : 0);
      result = result * 37 + (enable_messenger_applet_add_on != null ? enable_messenger_applet_add_on.hashCode() : 0);
      result = result * 37 + (enable_messenger_applet_add_on_banner != null ? enable_messenger_applet_add_on_banner.hashCode() : 0);
      result = result * 37 + (enable_utterance_list_cache != null ? enable_utterance_list_cache.hashCode() : 0);
      result = result * 37 + (show_ecom_form_banner != null ? show_ecom_form_banner.hashCode() : 0);
      result = result * 37 + (enable_messages_in_tab_bar != null ? enable_messages_in_tab_bar.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Only non-null flags are printed, each prefixed with ", ", and replace swaps the first two
   * characters for the opening text; for example, only show_ecom_form_banner=true gives
   * Conversations{show_ecom_form_banner=true}. With every flag null the builder is empty, replace
   * clamps its end to the length, and the result is Conversations{}.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (use_messaging != null) builder.append(", use_messaging=").append(use_messaging);
    if (enable_messenger_applet_add_on != null) builder.append(", enable_messenger_applet_add_on=").append(enable_messenger_applet_add_on);
    if (enable_messenger_applet_add_on_banner != null) builder.append(", enable_messenger_applet_add_on_banner=").append(enable_messenger_applet_add_on_banner);
    if (enable_utterance_list_cache != null) builder.append(", enable_utterance_list_cache=").append(enable_utterance_list_cache);
    if (show_ecom_form_banner != null) builder.append(", show_ecom_form_banner=").append(show_ecom_form_banner);
    if (enable_messages_in_tab_bar != null) builder.append(", enable_messages_in_tab_bar=").append(enable_messages_in_tab_bar);
    return builder.replace(0, 2, "Conversations{").append('}').toString();
  }

  /**
   * Returns this unchanged when no flag is null. Otherwise it builds one copy in which each null
   * flag is set to false and set flags and unknown fields are kept; for example,
   * use_messaging=true with the rest null gives use_messaging=true and five false flags.
   */
  @Override
  public Conversations populateDefaults() {
    Builder builder = null;
    if (use_messaging == null) {
      builder = requireBuilder(builder).use_messaging(DEFAULT_USE_MESSAGING);
    }
    if (enable_messenger_applet_add_on == null) {
      builder = requireBuilder(builder).enable_messenger_applet_add_on(
          DEFAULT_ENABLE_MESSENGER_APPLET_ADD_ON);
    }
    if (enable_messenger_applet_add_on_banner == null) {
      builder = requireBuilder(builder).enable_messenger_applet_add_on_banner(
          DEFAULT_ENABLE_MESSENGER_APPLET_ADD_ON_BANNER);
    }
    if (enable_utterance_list_cache == null) {
      builder = requireBuilder(builder).enable_utterance_list_cache(DEFAULT_ENABLE_UTTERANCE_LIST_CACHE);
    }
    if (show_ecom_form_banner == null) {
      builder = requireBuilder(builder).show_ecom_form_banner(DEFAULT_SHOW_ECOM_FORM_BANNER);
    }
    if (enable_messages_in_tab_bar == null) {
      builder = requireBuilder(builder).enable_messages_in_tab_bar(DEFAULT_ENABLE_MESSAGES_IN_TAB_BAR);
    }
    return builder == null ? this : builder.build();
  }

  /**
   * Each non-null flag in overlay replaces this message's value, a null flag in overlay keeps this
   * one's value, and only this message's unknown fields are kept. For example,
   * {use_messaging=false, show_ecom_form_banner=true} overlaid with {use_messaging=true} gives
   * {use_messaging=true, show_ecom_form_banner=true}. overlay must be non-null because its fields
   * are read directly.
   */
  @Override
  public Conversations overlay(Conversations overlay) {
    Builder builder = null;
    if (overlay.use_messaging != null) {
      builder = requireBuilder(builder).use_messaging(overlay.use_messaging);
    }
    if (overlay.enable_messenger_applet_add_on != null) {
      builder = requireBuilder(builder).enable_messenger_applet_add_on(
          overlay.enable_messenger_applet_add_on);
    }
    if (overlay.enable_messenger_applet_add_on_banner != null) {
      builder = requireBuilder(builder).enable_messenger_applet_add_on_banner(
          overlay.enable_messenger_applet_add_on_banner);
    }
    if (overlay.enable_utterance_list_cache != null) {
      builder = requireBuilder(builder).enable_utterance_list_cache(overlay.enable_utterance_list_cache);
    }
    if (overlay.show_ecom_form_banner != null) {
      builder = requireBuilder(builder).show_ecom_form_banner(overlay.show_ecom_form_banner);
    }
    if (overlay.enable_messages_in_tab_bar != null) {
      builder = requireBuilder(builder).enable_messages_in_tab_bar(overlay.enable_messages_in_tab_bar);
    }
    return builder == null ? this : builder.build();
  }

  /**
   * Creates the copy lazily on the first change and reuses it afterward, so populateDefaults and
   * overlay allocate at most one builder, and none when nothing changes.
   */
  private Builder requireBuilder(Builder builder) {
    return builder == null ? newBuilder() : builder;
  }

  /**
   * Mutable: setters return the builder for chaining, and a flag left null stays null in the built
   * message.
   */
  public static final class Builder extends Message.Builder<Conversations, Builder> {
    public Boolean use_messaging;

    public Boolean enable_messenger_applet_add_on;

    public Boolean enable_messenger_applet_add_on_banner;

    public Boolean enable_utterance_list_cache;

    public Boolean show_ecom_form_banner;

    public Boolean enable_messages_in_tab_bar;

    public Builder() {
    }

    public Builder use_messaging(Boolean use_messaging) {
      this.use_messaging = use_messaging;
      return this;
    }

    public Builder enable_messenger_applet_add_on(Boolean enable_messenger_applet_add_on) {
      this.enable_messenger_applet_add_on = enable_messenger_applet_add_on;
      return this;
    }

    public Builder enable_messenger_applet_add_on_banner(Boolean enable_messenger_applet_add_on_banner) {
      this.enable_messenger_applet_add_on_banner = enable_messenger_applet_add_on_banner;
      return this;
    }

    public Builder enable_utterance_list_cache(Boolean enable_utterance_list_cache) {
      this.enable_utterance_list_cache = enable_utterance_list_cache;
      return this;
    }

    public Builder show_ecom_form_banner(Boolean show_ecom_form_banner) {
      this.show_ecom_form_banner = show_ecom_form_banner;
      return this;
    }

    public Builder enable_messages_in_tab_bar(Boolean enable_messages_in_tab_bar) {
      this.enable_messages_in_tab_bar = enable_messages_in_tab_bar;
      return this;
    }

    @Override
    public Conversations build() {
      // Passing the accumulated unknown field bytes keeps the tags gathered by decode or copied by
      // newBuilder.
      return new Conversations(use_messaging, enable_messenger_applet_add_on, enable_messenger_applet_add_on_banner, enable_utterance_list_cache, show_ecom_form_banner, enable_messages_in_tab_bar, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Conversations extends ProtoAdapter<Conversations> {
    public ProtoAdapter_Conversations() {
      // LENGTH_DELIMITED because an embedded message is written as a length-prefixed block of
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, Conversations.class);
    }

    /**
     * Must equal exactly the number of bytes encode writes. The BOOL adapter gives 0 for a null
     * value, so absent flags cost nothing, and unknown bytes count at their raw size.
     */
    @Override
    public int encodedSize(Conversations value) {
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.use_messaging)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.enable_messenger_applet_add_on)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.enable_messenger_applet_add_on_banner)
          + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.enable_utterance_list_cache)
          + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.show_ecom_form_banner)
          + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.enable_messages_in_tab_bar)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Conversations value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.use_messaging);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enable_messenger_applet_add_on);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.enable_messenger_applet_add_on_banner);
      ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.enable_utterance_list_cache);
      ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.show_ecom_form_banner);
      ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.enable_messages_in_tab_bar);
      // Unknown bytes go last and unchanged, so tags this class does not know survive a decode and
      // re-encode.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tags until nextTag returns -1 at the end of the message, and a repeated tag overwrites
     * the earlier value. Any other tag is captured by readUnknownField and collected by
     * endMessageAndGetUnknownFields using the token from beginMessage.
     */
    @Override
    public Conversations decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.use_messaging(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.enable_messenger_applet_add_on(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.enable_messenger_applet_add_on_banner(ProtoAdapter.BOOL.decode(reader)); break;
          case 10: builder.enable_utterance_list_cache(ProtoAdapter.BOOL.decode(reader)); break;
          case 11: builder.show_ecom_form_banner(ProtoAdapter.BOOL.decode(reader)); break;
          case 12: builder.enable_messages_in_tab_bar(ProtoAdapter.BOOL.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Redaction clears only the unknown field bytes and keeps all six flags as they are.
     */
    @Override
    public Conversations redact(Conversations value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
