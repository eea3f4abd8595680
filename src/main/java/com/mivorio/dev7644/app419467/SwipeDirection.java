/*
 * Swipe directions, with NONE for the absence of a swipe.
 */
package com.mivorio.dev7644.app419467;

public enum SwipeDirection {
	NONE,
	DOWN,
	UP
}
