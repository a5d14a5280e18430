// Stand-in for SecVerify (com.mob.secverify.datatype): the look of the landscape sign-in page.
package com.mob.secverify.datatype

open class LandUiSettings
