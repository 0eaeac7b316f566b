/*
 * Stores cash drawer shifts in one SQLite table, keyed by client shift id. The state and opening
 * time are kept as text columns so rows can be filtered and ordered without decoding the proto
 * blob. A save replaces any row with the same id. Repopulating clears the table and saves again
 * inside one transaction. The open-shift query decodes only the newest matching row. The helper
 * opens the database on first use, and close releases it.
 */
package com.squareup.cashmanagement

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.squareup.protos.client.cashdrawers.CashDrawerShift
import com.squareup.util.ISO8601Dates
import java.util.Date

/**
 * Keeps the shifts in the SQLite database [name] (in memory when null): each as its encoded proto
 * under its client id, with its state and its opening time (ISO-8601, UTC) to query by.
 */
class SqliteCashDrawerShiftStore(context: Context, name: String?) : CashDrawerShiftStore {
  private val helper = object : SQLiteOpenHelper(context, name, null, 1) {
    override fun onCreate(db: SQLiteDatabase) = db.execSQL(
      "CREATE TABLE $TABLE (id TEXT PRIMARY KEY, state TEXT NOT NULL, opened_at TEXT NOT NULL, shift BLOB NOT NULL)"
    )

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
  }

  override fun saveCashDrawerShift(shift: CashDrawerShift) {
    val row = ContentValues().apply {
      put("id", shift.client_cash_drawer_shift_id)
      put("state", shift.state.name)
      // The ISO-8601 string is compared as text in dropCashDrawerShifts and sorted as text in
      // getOpenCashDrawerShift, so text order matches time order only while every row uses the
      // same format and zone.
      put("opened_at", shift.opened_at.date_string)
      put("shift", CashDrawerShift.ADAPTER.encode(shift))
    }
    // CONFLICT_REPLACE deletes the row with the same id and inserts the new one, so one call
    // serves both creating and updating a shift.
    helper.writableDatabase.insertWithOnConflict(TABLE, null, row, SQLiteDatabase.CONFLICT_REPLACE)
  }

  override fun dropCashDrawerShifts(state: CashDrawerShift.State, openedBefore: Date) {
    val before = ISO8601Dates.tryBuildISO8601Date(openedBefore).date_string
    helper.writableDatabase.delete(TABLE, "state = ? AND opened_at < ?", arrayOf(state.name, before))
  }

  /**
   * Sorting by opened_at descending with a limit of "1" returns the latest-opened OPEN shift when
   * several exist, and null when none exists. The cursor is closed by use.
   */
  override fun getOpenCashDrawerShift(): CashDrawerShift? =
    helper.readableDatabase.query(
      TABLE, arrayOf("shift"), "state = ?", arrayOf(CashDrawerShift.State.OPEN.name), null, null,
      "opened_at DESC", "1"
    ).use { if (it.moveToFirst()) CashDrawerShift.ADAPTER.decode(it.getBlob(0)) else null }

  override fun repopulateCashDrawerShifts(shifts: List<CashDrawerShift>) {
    val db = helper.writableDatabase
    db.beginTransaction()
    try {
      db.delete(TABLE, null, null)
      // Each save asks the helper for writableDatabase, which is the same open database, so the
      // inserts join this transaction. If any save throws, setTransactionSuccessful is skipped and
      // the delete is rolled back too.
      shifts.forEach(::saveCashDrawerShift)
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
    }
  }

  override fun close() = helper.close()

  private companion object {
    const val TABLE = "cash_drawer_shifts"
  }
}
