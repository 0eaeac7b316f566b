package com.squareup.permissions

/** Refreshes the cached employees from the server. */
interface EmployeeCacheUpdater
