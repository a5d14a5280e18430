/*
 * Holds the editable parts of a technician profile: the introduction text, height and weight as
 * whole numbers, and Boolean _show flags that control which profile items are visible.
 */
package com.almedex.uphomemassage.model

/**
 * Every property is a var, so callers can change values in place after construction; some flags,
 * such as age_show and race_show, control items that have no value stored in this class.
 */
data class TechnicianModifyInfo(var introduction: String,
                                var body_height: Int,
                                var body_weight: Int,
                                var gender_show: Boolean,
                                var body_height_show: Boolean,
                                var body_weight_show: Boolean,
                                var age_show: Boolean,
                                var race_show: Boolean,
                                var constellation_show: Boolean,
                                var introduction_show: Boolean,
                                var voice_card_show: Boolean)
