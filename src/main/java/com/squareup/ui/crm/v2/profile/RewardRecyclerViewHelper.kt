/*
 * Builds loyalty reward rows from the configured reward tiers and shows them in a recycler list.
 * createRowData turns each tier into a row that carries its own remove and redeem callbacks, and
 * createRecyclerFor binds those rows to a compact layout. A row with applied coupons shows a
 * counter whose changes call back into the row's callbacks. A row without applied coupons shows
 * action text and redeems on tap when enabled.
 */
package com.squareup.ui.crm.v2.profile

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.coupon.CouponCartAdapter
import com.squareup.debounce.DebouncedOnClickListener
import com.squareup.loyalty.LoyaltySettings
import com.squareup.loyalty.PointsTermsFormatter
import com.squareup.loyalty.ui.CounterView
import com.squareup.noho.dsl.EdgesExtensionSpec
import com.squareup.recycler.RecyclerFactory
import com.squareup.sdk.reader.api.R
import com.squareup.util.Views
import javax.inject.Inject
import shadow.com.squareup.cycler.Recycler

/**
 * Shared listener put on counters of rows without applied coupons, so a recycled view's counter
 * cannot fire a previous row's callbacks.
 */
private val rewardCountChangeNoOp = { _: Int -> }

class RewardRecyclerViewHelper @Inject constructor(
  private val loyaltySettings: LoyaltySettings,
  private val pointsTermsFormatter: PointsTermsFormatter,
  private val recyclerFactory: RecyclerFactory
) {

  fun createRowData(
    spendablePoints: Int,
    couponCartAdapter: CouponCartAdapter?,
    onRewardRowRemoved: (LoyaltySectionRewardRow) -> Unit,
    onRewardRowRedeemed: (LoyaltySectionRewardRow) -> Unit
  ): List<LoyaltySectionRewardRow> {
    return loyaltySettings.loyaltyRewardTiers().map { reward ->
      LoyaltySectionRewardRow(
          loyaltyRewardTier = reward,
          title = reward.name,
          formattedPoints = pointsTermsFormatter.pointsWithSuffix(reward.points),
          appliedCouponTokens = couponCartAdapter?.getAllAddedCouponTokens(reward.couponDefinitionToken).orEmpty(),
          enabled = reward.points <= spendablePoints && couponCartAdapter != null,
          onRewardRowRemoved = onRewardRowRemoved,
          onRewardRowRedeemed = onRewardRowRedeemed
      )
    }
  }

  fun createRecyclerFor(recyclerView: RecyclerView): Recycler<LoyaltySectionRewardRow> {
    return recyclerFactory.create<LoyaltySectionRewardRow>(recyclerView) {
      row<LoyaltySectionRewardRow, ViewGroup> {
        create(R.layout.compact_loyalty_reward_row) {
          val title: TextView = view.findViewById(R.id.reward_row_title)
          val formattedPoints: TextView = view.findViewById(R.id.reward_row_subtitle)
          val actionText: TextView = view.findViewById(R.id.reward_row_action_text)
          val counterView: CounterView = view.findViewById(R.id.reward_row_counter_view)

          bind { _, item ->
            title.text = item.title
            formattedPoints.text = item.formattedPoints
            item.appliedCouponTokens.size.let { numberOfTokens ->
              if (numberOfTokens > 0) {
                Views.setGone(actionText)
                Views.setVisible(counterView)
                // With 2 applied tokens, an enabled row passes 3 as the second value and a
                // disabled row passes 2, so only enabled rows allow a value above the applied
                // count.
                counterView.update(numberOfTokens,
                    if (item.enabled) numberOfTokens + 1 else numberOfTokens)
                // Replaces any whole-row redeem listener left on this recycled view, so tapping a
                // row that shows a counter does nothing.
                view.setOnClickListener(object : DebouncedOnClickListener() {
                  override fun doClick(view: View) {
                    // no-op
                  }
                })

                // Lowering the count below the applied quantity removes a reward, otherwise one is redeemed.
                counterView.countChangeListener = { newCount: Int ->
                  if (newCount < numberOfTokens) {
                    item.onRewardRowRemoved(item)
                  } else {
                    item.onRewardRowRedeemed(item)
                  }
                }
              } else {
                // Disabled rows without applied coupons show neither the action text nor the
                // counter.
                Views.setVisibleOrGone(actionText, item.enabled)
                Views.setGone(counterView)
                if (item.enabled) {
                  view.setOnClickListener(object : DebouncedOnClickListener() {
                    override fun doClick(view: View) {
                      item.onRewardRowRedeemed(item)
                    }
                  })
                } else {
                  // Overwrites a redeem listener that an earlier bind of this recycled view may
                  // have set.
                  view.setOnClickListener(object : DebouncedOnClickListener() {
                    override fun doClick(view: View) {
                      // no-op
                    }
                  })
                }

                counterView.countChangeListener = rewardCountChangeNoOp
              }
            }
          }
        }
      }
      // Adds edge spacing to the rows, with a default of 8.
      extension(EdgesExtensionSpec<LoyaltySectionRewardRow>().apply { default = 8 })
    }
  }
}
