package com.squareup.account

import shadow.mortar.Scoped

/** Keeps the signed-in account's session; it runs with the app's scope. */
interface LegacyAuthenticator : Scoped
