/*
 * Builds the three package offers shown for selection and derives the fee data they display.
 * buildAllPackages calls one builder per package. Each builder reads parallel title, description
 * and icon resource arrays, keeps the entries allowed for the country code, and fills a
 * PackageOption. The essentials and professional builders turn a FeeRate into price text through
 * buildPriceDisplay and buildPriceComment, while the premier package uses fixed resource text.
 * obtainPackageFee picks the service FeeRate for a plan from a list of fee entries and sets its
 * payment-fee flag, the same flag those builders copy into isPaymentFeeIncluded.
 */
package com.callevik.organizer.assortment.utilities

import android.content.Context
import com.callevik.legacy.models.assortment.FeeRate
import com.callevik.legacy.models.assortment.PackageOption
import com.callevik.legacy.models.common.AssortmentPlan
import com.callevik.legacy.models.common.Price
import com.callevik.organizer.R
import com.callevik.shared.utilities.CurrencyUtils
import java.math.BigDecimal
import java.math.BigInteger
import java.text.DecimalFormat

class AssortmentUtils {
    companion object {

        /**
         * Country codes for which the premier package keeps the detailed features at indices 2 and
         * 4. Codes are compared by exact string match, so callers must pass upper-case codes as
         * written here.
         */
        private val feature2And4Countries = listOf(
            "CA",
            "GB",
            "IE",
            "AU",
            "NZ",
            "DE",
            "NL",
            "AR",
            "BR",
            "FR",
            "IT",
            "ES",
            "PT"
        )

        /**
         * Country codes for which the premier package keeps the detailed feature at index 3; it is
         * the feature2And4Countries list without NL, AR and BR.
         */
        private val feature3Countries = listOf(
            "CA",
            "GB",
            "IE",
            "AU",
            "NZ",
            "DE",
            "FR",
            "IT",
            "ES",
            "PT"
        )

        /**
         * Returns the packages in a fixed order: essentials, professional, premier. The premier
         * package takes no fee rate. countryCode is compared case-sensitively against upper-case
         * codes in the builders, so a lower-case code matches none of them.
         */
        @JvmStatic
        fun buildAllPackages(
            context: Context,
            essentialsFeeRate: FeeRate,
            professionalFeeRate: FeeRate,
            countryCode: String
        ) : List<PackageOption> {
            return listOf(
                buildEssentialsPackage(context, essentialsFeeRate),
                buildProfessionalPackage(context, professionalFeeRate, countryCode),
                buildPremierPackage(context, countryCode)
            )
        }

        /**
         * Builds the essentials offer (PACKAGE_1). The three detailed-feature arrays are read as
         * parallel arrays indexed by title position, so the descriptions array must be at least as
         * long as the titles array; a missing icon entry yields resource id 0.
         */
        private fun buildEssentialsPackage(context: Context, feeRate: FeeRate): PackageOption {
            val detailedFeaturesTitles =
                context.resources.getStringArray(R.array.package_essentials_detailed_features_titles)
            val detailedFeaturesDescriptions =
                context.resources.getStringArray(R.array.package_essentials_detailed_features_descriptions)
            val detailedFeaturesImages =
                context.resources.obtainTypedArray(R.array.package_essentials_detailed_features_icons)

            val detailedFeatures = detailedFeaturesTitles.mapIndexed { i, title ->
                PackageOption.DetailedPackageFeature(
                    title = title,
                    description = detailedFeaturesDescriptions[i],
                    icon = detailedFeaturesImages.getResourceId(i, 0)
                )
            }
            // The TypedArray is released only after every icon id has been read, because it must
            // not be used after recycle.
            detailedFeaturesImages.recycle()

            // For example, a zero percent and a zero fixed fee give the free text, which makes
            // displayPriceDisclaimer false and both price comments empty.
            val priceDisplay = buildPriceDisplay(
                context.getString(R.string.free),
                context.getString(R.string.package_essentials_price),
                feeRate.percent,
                feeRate.fixed
            )

            return PackageOption(
                assortmentPlan = AssortmentPlan.PACKAGE_1,
                selectionPicture = R.drawable.img_package1,
                detailPicture = R.drawable.img_package1_full,
                title = context.getString(R.string.package_essentials_title),
                price = priceDisplay,
                priceComment = buildPriceComment(
                    context.getString(R.string.package_essentials_price_comment),
                    feeRate.percent,
                    feeRate.fixed
                ),
                priceCommentFull = buildPriceComment(
                    context.getString(R.string.package_essentials_price_comment_full),
                    feeRate.percent,
                    feeRate.fixed
                ),
                priceDescription = context.getString(R.string.package_essentials_price_description),
                description = context.getString(R.string.package_essentials_description),
                buttonText = context.getString(R.string.package_essentials_button_text),
                packageFeatures = context.resources.getStringArray(R.array.package_essentials_features).toList(),
                detailedPackageFeatures = detailedFeatures,
                displayPriceDisclaimer = priceDisplay != context.getString(R.string.free),
                isPaymentFeeIncluded = feeRate.isPaymentFeeIncluded
            )
        }

        /**
         * Builds the professional offer (PACKAGE_2) the same way as the essentials builder, but
         * filters the detailed features by country; unlike the other two builders it is public.
         */
        fun buildProfessionalPackage(context: Context, feeRate: FeeRate, countryCode: String): PackageOption {
            val detailedFeaturesTitles =
                context.resources.getStringArray(R.array.package_professional_detailed_features_titles)
            val detailedFeaturesDescriptions =
                context.resources.getStringArray(R.array.package_professional_detailed_features_descriptions)
            val detailedFeaturesImages =
                context.resources.obtainTypedArray(R.array.package_professional_detailed_features_icons)

            val detailedFeatures = ArrayList<PackageOption.DetailedPackageFeature>()
            // Loops by index instead of mapping so entries can be skipped; the icon id is still
            // read at the original index i, which keeps title, description and icon aligned after
            // a skip.
            for (i in 0 until detailedFeaturesTitles.size) {

                // Feature 5 is shown only for US organizers
                if ((i != 5 || countryCode == "US")) {
                    detailedFeatures.add(
                        PackageOption.DetailedPackageFeature(
                            title = detailedFeaturesTitles[i],
                            description = detailedFeaturesDescriptions[i],
                            icon = detailedFeaturesImages.getResourceId(i, 0)
                        )
                    )
                }
            }
            detailedFeaturesImages.recycle()

            val priceDisplay = buildPriceDisplay(
                context.getString(R.string.free),
                context.getString(R.string.package_professional_price),
                feeRate.percent,
                feeRate.fixed
            )

            return PackageOption(
                assortmentPlan = AssortmentPlan.PACKAGE_2,
                selectionPicture = R.drawable.img_package2,
                detailPicture = R.drawable.img_package2_full,
                title = context.getString(R.string.package_professional_title),
                price = priceDisplay,
                priceComment = buildPriceComment(
                    context.getString(R.string.package_professional_price_comment),
                    feeRate.percent,
                    feeRate.fixed
                ),
                priceCommentFull = buildPriceComment(
                    context.getString(R.string.package_professional_price_comment_full),
                    feeRate.percent,
                    feeRate.fixed
                ),
                priceDescription = context.getString(R.string.package_professional_price_description),
                description = context.getString(R.string.package_professional_description),
                buttonText = context.getString(R.string.package_professional_button_text),
                packageFeatures = context.resources.getStringArray(R.array.package_professional_features).toList(),
                detailedPackageFeatures = detailedFeatures,
                displayPriceDisclaimer = priceDisplay != context.getString(R.string.free),
                isPaymentFeeIncluded = feeRate.isPaymentFeeIncluded
            )
        }

        /**
         * Builds the premier offer (PACKAGE_3). Its price is a fixed string, so no disclaimer is
         * shown and the payment fee is never marked as included. priceComment, priceCommentFull
         * and priceDescription are not passed, so they take PackageOption's defaults.
         */
        private fun buildPremierPackage(
            context: Context,
            countryCode: String
        ): PackageOption {
            val detailedFeaturesTitles =
                context.resources.getStringArray(R.array.package_premier_detailed_features_titles)
            val detailedFeaturesDescriptions =
                context.resources.getStringArray(R.array.package_premier_detailed_features_descriptions)
            val detailedFeaturesImages =
                context.resources.obtainTypedArray(R.array.package_premier_detailed_features_icons)

            val detailedFeatures = ArrayList<PackageOption.DetailedPackageFeature>()
            // Worked example for indices 0 to 5: BR keeps 0, 2 and 4; US keeps 0, 1 and 5; GB
            // keeps 0 to 4; NL keeps 0, 1, 2 and 4. Indices above 5 are never filtered.
            for (i in 0 until detailedFeaturesTitles.size) {

                // Feature 1 is dropped for Brazil
                if (i == 1 && countryCode == "BR") {
                    continue
                }

                // Features 2 and 4 are shown only for the countries in feature2And4Countries
                if ((i == 2 || i == 4) && !feature2And4Countries.contains(countryCode)) {
                    continue
                }

                // Feature 3 is shown only for the countries in feature3Countries
                if (i == 3 && !feature3Countries.contains(countryCode)) {
                    continue
                }

                // Feature 5 is shown only for US organizers
                if ((i == 5) && countryCode != "US") {
                    continue
                }

                detailedFeatures.add(
                    PackageOption.DetailedPackageFeature(
                        title = detailedFeaturesTitles[i],
                        description = detailedFeaturesDescriptions[i],
                        icon = detailedFeaturesImages.getResourceId(i, 0)
                    )
                )
            }
            detailedFeaturesImages.recycle()

            return PackageOption(
                assortmentPlan = AssortmentPlan.PACKAGE_3,
                selectionPicture = R.drawable.img_package3,
                detailPicture = R.drawable.img_package3_full,
                title = context.getString(R.string.package_premier_title),
                price = context.getString(R.string.package_premier_price),
                description = context.getString(R.string.package_premier_description),
                buttonText = context.getString(R.string.package_premier_button_text),
                packageFeatures = context.resources.getStringArray(R.array.package_premier_features).toList(),
                detailedPackageFeatures = detailedFeatures,
                displayPriceDisclaimer = false,
                isPaymentFeeIncluded = false
            )
        }

        /**
         * A zero percent uses only the fixed price, or freeText when that is zero too. Otherwise
         * the percent is written first, followed by the fixed price when it is non-zero.
         * formatText must hold one string placeholder for the composed value. compareTo is used
         * instead of equals so that 0 and 0.00 both count as zero.
         */
        fun buildPriceDisplay(freeText: String, formatText: String, percent: BigDecimal, price: Price): String {
            return if (percent.compareTo(BigDecimal.ZERO) == 0) {
                if (price.isZero) freeText else String.format(formatText, CurrencyUtils.formatPrice(price))
            } else {
                // We only want 2 decimals max (if needed)
                val percentString = DecimalFormat("0.##").format(percent)
                if (price.isZero) {
                    String.format(formatText, "$percentString%")
                } else {
                    String.format(formatText, "$percentString% + ${CurrencyUtils.formatPrice(price)}")
                }
            }
        }

        /**
         * Returns an empty comment only when both the percent and the fixed price are zero, the
         * same case in which buildPriceDisplay returns freeText; any fee keeps priceText
         * unchanged.
         */
        private fun buildPriceComment(priceText: String, percent: BigDecimal, price: Price): String {
            return if (percent.compareTo(BigDecimal.ZERO) == 0 && price.isZero) "" else priceText
        }

        /**
         * Returns the service fee for the given assortment plan and marks whether the payment fee is included,
         * based on the first payment fee found for this plan or for any plan adding up to zero.
         */
        @JvmStatic
        fun obtainPackageFee(feeRates: List<FeeRate>, assortmentPlan: AssortmentPlan): FeeRate? {
            var serviceFee: FeeRate? = null
            var isPaymentFeeIncluded : Boolean = false
            // Because only the first qualifying payment_fee entry counts, an ANY entry listed
            // before the plan's own entry decides the flag.
            var paymentFeeRecorded: Boolean = false

            for (feeRate in feeRates) {
                // A later matching service_fee entry overwrites an earlier one, so the last one
                // for the plan is returned. Because of the else-if, an entry named service_fee is
                // never checked as a payment fee.
                if (feeRate.assortmentPlan == assortmentPlan && feeRate.feeName == "service_fee") {
                    serviceFee = feeRate
                } else if (!paymentFeeRecorded && feeRate.feeName == "payment_fee") {
                    if (feeRate.assortmentPlan == assortmentPlan) {
                        // The percent, the fixed amount and the optional minimum are added as
                        // plain numbers, and only a total of exactly zero counts as included. For
                        // example, 0 + 0.00 with no minimum gives true, while 0 + 0.30 gives
                        // false.
                        val totalPaymentFeesForThisPlan = feeRate.percent.plus(feeRate.fixed.value).plus(
                            feeRate.minimum?.value ?: BigDecimal(BigInteger.ZERO)
                        )
                        isPaymentFeeIncluded =  totalPaymentFeesForThisPlan.compareTo(BigDecimal.ZERO) == 0
                        paymentFeeRecorded = true
                    } else if (feeRate.assortmentPlan == AssortmentPlan.ANY) {
                        val totalPaymentFeesForThisPlan = feeRate.percent.plus(feeRate.fixed.value).plus(
                            feeRate.minimum?.value ?: BigDecimal(BigInteger.ZERO)
                        )
                        isPaymentFeeIncluded =  totalPaymentFeesForThisPlan.compareTo(BigDecimal.ZERO) == 0
                        paymentFeeRecorded = true
                    }
                }
            }

            // When no payment fee entry qualified, the flag is set to false. The returned FeeRate
            // is the same object held in feeRates, changed in place.
            if(serviceFee != null) {
                serviceFee.isPaymentFeeIncluded = isPaymentFeeIncluded
            }

            // Null when the list has no service_fee entry for the plan; a payment fee alone never
            // produces a result.
            return serviceFee
        }
    }
}
