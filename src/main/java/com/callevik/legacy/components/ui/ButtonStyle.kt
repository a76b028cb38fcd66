package com.callevik.legacy.components.ui

/**
 * The style of a button.
 *
 * @property index the index of this style.
 */
enum class ButtonStyle(val index: Int) {
    /**
     * The index values are what [from] matches against, so they must stay unique.
     */
    PRIMARY(0),
    SECONDARY(1);

    /**
     * Any unknown index, including negatives, falls back to PRIMARY instead of throwing.
     */
    companion object {

        /**
         * Returns the [ButtonStyle] according to [index], or [PRIMARY] if none matches.
         */
        fun from(index: Int): ButtonStyle =
            values().firstOrNull { it.index == index } ?: PRIMARY
    }
}
