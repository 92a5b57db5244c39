/*
 * Bid results under data in three parts: curDriverBid, minOrderBid and orderBidList. The first two
 * share the fields bidPrice and isTrunkName, and each list entry adds driverPhone. Any part may be
 * null, so callers check each one before reading.
 */
package com.lanvalor.tjlaiquzhiyunntocctmsdriver.bean;

import java.util.List;

public class CheakBaojiaBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when nothing is filled for curDriverBid, so callers test it before reading
         * bidPrice.
         */
        private CurDriverBidBean curDriverBid;
        private MinOrderBidBean minOrderBid;
        private List<OrderBidListBean> orderBidList;

        public CurDriverBidBean getCurDriverBid() {
            return curDriverBid;
        }

        public MinOrderBidBean getMinOrderBid() {
            return minOrderBid;
        }

        public List<OrderBidListBean> getOrderBidList() {
            return orderBidList;
        }

        public static class CurDriverBidBean {
            /**
             * Text, so comparing prices needs parsing first: as strings, "100" sorts before "95".
             */
            private String bidPrice;
            private String isTrunkName;

            public String getBidPrice() {
                return bidPrice;
            }

            public String getIsTrunkName() {
                return isTrunkName;
            }
        }

        public static class MinOrderBidBean {
            private String bidPrice;
            private String isTrunkName;

            public String getBidPrice() {
                return bidPrice;
            }

            public String getIsTrunkName() {
                return isTrunkName;
            }
        }

        public static class OrderBidListBean {
            /**
             * Only list entries carry driverPhone; the two single bids have none.
             */
            private String driverPhone;
            private String bidPrice;
            private String isTrunkName;

            public String getDriverPhone() {
                return driverPhone;
            }

            public String getBidPrice() {
                return bidPrice;
            }

            public String getIsTrunkName() {
                return isTrunkName;
            }
        }
    }
}
