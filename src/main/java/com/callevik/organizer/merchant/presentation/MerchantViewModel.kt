/*
 * Loads merchant info and merchant status from MerchantRepository and publishes each outcome to
 * the UI as a ResourceState. Each load method sets its stream to Running, then starts a coroutine
 * in viewModelScope that turns the Either result into Success with the value or Error with a
 * ConnectionException. Only info loads check the isRunning flag, which drops repeat calls while a
 * request is in flight.
 */
package com.callevik.organizer.merchant.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.callevik.android.language.core.Either
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.merchant.data.model.MerchantInfo
import com.callevik.organizer.merchant.data.model.MerchantStatus
import com.callevik.organizer.merchant.data.repo.MerchantRepository
import com.callevik.platform.logger.Logger
import com.callevik.shared.livedata.ResourceState
import javax.inject.Inject
import kotlinx.coroutines.launch

class MerchantViewModel @Inject constructor(
    val repo: MerchantRepository,
    val logger: Logger
) : ViewModel() {

    /**
     * Set when an info request starts and cleared in both result branches, so a repeat call made
     * before the reply returns at once.
     */
    private var isRunning = false

    /**
     * Private writable stream; observers reach it only through the read-only merchantInfoLiveData
     * below.
     */
    private var _merchantInfoLiveData = MutableLiveData<ResourceState<MerchantInfo>>()

    val merchantInfoLiveData: LiveData<ResourceState<MerchantInfo>>
        get() = _merchantInfoLiveData

    private var _merchantStatusLiveData = MutableLiveData<ResourceState<MerchantStatus>>()

    val merchantStatusLiveData: LiveData<ResourceState<MerchantStatus>>
        get() = _merchantStatusLiveData

    fun loadMerchantInfo(organizationId: String) {
        // A dropped call leaves the stream unchanged, so observers keep seeing the first request's
        // state.
        if (isRunning) return
        isRunning = true
        logger.d("merchant_api ", "merchant info api running")
        // Set directly on the calling thread before launch, so Running always comes before any
        // result.
        _merchantInfoLiveData.value = ResourceState.Running
        viewModelScope.launch {
            when (val response = repo.getMerchantInfo(organizationId)) {
                is Either.Right -> {
                    isRunning = false
                    logger.d("merchant_api ", "merchant info api success")
                    _merchantInfoLiveData.postValue(ResourceState.Success(response.value))
                }
                is Either.Left -> {
                    isRunning = false
                    val message = response.value.message
                    logger.d("merchant_api ", "merchant info api failed :: $message")
                    // Only the message text is kept: it is wrapped in a new Throwable, then in a
                    // ConnectionException.
                    val throwable = ConnectionException(Throwable(message))
                    _merchantInfoLiveData.postValue(ResourceState.Error(throwable))
                }
            }
        }
    }

    /**
     * This method has no isRunning check, so each call starts its own request and the last reply
     * to arrive sets the stream.
     */
    fun loadMerchantStatus(organizationId: String, merchantId: String) {
        logger.d("merchant_api ", "merchant status api running")
        _merchantStatusLiveData.value = ResourceState.Running
        viewModelScope.launch {
            when (val response = repo.getMerchantStatus(organizationId, merchantId)) {
                is Either.Right -> {
                    logger.d("merchant_api ", "merchant status api success")
                    _merchantStatusLiveData.value = ResourceState.Success(response.value)
                }
                is Either.Left -> {
                    logger.d("merchant_api ", "merchant status api failed :: ${response.value.message}")
                    _merchantStatusLiveData.value = ResourceState.Error(
                        ConnectionException(Throwable(response.value.message))
                    )
                }
            }
        }
    }
}
