/*
 * Models a nested cost record with no behaviour of its own. The root wraps one ListBean, which
 * pairs a single WholeCostBean with a list of BasicsCostListBean rows. Each row carries the same
 * cost fields plus update and user details, and the user holds a list of roles. All state lives in
 * private fields reached only through plain getters and setters that store and return references
 * without copying or checking. Money and rate fields, year and month are Strings, while createDate
 * and updateDate are primitive longs, so an unset value reads as null for the former and 0 for the
 * latter.
 */
package com.obtatix.zhuangjiacrm.bean;

import java.util.List;

public class BasicWagesEntity {

    /**
     * Holds one ListBean object, not a collection. The actual list of rows is basicsCostList
     * inside it, so callers go through getList().getBasicsCostList().
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    /**
     * Replaces the whole ListBean at once, so the old wholeCost and basicsCostList go with it
     * unless the caller kept references.
     */
    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * One summary object with the same cost fields as each row but without updateBy, userId or
         * user; it is null until set.
         */
        private WholeCostBean wholeCost;

        /**
         * Null until set. getBasicsCostList returns this same list, so changes made through the
         * returned reference alter this bean.
         */
        private List<BasicsCostListBean> basicsCostList;

        public WholeCostBean getWholeCost() {
            return wholeCost;
        }

        public void setWholeCost(WholeCostBean wholeCost) {
            this.wholeCost = wholeCost;
        }

        public List<BasicsCostListBean> getBasicsCostList() {
            return basicsCostList;
        }

        public void setBasicsCostList(List<BasicsCostListBean> basicsCostList) {
            this.basicsCostList = basicsCostList;
        }

        /**
         * Cost figures are Strings, so they must be parsed before any arithmetic. Joining basePay
         * "3000" and carCost "500" with + gives "3000500", whereas parsing each with
         * Integer.parseInt or new BigDecimal and adding gives 3500. Parsing also needs a plan for
         * null and non-numeric text, which this class never checks.
         */
        public static class WholeCostBean {
            private String bannerCost;
            private String basePay;
            private String carCost;
            private String costId;
            private String createBy;
            /**
             * Primitive long, so a value that was never set reads as 0 rather than null, and code
             * cannot tell that apart from a real zero. updateDate behaves the same way.
             */
            private long createDate;
            private String houseDevelopPay;
            private String houseFee;
            private String laborCost;
            private String lookHouseFee;
            /**
             * month and year are both text, so comparing rows by month as strings puts "10" before
             * "9"; numeric ordering needs parsing first.
             */
            private String month;
            /**
             * Rate as text. Its scale is not fixed here, so parse it and keep whatever scale the
             * incoming value uses.
             */
            private String profitRate;
            private long updateDate;
            private String year;

            public long getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(long updateDate) {
                this.updateDate = updateDate;
            }

            public String getBannerCost() {
                return bannerCost;
            }

            public void setBannerCost(String bannerCost) {
                this.bannerCost = bannerCost;
            }

            public String getLookHouseFee() {
                return lookHouseFee;
            }

            public void setLookHouseFee(String lookHouseFee) {
                this.lookHouseFee = lookHouseFee;
            }

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public String getCostId() {
                return costId;
            }

            public void setCostId(String costId) {
                this.costId = costId;
            }

            public String getProfitRate() {
                return profitRate;
            }

