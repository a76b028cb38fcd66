/*
 * Defines the event category filters used in search, each carrying a string resource for its label
 * and a category id string. Gson reads and writes the @SerializedName slug, while getCategoryById
 * matches on categoryId, so the two keys are independent and changing one does not change the
 * other.
 */
package com.callevik.legacy.models.search

import com.callevik.legacy.models.R
import com.google.gson.annotations.SerializedName

/**
 * titleRes is a string resource id from the models module; categoryId is the key that
 * getCategoryById compares against, and every entry declared here has a distinct one.
 */
enum class CategoryFilter(val titleRes: Int, val categoryId: String) {
    @SerializedName("business")
    BUSINESS_CALLEVIK_CATEGORY(R.string.category_business, "EventbriteCategory/101"),
    @SerializedName("science-and-tech")
    SCIENCE_CALLEVIK_CATEGORY(R.string.category_science_and_tech, "EventbriteCategory/102"),
    @SerializedName("music")
    MUSIC_CALLEVIK_CATEGORY(R.string.category_music, "EventbriteCategory/103"),
    @SerializedName("film-and-media")
    FILM_CALLEVIK_CATEGORY(R.string.category_film_and_media, "EventbriteCategory/104"),
    @SerializedName("arts")
    PERFORMING_CALLEVIK_CATEGORY(R.string.category_arts, "EventbriteCategory/105"),
    @SerializedName("fashion")
    FASHION_CALLEVIK_CATEGORY(R.string.category_fashion, "EventbriteCategory/106"),
    @SerializedName("health")
    HEALTH_CALLEVIK_CATEGORY(R.string.category_health, "EventbriteCategory/107"),
    @SerializedName("sports-and-fitness")
    SPORTS_CALLEVIK_CATEGORY(R.string.category_sports_and_fitness, "EventbriteCategory/108"),
    @SerializedName("travel-and-outdoor")
    TRAVEL_CALLEVIK_CATEGORY(R.string.category_travel_and_outdoor, "EventbriteCategory/109"),
    @SerializedName("food-and-drink")
    FOOD_AND_DRINK_CALLEVIK_CATEGORY(R.string.category_food_and_drink, "EventbriteCategory/110"),
    @SerializedName("charity-and-causes")
    CHARITY_CALLEVIK_CATEGORY(R.string.category_charity_and_causes, "EventbriteCategory/111"),
    @SerializedName("government")
    POLITICS_CALLEVIK_CATEGORY(R.string.category_government, "EventbriteCategory/112"),
    @SerializedName("community")
    COMMUNITY_CALLEVIK_CATEGORY(R.string.category_community, "EventbriteCategory/113"),
    @SerializedName("spirituality")
    RELIGION_CALLEVIK_CATEGORY(R.string.category_spirituality, "EventbriteCategory/114"),
    @SerializedName("family-and-education")
    FAMILY_EDUCATION_CALLEVIK_CATEGORY(R.string.category_family_and_education, "EventbriteCategory/115"),
    @SerializedName("holiday")
    SEASONAL_CALLEVIK_CATEGORY(R.string.category_holiday, "EventbriteCategory/116"),
    @SerializedName("home-and-lifestyle")
    HOME_LIFESTYLE_CALLEVIK_CATEGORY(R.string.category_home_and_lifestyle, "EventbriteCategory/117"),
    @SerializedName("auto-boat-and-air")
    AUTO_BOAT_AIR_CALLEVIK_CATEGORY(R.string.category_auto_boat_and_air, "EventbriteCategory/118"),
    @SerializedName("hobbies")
    HOBBIES_CALLEVIK_CATEGORY(R.string.category_hobbies, "EventbriteCategory/119"),
    @SerializedName("school-activities")
    SCHOOL_CALLEVIK_CATEGORY(R.string.category_school, "EventbriteCategory/120"),
    /**
     * Ids run from 101 through 120 and then jump to 199 for this entry, so an entry's id cannot be
     * derived from its ordinal.
     */
    @SerializedName("other")
    OTHER_CALLEVIK_CATEGORY(R.string.category_other, "EventbriteCategory/199"),
    /**
     * The semicolon closes the entry list and is required because the companion object follows it.
     */
    ;

    companion object {

        /**
         * Get CategoryFilter which corresponds to the id passed in.
         *
         * @param id the id of the category filter
         * @return the category filter object, or null if an invalid id is passed
         */
        fun getCategoryById(id: String): CategoryFilter? {
            // values() returns a fresh array on each call, and find scans it in declaration order,
            // returning the first entry whose categoryId equals id exactly; the match is
            // case-sensitive and whole-string, so passing only the trailing number of
            // MUSIC_CALLEVIK_CATEGORY, "103", returns null.
            return values().find { it.categoryId == id }
        }
    }
}
