/*
 * Models a customer detail response parsed by Gson: the outer bean gathers the customer record,
 * the house subject state, visit and activity lists, project plans, car records and a list of
 * behavior groups, plus two visit ids. Gson writes the public fields by JSON key, so an absent key
 * leaves a field null. Getters smooth that over in two ways: String getters return an empty string
 * and list getters return a fresh empty ArrayList, while Integer and nested-object getters return
 * null unchanged. All nested types implement Serializable so the full graph survives Java
 * serialization along with the outer bean.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Only the list getters and the two id getters substitute defaults; getCustomer and
 * getSubjectState can return null, so callers must check them before reading nested fields.
 */
public class CustomerDetailBean implements Serializable {


    /**
     * Lists are declared as List, but Java serialization of the bean still needs the runtime list
     * Gson creates to be serializable; Gson's default for a List field is ArrayList, which is.
     */
    @SerializedName("activityList")
    public List<ActivityListDTO> activityList;
    @SerializedName("carRecords")
    public List<CarRecordsDTO> carRecords;
    /**
     * comeVisitId and visitId are plain strings at the top level, separate from the id values
     * inside visitList entries; their getters map null to an empty string.
     */
    @SerializedName("comeVisitId")
    public String comeVisitId;
    @SerializedName("cusromerBehavior")
    public List<CusromerBehaviorDTO> cusromerBehavior;
    @SerializedName("customer")
    public CustomerDTO customer;
    @SerializedName("projectPlanList")
    public List<ProjectPlanListDTO> projectPlanList;
    @SerializedName("subjectState")
    public SubjectStateDTO subjectState;
    @SerializedName("visitId")
    public String visitId;
    /**
     * visitList entries carry their own ids and activityId; getVisitList returns the live list
     * when present, so sorting or filtering it in place changes this bean's state.
     */
    @SerializedName("visitList")
    public List<VisitListDTO> visitList;

    /**
     * subjectState is a single object, not a list, so it gets no empty fallback and may be null.
     */
    public SubjectStateDTO getSubjectState() {
        return subjectState;
    }

    /**
     * When the field is null this returns a new ArrayList on each call and never stores it, so
     * items added to the returned list are lost and the next call yields another empty list; only
     * a non-null field returns the live list, whose changes do persist.
     */
    public List<CarRecordsDTO> getCarRecords() {
        return carRecords == null ? new ArrayList<>() : carRecords;
    }

    public String getComeVisitId() {
        return comeVisitId == null ? "" : comeVisitId;
    }

    public String getVisitId() {
        return visitId == null ? "" : visitId;
    }

    public CustomerDTO getCustomer() {
        return customer;
    }

    /**
     * Same null rule as getCarRecords; an empty result means either an absent key or an empty JSON
     * array, and the code does not tell them apart.
     */
    public List<CusromerBehaviorDTO> getCusromerBehavior() {
        return cusromerBehavior == null ? new ArrayList<>() : cusromerBehavior;
    }

    /**
     * An empty plan list from this getter is a new object on each call, so comparing two results
     * with == is false even when both are empty.
     */
    public List<ProjectPlanListDTO> getProjectPlanList() {
        return projectPlanList == null ? new ArrayList<>() : projectPlanList;
    }

    public List<ActivityListDTO> getActivityList() {
        return activityList == null ? new ArrayList<>() : activityList;
    }

    public List<VisitListDTO> getVisitList() {
        return visitList == null ? new ArrayList<>() : visitList;
    }


    /**
     * One visit entry; realAddress and remarks are mapped as well as the keys listed in the schema
     * comment, and status is an Integer that getStatus may return as null.
     */
    public static class VisitListDTO implements Serializable {
        /**
         * activityId : string
         * customerId : string
         * detailAddress : string
         * id : string
         * img : string
         * latitudeAndLongitude : string
         * pageNo : 0
         * pageSize : 0
         * planVisitDate : string
         * realVisitDate : string
         * saleRemarks : string
         * status : 0
         * type : string
         */

        @SerializedName("activityId")
        public String activityId;
        /**
         * customerId is repeated on each visit entry; nothing in this class checks that it matches
         * the outer customer's customerId.
         */
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("detailAddress")
        public String detailAddress;
        @SerializedName("id")
        public String id;
        /**
         * img is returned as the raw string, with null turned into an empty string; no URL or list
         * handling happens here.
         */
        @SerializedName("img")
        public String img;
        /**
         * latitudeAndLongitude is one String, not two numbers; no parsing or splitting happens
         * here, so its format is whatever the JSON holds.
         */
        @SerializedName("latitudeAndLongitude")
        public String latitudeAndLongitude;
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        /**
         * Both visit dates are kept as strings, not Long timestamps, so any comparison or
         * formatting has to parse them first.
         */
        @SerializedName("planVisitDate")
        public String planVisitDate;
        @SerializedName("realVisitDate")
        public String realVisitDate;
        @SerializedName("saleRemarks")
        public String saleRemarks;
        @SerializedName("status")
        public Integer status;
        @SerializedName("type")
        public String type;
        @SerializedName("realAddress")
        public String realAddress;
        @SerializedName("remarks")
        public String remarks;

