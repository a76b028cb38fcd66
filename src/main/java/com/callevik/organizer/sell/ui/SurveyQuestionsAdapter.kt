/*
 * Renders one page of a purchase survey as a RecyclerView list. When no attendee matches
 * attendeeId the page shows the buyer survey; otherwise it shows that attendee's survey. Rows come
 * from SurveyViewModel: a header, then the top-level survey entries. Entries with a trigger are
 * held aside and shown right after their CHECKBOX or RADIO parent only while the parent's answer
 * selects the trigger choice. Holders write answers straight into the Survey objects and record
 * per-field errors in survey.formErrors under errorKey. Observers registered by init(fragment)
 * rebuild the rows or rebind them when the view model changes. Fixed rows use negative view types;
 * question rows use the question type's ordinal.
 */
package com.callevik.organizer.sell.ui

import android.text.InputType
import android.text.TextUtils
import android.util.Patterns
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.callevik.android.language.core.time.getLongDayName
import com.callevik.legacy.common.analytics.AnalyticsCategory
import com.callevik.legacy.common.utilities.NumberUtils
import com.callevik.legacy.common.utilities.formatDate
import com.callevik.legacy.common.utilities.ifNotNull
import com.callevik.legacy.common.utilities.validateEmail
import com.callevik.legacy.components.utilities.DebounceStrategy
import com.callevik.legacy.components.utilities.DebouncedTextWatcher
import com.callevik.legacy.components.utilities.SimpleTextWatcher
import com.callevik.legacy.components.utilities.debounce
import com.callevik.legacy.models.sell.Question
import com.callevik.legacy.models.sell.Survey
import com.callevik.legacy.network.utilities.transport.ArgumentsException
import com.callevik.organizer.R
import com.callevik.organizer.common.fragments.CountryPickerFragment
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.databinding.SellSurveyBuyerDetailsBasicRowBinding
import com.callevik.organizer.databinding.SellSurveyBuyerDetailsHeaderRowBinding
import com.callevik.organizer.databinding.SellSurveyBuyerDetailsOptionRowBinding
import com.callevik.organizer.databinding.SellSurveyBuyerDetailsSeparatorRowBinding
import com.callevik.organizer.databinding.SellSurveyBuyerDetailsTextRowBinding
import com.callevik.organizer.databinding.SellSurveyBuyerDetailsWaiverRowBinding
import com.callevik.organizer.databinding.SellSurveyShippingAddressRowBinding
import com.callevik.organizer.event.ui.fragments.RegionFragmentOverlay
import com.callevik.organizer.sell.fragments.SurveyEditAddressFragment
import com.callevik.organizer.sell.fragments.SurveyEditParagraphFragment
import com.callevik.organizer.sell.fragments.SurveyEditWaiverFragment
import com.callevik.organizer.sell.fragments.SurveyMultipleOptionsFragment
import com.callevik.organizer.sell.fragments.SurveyOptionsFragment
import com.callevik.organizer.sell.model.SurveyViewModel
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.RequestCode
import java.util.Calendar

/**
 * Same text as the fallback errorKey and as the formErrors key under which the basic-info row
 * records its error.
 */
const val BASIC = "BASIC"

