/*
 * Holds an overview back stack and an optional detail back stack for OverviewDetailContainer,
 * which is built from the overview_detail layout. The plus operator joins two screens: it
 * concatenates each pair of stacks in order and takes the later screen's fallback and split-detail
 * name. The map function converts the screens in every layer to another type and wraps the
 * fallback without running it. Equality and hashing cover all four fields.
 */
package com.squareup.container.inversion

import com.squareup.workflow1.ui.AndroidScreen
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.navigation.BackStackScreen
import com.squareup.workflow1.ui.navigation.plus
import com.squareup.sdk.reader.api.R

/**
 * Pairs an [overviewRendering] back stack with an optional [detailRendering] back stack,
 * displayed by [OverviewDetailContainer].
 *
 * [nullDetailRendering] is only kept while there is no [detailRendering].
 */
class OverviewDetailScreen<T : Screen>(
  val overviewRendering: BackStackScreen<T>,
  val detailRendering: BackStackScreen<T>? = null,
  val nullDetailRendering: (() -> T)? = null,
  val nameForSplitDetail: String? = null
) : AndroidScreen<OverviewDetailScreen<T>> {

  override val viewFactory: ScreenViewFactory<OverviewDetailScreen<T>> =
    ScreenViewFactory.fromLayout(R.layout.overview_detail, ::OverviewDetailContainer)

  operator fun component1(): BackStackScreen<T> = overviewRendering

  operator fun component2(): BackStackScreen<T>? = detailRendering

  operator fun plus(other: OverviewDetailScreen<T>): OverviewDetailScreen<T> {
    val updatedOverview = overviewRendering + other.overviewRendering
    // The result is non-null whenever either side has a detail stack. When this screen has none,
    // the other screen's detail stack is used unchanged.
    val updatedDetail = detailRendering?.plus(other.detailRendering) ?: other.detailRendering

    // The fallback is carried over only when the result has no detail stack. This keeps the class
    // rule that it is dropped once detail exists.
    return if (updatedDetail == null) {
      OverviewDetailScreen(
        updatedOverview,
        null,
        other.nullDetailRendering,
        other.nameForSplitDetail
      )
    } else {
      OverviewDetailScreen(updatedOverview, updatedDetail, null, other.nameForSplitDetail)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as OverviewDetailScreen<*>

    return overviewRendering == other.overviewRendering &&
      detailRendering == other.detailRendering &&
      nullDetailRendering == other.nullDetailRendering &&
      nameForSplitDetail == other.nameForSplitDetail
  }

  override fun hashCode(): Int {
    var result = overviewRendering.hashCode()
    result = 31 * result + (detailRendering?.hashCode() ?: 0)
    result = 31 * result + (nullDetailRendering?.hashCode() ?: 0)
    result = 31 * result + (nameForSplitDetail?.hashCode() ?: 0)
    return result
  }

  /**
   * The text omits nameForSplitDetail, even though equals compares it.
   */
  override fun toString(): String =
    "OverviewDetailScreen(overviewRendering=$overviewRendering, " +
      "detailRendering=$detailRendering, nullDetailRendering=$nullDetailRendering)"

  /**
   * The fallback becomes a new lambda that calls transform only when it is invoked, not while
   * mapping.
   */
  fun <U : Screen> map(transform: (T) -> U): OverviewDetailScreen<U> =
    OverviewDetailScreen(
        overviewRendering = overviewRendering.map(transform),
        detailRendering = detailRendering?.map(transform),
        nullDetailRendering = nullDetailRendering?.let { rendering ->
          { transform(rendering()) }
        },
        nameForSplitDetail = nameForSplitDetail
    )
}
