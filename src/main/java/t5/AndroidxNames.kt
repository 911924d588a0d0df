@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package t5

typealias f_2 = com.google.accompanist.permissions.PermissionState
typealias g_2 = com.google.accompanist.permissions.PermissionStatus.Denied
typealias h_2 = com.google.accompanist.permissions.PermissionStatus.Granted
typealias i_2 = com.google.accompanist.permissions.PermissionStatus
