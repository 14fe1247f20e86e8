/*
 * Gets the tapped item and its index when a ZQAlertBottomView item closes the sheet.
 */
package com.callalia.customeview.zqdialog.impl;

public interface OnItemClickListener<T> {
    void onItemClick(T item, int position);
}
