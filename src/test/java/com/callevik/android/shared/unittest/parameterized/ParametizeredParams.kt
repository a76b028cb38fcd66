/*
 * Builds JUnit parameter rows: parameterizedParams puts each value in its own row.
 */
package com.callevik.android.shared.unittest.parameterized

fun parameterizedParams(vararg values: Any?): List<Array<Any?>> = values
    .map { arrayOf(it) }

/**
 * Cross product with new values: rows [1],[2] with "a","b" give [1,a],[1,b],[2,a],[2,b].
 */
inline fun <reified T> List<Array<T>>.combineWithParameters(vararg values: T): List<Array<T>> {
    if (isEmpty()) return values.map { arrayOf(it) }

    return fold(emptyList()) { acc, value ->
        acc.toMutableList()
            .apply {
                values.forEach { parameter ->
                    add(arrayOf(*value, parameter))
                }
            }.toList()
    }
}
