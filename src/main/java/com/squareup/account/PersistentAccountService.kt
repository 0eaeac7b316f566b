package com.squareup.account

/** The account service whose results are kept on the device. No file calls a member of it. */
interface PersistentAccountService
