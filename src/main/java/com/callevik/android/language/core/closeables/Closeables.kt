package com.callevik.android.language.core.closeables

import java.io.Closeable

/**
 * Executes the given [f] function on this Closeables [a] and [b] and then closes an instance using [Closeable.close] internally
 * Note: this method does not handles any exceptions
 */
public inline fun <A : Closeable, B : Closeable, C> A.use(b: B, f: (a: A, b: B) -> C): C {
  // Nested use closes b before this, in reverse order of opening; if f or b.close() throws, this
  // is still closed.
  return use { b.use { f(this, b) } }
}

/**
 * Executes the given [f] function on this Closeables [a], [b] and [c] and then closes an instance using [Closeable.close] internally
 * Note: this method does not handles any exceptions
 */
public inline fun <A : Closeable, B : Closeable, C : Closeable, D> A.use(
  b: B,
  c: C,
  f: (a: A, b: B, c: C) -> D
): D {
  // Closing runs innermost first: c, then b, then this, each closed even when an inner step
  // throws.
  return use { b.use { c.use { f(this, b, c) } } }
}

/**
 * Executes the given [f] function on this Closeables [a], [b], [c] and [d] and then closes an instance using [Closeable.close] internally
 * Note: this method does not handles any exceptions
 */
public inline fun <A : Closeable, B : Closeable, C : Closeable, D : Closeable, E> A.use(
  b: B,
  c: C,
  d: D,
  f: (a: A, b: B, c: C, d: D) -> E
): E {
  // Closing order is d, c, b, then this, so later resources never outlive the earlier ones they
  // may wrap.
  return use { b.use { c.use { d.use { f(this, b, c, d) } } } }
}
