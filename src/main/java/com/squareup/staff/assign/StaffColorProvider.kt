package com.squareup.staff.assign

/** Gives each staff member a color. */
interface StaffColorProvider
