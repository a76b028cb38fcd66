/*
 * Registers a Gson factory that wraps the next adapter for every type in
 * ContractPolicyTypeAdapter. It passes itself along so that adapter can read the policy and look
 * up delegates past it.
 */
package com.callevik.network.utilities.retrofit

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

class ContractPolicyAdapterFactory(
    val policy: ValidationPolicy = ValidationPolicy.STRICT
) : TypeAdapterFactory {

    /**
     * Passed to getDelegateAdapter so that element adapters skip this factory.
     */
    val instance = this

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        return ContractPolicyTypeAdapter(
            gson.getDelegateAdapter(this, type) as TypeAdapter<Any>,
            this,
            type,
            gson
        ) as TypeAdapter<T>
    }
}
