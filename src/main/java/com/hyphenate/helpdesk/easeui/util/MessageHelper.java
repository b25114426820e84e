/*
 * Static builders that turn stored preferences or a CustomMessage into helpdesk content objects.
 * Visitor info reads the nickname and user name from Preferences, so Preferences.init must have
 * run first. Track and order objects copy the CustomMessage fields directly.
 */
package com.hyphenate.helpdesk.easeui.util;

import android.text.TextUtils;

import com.hyphenate.helpdesk.easeui.domain.CustomMessage;
import com.hyphenate.helpdesk.model.AgentIdentityInfo;
import com.hyphenate.helpdesk.model.ContentFactory;
import com.hyphenate.helpdesk.model.OrderInfo;
import com.hyphenate.helpdesk.model.VisitorInfo;
import com.hyphenate.helpdesk.model.VisitorTrack;

public class MessageHelper {

    // 创建visitor用户的个人信息实体
    public static VisitorInfo createVisitorInfo() {
        // The stored nickname fills both nickName and name, and the stored user name is sent as
        // the phone. Company, email and QQ are sent as empty strings.
        VisitorInfo visitorData = ContentFactory.createVisitorInfo(null);
        visitorData.nickName(Preferences.getInstance().getNickName())
                .name(Preferences.getInstance().getNickName())
                .phone(Preferences.getInstance().getUserName())
                .companyName("")
                .email("")
                .qq("");
        return visitorData;
    }

    public static VisitorTrack createVisitorTrack(CustomMessage customMessage) {
        // customMessage must not be null. Its fields are copied as they are, and null fields are
        // passed through.
        VisitorTrack visitorTrack = ContentFactory.createVisitorTrack(null);
        visitorTrack.title(customMessage.title)
                .price(customMessage.price)
                .desc(customMessage.desc)
                .imageUrl(customMessage.imageUrl)
                .itemUrl(customMessage.itemUrl);
        return visitorTrack;
    }

    public static OrderInfo createOrderInfo(CustomMessage customMessage) {
        // The order adds orderTitle to the same fields that the track carries.
        OrderInfo orderInfo = ContentFactory.createOrderInfo(null);
        orderInfo.title(customMessage.title)
                .orderTitle(customMessage.orderTitle)
                .price(customMessage.price)
                .desc(customMessage.desc)
                .imageUrl(customMessage.imageUrl)
                .itemUrl(customMessage.itemUrl);
        return orderInfo;
    }

    // 创建身份标识配置
    public static AgentIdentityInfo createAgentIdentity(String identity) {
        // Returns null for a null or empty identity, so callers must handle a missing result.
        AgentIdentityInfo agentIdentityInfo = null;
        if(!TextUtils.isEmpty(identity)){
            agentIdentityInfo = ContentFactory.createAgentIdentityInfo(null);
            agentIdentityInfo.agentName(identity);
        }
        return agentIdentityInfo;
    }

}
