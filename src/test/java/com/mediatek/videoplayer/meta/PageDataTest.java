/*
 * Checks that in reverse order PageData gives, as its current page, the page of the start item,
 * with 20 items in all.
 */
package com.mediatek.videoplayer.meta;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PageDataTest {

	@Test
	public void inReverseTheCurrentPageIsThePageOfTheStartItem() {
		PageData pages = new PageData();
		pages.setReverse(true);
		pages.setTotal(20);
		pages.setStart(0);
		// The 0-based start is item 1, the last of the two reversed pages.
		assertEquals(pages.getWhichPage(1), pages.getCurrentPage());
		assertEquals(2, pages.getCurrentPage());
	}
}
