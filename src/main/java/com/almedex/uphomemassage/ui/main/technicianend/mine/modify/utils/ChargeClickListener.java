/*
 * Callback that receives the dialog type, the chosen option text and its position.
 */
package com.almedex.uphomemassage.ui.main.technicianend.mine.modify.utils;

/***
 * 条目点击后者确定的接口
 */

public interface ChargeClickListener {

    void onClick(int index, String value, int i);
}
