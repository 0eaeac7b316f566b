/*
 * Wraps one logs table: rows are inserted, read oldest first by autoincrement id, deleted by id,
 * counted and sized. Each call reads driver.database, which opens the database on first use.
 */
package com.squareup.common.persistence.db

import android.content.ContentValues
import com.squareup.common.persistence.LogDriverSqlDriver

/**
 * The table of stored logs: each row holds one encoded log, oldest first by id.
 */
class LogDatabase(private val driver: LogDriverSqlDriver) {
  /**
   * The table is made here, not in the helper's onCreate, so building a LogDatabase is what makes
   * the table exist.
   */
  init {
    driver.database.execSQL(
      "CREATE TABLE IF NOT EXISTS logs (id INTEGER PRIMARY KEY AUTOINCREMENT, data BLOB NOT NULL)"
    )
  }

  /**
   * SQLiteDatabase.insert returns -1 on failure instead of throwing; SqlitePersistentStore reads
   * that as a failed add.
   */
  fun insert(data: ByteArray): Long =
    driver.database.insert("logs", null, ContentValues().apply { put("data", data) })

  /** The oldest [limit] rows, as id and data. */
  fun oldest(limit: Int): List<Pair<Long, ByteArray>> =
    driver.database.rawQuery(
      "SELECT id, data FROM logs ORDER BY id LIMIT ?", arrayOf(limit.toString())
    ).use { cursor ->
      buildList { while (cursor.moveToNext()) add(cursor.getLong(0) to cursor.getBlob(1)) }
    }

  /**
   * One DELETE per id, with no transaction; an empty list deletes nothing.
   */
  fun delete(ids: List<Long>) {
    ids.forEach { driver.database.delete("logs", "id = ?", arrayOf(it.toString())) }
  }

  fun count(): Long = longQuery("SELECT COUNT(*) FROM logs")

  /**
   * SUM over no rows is NULL, so IFNULL makes an empty table report 0 bytes.
   */
  fun sizeBytes(): Long = longQuery("SELECT IFNULL(SUM(LENGTH(data)), 0) FROM logs")

  private fun longQuery(sql: String): Long =
    driver.database.rawQuery(sql, null).use { cursor -> if (cursor.moveToFirst()) cursor.getLong(0) else 0 }
}
