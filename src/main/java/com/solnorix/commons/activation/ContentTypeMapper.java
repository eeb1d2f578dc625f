/*
 * Formats a post's publish time with the shared StoragePaths.dateTimeFormatMdHm formatter; a null
 * time gives an empty string.
 */
package com.solnorix.commons.activation;

import java.util.Date;

/**
 * 列表中信息发布时间的显示格式.
 */
public class ContentTypeMapper {

    public static String format(Date time) {
        return time == null ? "" : StoragePaths.dateTimeFormatMdHm.format(time);
    }
}
