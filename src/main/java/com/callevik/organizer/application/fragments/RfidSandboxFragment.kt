/*
 * Provides a screen for reading and writing a 48-byte hex data blob on an NFC tag, as either
 * MIFARE Classic or MIFARE Plus SL3. createBinding sets up the hex-only input fields and picks the
 * tag type from the current organizer event's config. When a tag arrives, onTagFound reads the
 * read/write and tag-type radio buttons and checks that the tag has the matching technology. It
 * takes the key from the key field or from the event, then calls NFCUtils. It shows read bytes as
 * hex and flashes the info label green or red with the result name. The animatorSet field is kept
 * between taps so that a flash still running is ended before the next one starts.
 */
package com.callevik.organizer.application.fragments

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.nfc.tech.MifareClassic
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat

import com.callevik.common.logs.ELog
import com.callevik.common.utilities.ByteUtils
import com.callevik.common.utilities.ResUtils
import com.callevik.common.utilities.trimNotNul
import com.callevik.components.utilities.SimpleTextWatcher
import com.callevik.models.accesscontrol.AccessControlConfig
import com.callevik.models.accesscontrol.AccessControlData
import com.callevik.models.accesscontrol.utilities.BlobException
import com.callevik.organizer.R
import com.callevik.organizer.application.activities.OrganizerActivity
import com.callevik.organizer.common.utilities.DialogUtils
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.databinding.ApplicationRfidSandboxFragmentBinding
import com.callevik.organizer.nfc.utilities.NFCUtils
import com.callevik.organizer.nfc.utilities.NFCUtils.ReadResult
import com.callevik.organizer.nfc.utilities.NFCUtils.Result
import com.callevik.organizer.nfc.utilities.TagWrapper
import com.callevik.shared.fragments.CommonFragment
import com.callevik.shared.utilities.ScreenBuilder

import java.util.Locale

class RfidSandboxFragment : CommonFragment<ApplicationRfidSandboxFragmentBinding>() {

    /**
     * Set only in onResume, and only when the host is an OrganizerActivity. Otherwise it stays
     * false and the info label shows an error.
     */
    private var nfcEnabled = false
    /**
     * Holds the last result flash, so the next tag can end it before starting a new one.
     */
    private var animatorSet: AnimatorSet? = null

