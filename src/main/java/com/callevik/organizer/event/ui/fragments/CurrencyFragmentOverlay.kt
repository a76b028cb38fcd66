/*
 * A modal overlay that lets the user pick a currency from a searchable list built on the generic
 * simple list overlay. screenBuilder packs the current currency and an optional currency list as
 * extras under the keys "current" and "filter". The overrides give the title, the search hint and
 * each row's label. filter searches the full set returned by ParcelableCurrency.allCurrencies().
 */
package com.callevik.organizer.event.ui.fragments

import com.callevik.legacy.models.common.ParcelableCurrency
import com.callevik.organizer.R
import com.callevik.organizer.common.fragments.GenericSimpleListFragmentOverlay
import com.callevik.shared.fragments.ModalFragment
import com.callevik.shared.utilities.CurrencyUtils
import com.callevik.shared.utilities.ScreenBuilder

import java.util.Locale

@ModalFragment
class CurrencyFragmentOverlay
    : GenericSimpleListFragmentOverlay<ParcelableCurrency>() {
    companion object {
        /**
         * currencies may be null and is handed to putExtraList as it is.
         */
        fun screenBuilder(currency: ParcelableCurrency,
                          currencies: List<ParcelableCurrency>?): ScreenBuilder {
            return ScreenBuilder(CurrencyFragmentOverlay::class.java)
                    .putExtra("current", currency)
                    .putExtraList("filter", currencies)
        }
    }

    override fun getTitleText(): String {
        return getString(R.string.currency)
    }

    override fun getSearchViewHint(): String {
        return getString(R.string.search)
    }

    override fun getDisplayString(item: ParcelableCurrency): String {
        // A null formatted name becomes an empty label, so the row still shows.
        return CurrencyUtils.formatCurrencyName(item) ?: ""
    }

    // A null query keeps every currency; otherwise name, symbol or code must contain it
    override fun filter(query: String?): List<ParcelableCurrency> {
        // The query and every field are lowercased with the same default locale, so matching
        // ignores case; for example, the query "EU" matches the code "EUR". An empty query matches
        // every item, because contains("") is always true.
        val lowercaseQuery = query?.lowercase(Locale.getDefault())
        // sortedBy is stable, so currencies with equal names keep the order that allCurrencies
        // gives.
        return ParcelableCurrency.allCurrencies()
                .filter { item ->
                    lowercaseQuery == null ||
                            item.name.lowercase(Locale.getDefault())
                                    .contains(lowercaseQuery) ||
                            item.symbol.lowercase(Locale.getDefault())
                                    .contains(lowercaseQuery) ||
                            item.code.lowercase(Locale.getDefault())
                                    .contains(lowercaseQuery)
                }
                .sortedBy { it.name }
                .toList()
    }
}
