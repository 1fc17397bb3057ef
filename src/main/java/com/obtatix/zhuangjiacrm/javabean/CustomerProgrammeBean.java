/*
 * Parses a list of customer programmes. Each ListDTO pairs a customer type, a programme id and
 * solution text with an optional nested ProgrammeRecordDTO. Gson fills the public fields, and the
 * getters turn null strings into empty strings.
 */
package com.obtatix.zhuangjiacrm.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CustomerProgrammeBean implements Serializable {

    @SerializedName("list")
    public List<ListDTO> list;

    public static class ListDTO implements Serializable {

        @SerializedName("customerType")
        public String customerType;
        @SerializedName("programmeId")
        public String programmeId;
        @SerializedName("programmeRecord")
        public ProgrammeRecordDTO programmeRecord;
        @SerializedName("solution")
        public String solution;

        public String getCustomerType() {
            return customerType==null?"":customerType;
        }

        public String getProgrammeId() {
            return programmeId==null?"":programmeId;
        }

        /**
         * The check returns null for null, so this getter adds no default; callers must test for
         * null before reading the record's fields.
         */
        public ProgrammeRecordDTO getProgrammeRecord() {

            return programmeRecord==null?null:programmeRecord;
        }

        public String getSolution() {
            return solution==null?"":solution;
        }

        public static class ProgrammeRecordDTO implements Serializable {

            @SerializedName("content")
            public String content;
            @SerializedName("customerId")
            public String customerId;
            /**
             * Here programmeId is an Integer, while the outer ListDTO.programmeId is a String, so
             * comparing them needs a conversion: for example, "12".equals(String.valueOf(12)) is
             * true.
             */
            @SerializedName("programmeId")
            public Integer programmeId;
            @SerializedName("programmeRecordId")
            public String programmeRecordId;
            @SerializedName("status")
            public String status;

            public String getContent() {
                return content==null?"":content;
            }

            public String getCustomerId() {
                return customerId==null?"":customerId;
            }

            /**
             * Returns the field unchanged, so a missing id is null rather than 0.
             */
            public Integer getProgrammeId() {
                return programmeId;
            }

            public String getProgrammeRecordId() {
                return programmeRecordId==null?"":programmeRecordId;
            }

            public String getStatus() {
                return status==null?"":status;
            }
        }
    }
}
