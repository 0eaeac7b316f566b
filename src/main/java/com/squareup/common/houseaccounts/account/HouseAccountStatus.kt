package com.squareup.common.houseaccounts.account

/** Whether a house account can be charged. */
enum class HouseAccountStatus { ACTIVE, LOCKED, CLOSED }
