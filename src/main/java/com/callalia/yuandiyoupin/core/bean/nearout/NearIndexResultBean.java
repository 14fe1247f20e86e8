package com.callalia.yuandiyoupin.core.bean.nearout;

import com.callalia.yuandiyoupin.core.bean.indexout.ShopIndexResultBean;

/**
 * The near index carries the same ad1, ad2 and catelist sections as the mall index.
 */
public class NearIndexResultBean extends ShopIndexResultBean {
}
