/*
 * Holds the fields of a login result as a data class; every field, token included, is a non-null
 * String with no default.
 */
package com.almedex.uphomemassage.model

data class UserLoginModel( val token: String,
                      val avatar: String,
                      val tel: String,
                      val uid: String,
                      val id: String,
                      val gender: String,
                      val create_time: String,
                      val status: String,
                      val last_login_time: String
                    )
{

}
