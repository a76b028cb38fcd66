package com.callevik.legacy.models.network

import com.google.gson.JsonParseException

interface HasExpansions {
    /**
     * When you request an API object, you can request expansions where other related networking requests are fired off
     * automatically and included in the same API object response.
     *
     *
     * This function checks if the expansion field which was requested in the object exists
     * in the newly deserialized object. As an example, if you request an Event and add the `venue`
     * expansion to the request, this function would be called to make sure the venue field is actually populated.
     *
     * @param inList Whether or not this object was or it elements were deserialized within a collection object like {@link com.callevik.legacy.models.collection.ListWrapper} or {@link com.callevik.legacy.models.collection.MapWrapper}
     */
    @Throws(ExpansionException::class)
    fun checkProperlyExpanded(inList: Boolean)

    /**
     * Extends JsonParseException so a missing expansion fails the same way as malformed JSON
     * during deserialization.
     */
    class ExpansionException(caller: ApiObject?, message: String) :
            JsonParseException(
                    if (caller != null)
                        String.format("%s.%s.%s", caller.javaClass.simpleName, caller.publicObjectId, message)
                    else
                        message
            ) {
        companion object {
            protected fun getMessage(field: String): String {
                // Uses the simple class name found at depth 4 of the current stack trace
                val stack = Thread.currentThread().stackTrace


                // Index 4 skips the frames for getStackTrace, this method and its direct callers,
                // so the name reported is the frame four levels up; shallower stacks get no class
                // name.
                if (stack.size > 4) {
                    val stackTrace = stack[4]
                    var className = stackTrace.className
                    // Keeps only the last dot-separated segment, so "a.b.Note" becomes "Note".
                    val pieces = className.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                    className = pieces[pieces.size - 1]

                    return "Failed to expand '$field' on $className"
                } else {
                    return "Failed to expand '$field'"
                }
            }
        }
    }
}
