/*
 * Turns a shareable event into a ShareInfo holding the title, the venue, the display date, one
 * default share URL and a set of app-specific share URLs. Every URL comes from buildShareUrl,
 * which pairs an affiliate code with an origin. Fixed codes use their own origin, while mail and
 * message apps use their package name as the origin with the MAIL or SMS code. The default URL
 * uses OTHER. The UTM is unwrapped to a nullable value, and the sharing user id is passed through
 * unchanged.
 */
package com.callevik.android.features.share.domain.usecase

import com.callevik.android.features.share.domain.model.AffiliateCode
import com.callevik.android.features.share.domain.model.DisplayDateTime
import com.callevik.android.features.share.domain.model.ShareInfo
import com.callevik.android.features.share.domain.model.ShareUrl
import com.callevik.android.features.share.domain.model.Shareable
import com.callevik.android.features.share.domain.model.UTM

import javax.inject.Inject

/**
 * Has no fields, so one instance can be reused for any number of events.
 */
class GetShareInfo @Inject constructor() {

    internal operator fun invoke(
        shareableEvent: Shareable.Event,
        sharingUserId: String?,
        mailApps: List<String>,
        messageApps: List<String>,
    ): ShareInfo =
        ShareInfo(
            title = shareableEvent.title,
            customShareUrls = getCustomShareUrls(
                eventUrl = shareableEvent.url,
                mailAppPackageNames = mailApps,
                messageAppPackageNames = messageApps,
                utm = shareableEvent.utm,
                shareSource = shareableEvent.shareSource,
                sharingUserId = sharingUserId,
            ),
            defaultShareUrl = getDefaultShareUrl(shareableEvent.url, shareableEvent.utm, shareableEvent.shareSource, sharingUserId),
            venue = shareableEvent.venue,
            displayDateTime = DisplayDateTime.fromNullableDateTime(shareableEvent.displayDateTime),
        )

    /**
     * The three sets are joined with union in the order specific, SMS, mail, so a ShareUrl equal
     * to one already collected is kept only once.
     */
    private fun getCustomShareUrls(
        eventUrl: String,
        mailAppPackageNames: List<String>,
        messageAppPackageNames: List<String>,
        utm: UTM,
        shareSource: String,
        sharingUserId: String?,
    ): Set<ShareUrl> = getSpecificShareUrls(eventUrl, utm, shareSource, sharingUserId)
        .union(getSmsShareUrls(eventUrl, messageAppPackageNames, utm, shareSource, sharingUserId))
        .union(getMailShareUrls(eventUrl, mailAppPackageNames, utm, shareSource, sharingUserId))

    /**
     * Every AffiliateCode except MAIL, SMS and OTHER yields one URL with its own value and origin.
     * Mail and SMS are expanded per app below, and OTHER is kept for the default URL. For example,
     * with codes A, MAIL, SMS and OTHER, only A produces a URL here.
     */
    private fun getSpecificShareUrls(eventUrl: String, utm: UTM, shareSource: String, sharingUserId: String?) =
        (AffiliateCode.values().toList() - listOf(AffiliateCode.MAIL, AffiliateCode.SMS, AffiliateCode.OTHER))
            .map { buildShareUrl(eventUrl, it.value, it.origin, utm, shareSource, sharingUserId) }
            .toSet()

    /**
     * Each mail app package name becomes the origin of a URL tagged with MAIL's code, so an empty
     * list gives an empty set. getSmsShareUrls below does the same with SMS.
     */
    private fun getMailShareUrls(eventUrl: String, mailAppPackageNames: List<String>, utm: UTM, shareSource: String, sharingUserId: String?) =
        mailAppPackageNames
            .map { buildShareUrl(eventUrl, AffiliateCode.MAIL.value, it, utm, shareSource, sharingUserId) }
            .toSet()

    private fun getSmsShareUrls(eventUrl: String, messageAppPackageNames: List<String>, utm: UTM, shareSource: String, sharingUserId: String?) =
        messageAppPackageNames
            .map { buildShareUrl(eventUrl, AffiliateCode.SMS.value, it, utm, shareSource, sharingUserId) }
            .toSet()

    /**
     * Used as the fallback URL when the chosen app has no entry of its own among the custom URLs.
     */
    private fun getDefaultShareUrl(eventUrl: String, utm: UTM, shareSource: String, sharingUserId: String?) =
        buildShareUrl(eventUrl, AffiliateCode.OTHER.value, AffiliateCode.OTHER.origin, utm, shareSource, sharingUserId)

    /**
     * UTM.NoValue becomes a null UTM value, and UTM.HasValue passes its value on.
     */
    private fun buildShareUrl(baseUrl: String, affiliateCode: String, origin: String, utm: UTM, shareSource: String, sharingUserId: String?): ShareUrl =
        when (utm) {
            is UTM.NoValue -> ShareUrl(baseUrl, affiliateCode, shareSource, origin, null, sharingUserId)
            is UTM.HasValue -> ShareUrl(baseUrl, affiliateCode, shareSource, origin, utm.value, sharingUserId)
        }
}
