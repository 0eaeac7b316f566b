package com.squareup.ui.market.core.components.properties

/** Properties of a row. */
public object Row {

  /** The max lines properties for a row. */
  public data class MaxLinesSettings(
    val primaryTextMaxLines: Int,
    val secondaryTextMaxLines: Int,
    val sideTextMaxLines: Int = Int.MAX_VALUE,
    val sideSecondaryTextMaxLines: Int = Int.MAX_VALUE,
  )

  /** The overflow properties for a row. */
  public data class OverflowSettings(
    val primaryTextOverflow: TextOverflow,
    val secondaryTextOverflow: TextOverflow,
    val sideTextOverflow: TextOverflow = TextOverflow.ELLIPSIS,
    val sideSecondaryTextOverflow: TextOverflow = TextOverflow.ELLIPSIS,
  )

  /** The size of a row. */
  public enum class Size {
    /** Small Row. */
    SMALL,

    /** Medium Row. */
    MEDIUM,
  }

  /** The variant of a row. */
  public enum class Variant {
    /** Normal Row. */
    NORMAL,

    /** Destructive Row. */
    DESTRUCTIVE,
  }

  /** Defines how text should overflow when it goes beyond its container. */
  public enum class TextOverflow {
    /** The text is not drawn outside of its container. */
    CLIP,

    /**
     * The text shows "…" at the end of text, and line longer than the container width will be
     * truncated.
     */
    ELLIPSIS,

    /** The text is not clipped. */
    VISIBLE,
  }
}
