package com.mediatek.videoplayer.meta;

import com.mediatek.videoplayer.bean.Episode;

import java.util.List;

public class PageData {
    private    boolean isReverse = false;
    public static final int PAGE_RECORD_COUNT = 10;
    private int start = 0;
    private int total;
    private List<Episode> epsiodes = null;

    public boolean isReverse() {
        return isReverse;
    }

    public void setReverse(boolean isReverse) {
        this.isReverse = isReverse;
    }
   /**
    * convert count to page, like the one order.
    */
    public int getCurrentPage() {
        if (isReverse) {
            // Reverse order counts pages from the end, as getWhichPage does for the 1-based item
            // start + 1: total 25 and start 5 give 19/10+1 = page 2.
            return (total - start - 1) / PAGE_RECORD_COUNT + 1;
        }
        return start / PAGE_RECORD_COUNT + 1;
    }

    public int getTotalPage() {
        // Rounds up so a partial last page counts: total 25 gives 3 pages, and total 0 gives 0.
        if (total % PAGE_RECORD_COUNT == 0) {
            return total / PAGE_RECORD_COUNT;
        } else {
            return total / PAGE_RECORD_COUNT + 1;
        }
    }

    /**
     * convert count to page, like the one order.
     * 传入的 num 是从1开始数的，而start从0开始
     */
    public int getWhichPage(int num) {
        if (isReverse) {
            return (total - num) / PAGE_RECORD_COUNT + 1;
        }

        // num is 1-based, so a multiple of 10 ends a page: num 10 is page 1, num 11 is page 2.
        if (num % PAGE_RECORD_COUNT == 0) {
            return num / PAGE_RECORD_COUNT;
        } else {
            return num / PAGE_RECORD_COUNT + 1;
        }
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<Episode> getEpsiodes() {
        return epsiodes;
    }

    public void setEpsiodes(List<Episode> epsiodes) {
        this.epsiodes = epsiodes;
    }
}
