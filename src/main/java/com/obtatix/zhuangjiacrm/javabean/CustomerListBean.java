/*
 * Holds a customer list response as Gson builds it from JSON. A result wrapper carries a count and
 * a list of customer entries, and each entry carries a behavior object and two name/value lists.
 * The String and List getters turn absent values into "" or an empty list, so callers can read
 * them without null checks. The Integer, Long and nested-object getters pass null through
 * unchanged. Every nested class implements Serializable so the whole object graph can go through
 * Java serialization in one piece.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomerListBean implements Serializable{

    /**
     * Null when the JSON has no "result" key. No getter guards this field, so callers must check
     * it before reading count or list.
     */
    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable{
        /**
         * Copied as sent by the server. Nothing here ties it to list.size(), so the two can
         * disagree.
         */
        @SerializedName("count")
        public Integer count;
        @SerializedName("list")
        public List<ListDTO> list;

        /**
         * Can return null, and unboxing that null into an int throws NullPointerException.
         */
        public Integer getCount() {
            return count;
        }

        /**
         * A missing list gives a new empty ArrayList on each call. Anything added to that list is
         * not stored in the bean, so code that fills the list must assign the field itself.
         */
        public List<ListDTO> getList() {
            return list == null ? new ArrayList<>() : list;
        }

        /**
         * One customer entry. Besides its own data it holds paging fields and nested behavior and
         * name/value data.
         */
        public static class ListDTO implements Serializable{

            @SerializedName("latitudeAndLongitude")
            public String latitudeAndLongitude;
            @SerializedName("createBy")
            public Integer createBy;
            /**
             * createDate is a Long while updateDate is a String, so each must arrive in the JSON
             * as that type or Gson will fail to parse it.
             */
            @SerializedName("createDate")
            public Long createDate;
            /**
             * Gson matches each key string literally, so this field binds only to a key spelled
             * exactly "cusromerBehavior". A field can be renamed safely as long as its annotation
             * keeps the key.
             */
            @SerializedName("cusromerBehavior")
            public CusromerBehaviorDTO cusromerBehavior;
            @SerializedName("customerId")
            public String customerId;
            @SerializedName("customerName")
            public String customerName;
            @SerializedName("customerStatusId")
            public Integer customerStatusId;
            @SerializedName("deleteFlag")
            public String deleteFlag;
            @SerializedName("detailAddress")
            public String detailAddress;
            @SerializedName("list1")
            public List<List1DTO> list1;
            @SerializedName("list2")
            public List<List2DTO> list2;
            @SerializedName("lossReason")
            public String lossReason;
            @SerializedName("mobilePhone")
            public String mobilePhone;
            @SerializedName("owner")
            public String owner;
            @SerializedName("ownerUser")
            public String ownerUser;
            @SerializedName("pageNo")
            public Integer pageNo;
            @SerializedName("pageSize")
            public Integer pageSize;
            @SerializedName("reasonRemarks")
            public String reasonRemarks;
            @SerializedName("remarks")
            public String remarks;
            @SerializedName("status")
            public String status;
            @SerializedName("updateBy")
            public Integer updateBy;
            @SerializedName("updateDate")
            public String updateDate;
            @SerializedName("weChat")
            public String weChat;
            @SerializedName("willingness")
            public Integer willingness;

            /**
             * Every String getter in this class maps null to "", so a missing key and an empty
             * string look the same to callers.
             */
            public String getLatitudeAndLongitude() {
                return latitudeAndLongitude==null?"":latitudeAndLongitude;
            }

            /**
             * The Integer and Long getters here return the raw field, null included, so callers
             * that unbox must check for null first.
             */
            public Integer getCreateBy() {
                return createBy;
            }

            public Long getCreateDate() {
                return createDate;
            }

            /**
             * Returns null when the key is absent. Unlike the list getters, there is no default
             * object here.
             */
            public CusromerBehaviorDTO getCusromerBehavior() {
                return cusromerBehavior;
            }

            public String getCustomerId() {
                return customerId==null?"":customerId;
            }

            public String getCustomerName() {
                return customerName==null?"":customerName;
            }

            public Integer getCustomerStatusId() {
                return customerStatusId;
            }

            public String getDeleteFlag() {
                return deleteFlag==null?"":deleteFlag;
            }

            public String getDetailAddress() {
                return detailAddress==null?"":detailAddress;
            }

            public String getLossReason() {
                return lossReason==null?"":lossReason;
            }

            public String getMobilePhone() {
                return mobilePhone==null?"":mobilePhone;
            }

            public String getOwner() {
                return owner==null?"":owner;
            }

            public String getOwnerUser() {
                return ownerUser==null?"":ownerUser;
            }

            public Integer getPageNo() {
                return pageNo;
            }

            public Integer getPageSize() {
                return pageSize;
            }

            public String getReasonRemarks() {
                return reasonRemarks==null?"":reasonRemarks;
            }

            public String getRemarks() {
                return remarks==null?"":remarks;
            }

            public String getStatus() {
                return status==null?"":status;
            }

            public Integer getUpdateBy() {
                return updateBy;
            }

            public String getUpdateDate() {
                return updateDate==null?"":updateDate;
            }

            public String getWeChat() {
                return weChat==null?"":weChat;
            }

            public Integer getWillingness() {
                return willingness;
            }

            /**
             * Like getList2, this returns a fresh empty list for a missing value, so additions to
             * that list are lost.
             */
            public List<List1DTO> getList1() {
                return list1==null? new ArrayList<>() :list1;
            }

            public List<List2DTO> getList2() {
                return list2==null? new ArrayList<>() :list2;
            }

            /**
             * Has the same two String fields and null-to-"" getters as List1DTO. The two stay
             * separate types only because they bind to different keys, "list2" and "list1".
             */
            public static class List2DTO  implements Serializable {
                @SerializedName("name")
                public String name;
                @SerializedName("value")
                public String value;

                public String getName() {
                    return name==null?"":name;
                }

                public String getValue() {
                    return value==null?"":value;
                }
            }

            public static class List1DTO  implements Serializable {
                @SerializedName("name")
                public String name;
                @SerializedName("value")
                public String value;

                public String getName() {
                    return name==null?"":name;
                }

                public String getValue() {
                    return value==null?"":value;
                }
            }

            /**
             * Every field is a String, and every getter returns "" in place of null. A value the
             * JSON sends as a number or boolean is turned into its string form by Gson.
             */
            public static class CusromerBehaviorDTO  implements Serializable {
                @SerializedName("addAddress")
                public String addAddress;
                @SerializedName("addPlan")
                public String addPlan;
                @SerializedName("addSubject")
                public String addSubject;
                @SerializedName("addWechat")
                public String addWechat;
                @SerializedName("basicQuotation")
                public String basicQuotation;
                @SerializedName("call")
                public String call;
                @SerializedName("comeVisit")
                public String comeVisit;
                @SerializedName("construction")
                public String construction;
                @SerializedName("constructionSigning")
                public String constructionSigning;
                /**
                 * Filled only from this object's own "customerId" key. Nothing here checks that it
                 * matches the enclosing ListDTO's customerId.
                 */
                @SerializedName("customerId")
                public String customerId;
                @SerializedName("deposit")
                public String deposit;
                @SerializedName("designSigning")
                public String designSigning;
                @SerializedName("followUp")
                public String followUp;
                @SerializedName("id")
                public String id;
                @SerializedName("plan")
                public String plan;
                @SerializedName("planView")
                public String planView;
                @SerializedName("priceList")
                public String priceList;
                @SerializedName("visit")
                public String visit;

                public String getAddAddress() {
                    return addAddress==null?"":addAddress;
                }

                public String getAddPlan() {
                    return addPlan==null?"":addPlan;
                }

                public String getAddSubject() {
                    return addSubject==null?"":addSubject;
                }

                public String getAddWechat() {
                    return addWechat==null?"":addWechat;
                }

                public String getBasicQuotation() {
                    return basicQuotation==null?"":basicQuotation;
                }

                public String getCall() {
                    return call==null?"":call;
                }

                public String getComeVisit() {
                    return comeVisit==null?"":comeVisit;
                }

                public String getConstruction() {
                    return construction==null?"":construction;
                }

                public String getConstructionSigning() {
                    return constructionSigning==null?"":constructionSigning;
                }

                public String getCustomerId() {
                    return customerId==null?"":customerId;
                }

                public String getDeposit() {
                    return deposit==null?"":deposit;
                }

                public String getDesignSigning() {
                    return designSigning==null?"":designSigning;
                }

                public String getFollowUp() {
                    return followUp==null?"":followUp;
                }

                public String getId() {
                    return id==null?"":id;
                }

                public String getPlan() {
                    return plan==null?"":plan;
                }

                public String getPlanView() {
                    return planView==null?"":planView;
                }

                public String getPriceList() {
                    return priceList==null?"":priceList;
                }

                public String getVisit() {
                    return visit==null?"":visit;
                }
            }
        }
    }
}
