/*
 * Builds a single custom-amount cart line with a caller-given variable price and the cart's
 * discounts. It takes taxes from taxesThatApplyToCustomAmounts, using the available taxes, tax
 * rules and the cart's dining option. Employee attribution comes from the injected resolver, and
 * the course id is optional.
 */
package com.squareup.payment

import com.squareup.checkout.CartItem
import com.squareup.checkout.DiningOption
import com.squareup.checkout.Discount
import com.squareup.checkout.OrderVariation
import com.squareup.checkout.Tax
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.bills.DefaultEmployeeAttributionResolver
import com.squareup.protos.client.bills.Itemization
import com.squareup.protos.common.Money
import javax.inject.Inject

/** Builds custom amount items for the cart to use */
class CustomAmountItemBuilder @Inject constructor(
  private val defaultEmployeeAttributionResolver: DefaultEmployeeAttributionResolver
) {
  /**
   * The course id defaults to null, and in that case the item gets neither a course id nor feature
   * details.
   */
  fun buildCustomAmountItem(
    price: Money,
    availableTaxes: Map<String, Tax>,
    availableTaxRules: List<OrderTaxRule>,
    cartAppliedDiscounts: Map<String, Discount>,
    cartLevelDiningOption: DiningOption?,
    lastAttribution: Itemization.EmployeeAttribution?,
    courseId: IdPair? = null
  ): CartItem {
    // listOfNotNull yields an empty list when the resolver returns null, so the item is then built
    // with no attributed employees.
    val attributedEmployees = listOfNotNull(
        defaultEmployeeAttributionResolver.resolveEmployeeAttribution(lastAttribution)
    )
    val appliedTaxes = taxesThatApplyToCustomAmounts(
        availableTaxes,
        availableTaxRules,
        cartLevelDiningOption
    )
    // This stays null without a course id. With one, the whole id pair goes into feature details,
    // while courseId below receives only its client_id.
    val featureDetails = courseId?.let {
      Itemization.FeatureDetails.Builder()
          .course_id_pair(it)
          .build()
    }
    // The backing details offer only the custom item variation, and selectedVariation uses that
    // same constant, so the selected variation is always the one listed as available.
    return CartItem.Builder()
        .backingDetails(
            Itemization.BackingDetails.Builder()
                .available_options(
                    Itemization.BackingDetails.AvailableOptions.Builder()
                        .item_variation(listOf(OrderVariation.CUSTOM_ITEM_VARIATION.itemVariation))
                        .build()
                )
                .build()
        )
        .courseId(courseId?.client_id)
        .featureDetails(featureDetails, emptyList())
        .appliedDiscounts(cartAppliedDiscounts)
        .selectedVariation(OrderVariation.CUSTOM_ITEM_VARIATION)
        .appliedTaxes(appliedTaxes)
        .variablePrice(price)
        .attributedEmployees(attributedEmployees)
        .build()
  }
}
