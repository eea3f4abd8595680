package com.mivorio.dev7644.app419467;

/**
 * Custompage211496's download listener, the same as Custompage211494's.
 */
final class PageDownloadListener211496 extends PageDownloadListener211494 {
	PageDownloadListener211496(Custompage211496 page) {
		super(page);
	}
}
