/*
 * Keeps an in-memory list of catalog records that subclasses read from the local catalog. load
 * replaces the whole list, and the getters read from it, so they return nothing until the first
 * load has finished.
 */
package com.squareup.voidcomp

import com.squareup.cogs.Cogs
import com.squareup.shared.catalog.Catalog
import kotlinx.coroutines.rx2.await

abstract class CogsCache<T> {
  private val cogs: Cogs
  private val data: MutableList<T>

  constructor(cogs: Cogs) {
    this.cogs = cogs
    data = mutableListOf()
  }

  protected constructor(cogs: Cogs, data: MutableList<T>) {
    this.cogs = cogs
    this.data = data
  }

  fun getAll(): List<T> {
    return data.toList()
  }

  fun get(index: Int): T {
    return data[index]
  }

  val isNotEmpty: Boolean
    get() = data.isNotEmpty()

  abstract fun getReasons(): List<String?>

  suspend fun load() {
    // If the await throws, replaceAll never runs and the previous contents stay in place.
    val data = cogs.asSingle { cogs -> readDataFromCogsLocal(cogs) }.await()
    replaceAll(data)
  }

  private fun replaceAll(data: List<T>) {
    this.data.clear()
    this.data.addAll(data)
  }

  protected abstract fun readDataFromCogsLocal(cogs: Catalog.Local): List<T>
}
