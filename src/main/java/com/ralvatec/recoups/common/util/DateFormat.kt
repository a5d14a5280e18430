@file:JvmName("DateFormatKt")

package com.ralvatec.recoups.common.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The date as text in pattern (SimpleDateFormat letters), in the device's time zone.
 */
fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

/** The same, called on the date. */
@JvmName("formatDate")
fun Date.format(pattern: String): String = format(this, pattern)
