package com.squareup.checkoutflow.datamodels.offline

/** Where an order taken offline stands in the offline queue; only its type is used here. */
interface OfflineOrderStatus
