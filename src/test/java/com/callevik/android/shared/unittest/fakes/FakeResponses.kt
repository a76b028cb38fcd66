/*
 * Replays canned answers to queries in order, consuming the head for each call until one remains;
 * that last answer then repeats, and an empty queue throws IllegalStateException.
 */
package com.callevik.android.shared.unittest.fakes

import java.util.LinkedList

class FakeResponses<in A : Any?, out B : Any?>(
    private val responses: LinkedList<(query: A) -> B> = LinkedList(),
) {
    constructor(vararg responses: (query: A) -> B) : this(LinkedList(responses.toList()))

    constructor(response: (query: A) -> B) : this(LinkedList(listOf(response)))

    /**
     * For example, answers a, b, c serve calls as a, b, c, c, c.
     */
    fun invoke(query: A): B {
        return when (responses.size) {
            0 -> {
                throw IllegalStateException("There are no responses to consume")
            }
            1 -> {
                responses.first().invoke(query)
            }
            else -> {
                responses.remove().invoke(query)
            }
        }
    }
}
