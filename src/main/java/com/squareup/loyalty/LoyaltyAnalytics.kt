package com.squareup.loyalty

/** Logs the loyalty events of the profile and checkout. */
interface LoyaltyAnalytics
