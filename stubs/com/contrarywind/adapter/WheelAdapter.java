/* Stand-in for the WheelView library's item source (not the vendor's code). */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}
