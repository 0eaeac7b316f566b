package com.squareup.projects.service

import android.os.Parcelable

/**
 * The project that an invoice belongs to, as the invoice detail keeps it. No file reads a member
 * of it.
 */
interface ProjectState : Parcelable