            public void setProfitRate(String profitRate) {
                this.profitRate = profitRate;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public String getCarCost() {
                return carCost;
            }

            public void setCarCost(String carCost) {
                this.carCost = carCost;
            }

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public String getLaborCost() {
                return laborCost;
            }

            public void setLaborCost(String laborCost) {
                this.laborCost = laborCost;
            }

            public String getBasePay() {
                return basePay;
            }

            public void setBasePay(String basePay) {
                this.basePay = basePay;
            }

            public String getHouseFee() {
                return houseFee;
            }

            public void setHouseFee(String houseFee) {
                this.houseFee = houseFee;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public String getHouseDevelopPay() {
                return houseDevelopPay;
            }

            public void setHouseDevelopPay(String houseDevelopPay) {
                this.houseDevelopPay = houseDevelopPay;
            }
        }

        /**
         * Per-row variant of WholeCostBean: the same cost fields plus updateBy, userId and a
         * nested UserBean. userId and user are separate fields that nothing here keeps in step, so
         * setUser leaves userId unchanged and the two can disagree.
         */
        public static class BasicsCostListBean {
            private String bannerCost;
            private String basePay;
            private String carCost;
            private String costId;
            private String createBy;
            private long createDate;
            private String houseDevelopPay;
            private String houseFee;
            private String laborCost;
            private String lookHouseFee;
            private String month;
            private String profitRate;
            /**
             * Present on rows only; WholeCostBean has no updateBy, so code that reads fields
             * generically across both types must treat the summary separately.
             */
            private String updateBy;
            private long updateDate;

            /**
             * Null when no user object was set, so reading getUser().getRealName() without a check
             * throws NullPointerException.
             */
            private UserBean user;
            private String userId;
            private String year;

            public long getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(long updateDate) {
                this.updateDate = updateDate;
            }

            public String getBannerCost() {
                return bannerCost;
            }

            public void setBannerCost(String bannerCost) {
                this.bannerCost = bannerCost;
            }

            public String getLookHouseFee() {
                return lookHouseFee;
            }

            public void setLookHouseFee(String lookHouseFee) {
                this.lookHouseFee = lookHouseFee;
            }

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public String getCostId() {
                return costId;
            }

            public void setCostId(String costId) {
                this.costId = costId;
            }

            public String getProfitRate() {
                return profitRate;
            }

            public void setProfitRate(String profitRate) {
                this.profitRate = profitRate;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public String getCarCost() {
                return carCost;
            }

            public void setCarCost(String carCost) {
                this.carCost = carCost;
            }

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public String getLaborCost() {
                return laborCost;
            }

            public void setLaborCost(String laborCost) {
                this.laborCost = laborCost;
            }

            public String getBasePay() {
                return basePay;
            }

            public void setBasePay(String basePay) {
                this.basePay = basePay;
            }

            public UserBean getUser() {
                return user;
            }

            /**
             * Replaces the reference only. The previous UserBean is not copied or cleared, and any
             * other holder of it still sees its old contents.
             */
            public void setUser(UserBean user) {
                this.user = user;
            }

            public String getHouseFee() {
                return houseFee;
            }

            public void setHouseFee(String houseFee) {
                this.houseFee = houseFee;
            }

            public long getCreateDate() {
                return createDate;
            }

            /**
             * Stores the primitive as given, with no range check, so zero or negative values are
             * kept unchanged.
             */
            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public String getHouseDevelopPay() {
                return houseDevelopPay;
            }

            public void setHouseDevelopPay(String houseDevelopPay) {
                this.houseDevelopPay = houseDevelopPay;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            /**
             * Nested user record kept as plain Strings, including createTime. Unlike the row
             * dates, createTime is text rather than a long, so the two kinds of timestamp need
             * different handling.
             */
            public static class UserBean {
                private String createTime;
                private String flagEnable;
                private String phone;
                private String realName;
                private String userCode;

                /**
                 * Null until set, and getRoleList returns this same list without copying. An empty
                 * list and null are distinct states, and callers must handle both.
                 */
                private List<RoleListBean> roleList;
                private String userName;
                private String userPassword;
                private String zid;

                /**
                 * Returns the flag as text, so compare it with equals, since it is a String and
                 * not a Boolean.
                 */
                public String getFlagEnable() {
                    return flagEnable;
                }

                public void setFlagEnable(String flagEnable) {
                    this.flagEnable = flagEnable;
                }

                public String getRealName() {
                    return realName;
                }

                public void setRealName(String realName) {
                    this.realName = realName;
                }

                public String getUserPassword() {
                    return userPassword;
                }

                public void setUserPassword(String userPassword) {
                    this.userPassword = userPassword;
                }

                public String getZid() {
                    return zid;
                }

                public void setZid(String zid) {
                    this.zid = zid;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public String getUserCode() {
                    return userCode;
                }

                public void setUserCode(String userCode) {
                    this.userCode = userCode;
                }

                public List<RoleListBean> getRoleList() {
                    return roleList;
                }

                public void setRoleList(List<RoleListBean> roleList) {
                    this.roleList = roleList;
                }

                /**
                 * Four plain string fields per role. parentCode is stored as text only, and
                 * nothing here looks it up or links one RoleListBean to another.
                 */
                public static class RoleListBean {
                    private String parentCode;
                    private String roleCode;
                    private String roleName;
                    private String zid;

                    public String getZid() {
                        return zid;
                    }

                    public void setZid(String zid) {
                        this.zid = zid;
                    }

                    public String getParentCode() {
                        return parentCode;
                    }

                    public void setParentCode(String parentCode) {
                        this.parentCode = parentCode;
                    }

                    public String getRoleCode() {
                        return roleCode;
                    }

                    public void setRoleCode(String roleCode) {
                        this.roleCode = roleCode;
                    }

                    public String getRoleName() {
                        return roleName;
                    }

                    /**
                     * Plain setter like the rest. roleCode and roleName are stored independently,
                     * so changing one never updates the other.
                     */
                    public void setRoleName(String roleName) {
                        this.roleName = roleName;
                    }
                }
            }
        }
    }
}
