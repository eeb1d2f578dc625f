/*
 * Shows the China Mobile recharge card tips by opening RechargeCardTipActivity with an HTML text
 * in the CardTip extra.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;

/**
 * 中国移动的
 */
class ChinaMobileTipClickListener implements View.OnClickListener {
    final ChinaMobileActivity activity;

    ChinaMobileTipClickListener( ChinaMobileActivity chinaMobileActivity ) {
        this.activity = chinaMobileActivity;
    }

    @Override
    public void onClick( View v ) {
        Intent intent = new Intent( activity, RechargeCardTipActivity.class );
        // The HTML lists the supported card kinds with their card number lengths, password lengths
        // and face values. It then warns that the face value must match the amount chosen, that
        // each card can be used only once, and that credit may take up to 48 hours to arrive.
        String tip = "<div style=\"line-height:30px;\">\n" +
                "  <p><i>*</i>&nbsp;目前支持的中国移动发行的充值卡种类有：<br/>\n" +
                "    &nbsp;&nbsp;<span style=\"color:#F30; font-weight:bold\">全国通用神州行充值卡：\n" +
                "</span>卡号17位，密码18位。支持的面额为10，20，30，50，100，300，500元<br/>\n" +
                "    &nbsp;&nbsp;<span style=\" color:#F30; font-weight:bold\">江苏地方卡：</span>卡号16位，密码17位。支\n" +
                "持面额为：30，50，100元<br/>\n" +
                "    &nbsp;&nbsp;<span style=\" color:#F30;font-weight:bold\">浙江地方卡：</span>卡号10位，密码8位。支持面额为：20，30，50，100元<br/>\n" +
                "    \n" +
                "&nbsp;&nbsp;<span style=\" color:#F30;font-weight:bold\">辽宁地方卡：</span>卡号16位，密码21位。支持面额为：50，100元<br/>\n" +
                "    &nbsp;&nbsp;<span style=\" color:#F30;font-\n" +
                "weight:bold\">福建地方卡：</span>卡号16位，密码17位。面额：50，100元 </p>\n" +
                "  <p><i>*</i>&nbsp;请确认充值卡面额和选择的充值数量保持一致，否则可能会导致支付不成功或卡内余额丢失</p>\n" +
                "  \n" +
                "<p><i>*</i>&nbsp;每个神州行充值卡账号只能充值一次，请确保输入的序列号和密码无误后再点击\"确认支付\"按钮</p>\n" +
                "  <p><i>*</i>&nbsp;神州行充值可能会存在部分延时现象，如充值成功后48小时\n" +
                "内未到帐，请及时与客服联系 </p>\n" +
                "</div>\n";
        intent.putExtra( "CardTip", tip );
        activity.startActivity( intent );
    }
}
