/*
 * Describes header configurations as data that a header container can render. Each subclass of
 * HeaderData fixes one Header.Variant and stores its close or back callback in the shared
 * onNavClick field. From that variant the base class works out the title layout mode and whether a
 * bottom title applies. During composition, leadingAccessory turns the variant and callback into
 * an icon button with a localized content description. Each subclass has String constructors that
 * wrap plain text in TextValue and delegate to its TextValue constructor. Accessory, Top and
 * Bottom wrap composable content to be placed above or below the title bar.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.sdk.reader.api.R
import com.squareup.ui.market.core.components.defaults.HeaderDefaults
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.components.properties.Header.Variant.CHILD
import com.squareup.ui.market.core.components.properties.Header.Variant.MODAL
import com.squareup.ui.market.core.components.properties.Header.Variant.MODAL_COMPACT
import com.squareup.ui.market.core.components.properties.Header.Variant.MULTI_STEP
import com.squareup.ui.market.core.components.properties.Header.Variant.PARENT
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.text.TextValue

/**
 * Header data and accessory types used by [MarketHeaderContainer] to describe the various
 * types of [MarketHeader] instances.
 */
public object HeaderContainer {

  /**
   * Base for every header configuration, with one subclass per variant and no variant logic of its
   * own beyond the derived fields below. longTitle defaults to title; only Modal and MultiStep
   * pass a separate one. onNavClick defaults to null, and Parent is the only subclass that leaves
   * it null.
   */
  abstract class HeaderData internal constructor(
    internal val variant: Header.Variant,
    internal val title: TextValue,
    internal val longTitle: TextValue = title,
    internal val titleAccessory: MarketHeader.TitleAccessory?,
    internal val onNavClick: (() -> Unit)? = null,
    internal val eyebrow: TextValue?,
    internal val paragraph: TextValue?,
    internal val maxLines: Int,
    internal val overflow: TextOverflow,
    internal val trailingAccessory: MarketHeader.TrailingAccessory?,
  ) {

    /**
     * Large layouts go to the variants that show a full-size title, and compact layouts to the
     * small-title ones. Because this when has no else branch, a new Header.Variant must be mapped
     * here before the code compiles.
     */
    internal val titleLayoutMode: Header.TitleLayoutMode = when (variant) {
      PARENT,
      MODAL,
      MULTI_STEP,
      -> Header.TitleLayoutMode.LARGE
      MODAL_COMPACT,
      CHILD,
      -> Header.TitleLayoutMode.COMPACT
    }

    /**
     * True only for MODAL and MULTI_STEP, the same two variants whose subclasses accept a
     * longTitle.
     */
    internal val hasBottomTitle: Boolean = variant in setOf(MODAL, MULTI_STEP)

    @Composable
    internal fun leadingAccessory(): MarketHeader.LeadingAccessory.IconButton? = when (variant) {
      // Parent headers get no navigation button, so their null onNavClick is never read.
      PARENT -> null
      // Both modal variants use the X icon with the close description, so dismissing a modal looks
      // the same at either title size.
      MODAL, MODAL_COMPACT -> MarketHeader.LeadingAccessory.IconButton(
        painter = MarketIcons.x.painter(),
        onClick = requireNotNull(onNavClick) {
          "onNavigationClick required for ${variant.name} Variant."
        },
        contentDescription =
          stringResource(R.string.market_header_navigation_close_content_description),
      )
      // Stepped and child screens use the left arrow with the back description instead.
      MULTI_STEP, CHILD -> MarketHeader.LeadingAccessory.IconButton(
        painter = MarketIcons.arrowLeft.painter(),
        onClick = requireNotNull(onNavClick) {
          "onNavigationClick required for ${variant.name} Variant."
        },
        contentDescription =
          stringResource(R.string.market_header_navigation_back_content_description),
      )
    }

    /**
     * Shortcuts that take only a title string. Large() with no argument yields a Parent titled
     * "Header". Small(title) gives a Child whose back button is shown but runs an empty lambda, so
     * tapping it does nothing.
     */
    companion object {
      /** A parent header: a large title and no navigation button. */
      @Suppress("FunctionName")
      fun Large(title: String = "Header"): HeaderData = Parent(title)

      /** A child header: a compact title after a back button that does nothing. */
      @Suppress("FunctionName")
      fun Small(title: String): HeaderData = Child(title) {}
    }

    /**
     * Large-title header with no navigation button. It passes no onNavClick, so the base field
     * stays null, which leadingAccessory allows for PARENT.
     */
    class Parent(
      title: TextValue,
      titleAccessory: MarketHeader.TitleAccessory? = null,
      eyebrow: TextValue? = null,
      paragraph: TextValue? = null,
      maxLines: Int = HeaderDefaults.get(PARENT).maxLines,
      overflow: TextOverflow = TextOverflow.Ellipsis,
      trailingAccessory: MarketHeader.TrailingAccessory? = null,
    ) : HeaderData(
      PARENT,
      title,
      titleAccessory = titleAccessory,
      eyebrow = eyebrow,
      paragraph = paragraph,
      maxLines = maxLines,
      overflow = overflow,
      trailingAccessory = trailingAccessory,
    ) {
      /**
       * Same as the primary constructor but takes Strings. A null eyebrow or paragraph stays null
       * rather than becoming empty text, so that part is left out.
       */
      @Suppress("unused")
      constructor(
        title: String,
        titleAccessory: MarketHeader.TitleAccessory? = null,
        eyebrow: String? = null,
        paragraph: String? = null,
        maxLines: Int = HeaderDefaults.get(PARENT).maxLines,
        overflow: TextOverflow = TextOverflow.Ellipsis,
        trailingAccessory: MarketHeader.TrailingAccessory? = null,
      ) : this(
        title = TextValue(title),
        titleAccessory = titleAccessory,
        eyebrow = eyebrow?.let { TextValue(it) },
        paragraph = paragraph?.let { TextValue(it) },
        maxLines = maxLines,
        overflow = overflow,
        trailingAccessory = trailingAccessory,
      )
    }

    /**
     * Large-title modal with a close button. onCloseClick is the last parameter, so callers can
     * pass it as a trailing lambda. longTitle falls back to title when omitted.
     */
    class Modal(
      title: TextValue,
      longTitle: TextValue = title,
      titleAccessory: MarketHeader.TitleAccessory? = null,
      eyebrow: TextValue? = null,
      paragraph: TextValue? = null,
      maxLines: Int = HeaderDefaults.get(MODAL).maxLines,
      overflow: TextOverflow = TextOverflow.Ellipsis,
      trailingAccessory: MarketHeader.TrailingAccessory? = null,
      onCloseClick: () -> Unit,
    ) : HeaderData(
      MODAL,
      title,
      longTitle = longTitle,
      titleAccessory = titleAccessory,
      onNavClick = onCloseClick,
      eyebrow = eyebrow,
      paragraph = paragraph,
      maxLines = maxLines,
      overflow = overflow,
      trailingAccessory = trailingAccessory,
    ) {
      /**
       * String overload of the primary constructor. longTitle defaults to the title string and is
       * wrapped in its own TextValue, so Modal("Edit", onCloseClick = f) ends up with title and
       * longTitle both reading "Edit".
       */
      @Suppress("unused")
      constructor(
        title: String,
        longTitle: String = title,
        titleAccessory: MarketHeader.TitleAccessory? = null,
        eyebrow: String? = null,
        paragraph: String? = null,
        maxLines: Int = HeaderDefaults.get(MODAL).maxLines,
        overflow: TextOverflow = TextOverflow.Ellipsis,
        trailingAccessory: MarketHeader.TrailingAccessory? = null,
        onCloseClick: () -> Unit,
      ) : this(
        title = TextValue(title),
        longTitle = TextValue(longTitle),
        titleAccessory = titleAccessory,
        eyebrow = eyebrow?.let { TextValue(it) },
        paragraph = paragraph?.let { TextValue(it) },
        maxLines = maxLines,
        overflow = overflow,
        trailingAccessory = trailingAccessory,
        onCloseClick = onCloseClick,
      )

      /**
       * Shorthand taking only a title, an optional trailing accessory and the close action.
       * Because title is a String, it delegates to the String overload above, so every other
       * property takes that constructor's defaults.
       */
      constructor(title: String, trailingAccessory: MarketHeader.TrailingAccessory? = null, onClose: () -> Unit) :
        this(title, trailingAccessory = trailingAccessory, onCloseClick = onClose)
    }

    /**
     * Compact-title modal with a close button. Unlike Modal it takes no longTitle, so the base
     * default makes longTitle equal title.
     */
    class ModalCompact(
      title: TextValue,
      titleAccessory: MarketHeader.TitleAccessory? = null,
      eyebrow: TextValue? = null,
      paragraph: TextValue? = null,
      maxLines: Int = HeaderDefaults.get(MODAL_COMPACT).maxLines,
      overflow: TextOverflow = TextOverflow.Ellipsis,
      trailingAccessory: MarketHeader.TrailingAccessory? = null,
      onCloseClick: () -> Unit,
    ) : HeaderData(
      variant = MODAL_COMPACT,
      title = title,
      titleAccessory = titleAccessory,
      onNavClick = onCloseClick,
      eyebrow = eyebrow,
      paragraph = paragraph,
      maxLines = maxLines,
      overflow = overflow,
      trailingAccessory = trailingAccessory,
    ) {
      /**
       * String overload. Null eyebrow and paragraph stay null, and maxLines defaults to the
       * MODAL_COMPACT entry in HeaderDefaults.
       */
      @Suppress("unused")
      constructor(
        title: String,
        titleAccessory: MarketHeader.TitleAccessory? = null,
        eyebrow: String? = null,
        paragraph: String? = null,
        maxLines: Int = HeaderDefaults.get(MODAL_COMPACT).maxLines,
        overflow: TextOverflow = TextOverflow.Ellipsis,
        trailingAccessory: MarketHeader.TrailingAccessory? = null,
        onCloseClick: () -> Unit,
      ) : this(
        title = TextValue(title),
        titleAccessory = titleAccessory,
        eyebrow = eyebrow?.let { TextValue(it) },
        paragraph = paragraph?.let { TextValue(it) },
        maxLines = maxLines,
        overflow = overflow,
        trailingAccessory = trailingAccessory,
        onCloseClick = onCloseClick,
      )
    }

    /**
     * Large-title step header with a back button. It mirrors Modal, except that onBackClick fills
     * onNavClick and the button shows a back arrow.
     */
    class MultiStep(
      title: TextValue,
      longTitle: TextValue = title,
      titleAccessory: MarketHeader.TitleAccessory? = null,
      eyebrow: TextValue? = null,
      paragraph: TextValue? = null,
      maxLines: Int = HeaderDefaults.get(MULTI_STEP).maxLines,
      overflow: TextOverflow = TextOverflow.Ellipsis,
      trailingAccessory: MarketHeader.TrailingAccessory? = null,
      onBackClick: () -> Unit,
    ) : HeaderData(
      MULTI_STEP,
      title,
      longTitle = longTitle,
      titleAccessory = titleAccessory,
      onNavClick = onBackClick,
      eyebrow = eyebrow,
      paragraph = paragraph,
      maxLines = maxLines,
      overflow = overflow,
      trailingAccessory = trailingAccessory,
    ) {
      /**
       * String overload. longTitle defaults to the title string, and each text is wrapped in its
       * own TextValue.
       */
      @Suppress("unused")
      constructor(
        title: String,
        longTitle: String = title,
        titleAccessory: MarketHeader.TitleAccessory? = null,
        eyebrow: String? = null,
        paragraph: String? = null,
        maxLines: Int = HeaderDefaults.get(MULTI_STEP).maxLines,
        overflow: TextOverflow = TextOverflow.Ellipsis,
        trailingAccessory: MarketHeader.TrailingAccessory? = null,
        onBackClick: () -> Unit,
      ) : this(
        title = TextValue(title),
        longTitle = TextValue(longTitle),
        titleAccessory = titleAccessory,
        eyebrow = eyebrow?.let { TextValue(it) },
        paragraph = paragraph?.let { TextValue(it) },
        maxLines = maxLines,
        overflow = overflow,
        trailingAccessory = trailingAccessory,
        onBackClick = onBackClick,
      )

      /**
       * Shorthand that resolves to the String overload above, so longTitle equals title and
       * maxLines uses the MULTI_STEP default.
       */
      constructor(title: String, trailingAccessory: MarketHeader.TrailingAccessory? = null, onBack: () -> Unit) :
        this(title, trailingAccessory = trailingAccessory, onBackClick = onBack)

      /** A step named by [step] above its [title]. */
      constructor(title: String, step: String, paragraph: String?, onNavButtonClicked: () -> Unit) : this(
        TextValue(title),
        eyebrow = TextValue(step),
        paragraph = paragraph?.let { TextValue(it) },
        onBackClick = onNavButtonClicked,
      )
    }

    /**
     * Compact-title header with a back button. It accepts no longTitle, so longTitle equals title.
     */
    class Child(
      title: TextValue,
      titleAccessory: MarketHeader.TitleAccessory? = null,
      eyebrow: TextValue? = null,
      paragraph: TextValue? = null,
      maxLines: Int = HeaderDefaults.get(CHILD).maxLines,
      overflow: TextOverflow = TextOverflow.Ellipsis,
      trailingAccessory: MarketHeader.TrailingAccessory? = null,
      onBackClick: () -> Unit,
    ) : HeaderData(
      CHILD,
      title,
      titleAccessory = titleAccessory,
      onNavClick = onBackClick,
      eyebrow = eyebrow,
      paragraph = paragraph,
      maxLines = maxLines,
      overflow = overflow,
      trailingAccessory = trailingAccessory,
    ) {
      /**
       * String overload of the primary constructor. maxLines defaults to the CHILD entry in
       * HeaderDefaults.
       */
      @Suppress("unused")
      constructor(
        title: String,
        titleAccessory: MarketHeader.TitleAccessory? = null,
        eyebrow: String? = null,
        paragraph: String? = null,
        maxLines: Int = HeaderDefaults.get(CHILD).maxLines,
        overflow: TextOverflow = TextOverflow.Ellipsis,
        trailingAccessory: MarketHeader.TrailingAccessory? = null,
        onBackClick: () -> Unit,
      ) : this(
        title = TextValue(title),
        titleAccessory = titleAccessory,
        eyebrow = eyebrow?.let { TextValue(it) },
        paragraph = paragraph?.let { TextValue(it) },
        maxLines = maxLines,
        overflow = overflow,
        trailingAccessory = trailingAccessory,
        onBackClick = onBackClick,
      )

      /** The title as [title] or [label], the back action as [onNavButtonClicked] or [action]. */
      constructor(
        title: String? = null,
        label: String? = null,
        onNavButtonClicked: (() -> Unit)? = null,
        action: (() -> Unit)? = null,
      ) : this(
        TextValue(title ?: label.orEmpty()),
        onBackClick = requireNotNull(onNavButtonClicked ?: action) { "onNavigationClick required for CHILD Variant." },
      )
    }
  }

  /**
   * Defines types of content that can be displayed above or below the header's title bar.
   */
  public sealed class Accessory(internal val content: @Composable () -> Unit)

  /** Renders content above the header's title bar. */
  public class Top(content: @Composable () -> Unit) : Accessory(content)

  /** Renders content below the header's title bar. */
  public class Bottom(content: @Composable () -> Unit) : Accessory(content)
}
