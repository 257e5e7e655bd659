/*
 * Closed set of permission request outcomes, with the affected permissions where relevant.
 */
package com.torlenor.kit.common.permission

sealed class PermissionResult{
    object Grant: PermissionResult()
    class Rationale(val permissions: Array<String>): PermissionResult()
    class Deny(val permissions: Array<String>): PermissionResult()
}
