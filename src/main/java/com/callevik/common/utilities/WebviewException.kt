package com.callevik.common.utilities

/**
 * Error of a web page, carrying its url and the user agent
 */
class WebviewException (
    val orgMessage: String?,
    val url: String?,
    val userAgent: String?,
    cause : Throwable?): Throwable(orgMessage, cause) {

    /**
     * The raw template keeps its indentation and line breaks, so the message includes that
     * whitespace.
     */
    override val message: String
        get() {
            return """
            $orgMessage    
            url : $url
            user agent : $userAgent
            """

        }
}
