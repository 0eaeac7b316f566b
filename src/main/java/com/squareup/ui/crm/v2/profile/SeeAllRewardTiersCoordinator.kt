/*
 * Drives the screen listing all loyalty reward tiers. attach binds the views, then gives the
 * action bar an X button and the view a back handler, and both cancel the screen through the
 * runner. It then turns each emission of runner.loyaltyStatus() into a points count and zeroes it
 * when redemption is off. It builds row data from that count, with callbacks into the runner, and
 * pushes the rows into the recycler.
 */
package com.squareup.ui.crm.v2.profile

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.squareup.glyph.GlyphTypeface
import com.squareup.loyalty.LoyaltyServiceHelper
import com.squareup.loyalty.LoyaltySettings
import com.squareup.marin.widgets.ActionBarView
import com.squareup.marin.widgets.MarinActionBar
import com.squareup.sdk.reader.api.R
import com.squareup.util.Res
import com.squareup.util.Views
import com.squareup.util.subscribeWith
import com.squareup.workflow.pos.ui.setBackHandler
import javax.inject.Inject
import shadow.com.squareup.coordinators.Coordinator
import shadow.com.squareup.cycler.toDataSource

class SeeAllRewardTiersCoordinator @Inject constructor(
  private val runner: SeeAllRewardTiersScreen.Runner,
  private val res: Res,
  private val loyaltySettings: LoyaltySettings,
  private val rewardRecyclerViewHelper: RewardRecyclerViewHelper
) : Coordinator() {

  private lateinit var actionBar: MarinActionBar
  private lateinit var recyclerView: RecyclerView

  override fun attach(view: View) {
    super.attach(view)
    // Must run before anything below, because actionBar and recyclerView are lateinit and would
    // throw if read unbound.
    bindViews(view)

    actionBar.setConfig(
        MarinActionBar.Config.Builder()
            .setUpButtonGlyphAndText(
                GlyphTypeface.Glyph.X,
                res.getString(R.string.crm_loyalty_program_section_all_loyalty_rewards)
            )
            .showUpButton { runner.cancelSeeAllRewardTiersScreen() }
            .build()
    )

    // Hardware back takes the same cancel path as the up button.
    view.setBackHandler { runner.cancelSeeAllRewardTiersScreen() }

    val recycler = rewardRecyclerViewHelper.createRecyclerFor(recyclerView)
    // Every status emission rebuilds the whole row list. The two callbacks forward a
    // loyaltyRewardTier to runner.unredeemRewardTier and runner.rewardTierClicked.
    runner.loyaltyStatus()
        .map(LoyaltyServiceHelper::pointsFromStatus)
        .map { rewardRecyclerViewHelper.createRowData(
              getSpendablePoints(it),
              runner.couponCartAdapter,
              { runner.unredeemRewardTier(it.loyaltyRewardTier) },
              { runner.rewardTierClicked(it.loyaltyRewardTier) },
            )
        }
        .subscribeWith(view) { data ->
          recycler.setData(data.toDataSource())
        }
  }

  /**
   * With redemption disabled, a status of 250 points yields 0, so rows render as if nothing is
   * spendable; otherwise the count passes through unchanged.
   */
  private fun getSpendablePoints(statusPoints: Int): Int {
    return if (!loyaltySettings.canRedeemPoints()) {
      0
    } else {
      statusPoints
    }
  }

  override fun detach(view: View) {
    super.detach(view)
  }

  private fun bindViews(view: View) {
    actionBar = ActionBarView.findIn(view)
    recyclerView = Views.findById(view, R.id.crm_see_all_loyalty_tiers_list)
  }
}