    /**
     * The theme background colour, read in createBinding. Each flash starts from it and fades back
     * to it.
     */
    @ColorInt private var bgColor: Int = 0

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ApplicationRfidSandboxFragmentBinding {
        val binding = ApplicationRfidSandboxFragmentBinding.inflate(inflater, container, false)
        setToolbar(binding.toolbar)
        setActionBarTitle("RFID Sandbox")

        // Upper-cases the input and keeps only hex digits
        val filter = object: InputFilter {
            // Always returns a String and never null, so the framework replaces the typed or
            // pasted text with the filtered copy. For example, pasting "a1-g2" inserts "A12".
            override fun filter(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): String {
                // Locale.US keeps upper-casing independent of the device language before the check
                // against HEXES.
                val fixed = source.toString().uppercase(Locale.US)
                val builder = StringBuilder(fixed.length)
                for (c in fixed.toCharArray()) {
                    if (c in HEXES) {
                        builder.append(c)
                    }
                }
                return builder.toString()
            }
        }

        // Filling with zeros only makes sense for a write, so the button is disabled while read is
        // selected.
        binding.readWrite.setOnCheckedChangeListener { _, i -> binding.fillWithZeroButton.isEnabled = i != R.id.read }

        binding.rfidType.setOnCheckedChangeListener { _, checkedId ->
            onRfidTypeChange(filter, checkedId)
        }

        // 96 hex digits is 48 bytes, the size of the blob that is packed for writing and decoding.
        binding.dataView.filters = arrayOf(filter, InputFilter.LengthFilter(96))

        // context!! throws if the fragment is not attached, so this assumes createBinding runs
        // while it is.
        bgColor = ResUtils.getColor(context!!, android.R.attr.colorBackground)

        binding.toAcd.setOnClickListener{
            onAccessControlDataClick()
        }

        binding.fillWithZeroButton.setOnClickListener {
            // 96 zeros, the longest value the data field accepts.
            binding.dataView.setText("000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000")
        }

        binding.clearButton.setOnClickListener {
            binding.dataView.setText("")
        }

        binding.dataView.addTextChangedListener(object: SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                binding.clearButton.isEnabled = s.toString().isNotEmpty()
            }
        })

        // The rfidType listener is registered above, so check() here also runs onRfidTypeChange.
        // That sets the key field's length limit before the user types anything.
        val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context!!)
        if (organizerEvent.accessControlConfig != null) {
            if (organizerEvent.accessControlConfig?.rfidType == AccessControlConfig.RfidType.MIFARE_PLUS_SL3) {
                binding.rfidType.check(R.id.mifare_plus)
            } else {
                binding.rfidType.check(R.id.mifare_classic)
            }
        } else {
            binding.rfidType.check(R.id.mifare_classic)
        }

        return binding
    }

    override fun onResume() {
        super.onResume()
        // Returns early if the view or context is gone, which leaves the NFC message unchanged.
        val binding = this.binding ?: return
        val context = this.context ?: return

        if (activity is OrganizerActivity) {
            val activity = activity as OrganizerActivity
            nfcEnabled = activity.isNFCEnabled
        }

        if (!nfcEnabled) {
            binding.info.text = "NFC Not Enabled"
            binding.info.setTextColor(ContextCompat.getColor(context, R.color.error))
        }
    }

    private fun onAccessControlDataClick() {
        val binding = this.binding ?: return
        val context = this.context ?: return

        var message: String
        // Input shorter than 96 digits leaves the rest of the 48-byte blob zero. A packing error
        // on odd input is shown as the message, like a blob error.
        val blob = ByteArray(48)
        try {
            ByteUtils.packHexString(binding.dataView.text.trimNotNul(), blob, 0, blob.size)
            val acd = AccessControlData.fromBlob(blob)
            message = acd.toString()
        } catch (e: BlobException) {
            message = e.message ?: ""
        } catch (e: IllegalArgumentException) {
            message = e.message ?: ""
        }

        DialogUtils.showInformationDialog(
            context,
            R.drawable.ic_tag_48dp,
            message,
            null,
            null
        )
    }

    /**
     * Swaps the key field's filters for the selected tag type, keeping the hex filter and changing
     * only the length limit.
     */
    fun onRfidTypeChange(filter: InputFilter, @IdRes checkedId: Int) {
        val binding = this.binding ?: return

        // 32 hex digits is a 16-byte key for MIFARE Plus, and 12 hex digits is a 6-byte key for
        // MIFARE Classic.
        val keyLength = when(checkedId) {
            R.id.mifare_plus -> 32
            else -> 12
        }
        binding.secureKeyView.filters = arrayOf(filter, InputFilter.LengthFilter(keyLength))
        binding.secureKeyView.setMaxLength(keyLength, true)
    }

    /**
     * Returns false only when the view or context is missing; otherwise it returns true whatever
     * the tag result. Throws if neither tag-type or read/write button is checked.
     */
    override fun onTagFound(tag: Tag): Boolean {
        val binding = this.binding ?: return false
        val context = this.context ?: return false

        val tagWrapper = TagWrapper(tag)
        val rfidType = when(binding.rfidType.checkedRadioButtonId) {
            R.id.mifare_classic -> AccessControlConfig.RfidType.MIFARE_CLASSIC
            R.id.mifare_plus -> AccessControlConfig.RfidType.MIFARE_PLUS_SL3
            else -> throw UnsupportedOperationException("We have a new tag type that we don't support")
        }
        // May be an empty string when the field is empty and the event provides no fallback key.
        val key = getKey(context)

        var result: Result? = null
        var readResult: ReadResult? = null
        when(binding.readWrite.checkedRadioButtonId) {
            R.id.read -> {
                readResult = readTag(tagWrapper, key, rfidType)
            }
            R.id.write -> {
                result = writeTag(tagWrapper, key, binding.dataView.text.trimNotNul(), rfidType)
            }
            else -> throw UnsupportedOperationException("We have an unsupported tag operation")
        }

        // end() jumps the old animation to its final colours, so two flashes never change the
        // label at the same time.
        if (animatorSet?.isRunning == true) {
            animatorSet?.end()
        }
        // Only reads update the data field. A write leaves the typed hex in place, and result is
        // already set.
        if (readResult != null) {
            result = readResult.result
            if (readResult.data != null) {
                binding.dataView.setText(
                    ByteUtils.unpackHexString(readResult.data, 0, readResult.data?.size ?: 0)
                )
            } else {
                // A read without data clears the field, so stale hex from an earlier tag is not
                // shown.
                binding.dataView.setText("")
            }
        }

        val animatorSet = AnimatorSet()
        val colorIn: ValueAnimator
        val colorOut: ValueAnimator
        // Only SUCCESS flashes green and shows the decode button. Any other result flashes red and
        // hides the button.
        if (result == Result.SUCCESS) {
            colorIn = ValueAnimator.ofObject(ArgbEvaluator(), bgColor, ContextCompat.getColor(context, R.color.success))
            colorOut = ValueAnimator.ofObject(ArgbEvaluator(), ContextCompat.getColor(context, R.color.success), bgColor)
            binding.toAcd.visibility = View.VISIBLE
        } else {
            colorIn = ValueAnimator.ofObject(ArgbEvaluator(), bgColor, ContextCompat.getColor(context, R.color.error))
            colorOut = ValueAnimator.ofObject(ArgbEvaluator(), ContextCompat.getColor(context, R.color.error), bgColor)
            binding.toAcd.visibility = View.GONE
        }
        // colorIn fades the text from the background colour to the status colour. colorOut fades
        // the label background from the status colour back to bgColor. Run together for 500 ms,
        // they leave status-coloured text on a plain background.
        colorIn.addUpdateListener { valueAnimator ->
            binding.info.setTextColor(valueAnimator.animatedValue as Int)
        }
        colorOut.addUpdateListener { valueAnimator ->
            binding.info.setBackgroundColor(valueAnimator.animatedValue as Int)
        }
        animatorSet.playTogether(colorIn, colorOut)
        animatorSet.duration = 500L
        animatorSet.start()
        this.animatorSet = animatorSet

        binding.info.text = result?.toString() ?: ""

        return true
    }

    private fun getKey(context: Context): String {
        // The field's own text wins. The event is consulted only when the field is empty.
        val binding = this.binding ?: return ""

        var key = binding.secureKeyView.text.toString()
        if (TextUtils.isEmpty(key)) {
            val organizerEvent = OrganizerEventDao.getCurrentOrganizerEvent(context)
            // Only events with advanced access control supply the fallback key. Other events leave
            // the key empty.
            if (organizerEvent?.isAdvancedAccessControl == true) {
                key = organizerEvent.accessControlConfig?.ticketAccessorySecureKey ?: ""
            }
        }
        return key
    }

    /**
     * A tag without the matching technology gets INVALID_TAG_TYPE without any NFCUtils call.
     */
    private fun readTag(tagWrapper: TagWrapper, key: String, rfidType: AccessControlConfig.RfidType): ReadResult {
        if (!isCorrectTagType(tagWrapper, rfidType)) {
            return ReadResult(Result.INVALID_TAG_TYPE)
        }
        return NFCUtils.readTag(tagWrapper, key, rfidType)
    }

    private fun writeTag(tagWrapper: TagWrapper, key: String, data: String, rfidType: AccessControlConfig.RfidType): Result {
        if (!isCorrectTagType(tagWrapper, rfidType)) {
            return Result.INVALID_TAG_TYPE
        }

        // The typed hex is packed into a fresh 48-byte array. If packing throws
        // IllegalArgumentException, BAD_DATA is returned and the tag is never written.
        val blob = ByteArray(48)
        ELog.i("Parsing data")
        try {
            ByteUtils.packHexString(data, blob, 0, blob.size)
            ELog.i("Parsing data done")
        } catch (e: IllegalArgumentException) {
            return Result.BAD_DATA
        }

        return NFCUtils.writeTag(tagWrapper, key, blob, rfidType)
    }

    /**
     * Uses the Android tech classes, whose get() returns null when the tag does not support that
     * technology. Any other RfidType value throws.
     */
    private fun isCorrectTagType(tagWrapper: TagWrapper, rfidType: AccessControlConfig.RfidType): Boolean {
        return when(rfidType) {
            AccessControlConfig.RfidType.MIFARE_CLASSIC -> MifareClassic.get(tagWrapper.tag) != null
            AccessControlConfig.RfidType.MIFARE_PLUS_SL3 -> IsoDep.get(tagWrapper.tag) != null
            else -> throw UnsupportedOperationException("We should not ever get other here. Other is just there for backward compatibility with the API")
        }
    }

    companion object {

        /**
         * Upper-case only, because the input filter upper-cases before it checks characters
         * against this list.
         */
        val HEXES = listOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')

        /**
         * Lets other screens open this fragment through a ScreenBuilder.
         */
        fun screenBuilder(): ScreenBuilder {
            return ScreenBuilder(RfidSandboxFragment::class.java)
        }
    }
}
