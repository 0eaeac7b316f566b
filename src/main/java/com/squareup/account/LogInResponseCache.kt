package com.squareup.account

/** Keeps the response of the last sign-in; nothing is asked of it yet. */
interface LogInResponseCache
