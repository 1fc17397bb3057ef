/*
 * Holds a list of records, each tied to an opportunity id and a customer, as Gson maps them from
 * JSON. The outer object has one list. Each ListDTO entry has its own fields plus up to three
 * nested objects (customer, customerTwo, tSource), and CustomerDTO nests five small lookup objects
 * of its own. Each field is public and bound to a fixed JSON key by @SerializedName, so a Java
 * field can be renamed without changing the key it reads. Every class implements Serializable, so
 * the whole graph can go through Java serialization.
 */
package com.obtatix.zhuangjiacrm.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Root wrapper that Gson fills from the "list" key. When that key is absent or null, list stays
 * null, so callers must check it before iterating.
 */
public class BusinessBean implements Serializable {

    @SerializedName("list")
    public List<ListDTO> list;

    /**
     * One record of the list. Its numbers are boxed Integer, so a missing key leaves null rather
     * than 0. Unboxing such a null into an int throws NullPointerException.
     */
    public static class ListDTO implements Serializable {
        @SerializedName("amount")
        public Integer amount;
        @SerializedName("createBy")
        public Integer createBy;
        /**
         * Dates here are kept as the raw JSON text, with no parsing or format check.
         * ContractDetailsBean holds its matching date fields as Long instead.
         */
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("customerCreateby")
        public Integer customerCreateby;
        @SerializedName("customerId")
        public Integer customerId;
        /**
         * These flags are Strings, so callers compare them as text; this class defines no allowed
         * values.
         */
        @SerializedName("deleteFlag")
        public String deleteFlag;
        @SerializedName("depositFlag")
        public String depositFlag;
        @SerializedName("landlordUser")
        public String landlordUser;
        /**
         * The phone, name and willingness keys appear again inside customer and customerTwo. Each
         * copy is filled only from its own JSON object, and nothing here keeps the copies equal.
         */
        @SerializedName("mobilePhone")
        public String mobilePhone;
        @SerializedName("mobilePhoneBak")
        public String mobilePhoneBak;
        @SerializedName("name")
        public String name;
        @SerializedName("opportunityId")
        public Integer opportunityId;
        @SerializedName("owner")
        public Integer owner;
        @SerializedName("phase")
        public Integer phase;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("rentUser")
        public String rentUser;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("tSignContractUrl")
        public String tSignContractUrl;
        @SerializedName("updateBy")
        public Integer updateBy;
        /**
         * Each nested object stays null when its key is missing from the JSON, so check it before
         * reading its fields.
         */
        @SerializedName("customer")
        public CustomerDTO customer;
        @SerializedName("updateDate")
        public String updateDate;
        @SerializedName("willingness")
        public Integer willingness;
        @SerializedName("win")
        public Integer win;
        @SerializedName("customerTwo")
        public CustomerTwoDTO customerTwo;
        @SerializedName("tSource")
        public TSourceDTO tSource;

