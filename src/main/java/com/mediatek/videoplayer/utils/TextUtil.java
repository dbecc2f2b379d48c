/*
 * Looks up string resources by id through the application-wide context, optionally formatting them
 * with the given arguments.
 */
package com.mediatek.videoplayer.utils;

import com.mediatek.videoplayer.LetvApplication;

public class TextUtil {
    public static String text(int id) {
        return LetvApplication.getInstance().getContext().getString(id);
    }

    public static String text(int id, Object... objects) {
        return LetvApplication.getInstance().getContext().getString(id, objects);
    }
}
