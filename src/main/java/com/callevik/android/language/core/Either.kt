package com.callevik.android.language.core

/**
 * Represents value of one of two possible types (a disjoint union).
 * Left depicts a failing stage, Right - successful.
 */
sealed class Either<out L, out R> {

    /**
     * Collapses both cases into one result type C; exactly one of the two functions runs.
     */
    fun <C> fold(left: (L) -> C, right: (R) -> C): C = when (this) {
        is Left -> left(value)
        is Right -> right(this.value)
    }

    /**
     * Only a Right is transformed; a Left is rebuilt unchanged, which also retypes it to Either<L,
     * C>.
     */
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

    /**
     * Throws NoSuchElementException on a Left; call getOrNull or check isRight first.
     */
    abstract fun get(): R

    /**
     * Throws NoSuchElementException on a Right.
     */
    abstract fun error(): L

    abstract fun isLeft(): Boolean

    abstract fun isRight(): Boolean

    /**
     * Side effect only on a Right; returns the same instance so calls can be chained.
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
     * Swaps the sides, so a failure becomes the Right value and vice versa.
     */
    fun swap(): Either<R, L> = when (this) {
        is Left -> Right(value)
        is Right -> Left(value)
    }

    fun getOrNull(): R? = when (this) {
        is Left -> null
        is Right -> value
    }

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
