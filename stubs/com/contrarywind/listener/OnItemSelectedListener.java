/* Stand-in for the WheelView library's selection listener (not the vendor's code). */
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
