package com.mivorio.dev7644.app419467;

/**
 * Custompage211496's chrome client, the same as Custompage211494's.
 */
final class PageChromeClient211496 extends PageChromeClient211494 {
	PageChromeClient211496(Custompage211496 page) {
		super(page);
	}
}
