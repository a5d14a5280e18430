/*
 * Compares two MediaInfo items by sort alone, so lower sort values come first when sorting.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine

import com.almedex.uphomemassage.model.MediaInfo

class MediaSortComparatorSecond : Comparator<MediaInfo> {
    override fun compare(o: MediaInfo, o1: MediaInfo): Int = compareValues(o.sort, o1.sort)
}