        public String getActivityId() {
            return activityId == null ? "" : activityId;
        }

        public String getCustomerId() {
            return customerId == null ? "" : customerId;
        }

        public String getDetailAddress() {
            return detailAddress == null ? "" : detailAddress;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getImg() {
            return img == null ? "" : img;
        }

        public String getLatitudeAndLongitude() {
            return latitudeAndLongitude == null ? "" : latitudeAndLongitude;
        }

        /**
         * Paging values come back boxed and may be null; unboxing them to int throws
         * NullPointerException.
         */
        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public String getPlanVisitDate() {
            return planVisitDate == null ? "" : planVisitDate;
        }

        public String getRealVisitDate() {
            return realVisitDate == null ? "" : realVisitDate;
        }

        public String getSaleRemarks() {
            return saleRemarks == null ? "" : saleRemarks;
        }

        /**
         * Unlike the string getters, this returns null when status is absent, so a switch on the
         * unboxed value or an int comparison needs a null check first.
         */
        public Integer getStatus() {
            return status;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getRealAddress() {
            return realAddress == null ? "" : realAddress;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }
    }

    /**
     * One activity entry; createByUser, clockArea, resourceType and lookDate sit next to the
     * numeric createBy, and all String getters here, including getCreateByUser, map null to an
     * empty string.
     */
    public static class ActivityListDTO implements Serializable {
        /**
         * activityId : string
         * activityType : string
         * content : string
         * createBy : 0
         * createDate : string
         * customerId : string
         * img : string
         * pageNo : 0
         * pageSize : 0
         * clockArea: string
         * resourceType: string
         * lookDate : string
         * createByUser
         */

        @SerializedName("activityId")
        public String activityId;
        @SerializedName("activityType")
        public String activityType;
        @SerializedName("content")
        public String content;
        @SerializedName("createBy")
        public Integer createBy;
        /**
         * createDate is a String in this class, whereas CustomerBean.CustomerDTO stores its
         * createDate as a Long.
         */
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("img")
        public String img;
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        @SerializedName("clockArea")
        public String clockArea;
        @SerializedName("resourceType")
        public String resourceType;
        @SerializedName("createByUser")
        public String createByUser;
        /**
         * lookDate is a string like createDate, with the same empty-string fallback, so an absent
         * lookDate cannot be told apart from an empty one.
         */
        @SerializedName("lookDate")
        public String lookDate;

        public String getCreateByUser() {
            return createByUser == null ? "" : createByUser;
        }

        public String getActivityId() {
            return activityId == null ? "" : activityId;
        }

        public String getActivityType() {
            return activityType == null ? "" : activityType;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        /**
         * createBy is returned boxed, so a missing value stays null rather than becoming zero.
         */
        public Integer getCreateBy() {
            return createBy;
        }

        public String getCreateDate() {
            return createDate == null ? "" : createDate;
        }

        public String getCustomerId() {
            return customerId == null ? "" : customerId;
        }

        public String getImg() {
            return img == null ? "" : img;
        }

        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public String getClockArea() {
            return clockArea == null ? "" : clockArea;
        }

        public String getResourceType() {
            return resourceType == null ? "" : resourceType;
        }

        public String getLookDate() {
            return lookDate == null ? "" : lookDate;
        }
    }

    /**
     * One project plan; room counts are Integers, while floor, deliveryStatus, mainStructure and
     * restaurantLayout are strings that each have a companion field ending in Str, all mapped to
     * JSON keys of the same names.
     */
    public static class ProjectPlanListDTO implements Serializable {
        /**
         * bathroomNum : 0
         * customerId : string
         * deliveryStatus : string
         * floor : string
         * kitchenNum : 0
         * livingroomNum : 0
         * mainStructure : string
         * multifunctionalNum : 0
         * noRoom : string
         * planId : string
         * remarks : string
         * restaurantLayout : string
         * roomNum : 0
         * studyNum : 0
         * terraceNum : 0
         */

        @SerializedName("bathroomNum")
        public Integer bathroomNum;
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("deliveryStatus")
        public String deliveryStatus;
        @SerializedName("floor")
        public String floor;
        /**
         * The count fields kitchenNum, livingroomNum, multifunctionalNum, roomNum, studyNum,
         * terraceNum and bathroomNum are boxed; summing them directly throws NullPointerException
         * if any key was absent.
         */
        @SerializedName("kitchenNum")
        public Integer kitchenNum;
        @SerializedName("livingroomNum")
        public Integer livingroomNum;
        @SerializedName("mainStructure")
        public String mainStructure;
        @SerializedName("multifunctionalNum")
        public Integer multifunctionalNum;
        /**
         * noRoom is a String, unlike the Integer room counts beside it, and its getter returns an
         * empty string for null.
         */
        @SerializedName("noRoom")
        public String noRoom;
        @SerializedName("planId")
        public String planId;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("restaurantLayout")
        public String restaurantLayout;
        @SerializedName("roomNum")
        public Integer roomNum;
        @SerializedName("studyNum")
        public Integer studyNum;
        @SerializedName("terraceNum")
        public Integer terraceNum;
        @SerializedName("type")
        public String type;
        /**
         * The four Str fields are read from their own JSON keys; nothing in this class derives
         * them from deliveryStatus, floor, mainStructure or restaurantLayout, so each pair holds
         * only what the JSON sent.
         */
        @SerializedName("deliveryStatusStr")
        public String deliveryStatusStr;
        @SerializedName("floorStr")
        public String floorStr;
        @SerializedName("mainStructureStr")
        public String mainStructureStr;
        @SerializedName("restaurantLayoutStr")
        public String restaurantLayoutStr;

        public Integer getBathroomNum() {
            return bathroomNum;
        }

        public String getCustomerId() {
            return customerId == null ? "" : customerId;
        }

        public String getDeliveryStatus() {
            return deliveryStatus == null ? "" : deliveryStatus;
        }

        public String getDeliveryStatusStr() {
            return deliveryStatusStr == null ? "" : deliveryStatusStr;
        }

        public String getFloorStr() {
            return floorStr == null ? "" : floorStr;
        }

        public String getMainStructureStr() {
            return mainStructureStr == null ? "" : mainStructureStr;
        }

        public String getRestaurantLayoutStr() {
            return restaurantLayoutStr == null ? "" : restaurantLayoutStr;
        }

        public String getFloor() {
            return floor == null ? "" : floor;
        }

        public Integer getKitchenNum() {
            return kitchenNum;
        }

        public Integer getLivingroomNum() {
            return livingroomNum;
        }

        public String getMainStructure() {
            return mainStructure == null ? "" : mainStructure;
        }

        public Integer getMultifunctionalNum() {
            return multifunctionalNum;
        }

        public String getNoRoom() {
            return noRoom == null ? "" : noRoom;
        }

        public String getPlanId() {
            return planId == null ? "" : planId;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public String getRestaurantLayout() {
            return restaurantLayout == null ? "" : restaurantLayout;
        }

        public Integer getRoomNum() {
            return roomNum;
        }

        public Integer getStudyNum() {
            return studyNum;
        }

        public Integer getTerraceNum() {
            return terraceNum;
        }

        public String getType() {
            return type == null ? "" : type;
        }
    }

    /**
     * Behavior group with a select value, a statusName and a list of name and value pairs; it
     * differs in shape from CustomerBean.CustomerDTO.CusromerBehaviorDTO, which holds customerId
     * and id.
     */
    public static class CusromerBehaviorDTO implements Serializable {

        @SerializedName("select")
        public String select;
        @SerializedName("statusName")
        public String statusName;
        /**
         * list holds ListDTO pairs; Gson builds the elements from the JSON array, and a JSON null
         * element stays null inside the list.
         */
        @SerializedName("list")
        public List<ListDTO> list;

        public String getSelect() {
            return select == null ? "" : select;
        }

        public String getStatusName() {
            return statusName == null ? "" : statusName;
        }

        /**
         * Returns a fresh empty ArrayList when list is null, so writes to the result are lost in
         * the same way as with the outer list getters.
         */
        public List<ListDTO> getList() {
            return list == null ? new ArrayList<>() : list;
        }

        /**
         * Name and value pair; both getters return an empty string for null, so an entry with
         * neither key present reads as two empty strings.
         */
        public static class ListDTO implements Serializable {

            @SerializedName("name")
            public String name;
            @SerializedName("value")
            public String value;

            public String getName() {
                return name == null ? "" : name;
            }

            public String getValue() {
                return value == null ? "" : value;
            }
        }
    }

    /**
     * One car record; carDuration, createBy and the paging fields are Integers that may come back
     * null, while startCarDate, endCarDate and createDate are strings.
     */
    public static class CarRecordsDTO implements Serializable {
        /**
         * carDuration : 0
         * carId : string
         * carNumber : string
         * createBy : 0
         * createByUser string
         * createDate : string
         * customerId : string
         * endCarDate : string
         * id : string
         * pageNo : 0
         * pageSize : 0
         * reason : string
         * reasonId : string
         * remarks : string
         * startCarDate : string
         */

        @SerializedName("carDuration")
        public Integer carDuration;
        @SerializedName("carId")
        public String carId;
        @SerializedName("carNumber")
        public String carNumber;
        @SerializedName("createBy")
        public Integer createBy;
        /**
         * createByUser is a String beside the Integer createBy; the two come from different keys
         * and are not cross-checked.
         */
        @SerializedName("createByUser")
        public String createByUser;
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("customerId")
        public String customerId;
        @SerializedName("endCarDate")
        public String endCarDate;
        @SerializedName("id")
        public String id;
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        /**
         * reason and reasonId are separate keys with no lookup between them in this class.
         */
        @SerializedName("reason")
        public String reason;
        @SerializedName("reasonId")
        public String reasonId;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("startCarDate")
        public String startCarDate;

        /**
         * carDuration is held apart from startCarDate and endCarDate; no method here computes one
         * from the others, so it reflects only what the JSON holds.
         */
        public Integer getCarDuration() {
            return carDuration;
        }

        public String getCarId() {
            return carId == null ? "" : carId;
        }

        public String getCarNumber() {
            return carNumber == null ? "" : carNumber;
        }

        public Integer getCreateBy() {
            return createBy;
        }

        public String getCreateByUser() {
            return createByUser == null ? "" : createByUser;
        }

        public String getCreateDate() {
            return createDate == null ? "" : createDate;
        }

        public String getCustomerId() {
            return customerId == null ? "" : customerId;
        }

        public String getEndCarDate() {
            return endCarDate == null ? "" : endCarDate;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public String getReason() {
            return reason == null ? "" : reason;
        }

        public String getReasonId() {
            return reasonId == null ? "" : reasonId;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public String getStartCarDate() {
            return startCarDate == null ? "" : startCarDate;
        }
    }

    /**
     * Compared with CustomerBean.CustomerDTO this adds latitudeAndLongitude, lossReasonStr,
     * ownerUser and reasonImg, lacks the region code and name fields and the behavior object, and
     * types owner, createDate and updateDate as String.
     */
    public static class CustomerDTO implements Serializable {
        /**
         * createBy : 0
         * createDate : string
         * customerId : string
         * customerName : string
         * customerStatusId : 0
         * deleteFlag : string
         * detailAddress : string
         * latitudeAndLongitude : string
         * lossReason : string
         * lossReasonStr : string
         * mobilePhone : string
         * mobilePhoneBak : string
         * owner : string
         * ownerUser : string
         * pageNo : 0
         * pageSize : 0
         * reasonImg : string
         * reasonRemarks : string
         * remarks : string
         * status : string
         * updateBy : 0
         * updateDate : string
         * weChat : string
         * willingness : 0
         */

        @SerializedName("createBy")
        public Integer createBy;
        @SerializedName("createDate")
        public String createDate;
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
        @SerializedName("latitudeAndLongitude")
        public String latitudeAndLongitude;
        /**
         * lossReason and lossReasonStr come from separate keys and are not linked by any code in
         * this class.
         */
        @SerializedName("lossReason")
        public String lossReason;
        @SerializedName("lossReasonStr")
        public String lossReasonStr;
        @SerializedName("mobilePhone")
        public String mobilePhone;
        @SerializedName("mobilePhoneBak")
        public String mobilePhoneBak;
        /**
         * owner is a String here but an Integer in CustomerBean.CustomerDTO; ownerUser is read
         * from its own key.
         */
        @SerializedName("owner")
        public String owner;
        @SerializedName("ownerUser")
        public String ownerUser;
        @SerializedName("pageNo")
        public Integer pageNo;
        @SerializedName("pageSize")
        public Integer pageSize;
        /**
         * reasonImg is a raw string returned with the empty-string fallback; it is not split or
         * parsed.
         */
        @SerializedName("reasonImg")
        public String reasonImg;
        @SerializedName("reasonRemarks")
        public String reasonRemarks;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("status")
        public String status;
        @SerializedName("updateBy")
        public Integer updateBy;
        /**
         * updateDate and createDate are String here, so sorting customers by these fields compares
         * text unless callers parse them.
         */
        @SerializedName("updateDate")
        public String updateDate;
        @SerializedName("weChat")
        public String weChat;
        @SerializedName("willingness")
        public Integer willingness;

        public String getReasonImg() {
            return reasonImg == null ? "" : reasonImg;
        }

        public String getOwnerUser() {
            return ownerUser == null ? "" : ownerUser;
        }

        public Integer getCreateBy() {
            return createBy;
        }

        public String getCreateDate() {
            return createDate == null ? "" : createDate;
        }

        public String getCustomerId() {
            return customerId == null ? "" : customerId;
        }

        public String getCustomerName() {
            return customerName == null ? "" : customerName;
        }

        /**
         * customerStatusId and willingness return null when absent; callers unboxing them to int
         * must guard against that.
         */
        public Integer getCustomerStatusId() {
            return customerStatusId;
        }

        public String getDeleteFlag() {
            return deleteFlag == null ? "" : deleteFlag;
        }

        public String getDetailAddress() {
            return detailAddress == null ? "" : detailAddress;
        }

        public String getLossReason() {
            return lossReason == null ? "" : lossReason;
        }

        public String getLossReasonStr() {
            return lossReasonStr == null ? "" : lossReasonStr;
        }

        public String getLatitudeAndLongitude() {
            return latitudeAndLongitude == null ? "" : latitudeAndLongitude;
        }

        public String getMobilePhone() {
            return mobilePhone == null ? "" : mobilePhone;
        }

        public String getMobilePhoneBak() {
            return mobilePhoneBak == null ? "" : mobilePhoneBak;
        }

        public String getOwner() {
            return owner == null ? "" : owner;
        }

        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public String getReasonRemarks() {
            return reasonRemarks == null ? "" : reasonRemarks;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public Integer getUpdateBy() {
            return updateBy;
        }

        public String getUpdateDate() {
            return updateDate == null ? "" : updateDate;
        }

        public String getWeChat() {
            return weChat == null ? "" : weChat;
        }

        public Integer getWillingness() {
            return willingness;
        }
    }

    /**
     * House subject state; every field, including the direction counts, the spans and totalArea,
     * is a String, so numeric use requires parsing, and an empty string from a getter means the
     * key was absent or empty.
     */
    public static class SubjectStateDTO implements Serializable {
        /**
         * aroundImg : string
         * customerId : string
         * eastNum : string
         * eastWestSpan : string
         * houseState : string
         * id : string
         * northNum : string
         * northSouthSpan : string
         * remarks : string
         * southNum : string
         * subjectImg : string
         * totalArea : string
         * westNum : string
         */

        @SerializedName("aroundImg")
        public String aroundImg;
        @SerializedName("customerId")
        public String customerId;
        /**
         * The four direction values eastNum, northNum, southNum and westNum are strings; their
         * getters return an empty string rather than zero when absent.
         */
        @SerializedName("eastNum")
        public String eastNum;
        @SerializedName("eastWestSpan")
        public String eastWestSpan;
        @SerializedName("houseState")
        public String houseState;
        @SerializedName("id")
        public String id;
        @SerializedName("northNum")
        public String northNum;
        @SerializedName("northSouthSpan")
        public String northSouthSpan;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("southNum")
        public String southNum;
        @SerializedName("subjectImg")
        public String subjectImg;
        /**
         * totalArea is text; calling Double.parseDouble on an empty getter result throws
         * NumberFormatException, so an empty check must come first.
         */
        @SerializedName("totalArea")
        public String totalArea;
        @SerializedName("westNum")
        public String westNum;

        /**
         * Every getter in this class returns an empty string for null, so no getter here returns
         * null.
         */
        public String getAroundImg() {
            return aroundImg == null ? "" : aroundImg;
        }

        public String getCustomerId() {
            return customerId == null ? "" : customerId;
        }

        public String getEastNum() {
            return eastNum == null ? "" : eastNum;
        }

        public String getEastWestSpan() {
            return eastWestSpan == null ? "" : eastWestSpan;
        }

        public String getHouseState() {
            return houseState == null ? "" : houseState;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getNorthNum() {
            return northNum == null ? "" : northNum;
        }

        public String getNorthSouthSpan() {
            return northSouthSpan == null ? "" : northSouthSpan;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public String getSouthNum() {
            return southNum == null ? "" : southNum;
        }

        public String getSubjectImg() {
            return subjectImg == null ? "" : subjectImg;
        }

        public String getTotalArea() {
            return totalArea == null ? "" : totalArea;
        }

        public String getWestNum() {
            return westNum == null ? "" : westNum;
        }
    }
}
