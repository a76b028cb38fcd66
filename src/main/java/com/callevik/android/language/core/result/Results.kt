package com.callevik.android.language.core.result

/**
 * Returns the encapsulated [Result] if this instance represents [success][Result.isSuccess] if
 * the contained element matches the predicate otherwise it returns the [failure][Result.isFailure]
 *
 * This function also returns failure results if the original result was a failure
 *
 * @see mapCatching for a similar function that allow on failure handling of [T]
 */
public fun <T> Result<T>.filter(predicate: (T) -> Boolean): Result<T> {
    // Checks the exception rather than the value so a successful null still reaches the predicate.
    val exception = exceptionOrNull()
    return if (exception == null) {
        // The cast is unchecked so a success holding null passes through as T.
        @Suppress("UNCHECKED_CAST")
        (getOrNull() as T).run {
            if (predicate(this)) {
                // Returns the original Result instance, not a rewrapped copy.
                this@filter
            } else {
                // The element's toString goes into the exception message.
                Result.failure(FilteredElement(this.toString()))
            }
        }
    } else {
        this
    }
}

/**
 * Returns the encapsulated [Result] if this instance represents [success][Result.isSuccess] if
 * the contained element [element][Result.getOrNull] is NOT null otherwise it
 * returns the [failure][Result.isFailure]
 *
 * This function also returns failure results if the original result was a failure
 */
public fun <T : Any> Result<T?>.filterNotNull(): Result<T> =
    filter { it != null }.map { it!! }

/**
 * Returns the encapsulated [Result] if this instance represents [success][Result.isSuccess] if
 * the contained element does not match the predicate provided. otherwise it returns failure
 */
public fun <T> Result<T>.filterNot(predicate: (T) -> Boolean): Result<T> {
    // Inverts the predicate; failures still pass through unchanged.
    return filter { success -> !predicate(success) }
}
