package com.squareup.checkoutflow.offlinemode

/** How the payments taken offline stand; only its type is used here. */
interface OfflinePaymentsStatus
