package com.callevik.models.common

/**
 * The variant of an [Experiment] a user is enrolled in: A (control) or B. NOT_ENROLLED stands for
 * an enrollment row that holds no variant.
 */
enum class Variant {
    A,
    B,
    NOT_ENROLLED
}
