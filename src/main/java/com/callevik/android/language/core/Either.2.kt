package com.callevik.android.language.core

import com.callevik.android.language.core.tuples.Tuple4
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun <L, R> L.left(): Either<L, R> = Either.Left(this)
fun <L, R> R.right(): Either<L, R> = Either.Right(this)

/**
 * A success holding null still yields Right(null), because the success is detected by the absence
 * of an exception rather than by the value.
 */
fun <R> Result<R>.toEither(): Either<Throwable, R> {
    val e = exceptionOrNull()
    return if (e == null) getOrThrow().right() else e.left()
}

/**
 * use <code>Either<L,R></code> instead of <code>Result<T></code>
 * in cases where failures are expected. For example, validation.
 **/
sealed class Either<out L, out R> {
    data class Left<L>(val value: L) : Either<L, Nothing>()
    data class Right<R>(val value: R) : Either<Nothing, R>()
}

/**
 * Transforms result of right (or success value) into
 * new Either<L, S> value
 */
inline infix fun <L, R, S> Either<L, R>.flatMap(f: (R) -> Either<L, S>): Either<L, S> =
    when (this) {
        is Either.Left -> Either.Left(this.value)
        is Either.Right -> f(this.value)
    }

/**
 * Short-circuits on the first Left in receiver-then-other order, so transform runs only when both
 * are Right; when both are Left, the receiver's error wins.
 */
inline fun <L, R, S, T> Either<L, R>.map2(other: Either<L, S>, transform: (R, S) -> T): Either<L, T> =
    when (this) {
        is Either.Left -> Either.Left(this.value)
        is Either.Right ->
            when (other) {
                is Either.Left -> Either.Left(other.value)
                is Either.Right -> Either.Right(transform(this.value, other.value))
            }
    }

/**
 * Like map2 with pairing: the first Left from left to right is returned and later errors are
 * dropped.
 */
inline infix fun <A, B, C> Either<A, B>.zip(fb: Either<A, C>): Either<A, Pair<B, C>> =
    when (this) {
        is Either.Left      -> Either.Left(value)
        is Either.Right     -> when (fb) {
            is Either.Left  -> Either.Left(fb.value)
            is Either.Right -> Either.Right(Pair(this.value, fb.value))
        }
    }

inline fun <A, B, C, D> Either<A, B>.zip(fb: Either<A, C>, fc: Either<A, D>): Either<A, Triple<B, C, D>> =
    when (this) {
        is Either.Left      -> Either.Left(value)
        is Either.Right     -> when (fb) {
            is Either.Left  -> Either.Left(fb.value)
            is Either.Right -> when (fc) {
                is Either.Left  -> Either.Left(fc.value)
                is Either.Right -> Either.Right(Triple(this.value, fb.value, fc.value))
            }
        }
    }

/**
 * Checks the four inputs in argument order and keeps only the earliest Left, so at most one error
 * is reported.
 */
inline fun <A, B, C, D, E> Either<A, B>.zip(
    fb: Either<A, C>, fc: Either<A, D>, fd: Either<A, E>
): Either<A, Tuple4<B, C, D, E>> =
    when (this) {
        is Either.Left      -> Either.Left(value)
        is Either.Right     -> when (fb) {
            is Either.Left  -> Either.Left(fb.value)
            is Either.Right -> when (fc) {
                is Either.Left  -> Either.Left(fc.value)
                is Either.Right -> when (fd) {
                    is Either.Left  -> Either.Left(fd.value)
                    is Either.Right -> Either.Right(Tuple4(this.value, fb.value, fc.value, fd.value))
                }
            }
        }
    }

inline fun <A, B> Either<A, B>.filterOrElse(predicate: (B) -> Boolean, default: () -> A): Either<A, B> =
    when (this) {
        is Either.Left      -> Either.Left(value)
        is Either.Right     -> if (predicate(value)) Either.Right(value) else Either.Left(default())
    }

inline fun <A, B> Either<A, B>.filterOrOther(predicate: (B) -> Boolean, default: (B) -> A): Either<A, B> =
    when (this) {
        is Either.Left      -> Either.Left(value)
        is Either.Right     -> if (predicate(value)) Either.Right(value) else Either.Left(default(value))
    }

/**
 * Unlike filterOrElse, a failed predicate never produces a Left; the value is replaced by
 * default() and the result stays Right.
 */
inline fun <A, B> Either<A, B>.filterOrDefault(predicate: (B) -> Boolean, default: () -> B): Either<A, B> =
    when (this) {
        is Either.Left  -> Either.Left(value)
        is Either.Right -> if (predicate(value)) Either.Right(value) else Either.Right(default())
    }

/**
 * Always returns Right: a Left is recovered by mapping its error through default, and an existing
 * Right passes through unchanged.
 */
inline infix fun <A, B> Either<A, B>.default(default: (A) -> B): Either<A, B> = (when (this) {
    is Either.Left      -> default(value)
    is Either.Right     -> value
}).right()

/**
 * A nullable receiver becomes Right when non-null and Left(a) otherwise; a is evaluated eagerly
 * even when unused.
 */
inline infix fun <A, B> B?.toEither(a: A): Either<A, B> =
    if (this != null) Either.Right(this) else Either.Left(a)

/**
 * default is invoked only for Left, so any costly fallback runs just on failure.
 */
fun <T> Either<*, T>.getOrElse(default: () -> T): T =
    when (this) {
        is Either.Left -> default()
        is Either.Right -> value
    }

inline fun <L, R, C> Flow<Either<L, R>>.mapLeft(crossinline transform: (L) -> C): Flow<Either<C, R>> =
    map { either ->
        when (either) {
            is Either.Left  -> Either.Left(transform(either.value))
            is Either.Right -> Either.Right(either.value)
        }
    }

inline fun <L, R, C> Flow<Either<L, R>>.map(crossinline transform: (R) -> C): Flow<Either<L, C>> =
    map { either ->
        when (either) {
            is Either.Left  -> Either.Left(either.value)
            is Either.Right -> Either.Right(transform(either.value))
        }
    }
