/*
 * Stand-in for the swipe-reveal library's ViewBinderHelper, which keeps the open or closed state of
 * the SwipeRevealLayout rows of a list; the app only creates one, so it holds nothing.
 */
package com.chauthai.swipereveallayout;

public class ViewBinderHelper {
}
