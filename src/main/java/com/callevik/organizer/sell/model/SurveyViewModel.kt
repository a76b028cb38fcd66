/*
 * Holds the buyer and per-attendee survey answers of the sell flow, plus shipping address, country
 * list and validation errors, keeping all of it in the SavedStateHandle so it survives process
 * recreation. init copies order data from a SellViewModel into buyer and attendee survey lists,
 * which the UI edits through updateSurveyItem and onCommonResultSuccess. Validation methods write
 * error maps into LiveData that the UI observes, and processServerErrors maps server field errors
 * back onto survey items by position. Validation only runs once validateForm is true; before that
 * every check passes.
 */
package com.callevik.organizer.sell.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.LiveEvent
import com.callevik.legacy.common.utilities.trimNotNul
import com.callevik.legacy.common.viewmodel.launch
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.common.Country
import com.callevik.legacy.models.common.Region
import com.callevik.legacy.models.event.EventDeliveryMethod
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.models.sell.Question
import com.callevik.legacy.models.sell.Survey
import com.callevik.legacy.models.venue.VenueAddress
import com.callevik.legacy.network.event.EventService
import com.callevik.legacy.network.utilities.networking.getAllPagesSuspending
import com.callevik.legacy.network.utilities.transport.ArgumentsException
import com.callevik.legacy.network.utilities.transport.ArgumentsException.ArgumentsErrorCode
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.R
import com.callevik.shared.database.CountryDao
import com.callevik.shared.utilities.RequestCode

/**
 * [SurveyViewModel] holds the buyer and attendee survey state of the sell flow.
 */
