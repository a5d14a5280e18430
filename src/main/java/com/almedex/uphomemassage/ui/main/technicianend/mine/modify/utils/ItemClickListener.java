/*
 * Generic callback that passes the data of a clicked item.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine.modify.utils;

/***
 * 单条点击后的回调
 */

public interface ItemClickListener<T> {

    void onClick(T bean);
}
