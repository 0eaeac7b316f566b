package com.squareup.util;

import java.lang.reflect.Array;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Keeps the last {@code capacity} items added; each add past that drops the oldest. Iterates from
 * the oldest to the newest. Not thread-safe.
 */
public class RingBuffer<T> implements Iterable<T> {
  private final T[] items;
  private int next;
  private int size;

  @SuppressWarnings("unchecked")
  public RingBuffer(Class<T> type, int capacity) {
    items = (T[]) Array.newInstance(type, capacity);
  }

  public void add(T item) {
    items[next] = item;
    next = (next + 1) % items.length;
    if (size < items.length) size++;
  }

  public int size() {
    return size;
  }

  @Override public Iterator<T> iterator() {
    return new Iterator<T>() {
      private int index;

      @Override public boolean hasNext() {
        return index < size;
      }

      @Override public T next() {
        if (!hasNext()) throw new NoSuchElementException();
        return items[(next - size + index++ + items.length) % items.length];
      }
    };
  }
}
