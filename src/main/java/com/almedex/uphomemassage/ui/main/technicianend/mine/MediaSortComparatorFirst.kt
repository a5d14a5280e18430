/*
 * Orders MediaInfo items ascending by their sort field, using the Kotlin standard library's
 * compareValues.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine

import com.almedex.uphomemassage.model.MediaInfo

class MediaSortComparatorFirst : Comparator<MediaInfo> {
    override fun compare(o: MediaInfo, o1: MediaInfo): Int = compareValues(o.sort, o1.sort)
}
