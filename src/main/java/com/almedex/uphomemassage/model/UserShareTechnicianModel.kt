/*
 * Holds the title, text and image link used to share a technician.
 */
package com.almedex.uphomemassage.model

data class UserShareTechnicianModel(
    val content: String,
    val img_url: String,
    val title: String
)
