/*
 * Provides a two-case result type that holds either an error (Left) or a value (Right), plus
 * extensions to build, combine, filter and recover such values and to lift them over a Flow. Most
 * operations act only on Right and pass a Left through unchanged, so a chain of map, flatMap and
 * zip stops transforming at the first Left and carries that error to the end. fold, getOrNull,
 * getOrElse and default are the ways out of a chain, while get and error throw when called on the
 * wrong case.
 */
package com.callevik.android.language.core

import com.callevik.android.language.core.tuples.Tuple4
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * use <code>Either<L,R></code> instead of <code>Result<T></code>
 * in cases where failures are expected. For example, validation.
 **/
/**
 * Represents value of one of two possible types (a disjoint union).
 * Left depicts a failing stage, Right - successful.
 */
sealed class Either<out L, out R> {

    /**
     * Collapses both cases into one type, and exactly one of the two lambdas runs.
     */
    fun <C> fold(left: (L) -> C, right: (R) -> C): C = when (this) {
        is Left -> left(value)
        is Right -> right(this.value)
    }

    fun <C> map(f: (R) -> C): Either<L, C> = when (this) {
        is Left -> Left(value)
        is Right -> Right(f(this.value))
    }

    fun <C> mapLeft(f: (L) -> C): Either<C, R> = when (this) {
        is Left -> Left(f(this.value))
        is Right -> Right(this.value)
    }

    fun <C, P> bimap(left: (L) -> C, right: (R) -> P): Either<C, P> = when (this) {
        is Left -> Left(left(value))
        is Right -> Right(right(value))
    }

    abstract fun get(): R

    abstract fun error(): L

    abstract fun isLeft(): Boolean

    abstract fun isRight(): Boolean

    /**
     * Side-effect hooks that each return the receiver itself so calls can be chained, and a lambda
     * runs only if its case matches.
     */
    fun run(actionRight: (R) -> Unit): Either<L, R> {
        if (this is Right) actionRight(value)
        return this
    }

    fun runLeft(actionLeft: (L) -> Unit): Either<L, R> {
        if (this is Left) actionLeft(value)
        return this
    }

    fun run(actionLeft: (L) -> Unit, actionRight: (R) -> Unit): Either<L, R> {
        if (this is Left) actionLeft(value) else if (this is Right) actionRight(value)
        return this
    }

    /**
     * Exchanges the roles, so Left("e") becomes Right("e").
     */
    fun swap(): Either<R, L> = when (this) {
        is Left -> Right(value)
        is Right -> Left(value)
    }

    fun getOrNull(): R? = when (this) {
        is Left -> null
        is Right -> value
    }

    /**
     * Typed as Either<T, Nothing> so that, through covariance, a Left fits any expected Right
     * type.
     */
    data class Left<out T>(val value: T) : Either<T, Nothing>() {

        override fun get(): Nothing {
            throw NoSuchElementException("Either.Right.value on Left")
        }

        override fun error(): T = value

        override fun isLeft(): Boolean = true

        override fun isRight(): Boolean = false
    }

    data class Right<out T>(val value: T) : Either<Nothing, T>() {

        override fun get(): T = value

        override fun error(): Nothing {
            throw NoSuchElementException("Either.Left.value on Right")
        }

        override fun isLeft(): Boolean = false

        override fun isRight(): Boolean = true
    }
}

fun <L, R> L.left(): Either<L, R> = Either.Left(this)
fun <L, R> R.right(): Either<L, R> = Either.Right(this)

/**
 * getOrThrow cannot throw here because it is reached only when exceptionOrNull returned null.
 */
fun <R> Result<R>.toEither(): Either<Throwable, R> {
    val e = exceptionOrNull()
    return if (e == null) getOrThrow().right() else e.left()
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
 * Short-circuits in order: if the receiver is Left, its error is returned and other is ignored.
 * For example, Right(2).map2(Right(3)) { a, b -> a + b } gives Right(5), while
 * Right(2).map2(Left("x"), ...) gives Left("x").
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
 * Works like map2 with Pair as the transform. In the overloads with more arguments, the first Left
 * in argument order wins, so Right(1) zip Left("a") gives Left("a").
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

/**
 * Turns a Right into a Left when the predicate fails. Here default builds the error without seeing
 * the value, whereas filterOrOther below passes the rejected value to it.
 */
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
 * Unlike the two filters above, a failing predicate keeps the result Right and replaces the value
 * with default().
 */
inline fun <A, B> Either<A, B>.filterOrDefault(predicate: (B) -> Boolean, default: () -> B): Either<A, B> =
    when (this) {
        is Either.Left  -> Either.Left(value)
        is Either.Right -> if (predicate(value)) Either.Right(value) else Either.Right(default())
    }

/**
 * Always yields Right, because a Left error is converted into a value by default. For example,
 * Left(404) default { 0 } gives Right(0).
 */
inline infix fun <A, B> Either<A, B>.default(default: (A) -> B): Either<A, B> = (when (this) {
    is Either.Left      -> default(value)
    is Either.Right     -> value
}).right()

/**
 * Builds an Either from a nullable: a non-null receiver becomes Right(this), and null becomes
 * Left(a).
 */
inline infix fun <A, B> B?.toEither(a: A): Either<A, B> =
    if (this != null) Either.Right(this) else Either.Left(a)

fun <T> Either<*, T>.getOrElse(default: () -> T): T =
    when (this) {
        is Either.Left -> default()
        is Either.Right -> value
    }

/**
 * These are the Flow counterparts of mapLeft and map. The inner map is the explicitly imported
 * kotlinx one, so each emitted Either is rebuilt lazily as the flow is collected, with only the
 * matching case transformed.
 */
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
