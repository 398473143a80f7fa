package com.fentalio.screen.jpush;

import com.fentalio.screen.utils.CommonUtil;

public class JpushUtil {

    /**
     * null, empty or blank
     */
    public static boolean isEmpty(String s) {
        return CommonUtil.isNull(s);
    }
}
