/*
 * Pairs a fixed name with a mutable, nullable value that starts unset.
 */
package com.almedex.uphomemassage.model

data class Question(val name: String, var value: Int? = null)
