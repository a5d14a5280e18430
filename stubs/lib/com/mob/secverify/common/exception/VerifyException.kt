// Stand-in for SecVerify (com.mob.secverify.common.exception): why a one-tap sign-in step failed.
package com.mob.secverify.common.exception

class VerifyException @JvmOverloads constructor(
    val code: Int,
    message: String?,
    cause: Throwable? = null
) : Exception(message, cause)
