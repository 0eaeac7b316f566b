package com.squareup.common.persistence

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The SQLite database that a log driver keeps its logs in: the file [name] in the app's database
 * folder, or, when [name] is null, a database that lives in memory only.
 */
class LogDriverSqlDriver(context: Context, name: String?) {
  private val helper = object : SQLiteOpenHelper(context, name, null, 1) {
    override fun onCreate(db: SQLiteDatabase) = Unit

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
  }

  val database: SQLiteDatabase
    get() = helper.writableDatabase
}
