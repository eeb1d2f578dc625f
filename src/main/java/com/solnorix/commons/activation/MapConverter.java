/*
 * Turns beans into lists of string-keyed maps, one map per element in input order, with each list
 * pre-sized to the input. Order maps copy message fields under short keys and resolve place ids to
 * names through CityRepository. Region maps keep only the id and the name.
 */
package com.solnorix.commons.activation;

import com.solnorix.commons.StringIds;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.bean.Message2;
import com.solnorix.commons.bean.MessageBoard;
import com.solnorix.commons.bean.Region;
import com.solnorix.commons.session.CityRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapConverter {
    private static String nameKey = "name";

    public static List<Map<String, Object>> buildOrderMaps(MessageBoard msgBoard) {
        List<Message2> inputs = msgBoard.getMsgs();
        List<Map<String, Object>> result = new ArrayList<Map<String, Object>>(inputs.size());
        for (Message2 i : inputs) {
            Map<String, Object> datum = new HashMap<String, Object>();
            datum.put("id", i.getId());
            datum.put("c", i.getContent());
            datum.put("ct",ContentTypeMapper.format(i.getCreateTime()));
            // Departure goes through getRegionName and destination through getPlaceName, so the
            // two ids are resolved by different lookups.
            datum.put("dep", CityRepository.getRegionName(i.getDeparturePlaceId()));
            datum.put("dest", CityRepository.getPlaceName(i.getDestinationPlaceId()));
            datum.put("m", i.getMobile());
            datum.put("tel", i.getTel());
            datum.put("mnn", i.getMicroNetNo());
            datum.put("qq", i.getQq());
            datum.put("udn", i.getUserDisplayName());
            // Every row gets the same freight note string from the app resources.
            datum.put("n", WuliuQQApplication.getAppContext().getString(StringIds.freight_note));
            result.add(datum);
        }
        return result;
    }
    /**
     * An empty province list yields an empty list; a null list throws NullPointerException at
     * size().
     */
    public static List<Map<String, Object>> buildRegionMaps(List<Region> provinces) {
        List<Map<String, Object>> result = new ArrayList<Map<String, Object>>(provinces.size());
        for(Region i : provinces) {
            Map<String, Object> datum = new HashMap<String, Object>();
            datum.put("id", i.getId());
            datum.put(nameKey, i.getName());
            result.add(datum);
        }
        return result;
    }
}
