/*
 * Stand-in for the picker library's item listener (cn.addapp.pickers, not served): told which
 * item the user picked.
 */
package cn.addapp.pickers.listeners;

public interface OnItemPickListener<T> {
    void onItemPicked(int index, T item);
}
