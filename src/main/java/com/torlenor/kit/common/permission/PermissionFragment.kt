/*
 * Runs a runtime permission request from a headless fragment and publishes one PermissionResult
 * through LiveData. Each requestPermissions call replaces liveData with a fresh SingleLiveEvent,
 * so callers must observe liveData after making the call. onRequestPermissionsResult sorts denied
 * permissions by whether a rationale can still be shown and posts a single outcome.
 */
package com.torlenor.kit.common.permission

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.torlenor.kit.base.event.SingleLiveEvent

class PermissionFragment : Fragment() {
    lateinit var liveData: MutableLiveData<PermissionResult>

    companion object {
        private const val PERMISSION_REQUEST_CODE = 100
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is kept across configuration changes, so a pending result still reaches the
        // same liveData.
        retainInstance = true
    }

    fun requestPermissions(permissions: Array<String>) {
        liveData = SingleLiveEvent()
        requestPermissions(permissions, PERMISSION_REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Results that arrive before any request was made are ignored, because reading an
        // uninitialized lateinit property would throw.
        if (!this::liveData.isInitialized){
            return
        }
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Check for permanently denied permissions
            val deniedPermissions = mutableListOf<String>()
            val rationalePermissions = mutableListOf<String>()
            for (i in grantResults.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    if (shouldShowRequestPermissionRationale(permissions[i])) {
                        rationalePermissions.add(permissions[i])
                    } else {
                        deniedPermissions.add(permissions[i])
                    }
                }
            }

            // Handle the permission results
            if (deniedPermissions.isEmpty() && rationalePermissions.isEmpty()) {
                // All permissions granted
                liveData.value = PermissionResult.Grant
            } else if (rationalePermissions.isNotEmpty()) {
                // Rationale takes priority over Deny: if CAMERA can show a rationale and LOCATION
                // cannot, only Rationale([CAMERA]) is posted. An empty grantResults leaves both
                // lists empty and posts Grant.
                liveData.value = PermissionResult.Rationale(rationalePermissions.toTypedArray<String>())
            } else if (deniedPermissions.isNotEmpty()) {
                liveData.value = PermissionResult.Deny(deniedPermissions.toTypedArray<String>())
            }
        }
    }
}
