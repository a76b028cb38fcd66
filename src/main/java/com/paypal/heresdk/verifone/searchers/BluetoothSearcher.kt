package com.paypal.heresdk.verifone.searchers

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice

import com.paypal.heresdk.verifone.common.VerifoneConstants

/**
 * A device whose UUIDs are not cached returns null here, so it counts as not Verifone.
 */
fun BluetoothDevice.isVerifone() = uuids?.any {
	it.uuid in VerifoneConstants.BT_UUID
} ?: false

/**
 * Only already-paired devices are checked; no discovery scan is started.
 */
internal fun BluetoothAdapter.getBondedVerifoneList() = bondedDevices.filter {
	it.isVerifone()
}
