/*
 * Input that holds the contact details and an optional action, which defaults to null.
 */
package com.squareup.crm.full.profile.section.houseaccount

data class HouseAccountSectionWorkflowProps(
  val contactDetails: HouseAccountContactDetails,
  val action: CustomerHouseAccountAction? = null
)