class SurveyViewModel(
    val savedState: SavedStateHandle,
    val eventService: EventService,
    val countryDao: CountryDao
) : ViewModel() {

    /**
     * This live data will only deliver shipping address country and region changes.
     */
    val shippingAddressLiveEvents = LiveEvent<VenueAddress>()

    /**
     * Keyed by attendee id; the lists are the survey items shown for that attendee.
     */
    val attendeesSurveyLiveData: MutableLiveData<Map<String, List<Survey>>> = savedState.getLiveData("attendeesSurvey")
    val buyerSurveyLiveData: MutableLiveData<List<Survey>> = savedState.getLiveData("buyerSurvey")
    /**
     * Keys are "BASIC", "SHIPPING", "order.email" or a survey item's unique id.
     */
    val errorsLiveData: MutableLiveData<Map<String, ArgumentsErrorCode?>> = savedState.getLiveData("errors")
    /**
     * Outer key groups a form, inner key names the field; hasFormErrors and firstItemWithError
     * read it.
     */
    val formErrorsLiveData: MutableLiveData<MutableMap<String, MutableMap<String, ArgumentsErrorCode>>> =
        savedState.getLiveData("formErrors")
    val validateFormLiveData: MutableLiveData<Boolean> = savedState.getLiveData("validateForm")

    var isBuyerMandatory: Boolean
        get() = savedState["isBuyerMandatory"] ?: false
        private set(value) {
            savedState["isBuyerMandatory"] = value
        }
    val basicData: Survey.BasicData
        /**
         * Synchronized so two concurrent first reads create and store only one instance, which
         * later reads then return and mutate in place.
         */
        @Synchronized get() {
            return savedState["basicData"] ?: run {
                val newValue = Survey.BasicData()
                savedState["basicData"] = newValue
                newValue
            }
        }
    var isShippingMandatory: Boolean
        get() = savedState["isShippingMandatory"] ?: false
        private set(value) {
            savedState["isShippingMandatory"] = value
        }
    var shippingAddress: VenueAddress
        @Synchronized get() {
            return savedState["venueAddress"] ?: run {
                // Starts with empty fields and the default country code, so isComplete is expected
                // to fail until the user fills it in.
                val newValue = VenueAddress("", "", "", "", "", Country.getDefault().code)
                savedState["venueAddress"] = newValue
                newValue
            }
        }
        set(value) {
            savedState["venueAddress"] = value
        }
    var attendeesSurvey: Map<String, List<Survey>>?
        get() =
            attendeesSurveyLiveData.value
        /**
         * Writing through the LiveData notifies observers; updateSurveyItem relies on reassigning
         * the same map to trigger a refresh.
         */
        private set(value) {
            attendeesSurveyLiveData.value = value
        }
    var attendees: List<Attendee>?
        get() = savedState["attendees"]
        private set(value) {
            savedState["attendees"] = value
        }
    var buyerSurvey: List<Survey>?
        get() = buyerSurveyLiveData.value
        private set(value) {
            buyerSurveyLiveData.value = value
        }
    var errors: Map<String, ArgumentsErrorCode?>?
        get() = errorsLiveData.value
        private set(value) {
            // Skips the write when the new map equals the current one, so observers are not
            // notified for an unchanged error set.
            if (value != errorsLiveData.value) {
                errorsLiveData.value = value
            }
        }
    var formErrors: MutableMap<String, MutableMap<String, ArgumentsErrorCode>>?
        get() {
            // Never yields null: a missing map is replaced by an empty one that is also posted to
            // observers, so setting it to null just resets it to empty on the next read.
            return formErrorsLiveData.value ?: HashMap<String, MutableMap<String, ArgumentsErrorCode>>().also {
                formErrorsLiveData.value = it
            }
        }
        private set(value) {
            if (value != formErrorsLiveData.value) {
                formErrorsLiveData.value = value
            }
        }

    var questions: Map<String, Question>?
        get() = savedState["questions"]
        private set(value) {
            savedState["questions"] = value
        }
    var validateForm: Boolean
        get() {
            return validateFormLiveData.value ?: false
        }
        set(value) {
            if (validateFormLiveData.value != value) {
                validateFormLiveData.value = value
            }
        }

    var countries: MutableList<Country>
        /**
         * Created lazily and then filled in place by loadCountries; those additions do not
         * reassign the saved-state entry.
         */
        @Synchronized get() {
            return savedState["countries"] ?: run {
                val newValue = ArrayList<Country>()
                savedState["countries"] = newValue
                newValue
            }
        }
        private set(value) {
            if (savedState.get<List<Country>>("countries") != value) {
                savedState["countries"] = value
            }
        }
    var eventId: String
        get() = savedState["eventId"] ?: ""
        private set(value) {
            if (savedState.get<String>("eventId") != value) {
                savedState["eventId"] = value
            }
        }

    /**
     * Order matters: buyer items first, then each attendee's items in the order of the attendees
     * list. processServerErrors indexes into this order.
     */
    fun getAllSurveyItems(): List<Survey> {
        val items = mutableListOf<Survey>()
        buyerSurvey?.let {
            items.addAll(it)
        }
        attendees?.forEach {
            attendeesSurvey?.get(it.attendeeId)?.let {
                items.addAll(it)
            }
        }
        return items
    }

    fun init(context: Context, viewModel: SellViewModel) {
        // Nothing is initialized when the SellViewModel has no order.
        viewModel.order?.let { order ->
            eventId = viewModel.event.eventId
            questions = order.questions
            isBuyerMandatory = viewModel.isBuyerMandatory
            isShippingMandatory = viewModel.shippingMandatory
            // Runs after questions is set, because both init steps filter items by the question
            // types it holds.
            initBasicInfo(context, viewModel)
            initAttendeesInfo(viewModel)
            loadCountries()
        }
    }

    private fun initBasicInfo(context: Context, eventViewModel: SellViewModel) {
        // Already built, for example after restoring from saved state, so user edits are kept.
        if (buyerSurvey != null) {
            return
        }
        val basicInfo = mutableListOf<Survey>()
        eventViewModel.order?.let { order: Order ->
            basicData.email = order.email.trimNotNul()
            basicData.firstName = order.firstName.trimNotNul()
            basicData.lastName = order.lastName.trimNotNul()
            val basicSurveyInfo = Survey(basicData = basicData)
            basicInfo.add(basicSurveyInfo)
            // When shipping is required, a title item and an address item follow the basic data
            // item.
            if (eventViewModel.shippingMandatory) {
                basicInfo.add(
                    Survey(
                        stringAnswer = context.getString(R.string.sell_shipping_address_title)
                    )
                )
                basicInfo.add(
                    Survey(
                        shippingAddress = this.shippingAddress
                    )
                )
            }
            // Keeps only buyer-level items (no attendeeId) whose question has a known type, or
            // that have no question at all, drops duplicates by unique id and copies each, so
            // edits here go to the copies.
            eventViewModel.orderSurvey?.let {
                basicInfo.addAll(
                    it
                        .filter { it.questionId == null || questions?.get(it.questionId)?.type != null }
                        .filter { !unsupportedBuyerQuestions.contains(it.questionId) }
                        .filter {
                            it.attendeeId == null
                        }
                        .distinctBy { it.getUniqueId() }
                        .map { it.copy() }
                )
            }
            buyerSurvey = basicInfo
        }
    }

    private fun initAttendeesInfo(sellViewModel: SellViewModel) {
        // A non-empty map means initialization already happened; an empty one is rebuilt.
        if (attendeesSurvey?.isNotEmpty() == true) {
            // We already initialized survey
            return
        }
        val attendeesSurvey = mutableMapOf<String, List<Survey>>()
        val attendeesList = mutableListOf<Attendee>()
        // Clears form errors; the formErrors getter replaces null with a fresh empty map.
        formErrors = null
        sellViewModel.itemSurvey?.forEach({ (attendeeId, survey) ->
            if (this.attendeesSurvey?.containsKey(attendeeId) == true) {
                // Skip attendees whose survey is already loaded
                return@forEach
            }
            // Tags every item with its attendee id before filtering; this mutates the items held
            // by the SellViewModel.
            survey.onEach {
                it.attendeeId = attendeeId
            }
                .filter {
                    it.questionId == null || questions?.get(it.questionId)?.type != null
                }
                .filter {
                    it.attendeeId != null || !unsupportedBuyerQuestions.contains(it.questionId)
                }
                .distinctBy { it.getUniqueId() }
                .takeIf {
                    it.isNotEmpty()
                }?.also { attendeeSurvey ->
                    sellViewModel.attendees?.firstOrNull {
                        it.attendeeId == attendeeId
                    }?.also { attendee ->
                        attendeesSurvey[attendeeId] = attendeeSurvey.map {
                            it.copy()
                        }
                        attendeesList.add(attendee)
                    }
                }
        })

        // Both are assigned at the end, so the LiveData fires once with the full map.
        this.attendeesSurvey = attendeesSurvey
        this.attendees = attendeesList
    }

    fun onCommonResultSuccess(requestCode: RequestCode, result: Any?) {
        when {
            // A Survey result takes precedence over the request code.
            result is Survey -> {
                updateSurveyItem(result)
            }
            requestCode == RequestCode.SELL_EDIT_COUNTRY -> {
                // The result is expected to be a Country; the address is replaced by a copy with
                // the new code and emitted only through the one-shot event.
                val selectedItem = result as Country
                shippingAddress = shippingAddress.copy(country = selectedItem.code)
                shippingAddressLiveEvents.emit(shippingAddress)
            }
            requestCode == RequestCode.SELL_EDIT_REGION -> {
                val selectedItem = result as Region
                shippingAddress = shippingAddress.copy(region = selectedItem.code)
                shippingAddressLiveEvents.emit(shippingAddress)
            }
        }
    }

    /**
     * Load Countries according to the delivery methods for the event.
     */
    fun loadCountries() = launch {
        // Loads once; a non-empty list from saved state or an earlier call is reused.
        if (countries.isNotEmpty()) {
            return@launch
        }
        try {
            // Gathers every page of delivery methods, resolves each country code through the local
            // DAO and skips codes it cannot find; a code used by two methods is added twice.
            getAllPagesSuspending { pagination ->
                eventService.getDeliveryMethods(eventId, pagination)
            }.forEach { deliveryMethod: EventDeliveryMethod ->
                deliveryMethod.countries?.forEach { countryCode: String ->
                    countryDao.getCountryFromCode(countryCode)?.also {
                        countries.add(it)
                    }
                }
            }
        } catch (e: ConnectionException) {
            // On a connection failure the list falls back to the default country, so the picker is
            // not empty.
            countries.add(Country.getDefault())
        }
    }

    fun validateBasicData(): Boolean {
        if (!validateForm) {
            return true
        }
        val errors = mutableMapOf<String, ArgumentsErrorCode>()
        // Fails if basic data is invalid for the mandatory flags, or if it is empty while any
        // buyer or attendee answer exists.
        if (!basicData.isValid(isBuyerMandatory, isShippingMandatory) || (basicData.isEmpty() && (hasAttendeeAnswers() || hasBuyerAnswers()))) {
            if (!errors.containsKey("BASIC")) {
                errors["BASIC"] = ArgumentsErrorCode.INVALID
            }
        } else {
            if (errors.containsKey("BASIC")) {
                errors.remove("BASIC")
            }
        }
        // Replaces the whole errors map, so after this call it holds at most the "BASIC" key and
        // any earlier "SHIPPING" entry is gone.
        this.errors = errors
        return this.errors == null || this.errors!!.isEmpty()
    }

    fun validateShippingData(): Boolean {
        if (!validateForm) {
            return true
        }
        val errors = mutableMapOf<String, ArgumentsErrorCode>()
        // Only a mandatory shipping address is checked; an optional one never produces an error.
        if (isShippingMandatory && !shippingAddress.isComplete()) {
            if (!errors.containsKey("SHIPPING")) {
                errors["SHIPPING"] = ArgumentsErrorCode.INVALID
            }
        } else {
            if (errors.containsKey("SHIPPING")) {
                errors.remove("SHIPPING")
            }
        }
        // Like validateBasicData, this overwrites the errors map, leaving at most the "SHIPPING"
        // key.
        this.errors = errors
        return this.errors == null || this.errors!!.isEmpty()
    }

    fun hasAttendeeAnswers(): Boolean {
        // With no attendee surveys yet, this reports answers as present.
        val surveyItems = attendeesSurvey ?: return true
        return surveyItems.values.flatten().any { it.hasAnswer() }
    }

    fun hasBuyerAnswers(): Boolean {
        if (basicData.isEmpty()) {
            // Only when basic data is empty do other buyer answers count; a missing buyer survey
            // counts as having answers, and non-empty basic data always returns true.
            return buyerSurvey?.any { it.hasAnswer() && it.getType() != Survey.AnswerType.BASIC_DATA } ?: true
        }
        return true
    }

    fun updateSurveyItem(surveyItem: Survey) {
        // Items match on both questionId and attendeeId, so the same question for a different
        // attendee is not touched.
        buyerSurvey?.firstOrNull {
            it.questionId == surveyItem.questionId && it.attendeeId == surveyItem.attendeeId
        }?.let { selectedSurveyItem ->
            selectedSurveyItem.updateAnswer(surveyItem)
            // Notify the observers
            buyerSurvey = buyerSurvey
            // Revalidates buyer data so the "BASIC" error tracks the new answer.
            validateBasicData()
        }
        attendeesSurvey?.let { attendeesSurveys ->
            // Find the survey that we update
            attendeesSurveys.forEach { (_, surveyItems) ->
                surveyItems.firstOrNull {
                    it.questionId == surveyItem.questionId && it.attendeeId == surveyItem.attendeeId
                }?.let { selectedSurveyItem ->
                    selectedSurveyItem.updateAnswer(surveyItem)
                    // Notify the observers
                    this.attendeesSurvey = this.attendeesSurvey
                }
            }
        }
    }

    fun isValidToSkip(): Boolean {
        if (!validateForm) {
            return true
        }
        // Skipping is allowed only when nothing is mandatory and neither buyer nor attendees have
        // entered answers.
        return !isBuyerMandatory && !isShippingMandatory && !hasAttendeeAnswers() && !hasBuyerAnswers()
    }

    fun isValidToSubmit(): Boolean {
        if (!validateForm) {
            return true
        }
        // Short-circuits: validateShippingData runs only if validateBasicData passed, and it then
        // leaves only the shipping result in errors.
        return isValidToSkip() || (!hasFormErrors() && validateBasicData() && validateShippingData())
    }

    fun hasFormErrors(): Boolean {
        formErrors?.forEach { (_, errors) ->
            if (errors.isNotEmpty()) {
                return true
            }
        }
        return false
    }

    /**
     *
     * @param exception [ArgumentsException.entries] of server errors
     * @return the first [Survey.uniqueId] with error.
     */
    fun processServerErrors(exception: ArgumentsException): String? {
        // Server error indexes count only answered, non-basic items, in getAllSurveyItems order,
        // so the list must match what was sent.
        val errorIds: List<String> = getAllSurveyItems()
            .filter {
                it.hasAnswer() && it.getType() != Survey.AnswerType.BASIC_DATA
            }.map {
                it.getUniqueId()
            }
        val mutableMapErrors = HashMap<String, ArgumentsErrorCode?>()
        // An invalid email is reported alone; answer errors are then ignored.
        if (exception.isInvalid("order.email")) {
            mutableMapErrors["order.email"] = ArgumentsErrorCode.INVALID
        } else {
            exception.entries().forEach {
                val key = it.key
                val errorCode = it.value
                if (key.startsWith("order.answers.")) {
                    try {
                        // A key like "order.answers.3.value" splits into parts whose third is "3",
                        // so the error is attached to errorIds[3]; indexes beyond the list are
                        // dropped.
                        val keyParsed = key.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        val index = keyParsed[2].toInt()
                        if (errorIds.size > index) {
                            mutableMapErrors[errorIds[index]] = errorCode
                        }
                    } catch (e: Exception) {
                        // A non-numeric index is logged and that entry skipped, without aborting
                        // the rest.
                        ELog.e("Can't parse error index", e)
                    }
                }
            }
        }
        return if (mutableMapErrors.size > 0) {
            // Notify observers of the new errors
            errorsLiveData.value = mutableMapErrors
            // With several errors this is the first key in HashMap iteration order, not the first
            // item on screen.
            mutableMapErrors.keys.first()
        } else {
            null
        }
    }

    fun getSurveyWithError(error: String): Survey? {
        var surveyWithError: Survey?
        if (error == "BASIC" ||
            error == "order.email"
        ) {
            surveyWithError = buyerSurvey?.firstOrNull {
                it.basicData != null
            }
            return surveyWithError
        }
        buyerSurvey?.firstOrNull {
            it.getUniqueId() == error
        }?.also {
            return it
        }
        // Searched after the buyer list; the first attendee item with a matching unique id wins.
        attendeesSurvey?.also { surveyList ->
            surveyList.entries.forEach { entry ->
                entry.value.firstOrNull {
                    it.getUniqueId() == error
                }?.also {
                    return it
                }
            }
        }
        return null
    }

    fun copyBuyerToAttendeeIfNeeded() {
        var updateAttendees = false
        // Fill the first attendee's empty name and email answers with the buyer's data
        attendeesSurvey?.entries?.firstOrNull()?.value?.also { attendeeSurveys ->
            val firstNameSurvey = attendeeSurveys.firstOrNull { it.questionId == "N-first_name" }
            if (firstNameSurvey != null && !firstNameSurvey.hasAnswer()) {
                updateAttendees = true
                firstNameSurvey.stringAnswer = basicData.firstName
            }
            val emailSurvey = attendeeSurveys.firstOrNull { it.questionId == "N-email" }
            if (emailSurvey != null && !emailSurvey.hasAnswer()) {
                updateAttendees = true
                emailSurvey.stringAnswer = basicData.email
            }
            val lastNameSurvey = attendeeSurveys.firstOrNull { it.questionId == "N-last_name" }
            if (lastNameSurvey != null && !lastNameSurvey.hasAnswer()) {
                updateAttendees = true
                lastNameSurvey.stringAnswer = basicData.lastName
            }
        }
        if (updateAttendees) {
            // A new map instance is assigned so observers see a change after the in-place edits.
            attendeesSurvey = attendeesSurvey?.let {
                it.toMutableMap()
            }
        }
    }

    fun firstItemWithError(): String? {
        // Returns the first field key across form errors, falling back to the first key of errors.
        formErrors?.also {
            return it.values.flatMap {
                it.keys
            }.firstOrNull() ?: run {
                errors?.keys?.firstOrNull()
            }
        } ?: run {
            return errors?.keys?.firstOrNull()
        }
    }
}
