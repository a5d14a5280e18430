// Stand-in for SecVerify (com.mob.secverify.datatype): the carrier tokens of a one-tap sign-in.
package com.mob.secverify.datatype

class VerifyResult(val opToken: String, val token: String, val operator: String)
