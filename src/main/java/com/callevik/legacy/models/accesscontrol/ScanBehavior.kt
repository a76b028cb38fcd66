/*
 * Scan modes offered to the user, each holding the string resource for its menu label.
 */
package com.callevik.legacy.models.accesscontrol

import androidx.annotation.StringRes
import com.callevik.legacy.models.R

enum class ScanBehavior(@StringRes val stringResId: Int) {
    CHECK_IN(R.string.my_events_menu_check_in),
    CHECK_OUT(R.string.my_events_menu_check_out),
    ASSIGN(R.string.my_events_menu_assign),
    VALIDATE(R.string.my_events_menu_validate);
}
