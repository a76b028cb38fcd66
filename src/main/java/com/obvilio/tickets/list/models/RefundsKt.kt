/*
 * Combines two refund sets: NoRefunds leaves the other side unchanged, and otherwise the maps
 * join, with the right side winning on shared keys.
 */
@file:JvmName("RefundsKt")

package com.obvilio.tickets.list.models

operator fun Refunds.plus(that: Refunds): Refunds =
    if(this is Refunds.NoRefunds) that
    else if(that is Refunds.NoRefunds) this
    else {
        check(this is Refunds.HasRefunds)
        check(that is Refunds.HasRefunds)
        Refunds.HasRefunds(requests + that.requests)
    }
