/*
 * Holds a list of source entries, each with address, pricing, area and score data plus three
 * optional nested records for user, detail and score. No field carries a serialization annotation
 * and all fields are private, so any mapper must go by the field names and accessors as written.
 * Every getter returns the stored value or reference as is, with no copying or defaulting, and
 * every setter overwrites it. Primitive fields start at 0 or false, and object fields start null.
 */
package com.obtatix.zhuangjiacrm.bean;

import java.util.List;

public class SourceListEntity {

    /**
     * Null until setList is called or a mapper fills it. getList returns this same list object, so
     * changes made through it show up in the entity.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry in the list. Its fields are declared in two places, with tUser and shortMessage
     * placed among the accessors rather than with the rest.
     */
    public static class ListBean {

        /**
         * Stays null when an entry comes without detail data, so callers of getTSourceDetail must
         * check for null.
         */
        private TSourceDetailBean tSourceDetail;

        /**
         * Starts false. Its accessors are getIsChoose and setIsChoose, so bean-style introspection
         * sees a property named isChoose rather than choose.
         */
        private boolean isChoose;
        private String authenticationStatus;
        private String cityCode;
        private String cityName;
        private String createBy;
        /**
         * Stored as a String here, while TUserBean keeps its own createDate as a long. Comparing
         * the two needs a conversion first.
         */
        private String createDate;
        private String detailAddress;
        /**
         * Primitive double, so an entry with no value reads 0.0 and cannot be told apart from a
         * real zero discount.
         */
        private double discountPrice;
        private String districtCode;
        private String districtName;
        private String exchanage;
        /**
         * Primitive int, so a missing area reads as 0; wholeArea follows the same rule.
         */
        private int houseArea;
        private String lables;
        private String mainPic;
        /**
         * A plain number; its unit is held separately in priceUnit.
         */
        private double price;
        private String priceUnit;
        private String provinceCode;
        private String provinceName;
        /**
         * Held as a String, apart from the numeric totalScore inside TSourceScoreBean.
         */
        private String score;
        private String sourceCode;
        private String sourceName;
        private String sourceType;
        private int wholeArea;
        private String updateDate;
        /**
         * Null unless score data was supplied for this entry.
         */
        private TSourceScoreBean tSourceScore;
        private String useYear;
        private String scoreLevel;
        private String shareUrl;

        /**
         * Returns false for any entry that was never passed to setIsChoose.
         */
        public boolean getIsChoose() {
            return isChoose;
        }

        public void setIsChoose(boolean choose) {
            isChoose = choose;
        }

        public String getExchanage() {
            return exchanage;
        }

