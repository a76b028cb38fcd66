// Stand-in for the Stripe Terminal Android SDK (not served by any registry): only the members this project calls.
package com.stripe.stripeterminal.log

enum class LogLevel {
    NONE,
    ERROR,
    WARNING,
    INFO,
    DEBUG,
    VERBOSE,
}
