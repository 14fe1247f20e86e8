package com.callalia.yuandiyoupin.http.server;

import com.callalia.yuandiyoupin.http.HttpUtils;

/**
 * PuboutService under the name the upload screens import.
 */
public interface Pubout extends PuboutService {

    class Builder {
        public static Pubout getServer() {
            return HttpUtils.getInstance().getServer(Pubout.class, "Pubout/");
        }
    }
}
