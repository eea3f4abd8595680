package com.mivorio.dev7644.app419467;

/**
 * How a banner is placed in a page's layout.
 */
public enum LayoutMode {
	NONE
}
