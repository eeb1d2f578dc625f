/*
 * Click handler for the telecom recharge screen that opens RechargeCardTipActivity. It passes an
 * HTML fragment of recharge-card tips as the "CardTip" string extra.
 */
package com.solnorix.android.activity;

import android.content.Intent;
import android.view.View;

class TelecomTipClickListener implements View.OnClickListener {
    final TelecomActivity activity;

    TelecomTipClickListener(TelecomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, RechargeCardTipActivity.class);
        // The extra holds HTML markup (a div of paragraphs with inline styles), so the receiving
        // screen must render it as HTML. The text differs from UnicomTipClickListener's only in
        // the first paragraph.
        intent.putExtra("CardTip", "<div style=\"line-height:30px;\">\n" +
                "  <p><i>*</i>&nbsp;目前只支持<span style=\"color:#F30; font-weight:bold\">电信11888全业务付费全国卡</span>，卡号19位，密码18位，卡号第四位必须是“1”，为“2”的是地方卡，不能进行充值。请您购买时仔细确认。<br/>\n" +
                "  <p><i>*</i>&nbsp;请确认充值卡面额和选择的充值数量保持一致，否则可能会导致支付不成功或卡内余额丢失</p>\n" +
                "  <p><i>*</i>&nbsp;每个神州行充值卡账号只能充值一次，请确保输入的序列号和密码无误后再点击\"确认支付\"按钮</p>\n" +
                "  <p><i>*</i>&nbsp;神州行充值可能会存在部分延时现象，如充值成功后48小时内未到帐，请及时与客服联系 </p>\n" +
                "</div>\n");
        activity.startActivity(intent);
    }
}
