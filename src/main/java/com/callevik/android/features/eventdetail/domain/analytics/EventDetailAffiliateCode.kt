/*
 * Holds one shared AffiliateCode.Native constant for the event listing, created once and reused.
 */
package com.callevik.android.features.eventdetail.domain.analytics

import com.callevik.platform.affiliatecode.domain.model.AffiliateCode

val affiliateCodeEventListing: AffiliateCode.Native = AffiliateCode.Native("ebeseaeventlisting")