        /**
         * Full customer record. Five lookups appear twice: as an id (customerDemandId,
         * customerPurposeId, customerSourceId, customerStatusId, jobId) and as a nested object.
         * Gson fills each from its own key, so an id can be set while its object is null, and the
         * two need not agree.
         */
        public static class CustomerDTO implements Serializable {
            @SerializedName("budget")
            public String budget;
            @SerializedName("checkInNums")
            public String checkInNums;
            /**
             * Place data comes as separate code and name fields for province, city, district, town
             * and country. They are filled independently and never looked up against each other.
             */
            @SerializedName("cityCode")
            public String cityCode;
            @SerializedName("cityName")
            public String cityName;
            @SerializedName("countryCode")
            public String countryCode;
            @SerializedName("countryName")
            public String countryName;
            @SerializedName("courtyardMatching")
            public String courtyardMatching;
            @SerializedName("createBy")
            public Integer createBy;
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("customerDemand")
            public CustomerDemandDTO customerDemand;
            @SerializedName("customerDemandId")
            public Integer customerDemandId;
            @SerializedName("customerId")
            public Integer customerId;
            @SerializedName("customerName")
            public String customerName;
            @SerializedName("customerPurpose")
            public CustomerPurposeDTO customerPurpose;
            @SerializedName("customerPurposeId")
            public Integer customerPurposeId;
            @SerializedName("customerSource")
            public CustomerSourceDTO customerSource;
            @SerializedName("customerSourceId")
            public Integer customerSourceId;
            @SerializedName("customerStatus")
            public CustomerStatusDTO customerStatus;
            @SerializedName("customerStatusId")
            public Integer customerStatusId;
            @SerializedName("detailAddress")
            public String detailAddress;
            @SerializedName("districtCode")
            public String districtCode;
            @SerializedName("districtName")
            public String districtName;
            @SerializedName("houseArea")
            public Integer houseArea;
            /**
             * Boolean, so it has three states: true, false and null when the key is absent.
             */
            @SerializedName("identification")
            public Boolean identification;
            @SerializedName("intentionalArea")
            public String intentionalArea;
            @SerializedName("intentionalAreaCityCode")
            public String intentionalAreaCityCode;
            @SerializedName("intentionalAreaDistrictCode")
            public String intentionalAreaDistrictCode;
            @SerializedName("job")
            public JobDTO job;
            @SerializedName("jobId")
            public Integer jobId;
            @SerializedName("leaseYears")
            public String leaseYears;
            @SerializedName("mobilePhone")
            public String mobilePhone;
            @SerializedName("mobilePhoneBak")
            public String mobilePhoneBak;
            @SerializedName("owner")
            public Integer owner;
            @SerializedName("peripheraConvenience")
            public String peripheraConvenience;
            @SerializedName("provinceCode")
            public String provinceCode;
            @SerializedName("provinceName")
            public String provinceName;
            @SerializedName("remarks")
            public String remarks;
            @SerializedName("sex")
            public String sex;
            @SerializedName("sourceRequirement")
            public String sourceRequirement;
            @SerializedName("surroundCondition")
            public String surroundCondition;
            @SerializedName("townCode")
            public String townCode;
            @SerializedName("townName")
            public String townName;
            @SerializedName("updateBy")
            public Integer updateBy;
            @SerializedName("updateDate")
            public String updateDate;
            @SerializedName("weChat")
            public String weChat;
            @SerializedName("willingness")
            public Integer willingness;
            @SerializedName("ziYingSourceInterest")
            public String ziYingSourceInterest;

            /**
             * Each lookup type below is a flat id-and-name (or code) holder with no behaviour.
             * Gson ignores any JSON keys these classes do not declare.
             */
            public static class CustomerDemandDTO implements Serializable {
                @SerializedName("demandId")
                public Integer demandId;
                @SerializedName("demandName")
                public String demandName;
            }

            public static class CustomerPurposeDTO implements Serializable {
                @SerializedName("purposeCode")
                public String purposeCode;
                @SerializedName("purposeId")
                public Integer purposeId;
                @SerializedName("purposeName")
                public String purposeName;
            }

            public static class CustomerSourceDTO implements Serializable {
                @SerializedName("sourceId")
                public Integer sourceId;
                @SerializedName("sourceName")
                public String sourceName;
            }

            public static class CustomerStatusDTO implements Serializable {
                @SerializedName("statusId")
                public Integer statusId;
                @SerializedName("statusName")
                public String statusName;
            }

            public static class JobDTO implements Serializable {
                @SerializedName("code")
                public String code;
                @SerializedName("id")
                public Integer id;
                @SerializedName("name")
                public String name;
            }
        }

        /**
         * A slimmer second customer with only five keys, all of which CustomerDTO also declares.
         * The two types are unrelated, so a CustomerDTO cannot be assigned here without copying
         * field by field.
         */
        public static class CustomerTwoDTO implements Serializable {
            @SerializedName("customerId")
            public Integer customerId;
            @SerializedName("customerName")
            public String customerName;
            @SerializedName("mobilePhone")
            public String mobilePhone;
            @SerializedName("mobilePhoneBak")
            public String mobilePhoneBak;
            @SerializedName("willingness")
            public Integer willingness;
        }

        /**
         * Holds only the contact fields. ContractDetailsBean has its own, much larger nested
         * TSourceDTO with the same simple name; the two are distinct types, so code that uses both
         * must qualify them.
         */
        public static class TSourceDTO implements Serializable {
            @SerializedName("linkMan")
            public String linkMan;
            @SerializedName("phone")
            public String phone;
        }
    }
}
