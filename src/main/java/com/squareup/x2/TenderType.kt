package com.squareup.x2

/**
 * The kind of tender that the seller is setting up, as the customer display is told of it. No
 * caller names a kind yet.
 */
enum class TenderType