        public void setExchanage(String exchanage) {
            this.exchanage = exchanage;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        /**
         * The accessor name starts with capital T while the field is tSourceDetail. Bean
         * introspection therefore derives the property name TSourceDetail, because its first two
         * letters are upper case.
         */
        public TSourceDetailBean getTSourceDetail() {
            return tSourceDetail;
        }

        public void setTSourceDetail(TSourceDetailBean tSourceDetail) {
            this.tSourceDetail = tSourceDetail;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getScoreLevel() {
            return scoreLevel;
        }

        public void setScoreLevel(String scoreLevel) {
            this.scoreLevel = scoreLevel;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getUseYear() {
            return useYear;
        }

        public void setUseYear(String useYear) {
            this.useYear = useYear;
        }

        public TSourceScoreBean getTSourceScore() {
            return tSourceScore;
        }

        public void setTSourceScore(TSourceScoreBean tSourceScore) {
            this.tSourceScore = tSourceScore;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public void setSourceCode(String sourceCode) {
            this.sourceCode = sourceCode;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        /**
         * Returns null when no user record was attached to the entry.
         */
        public TUserBean getTUser() {
            return tUser;
        }

        public void setTUser(TUserBean tUser) {
            this.tUser = tUser;
        }

        /**
         * Declared after its accessors. Java allows this, and the field still starts null.
         */
        private TUserBean tUser;

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getShortMessage() {
            return shortMessage;
        }

        public void setShortMessage(String shortMessage) {
            this.shortMessage = shortMessage;
        }

        /**
         * Also declared after its accessors; it starts null until setShortMessage runs.
         */
        private String shortMessage;
        public int getHouseArea() {
            return houseArea;
        }

        public void setHouseArea(int houseArea) {
            this.houseArea = houseArea;
        }

        public String getMainPic() {
            return mainPic;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public String getAuthenticationStatus() {
            return authenticationStatus;
        }

        public void setAuthenticationStatus(String authenticationStatus) {
            this.authenticationStatus = authenticationStatus;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }



        public int getWholeArea() {
            return wholeArea;
        }

        public void setWholeArea(int wholeArea) {
            this.wholeArea = wholeArea;
        }

        public String getSourceType() {
            return sourceType;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public String getLables() {
            return lables;
        }

        public void setLables(String lables) {
            this.lables = lables;
        }



        /**
         * User record attached to an entry. Its createDate is a primitive long, so a missing value
         * reads as 0 rather than null.
         */
        public static class TUserBean{
            private String phone;

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            /**
             * Primitive long, unlike the String createDate of the enclosing entry.
             */
            private long createDate;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getHeadPic() {
                return headPic;
            }

            public void setHeadPic(String headPic) {
                this.headPic = headPic;
            }

            public String getUserCode() {
                return userCode;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            private String headPic;
            private String userCode;
            private String userName;
        }

        /**
         * All four values are single Strings. sourcePics is one String rather than a list.
         */
        public static class TSourceDetailBean {
            private String dataSources;
            /**
             * Stored apart from ListBean's own sourceCode, and nothing in these classes keeps the
             * two equal.
             */
            private String sourceCode;
            private String sourcePics;
            private String sourceIntroduce;

            public String getDataSources() {
                return dataSources;
            }

            public void setDataSources(String dataSources) {
                this.dataSources = dataSources;
            }

            public String getSourceCode() {
                return sourceCode;
            }

            public void setSourceCode(String sourceCode) {
                this.sourceCode = sourceCode;
            }

            public String getSourcePics() {
                return sourcePics;
            }

            public void setSourcePics(String sourcePics) {
                this.sourcePics = sourcePics;
            }

            public String getSourceIntroduce() {
                return sourceIntroduce;
            }

            public void setSourceIntroduce(String sourceIntroduce) {
                this.sourceIntroduce = sourceIntroduce;
            }



        }
        /**
         * Score data for an entry: four int values, a sourceCode string and a double total. Every
         * number starts at 0 until it is set.
         */
        public static class TSourceScoreBean {

            private int distance;
            private int driveTime;
            private int outMinutes;
            private int perfectScore;
            /**
             * A third copy of sourceCode within one entry, also set independently of the others.
             */
            private String sourceCode;
            /**
             * The only fractional number here. totalScore / perfectScore is already a double
             * division: 42.5 / 50 gives 0.85. When perfectScore is 0 that division yields
             * Infinity, or NaN when totalScore is also 0, instead of throwing.
             */
            private double totalScore;

            public String getSourceCode() {
                return sourceCode;
            }

            public void setSourceCode(String sourceCode) {
                this.sourceCode = sourceCode;
            }

            public int getDistance() {
                return distance;
            }

            public void setDistance(int distance) {
                this.distance = distance;
            }

            public int getDriveTime() {
                return driveTime;
            }

            public void setDriveTime(int driveTime) {
                this.driveTime = driveTime;
            }

            public int getPerfectScore() {
                return perfectScore;
            }

            public void setPerfectScore(int perfectScore) {
                this.perfectScore = perfectScore;
            }

            public int getOutMinutes() {
                return outMinutes;
            }

            public void setOutMinutes(int outMinutes) {
                this.outMinutes = outMinutes;
            }

            public double getTotalScore() {
                return totalScore;
            }

            public void setTotalScore(double totalScore) {
                this.totalScore = totalScore;
            }
        }
    }
}
