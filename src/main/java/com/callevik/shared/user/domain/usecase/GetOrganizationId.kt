package com.callevik.shared.user.domain.usecase

import android.content.Context
import com.callevik.legacy.common.utilities.SettingsUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Returns the id of the organization the user works in now, as saved in the user settings when an
 * organization or event is picked; null while none is saved.
 */
class GetOrganizationId @Inject constructor(
    @ApplicationContext private val context: Context
) {
    operator fun invoke(): String? =
        SettingsUtils.getString(context, SettingsUtils.StringKey.ORGANIZATION_ID)
}
