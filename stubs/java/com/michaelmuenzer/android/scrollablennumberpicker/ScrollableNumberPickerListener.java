/*
 * Stand-in for the ScrollableNumberPicker library, which no package registry serves: the
 * listener that the app's product page sets.
 */
package com.michaelmuenzer.android.scrollablennumberpicker;

public interface ScrollableNumberPickerListener {
    void onNumberPicked(int pickedNumber);
}
