/*
 * Abstract base that gives paginated responses a Pagination read from the "pagination" key.
 */
package com.callevik.android.network.responses

import com.squareup.moshi.Json

abstract class PaginatedResponse<T>(
    @Json(name = "pagination")
    val pagination: Pagination
)
