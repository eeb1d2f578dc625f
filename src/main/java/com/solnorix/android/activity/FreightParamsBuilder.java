/*
 * Flattens a Message2 into a parameter map of IDs, display text and contact fields. Place names
 * are looked up through CityRepository, and the creation time is formatted by ContentTypeMapper.
 * The "n" entry is the app nickname string resource rather than a value taken from the message.
 */
package com.solnorix.android.activity;

import com.solnorix.android.R;
import com.solnorix.commons.activation.ContentTypeMapper;
import com.solnorix.commons.app.WuliuQQApplication;
import com.solnorix.commons.bean.Message2;
import com.solnorix.commons.session.CityRepository;
import com.solnorix.commons.widget.ParamsBuilder;

import a.a.a.b.a_2;

import java.util.HashMap;
import java.util.Map;

/**
 * 货源信息参数生成器
 * 
 */
class FreightParamsBuilder implements ParamsBuilder<Message2> {

    final MsgboardActivity2 activity;

    FreightParamsBuilder(MsgboardActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public Map buildParams(Message2 message) {
        Map param = new HashMap();

        String mnn = message.getMicroNetNo();
        String mobile = message.getMobile();
        String tel = message.getTel();
        String qq = message.getQq();

        // The departure place ID and the message ID are each stored twice, under
        // departurePlaceId/depId and id/msgId, as strings via concatenation. The destination ID is
        // stored as returned, without conversion.
        param.put("departurePlaceId", message.getDeparturePlaceId() + "");
        param.put("destinationPlaceId", message.getDestinationPlaceId());
        param.put("hwd", message.getHwd());
        param.put("gnd", message.getGnd());
        param.put("id", message.getId() + "");
        param.put("c", message.getContent());
        param.put("ct", ContentTypeMapper.format(message.getCreateTime()));
        param.put("dep",
                CityRepository.getPlaceName(message.getDeparturePlaceId()));
        param.put("dest",
                CityRepository.getPlaceName(message.getDestinationPlaceId()));
        param.put("depId", message.getDeparturePlaceId() + "");
        param.put("destId", message.getDestinationPlaceId());
        param.put("msgId", message.getId() + "");
        param.put("mnn", mnn);
        param.put("tel", tel);
        param.put("mobile", mobile);
        param.put("tpk", message.getTpk());
        param.put("dpn", message.getDpn());
        param.put("qq", qq);
        param.put("udn", message.getUserDisplayName());
        param.put("un", message.getUn());
        param.put("n", WuliuQQApplication.getAppContext().getString(R.string.appNickname));

        // 设置联系人
        StringBuilder contact = new StringBuilder();
        // contact holds the mobile number followed by a tab only when a_2.d(mobile) is true, and
        // is otherwise the empty string. tel and qq are never added to it.
        if (a_2.d(mobile)) {
            contact.append(mobile).append('\t');
        }
        param.put("contact", contact.toString());

        return param;
    }

}
