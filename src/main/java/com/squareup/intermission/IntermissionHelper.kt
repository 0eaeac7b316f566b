package com.squareup.intermission

/** Works out the gaps (intermissions) within a service's duration. */
interface IntermissionHelper
