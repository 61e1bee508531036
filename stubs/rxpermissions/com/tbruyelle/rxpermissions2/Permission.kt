// Stand-in for RxPermissions' Permission: the outcome of a request (several permissions combined into one).
package com.tbruyelle.rxpermissions2

data class Permission(val name: String, val granted: Boolean, val shouldShowRequestPermissionRationale: Boolean)
