package com.squareup.analytics

/** The register's named actions, such as printing a kind of paper. */
enum class RegisterActionName {
  PRINT_STUB_PAPER,
  PRINT_TICKET_PAPER,
}
