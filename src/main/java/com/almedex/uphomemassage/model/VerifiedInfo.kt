/*
 * Carries identity-verification details and can be written by Java serialization because it
 * implements Serializable.
 */
package com.almedex.uphomemassage.model

import java.io.Serializable

/**
 * The four URL fields, city and business_year are var so they can be set after construction, while
 * the card number, gender, name and birthday stay fixed.
 */
data class VerifiedInfo (var id_card_front_url: String,
                         var id_card_back_url: String,
                         var id_card_hand_url: String,
                         var recording_url: String,
                         val id_card: String,
                         val gender: Int,
                         val real_name: String,
                         val birthday: String,
                         var city: String,
                         var business_year: String): Serializable