class SurveyQuestionsAdapter(
    private val context: FragmentActivity?,
    val survey: SurveyViewModel,
    val attendeeId: String?
) : RecyclerView.Adapter<SurveyQuestionsAdapter.SurveyHolder>() {

    /**
     * The rows currently displayed; an index here is the adapter position.
     */
    private var surveyItems: MutableList<SurveyRow> = mutableListOf()
    /**
     * Every triggered row of this page; updateSubquestions copies them into surveyItems when their
     * parent's answer selects their trigger.
     */
    private var surveySubquestions: MutableList<SurveyRow> = mutableListOf()

    /**
     * The first attendee with this attendeeId, or null for the buyer page or when no attendee
     * matches.
     */
    val attendee = survey.attendees?.firstOrNull { it.attendeeId == attendeeId }
    /**
     * For example, attendeeId "a1" gives "a1" and a null attendeeId gives "BASIC"; each page's
     * errors live in their own map under this key.
     */
    val errorKey: String
        get() = attendeeId ?: "BASIC"

    /**
     * Makes sure a map exists under errorKey before any holder writes to it; if formErrors itself
     * is null, every later formErrors access here does nothing.
     */
    init {
        if (survey.formErrors?.containsKey(errorKey) != true) {
            survey.formErrors?.set(errorKey, HashMap())
        }

        updateSurveyItems()
    }

    /**
     * Must be called once the fragment has a view, because every observer is bound to
     * viewLifecycleOwner.
     */
    fun init(fragment: CommonFragment<*>) {
        // Every observer below shares this one debounced action, which re-evaluates the triggered
        // rows and then rebinds every row.
        val call = debounce(DebounceStrategy.RUN_WAIT) {
            updateSubquestions()
            notifyDataSetChanged()
        }

        survey.validateFormLiveData.observe(fragment.viewLifecycleOwner, { call() })
        survey.shippingAddressLiveEvents.observe(fragment.viewLifecycleOwner, { call() })
        survey.errorsLiveData.observe(fragment.viewLifecycleOwner, { call() })
        // A change in attendee surveys rebuilds the whole row list without the debounce; on
        // attendee pages the same LiveData also triggers the debounced action below.
        survey.attendeesSurveyLiveData.observe(
            fragment.viewLifecycleOwner,
            { updateSurveyItems() }
        )

        if (attendeeId == null) {
            survey.buyerSurveyLiveData.observe(fragment.viewLifecycleOwner, { call() })
        } else {
            survey.attendeesSurveyLiveData.observe(fragment.viewLifecycleOwner, { call() })
        }
    }

    /**
     * Negative view types map to the fixed row holders; any other value is used as an index into
     * QuestionType.values(), so it must be an ordinal produced by getItemViewType. Adding a
     * QuestionType needs a branch here, because this when is an expression.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_HEADER -> SurveyHolder.HeaderViewHolder(
                context,
                this,
                SellSurveyBuyerDetailsHeaderRowBinding.inflate(inflater, parent, false)
            )
            VIEW_TYPE_BASIC_INFO -> {
                SurveyHolder.BasicInfoViewHolder(
                    this,
                    SellSurveyBuyerDetailsBasicRowBinding.inflate(inflater, parent, false)
                )
            }
            VIEW_TYPE_SHIPPING_ADDRESS -> {
                SurveyHolder.ShippingAddressViewHolder(
                    context,
                    this,
                    survey,
                    SellSurveyShippingAddressRowBinding.inflate(inflater, parent, false)
                )
            }
            VIEW_TYPE_SEPARATOR -> {
                SurveyHolder.SeparatorViewHolder(
                    this,
                    SellSurveyBuyerDetailsSeparatorRowBinding.inflate(inflater, parent, false)
                )
            }
            else -> when (Question.QuestionType.values()[viewType]) {
                // Several question types share the text row layout and differ only in holder
                // behaviour and input type.
                Question.QuestionType.TEXT -> SurveyHolder.TextSurveyViewHolder(
                    this,
                    SellSurveyBuyerDetailsTextRowBinding.inflate(inflater, parent, false)
                )
                Question.QuestionType.URL -> SurveyHolder.UrlViewHolder(
                    this,
                    SellSurveyBuyerDetailsTextRowBinding.inflate(inflater, parent, false)
                )
                Question.QuestionType.EMAIL -> SurveyHolder.EmailViewHolder(
                    this,
                    SellSurveyBuyerDetailsTextRowBinding.inflate(inflater, parent, false)
                )
                Question.QuestionType.NUMBER -> {
                    SurveyHolder.NumberViewHolder(
                        this,
                        SellSurveyBuyerDetailsTextRowBinding.inflate(inflater, parent, false)
                    )
                }
                Question.QuestionType.PHONE -> {
                    SurveyHolder.PhoneViewHolder(
                        this,
                        SellSurveyBuyerDetailsTextRowBinding.inflate(inflater, parent, false)
                    )
                }
                Question.QuestionType.PARAGRAPH -> {
                    SurveyHolder.ParagraphViewHolder(
                        context,
                        this,
                        SellSurveyBuyerDetailsTextRowBinding.inflate(inflater, parent, false)
                    )
                }
                Question.QuestionType.CHECKBOX -> {
                    SurveyHolder.MultipleSelectionViewHolder(
                        context,
                        this,
                        SellSurveyBuyerDetailsOptionRowBinding.inflate(inflater, parent, false)
                    )
                }
                Question.QuestionType.RADIO -> {
                    SurveyHolder.SingleSelectionViewHolder(
                        context,
                        this,
                        SellSurveyBuyerDetailsOptionRowBinding.inflate(inflater, parent, false)
                    )
                }
                Question.QuestionType.ADDRESS -> {
                    SurveyHolder.AddressViewHolder(
                        context,
                        this,
                        SellSurveyBuyerDetailsTextRowBinding.inflate(inflater, parent, false)
                    )
                }
                Question.QuestionType.WAIVER -> {
                    SurveyHolder.WaiverViewHolder(
                        context,
                        this,
                        SellSurveyBuyerDetailsWaiverRowBinding.inflate(inflater, parent, false)
                    )
                }
                Question.QuestionType.DATE -> {
                    SurveyHolder.DateViewHolder(
                        this,
                        SellSurveyBuyerDetailsTextRowBinding.inflate(inflater, parent, false)
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int = surveyItems.size

    /**
     * Holders are reused for different rows, so each one keeps the bound row's Survey in a field
     * or re-sets its listeners on every bind.
     */
    override fun onBindViewHolder(holder: SurveyHolder, position: Int) {
        holder.bindView(surveyItems[position])
    }

    override fun getItemViewType(position: Int): Int {
        val surveyItem = surveyItems[position]

        return when (surveyItem.type) {
            SurveyRow.Type.HEADER -> VIEW_TYPE_HEADER
            SurveyRow.Type.BASIC -> VIEW_TYPE_BASIC_INFO
            SurveyRow.Type.SHIPPING_ADDRESS -> VIEW_TYPE_SHIPPING_ADDRESS
            SurveyRow.Type.SEPARATOR -> VIEW_TYPE_SEPARATOR
            // Question rows use the ordinal of their question type as view type
            SurveyRow.Type.SURVEY -> {
                // Falls back to the TEXT question type when the row has no question id or the
                // question type can't be resolved. Its ordinal is never negative, so it can't
                // collide with the negative row view types.
                survey.questions?.get(surveyItem.survey?.questionId ?: return Question.QuestionType.TEXT.ordinal)?.type?.ordinal
                    ?: Question.QuestionType.TEXT.ordinal
            }
        }
    }

//----------------------------------------------------------------------------------------------------------------------
// Internal
//----------------------------------------------------------------------------------------------------------------------

    fun updateSubquestions() {
        // Filter makes a copy, so rows inserted during the loop do not disturb it. Subquestions
        // revealed in this pass are not themselves checked for children until the next call.
        surveyItems.filter {
            it.survey?.questionId?.let { questionId ->
                survey.questions?.get(questionId)?.type
            }?.let {
                it == Question.QuestionType.CHECKBOX || it == Question.QuestionType.RADIO
            } == true
        }.forEach {
            // Safe to force, because the filter only matches rows with a non-null survey and
            // question id.
            updateSubquestions(it.survey!!)
        }
    }

    /**
     * Removes every subquestion of this parent with the same parentQuestionId and attendeeId, then
     * reinserts each one whose trigger choice is in the list answer (checkbox) or equals the
     * string answer (radio). Walking in reverse and inserting each at parentPosition + 1 keeps the
     * original order: A, B become B, A, and inserting B then A yields A, B. A hidden subquestion
     * has all its answers cleared, so a later reveal starts empty.
     */
    private fun updateSubquestions(parentSurvey: Survey) {
        val parentPosition = surveyItems.indexOfFirst { it.survey?.getUniqueId() == parentSurvey.getUniqueId() }

        surveySubquestions
            .filter { it.survey?.trigger?.parentQuestionId == parentSurvey.questionId && it.survey?.attendeeId == parentSurvey.attendeeId }
            .reversed()
            .forEach {
                // remove uses SurveyRow's data-class equality, so a row compares equal through its
                // survey and other fields.
                surveyItems.remove(it)

                if (parentSurvey.getListAnswer().contains(it.survey?.trigger?.choiceId) || parentSurvey.stringAnswer == it.survey?.trigger?.choiceId) {
                    surveyItems.add(parentPosition + 1, it)
                } else {
                    it.survey?.setListAnswer(mutableListOf())
                    it.survey?.stringAnswer = null
                    it.survey?.booleanAnswer = null
                    it.survey?.addressAnswer = null
                }
            }
    }

    /**
     * Rebuilds from scratch: first the header row, then the top-level rows in survey order, with
     * the triggered rows set aside. The revealed rows are then inserted and the whole list
     * rebinds.
     */
    private fun updateSurveyItems() {
        surveyItems.clear()
        surveySubquestions.clear()

        // A missing survey list becomes empty, so the page then shows only its header.
        val localSurvey = if (attendee == null) {
            survey.buyerSurvey
        } else {
            survey.attendeesSurvey?.get(attendee.attendeeId)
        } ?: emptyList()

        // The buyer page plus one page per attendee: two attendees give 3 pages, where the buyer
        // is page 1 and the attendee at index 0 is page 2.
        val pageCount = (survey.attendees?.size ?: 0) + 1
        if (attendee != null) {
            val pageNumber = (survey.attendees?.indexOf(attendee) ?: 0) + 2
            var ticketClassName = attendee.ticketClassName
            // The lookup runs on the calling thread. When the event is found, " - " and the long
            // day name of its start are appended to the ticket class name.
            OrganizerEventDao.getInstance().getOrganizerEventByEventId(attendee.eventId)
                ?.event?.let {
                    ticketClassName += " - ${it.start.getLongDayName()}"
                }
            surveyItems.add(SurveyRow(subtitle = ticketClassName, pageNumber = pageNumber, pageCount = pageCount))
        } else {
            surveyItems.add(SurveyRow(pageNumber = 1, pageCount = pageCount))
        }

        localSurvey.forEach {
            val surveyRow = SurveyRow(survey = it)
            if (surveyRow.isSubquestion) {
                surveySubquestions.add(surveyRow)
            } else {
                surveyItems.add(surveyRow)
            }
        }
        updateSubquestions()
        notifyDataSetChanged()
    }

//----------------------------------------------------------------------------------------------------------------------
// Survey ViewHolders
//----------------------------------------------------------------------------------------------------------------------

    sealed class SurveyHolder(val adapter: SurveyQuestionsAdapter, root: View) : RecyclerView.ViewHolder(root) {
        /**
         * Called on every bind with the row at that position; implementations must fully reset any
         * state a previous row could have left on a reused view.
         */
        abstract fun bindView(survey: SurveyRow)

        class HeaderViewHolder(
            fragmentActivity: FragmentActivity?,
            adapter: SurveyQuestionsAdapter,
            val binding: SellSurveyBuyerDetailsHeaderRowBinding
        ) : SurveyHolder(adapter, binding.root) {

            // A single page shows the plain title and hides the page range. Otherwise the range
            // text is built from pageNumber and pageCount. A subtitle, which only attendee headers
            // set, replaces either title.
            override fun bindView(survey: SurveyRow) {
                @StringRes val title: Int
                if (survey.pageCount == 1) {
                    title = R.string.sell_survey_buyer_info_header_title
                    binding.pageRange.visibility = View.GONE
                } else {
                    title = R.string.sell_survey_buyer_info_required_header_title
                    binding.pageRange.text =
                        binding.root.context.getString(
                            R.string.sell_survey_page_header_title,
                            NumberUtils.formatNumber(survey.pageNumber),
                            NumberUtils.formatNumber(survey.pageCount)
                        )
                }
                binding.title.text = survey.subtitle ?: binding.root.context.getString(title)
            }
        }

        /**
         * Edits basicData's first name, last name and email. Each field's watcher writes the
         * trimmed text into basicData and, after the text has settled for 300 ms, runs
         * validateInput.
         */
        open class BasicInfoViewHolder(
            adapter: SurveyQuestionsAdapter,
            val binding: SellSurveyBuyerDetailsBasicRowBinding
        ) : SurveyHolder(adapter, binding.root) {

            /**
             * Null until the first bind, so watcher calls made before then change nothing.
             */
            private var surveyItem: Survey? = null

            init {
                binding.firstNameLabel.addTextChangedListener(
                    DebouncedTextWatcher(
                        300L,
                        maybeTextChanged = {
                            surveyItem?.basicData?.firstName = binding.firstNameLabel.text.toString().trim()
                        },
                        afterTextChanged = {
                            validateInput()
                        }
                    )
                )

                binding.lastNameLabel.addTextChangedListener(
                    DebouncedTextWatcher(
                        300L,
                        maybeTextChanged = {
                            surveyItem?.basicData?.lastName = binding.lastNameLabel.text.toString().trim()
                        },
                        afterTextChanged = {
                            validateInput()
                        }
                    )
                )

                binding.emailLabel.addTextChangedListener(
                    DebouncedTextWatcher(
                        300L,
                        maybeTextChanged = {
                            surveyItem?.basicData?.email = binding.emailLabel.text.toString().trim()
                        },
                        afterTextChanged = {
                            validateInput()
                        }
                    )
                )
            }

            /**
             * When validateForm is off, it clears the BASIC error and reports valid without
             * touching the field errors. Otherwise a field shows an error either when it is
             * mandatory and empty, or when survey.errors holds its matching "order." key. The
             * outcome is stored as one BASIC entry in formErrors.
             */
            private fun validateInput(): Boolean {
                if (!adapter.survey.validateForm) {
                    adapter.survey.formErrors?.get(adapter.errorKey)?.remove("BASIC")

                    return true
                }

                var valid = true

                surveyItem?.basicData?.let {
                    // Names become required once shipping is mandatory or any buyer or attendee
                    // answers exist.
                    val mandatory = adapter.survey.isShippingMandatory || adapter.survey.hasAttendeeAnswers() || adapter.survey.hasBuyerAnswers()

                    if (!mandatory || it.firstName.isNotEmpty()) {
                        if (adapter.survey.errors?.containsKey("order.firstName") != true) {
                            binding.firstNameLabel.error = null
                        } else {
                            binding.firstNameLabel.setError(R.string.required)
                            valid = false
                        }
                    } else {
                        binding.firstNameLabel.setError(R.string.required)
                        valid = false
                    }

                    if (!mandatory || it.lastName.isNotEmpty()) {
                        if (adapter.survey.errors?.containsKey("order.lastName") != true) {
                            binding.lastNameLabel.error = null
                        } else {
                            binding.lastNameLabel.setError(R.string.required)
                            valid = false
                        }
                    } else {
                        binding.lastNameLabel.setError(R.string.required)
                        valid = false
                    }

                    // Email is required in more cases than the names, including when the basic
                    // data is not empty. A non-empty email that fails validateEmail always shows
                    // an error, because the second alternative accepts only an empty email.
                    val emailMandatory = adapter.survey.isBuyerMandatory || adapter.survey.isShippingMandatory || !it.isEmpty() || adapter.survey.hasAttendeeAnswers() || adapter.survey.hasBuyerAnswers()
                    if ((it.email.isNotEmpty() && it.email.validateEmail()) || (!emailMandatory && it.email.isEmpty())) {
                        if (adapter.survey.errors?.containsKey("order.email") != true) {
                            binding.emailLabel.error = null
                        } else {
                            binding.emailLabel.setError(R.string.email_entry_field_invalid_error)
                            valid = false
                        }
                    } else {
                        binding.emailLabel.setError(R.string.email_entry_field_invalid_error)
                        valid = false
                    }
                }

                if (valid) {
                    adapter.survey.formErrors?.get(adapter.errorKey)?.remove("BASIC")
                } else {
                    adapter.survey.formErrors?.get(adapter.errorKey)?.set("BASIC", ArgumentsException.ArgumentsErrorCode.INVALID)
                }

                return valid
            }

            /**
             * Validates right away, rather than waiting for the debounce, so errors appear as soon
             * as a recycled row is bound.
             */
            override fun bindView(surveyRow: SurveyRow) {
                val survey = surveyRow.survey!!
                surveyItem = survey
                survey.basicData?.let {
                    binding.emailLabel.setText(it.email)
                    binding.firstNameLabel.setText(it.firstName)
                    binding.lastNameLabel.setText(it.lastName)
                }

                validateInput()
            }
        }

        class UrlViewHolder(
            adapter: SurveyQuestionsAdapter,
            binding: SellSurveyBuyerDetailsTextRowBinding
        ) : TextSurveyViewHolder(adapter, binding) {
            init {
                binding.answer.setInputType(InputType.TYPE_TEXT_VARIATION_URI)
            }

            /**
             * A non-empty answer that doesn't fully match Patterns.WEB_URL is recorded as INVALID
             * under the survey's unique id; an empty or matching answer clears that entry.
             */
            override fun validateInput(surveyItem: Survey) {
                val uniqueId = surveyItem.getUniqueId()
                // The emptiness test reads stringAnswer while the pattern reads the field text;
                // the onTextChanged watcher keeps the two equal.
                if (!TextUtils.isEmpty(surveyItem.stringAnswer) && !Patterns.WEB_URL.matcher(binding.answer.text.toString()).matches()) {
                    binding.answer.setError(R.string.sell_survey_web_address_error)
                    adapter.survey.formErrors?.get(adapter.errorKey)?.set(uniqueId, ArgumentsException.ArgumentsErrorCode.INVALID)
                } else {
                    binding.answer.error = null
                    adapter.survey.formErrors?.get(adapter.errorKey)?.remove(uniqueId)
                }

                adapter.survey.validateBasicData()
            }
        }

        class EmailViewHolder(
            adapter: SurveyQuestionsAdapter,
            binding: SellSurveyBuyerDetailsTextRowBinding
        ) : TextSurveyViewHolder(adapter, binding) {
            init {
                binding.answer.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            }

            /**
             * A non-empty answer failing validateEmail is recorded as INVALID under the survey's
             * unique id; an empty answer counts as valid here.
             */
            override fun validateInput(surveyItem: Survey) {
                val uniqueId = surveyItem.getUniqueId()
                if (!TextUtils.isEmpty(surveyItem.stringAnswer) && !surveyItem.stringAnswer!!.validateEmail()) {
                    binding.answer.setError(R.string.email_entry_field_invalid_error)
                    adapter.survey.formErrors?.get(adapter.errorKey)?.set(uniqueId, ArgumentsException.ArgumentsErrorCode.INVALID)
                } else {
                    binding.answer.error = null
                    adapter.survey.formErrors?.get(adapter.errorKey)?.remove(uniqueId)
                }

                adapter.survey.validateBasicData()
            }
        }

        /**
         * The first watcher copies every change straight into stringAnswer. The second, after 300
         * ms, posts validateInput and immediately removes this field's formErrors entry. The
         * removal runs before the posted validation, so the base validateInput clears a shown
         * error once the user edits, while subclasses recompute their own errors.
         */
        open class TextSurveyViewHolder(
            adapter: SurveyQuestionsAdapter,
            val binding: SellSurveyBuyerDetailsTextRowBinding
        ) : SurveyHolder(adapter, binding.root) {

            /**
             * The Survey of the row currently bound; the watchers added in init read it when they
             * fire.
             */
            var surveyItem: Survey? = null

            init {
                binding.answer.addTextChangedListener(object : SimpleTextWatcher() {
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        surveyItem?.stringAnswer = binding.answer.text.toString()
                    }
                })

                binding.answer.addTextChangedListener(
                    DebouncedTextWatcher(
                        300L,
                        afterTextChanged = {
                            surveyItem?.apply survey@{
                                binding.answer.post {
                                    validateInput(this@survey)
                                }

                                adapter.survey.formErrors?.get(adapter.errorKey)?.remove(getUniqueId())
                            }
                        }
                    )
                )
            }

            /**
             * The max length is reset on every bind because holders are reused, and
             * NumberViewHolder sets 3 for N-age rows.
             */
            override fun bindView(survey: SurveyRow) {
                val surveyItem: Survey = survey.survey!!
                // Assigned before setText, so the watchers it fires write to the row being bound,
                // not to the previous one.
                this.surveyItem = surveyItem

                binding.answer.setMaxLength(0, true)

                val question = adapter.survey.questions?.get(surveyItem.questionId)
                binding.answer.setLabel(question?.questionText)
                binding.answer.hint = question?.questionText
                binding.answer.setText(surveyItem.stringAnswer)

                validateInput(surveyItem)
                adapter.survey.validateBasicData()
            }

            /**
             * Only reflects an existing formErrors entry: EXCEEDS_MAX_LENGTH shows the length
             * message, and any other code shows the generic text error.
             */
            open fun validateInput(surveyItem: Survey) {
                if (adapter.survey.formErrors?.get(adapter.errorKey)?.containsKey(surveyItem.getUniqueId()) == true) {
                    val error = adapter.survey.formErrors?.get(adapter.errorKey)?.get(surveyItem.getUniqueId())
                    if (error == ArgumentsException.ArgumentsErrorCode.EXCEEDS_MAX_LENGTH) {
                        binding.answer.setError(R.string.sell_survey_text_length_error)
                    } else {
                        binding.answer.setError(R.string.sell_survey_text_error)
                    }
                } else {
                    binding.answer.error = null
                }
            }
        }

        /**
         * Digits-only input; rows with question id N-age are also limited to 3 characters.
         */
        class NumberViewHolder(
            adapter: SurveyQuestionsAdapter,
            binding: SellSurveyBuyerDetailsTextRowBinding
        ) : TextSurveyViewHolder(adapter, binding) {
            init {
                binding.answer.setInputType(InputType.TYPE_CLASS_NUMBER)
            }

            override fun bindView(survey: SurveyRow) {
                super.bindView(survey)
                if (survey.survey?.questionId == "N-age") {
                    binding.answer.setMaxLength(3, true)
                }
            }

            /**
             * Non-digit text shows a blank error without recording anything in formErrors. For
             * N-age, an age under 13 is recorded as INVALID and "13" or more clears it. Other
             * numeric questions leave formErrors unchanged when digits are entered.
             */
            override fun validateInput(surveyItem: Survey) {
                if (!TextUtils.isEmpty(surveyItem.stringAnswer)) {
                    if (!TextUtils.isDigitsOnly(surveyItem.stringAnswer)) {
                        binding.answer.setError(" ")
                    } else {
                        if (surveyItem.questionId == "N-age") {
                            // A value that doesn't parse as an Int counts as 0 and so fails the
                            // age check.
                            val age = surveyItem.stringAnswer?.toIntOrNull() ?: 0
                            if (age < 13) {
                                adapter.survey.formErrors?.get(adapter.errorKey)?.set(surveyItem.getUniqueId(), ArgumentsException.ArgumentsErrorCode.INVALID)
                                binding.answer.setError(R.string.sell_survey_age_restriction)
                            } else {
                                adapter.survey.formErrors?.get(adapter.errorKey)?.remove(surveyItem.getUniqueId())
                                binding.answer.error = null
                            }
                        }
                    }
                } else {
                    binding.answer.error = null
                    adapter.survey.formErrors?.get(adapter.errorKey)?.remove(surveyItem.getUniqueId())
                }

                adapter.survey.validateBasicData()
            }
        }

        class PhoneViewHolder(
            adapter: SurveyQuestionsAdapter,
            binding: SellSurveyBuyerDetailsTextRowBinding
        ) : TextSurveyViewHolder(adapter, binding) {
            init {
                binding.answer.setInputType(InputType.TYPE_CLASS_PHONE)
            }
        }

        /**
         * A read-only summary row; tapping it opens SurveyEditParagraphFragment for a result, and
         * the edited text is applied outside this adapter.
         */
        class ParagraphViewHolder(
            val fragmentActivity: FragmentActivity?,
            adapter: SurveyQuestionsAdapter,
            val binding: SellSurveyBuyerDetailsTextRowBinding
        ) : SurveyHolder(adapter, binding.root) {

            override fun bindView(surveyRow: SurveyRow) {
                val survey = surveyRow.survey!!

                // Set on every bind so the listener captures the survey of the row now shown.
                binding.root.setOnClickListener {
                    SurveyEditParagraphFragment.screenBuilder(
                        survey,
                        adapter.survey.questions?.get(survey.questionId)?.questionText ?: "",
                        AnalyticsCategory.SELL
                    ).openForResult(fragmentActivity, RequestCode.SELL_EDIT_PARAGRAPH)
                }

                binding.answer.isClickable = false
                // Forces questionId, so a paragraph row without a question id throws here.
                binding.answer.hint = adapter.survey.questions?.get(survey.questionId!!)?.questionText
                binding.answer.setLabel(adapter.survey.questions?.get(survey.questionId!!)?.questionText)
                binding.answer.setText(survey.stringAnswer)

                checkError(survey)
            }

            /**
             * Same error display as TextSurveyViewHolder.validateInput, but assigns the message
             * string directly and also calls validateBasicData.
             */
            private fun checkError(survey: Survey) {
                if (adapter.survey.formErrors?.get(adapter.errorKey)?.containsKey(survey.getUniqueId()) == true) {
                    val error = adapter.survey.formErrors?.get(adapter.errorKey)?.get(survey.getUniqueId())
                    if (error == ArgumentsException.ArgumentsErrorCode.EXCEEDS_MAX_LENGTH) {
                        binding.answer.error = binding.root.resources.getString(R.string.sell_survey_text_length_error)
                    } else {
                        binding.answer.error = binding.root.resources.getString(R.string.sell_survey_text_error)
                    }
                } else {
                    binding.answer.error = null
                }

                adapter.survey.validateBasicData()
            }
        }

        /**
         * stringAnswer holds the chosen choice id. The row shows that choice's answerText and
         * opens the single-choice picker with the current choice for a result.
         */
        class SingleSelectionViewHolder(
            val fragmentActivity: FragmentActivity?,
            adapter: SurveyQuestionsAdapter,
            val binding: SellSurveyBuyerDetailsOptionRowBinding
        ) : SurveyHolder(adapter, binding.root) {
            override fun bindView(surveyRow: SurveyRow) {
                val survey = surveyRow.survey!!

                val question: Question? = adapter.survey.questions?.get(survey.questionId)

                binding.root.setOnClickListener {
                    val choice = question?.choices?.firstOrNull { it.id == survey.stringAnswer }
                    SurveyOptionsFragment.screenBuilder(survey.stringAnswer, survey, question, choice)
                        .openForResult(fragmentActivity, RequestCode.SELL_PICK_OPTION)
                }

                binding.answer.isClickable = false
                binding.title.text = question?.questionText
                binding.answer.text = question?.choices?.firstOrNull { it.id == survey.stringAnswer }?.answerText

                if (adapter.survey.formErrors?.get(adapter.errorKey)?.containsKey(survey.getUniqueId()) == true) {
                    binding.answer.error = binding.root.resources.getString(R.string.sell_survey_selection_error)
                } else {
                    binding.answer.error = null
                }
            }
        }

        /**
         * The list answer holds choice ids. The row joins the matching answerTexts in the
         * question's choice order: ids [c2, c1] with choices c1 "A" and c2 "B" show "A, B".
         * Requires a question with choices and non-null answerTexts.
         */
        class MultipleSelectionViewHolder(
            val fragmentActivity: FragmentActivity?,
            adapter: SurveyQuestionsAdapter,
            val binding: SellSurveyBuyerDetailsOptionRowBinding
        ) : SurveyHolder(adapter, binding.root) {

            override fun bindView(surveyRow: SurveyRow) {
                val survey = surveyRow.survey!!

                val question: Question? = adapter.survey.questions?.get(survey.questionId)

                binding.root.setOnClickListener {
                    SurveyMultipleOptionsFragment.screenBuilder(survey, question)
                        .openForResult(fragmentActivity, RequestCode.SELL_MULTIPLE_PICK_OPTION)

                    // Tapping clears the shown error and its formErrors entry before any result
                    // comes back.
                    binding.answer.error = null

                    adapter.survey.formErrors?.get(adapter.errorKey)?.remove(survey.getUniqueId())
                }

                binding.answer.isClickable = false
                binding.title.text = question?.questionText
                binding.answer.text = question?.choices!!.filter { survey.getListAnswer().contains(it.id) }.joinToString(", ") { it.answerText!! }
                if (adapter.survey.formErrors?.get(adapter.errorKey)?.containsKey(survey.getUniqueId()) == true) {
                    binding.answer.error = binding.root.resources.getString(R.string.sell_survey_selection_error)
                } else {
                    binding.answer.error = null
                }
            }
        }

        /**
         * Tapping the row opens the waiver text without expecting a result; only the checkbox
         * changes the answer.
         */
        class WaiverViewHolder(
            val activity: FragmentActivity?,
            adapter: SurveyQuestionsAdapter,
            val binding: SellSurveyBuyerDetailsWaiverRowBinding
        ) : SurveyHolder(adapter, binding.root) {
            override fun bindView(surveyRow: SurveyRow) {
                val survey = surveyRow.survey!!

                val question: Question? = adapter.survey.questions?.get(survey.questionId)

                binding.root.setOnClickListener {
                    question ?: return@setOnClickListener

                    SurveyEditWaiverFragment.screenBuilder(question, AnalyticsCategory.SELL).open(activity)
                }
                binding.accept.setOnClickListener {
                    // Unchecking stores null rather than false, so only true counts as accepted.
                    survey.booleanAnswer = if (binding.accept.isChecked) true else null

                    binding.answer.error = null

                    adapter.survey.formErrors?.get(adapter.errorKey)?.remove(survey.getUniqueId())

                    adapter.survey.validateBasicData()
                }

                binding.title.text = question?.questionText
                binding.answer.text = question?.waiver
                binding.accept.isChecked = survey.booleanAnswer == true
                if (adapter.survey.formErrors?.get(adapter.errorKey)?.containsKey(survey.getUniqueId()) == true) {
                    binding.answer.error = binding.root.resources.getString(R.string.sell_survey_selection_error)
                } else {
                    binding.answer.error = null
                }
            }
        }

        class DateViewHolder(
            adapter: SurveyQuestionsAdapter,
            val binding: SellSurveyBuyerDetailsTextRowBinding
        ) : SurveyHolder(adapter, binding.root) {

            private var date: Calendar? = null

            override fun bindView(surveyRow: SurveyRow) {
                val surveyItem = surveyRow.survey!!
                binding.root.setOnClickListener {
                    // Only N-birth_date rows use the future-limited picker and the age check.
                    if (surveyItem.questionId == "N-birth_date") {
                        showBirthDatePickerDialog(surveyItem)
                    } else {
                        showDatePickerDialog(surveyItem)
                    }
                }

                binding.answer.isClickable = false

                val question: Question? = adapter.survey.questions?.get(surveyItem.questionId)
                binding.answer.setLabel(question?.questionText)
                binding.answer.hint = question?.questionText

                // A stored date wins. Otherwise a recorded error shows the age message in the
                // error colour, and anything else resets the text, error and colour left by a
                // previous row.
                if (surveyItem.calendarAnswer != null) {
                    binding.answer.setText(surveyItem.calendarAnswer!!.formatDate(true))
                } else if (adapter.survey.formErrors?.get(adapter.errorKey)?.containsKey(surveyItem.getUniqueId()) == true) {
                    // The only error a date row records is the under-13 birth date; a rebind keeps
                    // its message.
                    binding.answer.apply {
                        error = " "
                        setText(R.string.sell_survey_age_restriction)
                        setTextColor(ContextCompat.getColor(binding.root.context, R.color.error))
                    }
                } else {
                    binding.answer.text = null
                    binding.answer.error = null
                    binding.answer.setTextColor(ContextCompat.getColor(binding.root.context, R.color.title_text))
                }
            }

            /**
             * Opens on today's date with the year set to 1990. A date giving an age under 13
             * records INVALID, shows the age message and clears the answer. A cleared result nulls
             * the answer and shows a blank error but leaves formErrors unchanged.
             */
            private fun showBirthDatePickerDialog(surveyItem: Survey) {
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.YEAR, 1990)
                DialogUtils.futureLimitedDatePicker(itemView.context, date ?: calendar) { result ->
                    if (result != null) {
                        val age = calculateAge(result)
                        if (age < 13) {
                            adapter.survey.formErrors?.get(adapter.errorKey)?.set(surveyItem.getUniqueId(), ArgumentsException.ArgumentsErrorCode.INVALID)
                            binding.answer.apply {
                                error = " "
                                setText(R.string.sell_survey_age_restriction)
                                setTextColor(ContextCompat.getColor(binding.root.context, R.color.error))
                            }
                            surveyItem.calendarAnswer = null
                        } else {
                            adapter.survey.formErrors?.get(adapter.errorKey)?.remove(surveyItem.getUniqueId())
                            binding.answer.apply {
                                error = null
                                setText(result.formatDate(true))
                                setTextColor(ContextCompat.getColor(binding.root.context, R.color.title_text))
                            }
                            surveyItem.calendarAnswer = result
                        }
                    } else {
                        surveyItem.calendarAnswer = null
                        binding.answer.apply {
                            text = null
                            error = " "
                        }
                    }
                }
            }

            /**
             * Stores whatever the picker returns, with no validation; a null result clears both
             * the answer and the field.
             */
            private fun showDatePickerDialog(surveyItem: Survey) {
                DialogUtils.showDatePicker(
                    itemView.context,
                    date ?: Calendar.getInstance()
                ) { result ->
                    surveyItem.calendarAnswer = result
                    binding.answer.setText(result?.formatDate(true))
                }
            }

            /**
             * Takes the year difference, then subtracts one if the birthday has not yet come round
             * this year. For a birth in month 5 of year Y and today in month 3 of year Y+20, the
             * difference is 20, birth plus 20 years falls after today, so the result is 19.
             */
            private fun calculateAge(calendar: Calendar): Int {
                val now = Calendar.getInstance()
                val diff = calendar.clone() as Calendar
                var age = now.get(Calendar.YEAR) - diff.get(Calendar.YEAR)
                diff.add(Calendar.YEAR, age)
                if (now.before(diff)) {
                    age--
                }
                return age
            }
        }

        /**
         * Opens SurveyEditAddressFragment for a result from a listener set once in init; it reads
         * the fields set by bindView and does nothing before the first bind or when the question
         * is missing.
         */
        class AddressViewHolder(
            val fragmentActivity: FragmentActivity?,
            adapter: SurveyQuestionsAdapter,
            val binding: SellSurveyBuyerDetailsTextRowBinding
        ) : SurveyHolder(adapter, binding.root) {

            var question: Question? = null
            var survey: Survey? = null

            init {
                binding.root.setOnClickListener {
                    val survey = survey ?: return@setOnClickListener
                    val question = question ?: return@setOnClickListener
                    SurveyEditAddressFragment.screenBuilder(survey, question, AnalyticsCategory.SELL)
                        .openForResult(fragmentActivity, RequestCode.SELL_EDIT_ADDRESS)
                }

                binding.answer.isClickable = false
            }

            override fun bindView(surveyRow: SurveyRow) {
                val surveyItem = surveyRow.survey!!
                survey = surveyItem
                question = adapter.survey.questions?.get(surveyItem.questionId)

                binding.answer.hint = question?.questionText
                binding.answer.setLabel(question?.questionText)
                // Shows the address answer's display form, or empty text when there is no address
                // answer.
                binding.answer.setText(surveyItem.addressAnswer?.getDisplayAddress())

                if (adapter.survey.formErrors?.get(adapter.errorKey)?.containsKey(surveyItem.getUniqueId()) == true) {
                    binding.answer.setError(R.string.sell_survey_address_error)
                } else {
                    binding.answer.error = null
                }
            }
        }

        /**
         * The view model's shippingAddress is the source of truth: each bind copies it into the
         * row's survey, and each edit writes it back. Requires the row to have a survey and a
         * non-null shipping address.
         */
        open class ShippingAddressViewHolder(
            val fragmentActivity: FragmentActivity?,
            adapter: SurveyQuestionsAdapter,
            val surveyViewModel: SurveyViewModel,
            val binding: SellSurveyShippingAddressRowBinding
        ) : SurveyHolder(adapter, binding.root) {

            private var surveyItem: Survey? = null

            override fun bindView(surveyRow: SurveyRow) {
                surveyItem = surveyRow.survey

                surveyItem?.shippingAddress = surveyViewModel.shippingAddress

                binding.address.setAddress(surveyItem!!.shippingAddress!!)
                binding.address.requireFields = surveyViewModel.validateForm

                // Opens the country picker for a result only when the address has a country.
                binding.address.onCountryTappedListener = Runnable {
                    binding.address.address?.let { address ->
                        address.country?.let {
                            CountryPickerFragment.screenBuilder(it, surveyViewModel.countries)
                                .openForResult(fragmentActivity, RequestCode.SELL_EDIT_COUNTRY)
                        }
                    }
                }

                // Opens the region picker only when both country and region are non-null.
                binding.address.onStateTappedListener = Runnable {
                    ifNotNull(binding.address.address?.country, binding.address.address?.region) { country, state ->
                        RegionFragmentOverlay.screenBuilder(country, state)
                            .openForResult(fragmentActivity, RequestCode.SELL_EDIT_REGION)
                    }
                }

                binding.address.onAddressChangeListener = {
                    addressChanged()
                }

                // Runs on every bind so required-field errors follow the current validateForm
                // flag.
                binding.address.validate()
            }

            /**
             * Ignores changes while the address view has no address; otherwise it stores the
             * address and re-runs validateBasicData.
             */
            private fun addressChanged() {
                binding.address.let {
                    it.address?.let { address ->
                        surveyViewModel.shippingAddress = address
                        adapter.survey.validateBasicData()
                    }
                }
            }
        }

        class SeparatorViewHolder(
            adapter: SurveyQuestionsAdapter,
            val binding: SellSurveyBuyerDetailsSeparatorRowBinding
        ) :
            SurveyHolder(adapter, binding.root) {
            /**
             * The separator's title comes from the survey's stringAnswer; rows after position 1
             * get a 16 dp top margin.
             */
            override fun bindView(survey: SurveyRow) {
                binding.title.text = survey.survey?.stringAnswer
                if (adapterPosition > 1) {
                    val params = binding.title.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        16f,
                        binding.root.context.resources.displayMetrics
                    ).toInt()
                    binding.title.layoutParams = params
                }
            }
        }
    }

    /**
     * A row with no survey is the page header; pageNumber, pageCount and subtitle are only set on
     * header rows.
     */
    data class SurveyRow(
        val survey: Survey? = null,
        val pageNumber: Int = 0,
        val pageCount: Int = 0,
        val subtitle: String? = null
    ) {
        enum class Type {
            HEADER, SEPARATOR, BASIC, SURVEY, SHIPPING_ADDRESS
        }

        /**
         * Order matters: basic data and shipping address are checked before the separator test,
         * and any other non-null survey counts as a question row.
         */
        val type: Type
            get() {
                return when {
                    survey?.getType() == Survey.AnswerType.BASIC_DATA -> Type.BASIC
                    survey?.getType() == Survey.AnswerType.SHIPPING_ADDRESS -> Type.SHIPPING_ADDRESS
                    survey?.isSeparator() == true -> Type.SEPARATOR
                    survey != null -> Type.SURVEY
                    else -> Type.HEADER
                }
            }

        /**
         * A row is a subquestion only when it has both a question id and a trigger; such rows
         * start out in surveySubquestions.
         */
        val isSubquestion: Boolean
            get() = survey?.questionId != null && survey.trigger != null
    }

    /**
     * onCreateViewHolder checks these values before treating a view type as a QuestionType
     * ordinal.
     */
    companion object {
        private const val VIEW_TYPE_HEADER = -1
        private const val VIEW_TYPE_BASIC_INFO = -2
        private const val VIEW_TYPE_SHIPPING_ADDRESS = -3
        private const val VIEW_TYPE_SEPARATOR = -4
    }
}
