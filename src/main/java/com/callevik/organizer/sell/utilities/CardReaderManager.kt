package com.callevik.organizer.sell.utilities

import IDTech.MSR.XMLManager.StructConfigParameters
import IDTech.MSR.uniMag.uniMagReader
import IDTech.MSR.uniMag.uniMagReaderMsg
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.callevik.legacy.common.logs.ELog
import com.callevik.organizer.R
import com.callevik.organizer.sell.fragments.CardReaderHelperFragment
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference

/***
 * Helper singleton. This class instantiate the implementation of the DLL, initialize the reader
 * and provide a way to communicate data to/from the reader.
 */
class CardReaderManager private constructor() {


    /**
     * Creates a handler that hides the notifications of the DLL from the listener.
     * @param fragment that will be the listener for this handler.
     * @return the newly created handler.
     */
    fun initializeReader(fragment: CardReaderHelperFragment): CardReaderHandler {
        return CardReaderHandler(fragment)
    }

    /***
     * Handles delivering messages to/from the listener, to/from the reader.
     */
    inner class CardReaderHandler(fragment: CardReaderHelperFragment) : uniMagReaderMsg {
        // This handles data/messages from the reader.
        private var magReader: uniMagReader? = null

        /** Handles delivering data and messages to the fragment listener  */
        internal var fragmentWeakReference: WeakReference<CardReaderHelperFragment> = WeakReference(fragment)

        /**
         * Remembered so a timeout can tell a swipe wait from a connection failure.
         */
        private var currentState: CardReaderHelperFragment.CardReaderState? = null
        /**
         * The application context is kept so the reader does not hold the fragment's Activity;
         * this throws if the fragment is not attached.
         */
        private val context: Context = fragment.context!!.applicationContext

        init {

            magReader = uniMagReader(this, context, uniMagReader.ReaderType.UM_OR_PRO)
            // The configuration file must be on disk before its path is handed to the reader, so
            // getConfigFile runs here before loading.
            magReader?.run {
                //no spam in the logs
                setVerboseLoggingEnable(false)
                registerListen()
                setXMLFileNameWithPath(getConfigFile().path)
                loadingConfigurationXMLFile(false)
            }
        }

        fun cleanupReader() {
            // The null check makes repeated cleanup calls harmless and sends DISCONNECTED only
            // once.
            if (magReader != null) {
                magReader?.unregisterListen()
                magReader?.release()
                magReader = null
                sendState(CardReaderHelperFragment.CardReaderState.DISCONNECTED)
            }
        }


        private fun sendState(state: CardReaderHelperFragment.CardReaderState) {
            currentState = state

            // The fragment is held weakly; if it has been collected, states, errors and data are
            // dropped.
            fragmentWeakReference.get()?.onState(state)
        }

        private fun sendError(error: CardReaderHelperFragment.CardReaderError) {
            fragmentWeakReference.get()?.onError(error)
        }

        private fun sendData(data: CardReaderHelperFragment.CardReaderData) {
            fragmentWeakReference.get()?.onData(data)
        }

        /**
         * Used to figure out config file. Checks to see if file is already in the file directory
         * of the app, if it isn't there writes it.
         * @return standard configuration file
         */
        private fun getConfigFile(): File {
            val f = File(context.filesDir, UNIMAG_DEFAULT_CONFIGURATION_FILENAME)
            // The file is written only once; an existing file, even from an earlier partial write,
            // is reused as is.
            if (!f.exists()) {
                copyConfigToFile(f)
            }

            return f
        }

        /**
         * Writes the configuration file to disk.
         *
         * @param fileToCopyInto
         */
        private fun copyConfigToFile(fileToCopyInto: File): Boolean {
            var values: ByteArray
            var readSucceeded = false
            var `in`: InputStream? = null
            var out: FileOutputStream? = null

            try {
                `in` = context.resources.openRawResource(R.raw.idt_unimagcfg_default)
                if (`in` != null) {
                    //create a buffer that has the same size as the InputStream
                    values = ByteArray(`in`.available())
                    //read bytes from the InputStream into the byte array
                    readSucceeded = values.size == `in`.read(values)
                } else {
                    closeStream(`in`)
                    closeStream(null)
                    return false
                }

                // an incomplete read skips writing
                if (readSucceeded) {
                    // openFileOutput writes into filesDir by name, which matches the path built in
                    // getConfigFile.
                    out = context.openFileOutput(fileToCopyInto.name, Context.MODE_PRIVATE)
                    if (out != null) {
                        out.write(values)
                    } else {
                        closeStream(`in`)
                        closeStream(null)
                        return false
                    }
                }
                // Also returns true when the read was incomplete and nothing was written.
                return true
            } catch (e: IOException) {
                // print stack trace.
                e.printStackTrace()
                ELog.e("Failed to read Card Reader config file ", e)
                return false
            } finally {
                // Streams are closed here on every path, including the early returns above, so
                // close errors are only logged.
                closeStream(`in`)
                closeStream(out)
            }
        }

        private fun closeStream(closeableStream: Closeable?) {
            if (closeableStream != null) {
                try {
                    closeableStream.close()
                } catch (ioException: IOException) {
                    ELog.d("Failed to close stream")
                }

            }
        }

        fun startSwipe() {
            val magReader = this.magReader
            // Guards against starting a second swipe while one is already running.
            if (magReader != null && !magReader.isSwipeCardRunning) {
                magReader.startSwipeCard()
            }
        }

        private fun stopSwipe() {
            val magReader = this.magReader
            if (magReader != null && magReader.isSwipeCardRunning) {
                magReader.stopSwipeCard()
            }
        }

        override fun getUserGrant(i: Int, s: String): Boolean {
            ELog.d("getUserGrant i:" + i + " s:" + s)
            // only permission type 0 is granted
            return when (i) {
                0 -> true
                1, 2, 3, 4 -> false

                else -> {
                    // Unknown permission type
                    ELog.w("New user permission is added but we don't have support for it. " +
                            "permission type: " + i + " with message: " + s)
                    false
                }
            }
        }

        override fun onReceiveMsgToConnect() {
            ELog.d("onReceiveMsgToConnect")
            sendState(CardReaderHelperFragment.CardReaderState.CONNECTING)
        }

        override fun onReceiveMsgConnected() {
            ELog.d("onReceiveMsgConnected")
            //now ready to start the swiping
            startSwipe()
        }

        override fun onReceiveMsgDisconnected() {
            ELog.d("onReceiveMsgDisconnected")
            sendState(CardReaderHelperFragment.CardReaderState.DISCONNECTED)
            stopSwipe()
        }

        override fun onReceiveMsgTimeout(s: String) {
            ELog.d("onReceiveMsgTimeout s: $s")

            // A timeout while waiting for a swipe just restarts the wait; any other timeout is
            // treated as a lost connection.
            if (currentState == CardReaderHelperFragment.CardReaderState.READY_FOR_SWIPE) {
                // Timeout to swipe card; ignore and start listening again
                startSwipe()
            } else {
                sendState(CardReaderHelperFragment.CardReaderState.DISCONNECTED)
            }
        }

        override fun onReceiveMsgToSwipeCard() {
            ELog.d("onReceiveMsgToSwipeCard")
            // This state is what lets a later timeout restart swiping instead of disconnecting.
            sendState(CardReaderHelperFragment.CardReaderState.READY_FOR_SWIPE)
        }

        override fun onReceiveMsgProcessingCardData() {
            ELog.d("onReceiveMsgProcessingCardData")
            sendState(CardReaderHelperFragment.CardReaderState.PROCESSING_SWIPE)
        }

        override fun onReceiveMsgCardData(flagByte: Byte, cardDataBytes: ByteArray) {
            ELog.d("onReceiveMsgCardData")

            // The flag byte is not passed on; only the raw card bytes reach the listener.
            sendData(CardReaderHelperFragment.CardReaderData(cardDataBytes))
        }

        override fun onReceiveMsgFailureInfo(i: Int, s: String) {
            val message = "onReceiveMsgFailureInfo i:" + i + " s:" + s

            ELog.e(message, Exception(message))

            /**
             * 0 - TRANS_FAILED: Transaction failed, fail to set the mode of the card reader.
             * 1 - DEV_NOT_CONNECTED: Card reader are not connected to mobile device, can't connect.
             * 2 - DEV_UP_SIDE_DOWN: Card reader is up side down, or non-authentic card reader.
             * 3 - BATTERY_VOL_OUT: Card reader battery voltage is out of range.
             * 4 - DEV_RESET_RETRY: Card reader was reset too much.
             * 5 - USB_NO_PERMISSION: USB permission denied by user.
             * 6 - SDK_NOT_AUTHENTICATED: Application SDK is not authenticated, must be call
             *     'setSdkKey' API first.
             * 7 - SDK_KEY_NOT_ALLOWED: App SDK key is not allowed to use the card reader.
             * 8 - READER_ON_MAX_VOLUME: The user hasn't increased the volume enough.
             */
            when (i) {
                // Codes 0-8 are listed above; any code not mapped falls through to a generic
                // error.
                0, 1, 3, 5, 6, 7 ->
                    sendError(CardReaderHelperFragment.CardReaderError.GENERIC_ERROR)

                4, 2 ->
                    // Device reader is too flaky or phone is up side down.
                    sendError(CardReaderHelperFragment.CardReaderError.UNSUPPORTED_DEVICE)

                8 ->
                    // The volume is not high enough.
                    sendError(CardReaderHelperFragment.CardReaderError.FAILED_TO_INCREASE_VOLUME)


                else -> sendError(CardReaderHelperFragment.CardReaderError.GENERIC_ERROR)
            }
        }

        override fun onReceiveMsgCommandResult(i: Int, bytes: ByteArray) {
            ELog.d("onReceiveMsgCommandResult")
        }

        override fun onReceiveMsgToCalibrateReader() {
            ELog.d("onReceiveMsgToCalibrateReader")
        }

        override fun onReceiveMsgSDCardDFailed(s: String) {
            ELog.d("onReceiveMsgSDCardDFailed s:" + s)
        }

        override fun onReceiveMsgAutoConfigProgress(i: Int) {
            ELog.d("onReceiveMsgAutoConfigProgress i:" + i)
        }

        override fun onReceiveMsgAutoConfigProgress(i: Int, v: Double, s: String) {
            ELog.d("onReceiveMsgAutoConfigProgress i: $i v:$v s:$s")

        }

        override fun onReceiveMsgAutoConfigCompleted(structConfigParameters: StructConfigParameters) {
            ELog.d("onReceiveMsgAutoConfigCompleted" + structConfigParameters)

        }


    }

    companion object {

        private var sInstance: CardReaderManager? = null

        /**
         * Synchronized so concurrent first calls create only one instance.
         */
        @Synchronized
        fun getInstance(): CardReaderManager {
            if (sInstance == null) {
                sInstance = CardReaderManager()
            }
            return sInstance!!
        }

        fun getNeededPermissions(fragment: Fragment): ArrayList<String>? {
            val listOfPermissions = ArrayList<String>(1)
            // Only audio recording is checked; the reader is reached through the audio input.
            if (ContextCompat.checkSelfPermission(fragment.context!!, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                listOfPermissions.add(Manifest.permission.RECORD_AUDIO)
            }
            // Returns null rather than an empty list when nothing is missing.
            return if (listOfPermissions.size > 0) {
                listOfPermissions
            } else {
                null
            }
        }
    }
}
