/*
 * Serializable holder of item or order fields, passed as an intent extra and copied into helpdesk
 * track or order content.
 */
package com.hyphenate.helpdesk.easeui.domain;

import java.io.Serializable;

public class CustomMessage implements Serializable{

    public String title;
    public String desc;
    public String price;
    public String imageUrl;
    public String itemUrl;
    public String orderTitle;
}
