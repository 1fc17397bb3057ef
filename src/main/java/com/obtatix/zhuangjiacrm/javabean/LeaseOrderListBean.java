/*
 * Parses lease-order payment data in two levels: each ListDTOX is a named group with a status, a
 * total price and its own list of ListDTO payment entries. The outer and inner lists both use the
 * JSON key list and are told apart only by their Java types. Gson fills the public fields, and the
 * getters supply empty strings, 0.0 or an empty list for absent values.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LeaseOrderListBean implements Serializable {

    @SerializedName("list")
    public List<ListDTOX> list;

    public static class ListDTOX implements Serializable {

        @SerializedName("name")
        public String name;
        @SerializedName("status")
        public String status;
        @SerializedName("totlePrice")
        public Double totlePrice;
        @SerializedName("list")
        public List<ListDTO> list;

        /**
         * The total is returned as sent and never summed from list, so it can differ from the sum
         * of the entries' prices; when it is absent, the ternary promotes 0 to 0.0.
         */
        public Double getTotlePrice() {
            return totlePrice==null?0:totlePrice;
        }

        public String getName() {
            return name==null?"":name;
        }

        public String getStatus() {
            return status==null?"":status;
        }

        public List<ListDTO> getList() {
            return list==null?new ArrayList<>():list;
        }

        public static class ListDTO implements Serializable {

            @SerializedName("leaseOrderId")
            public String leaseOrderId;
            @SerializedName("leaseOrderPayId")
            public String leaseOrderPayId;
            @SerializedName("payType")
            public String payType;
            @SerializedName("price")
            public Double price;
            @SerializedName("type")
            public String type;
            @SerializedName("voucherImg")
            public String voucherImg;
            @SerializedName("tradeNo")
            public String tradeNo;

            public String getTradeNo() {
                return tradeNo==null?"":tradeNo;
            }

            public String getLeaseOrderId() {
                return leaseOrderId==null?"":leaseOrderId;
            }

            public String getLeaseOrderPayId() {
                return leaseOrderPayId==null?"":leaseOrderPayId;
            }

            public String getPayType() {
                return payType==null?"":payType;
            }

            /**
             * A missing price reads as 0.0, the same as a real zero payment.
             */
            public Double getPrice() {
                return price==null?0:price;
            }

            public String getType() {
                return type==null?"":type;
            }

            public String getVoucherImg() {
                return voucherImg==null?"":voucherImg;
            }
        }
    }
}
