// Stand-in for SecVerify (com.mob.secverify): the answer to SecVerify.verify.
package com.mob.secverify

import com.mob.secverify.common.exception.VerifyException
import com.mob.secverify.datatype.VerifyResult

interface GetTokenCallback {
    fun onComplete(data: VerifyResult)

    fun onFailure(e: VerifyException)
}
