/*
 * Three-level category tree: a named root holds GcBeanX groups, and each group has a name, photo,
 * display string and a list of GcBean leaves carrying id, name and image. Walk it as getGc() and
 * then getGc() again; any level may be null.
 */
package com.callalia.yuandiyoupin.core.bean.orderin;

import java.util.List;

public class GoodsCategoryLeft {

    private String name;
    private List<GcBeanX> gc;

    public String getName() {
        return name;
    }

    public List<GcBeanX> getGc() {
        return gc;
    }

    public static class GcBeanX {

        private String name;
        private String photo;
        private String display;
        private List<GcBean> gc;

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public String getDisplay() {
            return display;
        }

        public List<GcBean> getGc() {
            return gc;
        }

        public static class GcBean {

            /**
             * Only the leaf level has an id; the upper levels have a name alone.
             */
            private String id;
            private String name;
            private String img;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
