package com.squareup.billhistory.model

/** A bill as the activity history keeps it: here only passed along whole. */
class BillHistory
