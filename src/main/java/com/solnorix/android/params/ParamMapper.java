/*
 * Builds the request parameter maps for a waybill and for a user's contact details by copying
 * model getters under short keys. toOrderMap also reads the current session account so it can
 * attach that user's last sync time from WaybillService.
 */
package com.solnorix.android.params;

import com.solnorix.android.service.waybill.WaybillService;
import com.solnorix.android.model.Waybill;
import com.solnorix.commons.bean.UserInfo2;
import com.solnorix.commons.session.SessionHolder;

import a.a.a.b.a_2;

import java.util.HashMap;
import java.util.Map;

public class ParamMapper {

    public static Map toOrderMap(Waybill order) {
        Map<String, Object> params = new HashMap<String, Object>();

        // An id of zero or less leaves "id" out of the map entirely.
        if (order.getId() > 0) {
            params.put("id", order.getId());
        }

        UserInfo2 profile = SessionHolder.getAccountInfo();

        // With no session account the "s" key is omitted rather than sent empty.
        if (profile != null) {
            params.put("s", WaybillService.getLastSyncTime(profile.getUserId()));
        }

        params.put("dn", order.getDriverName());
        params.put("icn", order.getDriverIdentityNumber());

        // 车牌号须为 7 位才提交
        if (a_2.b(order.getPlateNumber()) && order.getPlateNumber().length() == 7) {
            // Reached only when a_2.b accepts the plate; in every other case "pn" is absent from
            // the map, not present with an empty value.
            params.put("pn", order.getPlateNumber());
        }

        params.put("m", order.getMobile());
        params.put("fci", order.getFromCityId());
        params.put("tci", order.getToCityId());
        params.put("nts", order.getNote());
        params.put("ct", order.getCargoType());

        return params;
    }

    public static Map toContactMap(UserInfo2 profile) {
        Map<String, Object> params = new HashMap<String, Object>();

        // A null profile throws NullPointerException on the first getter.
        params.put("com", profile.getCompany());
        params.put("ph", profile.getPhone());
        params.put("adr", profile.getAddress());
        params.put("rid", profile.getRegionId());

        return params;
    }
}
