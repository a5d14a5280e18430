/*
 * Describes one duration choice as a key-value pair with a mutable selection flag that starts
 * false.
 */
package com.almedex.uphomemassage.model

data class Duration(
  /** isSelect  该时长是否被选中  false未选中；true选中 */
  var isSelect: Boolean = false,
  val key: String, val value: String)
