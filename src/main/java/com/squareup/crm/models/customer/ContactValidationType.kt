package com.squareup.crm.models.customer

/** What a new or edited contact needs before it can be saved. */
enum class ContactValidationType {
  REQUIRE_AT_LEAST_ONE_FIELD
}
