package com.squareup.onlinestore.restrictions

/** What the online store restricts; only its type is used here. */
interface OnlineStoreRestrictions
