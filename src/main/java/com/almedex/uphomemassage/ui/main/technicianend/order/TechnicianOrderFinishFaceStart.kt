/*
 * Starts FaceRecognitionActivity for the fragment's clicked order id with the value 1, and makes
 * no permission check first.
 */
package com.almedex.uphomemassage.ui.main.technicianend.order

internal class TechnicianOrderFinishFaceStart(
    private val fragment: TechnicianOrderPolyListFragment
) : () -> Unit {
    override fun invoke() {
        FaceRecognitionActivity.start(fragment.clickItemData.order_id.toString(), 1)
    }
}
