/*
 * Holds a list of property listings, each a SourceListBean with flat text and number fields plus
 * four nested objects: detail media, score figures, user data and planning data. All six classes
 * implement Serializable, so a whole list can travel through Java serialization if the stored List
 * instance is serializable. Fields are private and reached only through getters and setters; three
 * nested fields, tSourceDetail, tSourceScore and tUser, each have two differently named accessor
 * pairs that read and write the same field. Nothing here validates, converts or cross-checks
 * values.
 */
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;
import java.util.List;

public class HouseInfoEntity implements Serializable {

    /**
     * A null list means no listings were set, which is distinct from an empty list; callers must
     * handle both before iterating.
     */
    private List<SourceListBean> sourceList;

    public List<SourceListBean> getSourceList() {
        return sourceList;
    }

    public void setSourceList(List<SourceListBean> sourceList) {
        this.sourceList = sourceList;
    }

    public static class SourceListBean implements Serializable {

        /**
         * createDate and updateDate are Strings here, while TUserBean's createDate is a long, so
         * the same name carries different types at the two levels and cannot be compared or copied
         * across without conversion.
         */
        private String createDate;
        private String updateDate;
        private String sourceCode;
        private String sourceName;
        private String sourceType;
        /**
         * Each place level keeps a code and a display name as separate Strings; setting one does
         * not update the other, so code that changes a code must also set the matching name.
         */
        private String provinceCode;
        private String provinceName;
        private String cityCode;
        private String cityName;
        private String districtCode;
        private String districtName;
        private String lables;
        private String authenticationStatus;
        /**
         * price and discountPrice are primitive doubles, so an unset value reads as 0.0 and cannot
         * be told from a real zero price; a binary double also does not hold a decimal such as 0.1
         * exactly, which shows when amounts are summed.
         */
        private double price;
        private String priceUnit;
        private double discountPrice;
        private String shortMessage;
        /**
         * shareUrl and sourceReportUrl are plain Strings; nothing here checks that they are
         * well-formed.
         */
        private String shareUrl;
        private String detailAddress;
        /**
         * houseArea, wholeArea and useYear are ints, so fractional values cannot be held and an
         * unset one reads as 0.
         */
        private int houseArea;
        private int wholeArea;
        private String phone;
        private String status;
        /**
         * score is a String, while TSourceScoreBean carries totalScore and perfectScore as
         * doubles; nothing ties this text to those numbers.
         */
        private String score;
        private String linkMan;
        private int useYear;
        /**
         * auditStatus and auditRemake are independent; a remark can be set alongside any status
         * value.
         */
        private String auditStatus;
        private String auditRemake;
        /**
         * longitude and latitude are Strings, so map or distance code has to parse them and handle
         * null or non-numeric text first.
         */
        private String longitude;
        private String latitude;
        private String mainPic;
        private String exchanage;
        private String sourceReportUrl;
        private String deleteFlag;
        private String createBy;
        /**
         * These four nested objects are null until set; callers must check each before reading its
         * fields.
         */
        private TSourceDetailBean tSourceDetail;
        private TSourceScoreBean tSourceScore;
        private TUserBean tUser;
        private tCountryPlanningBean tCountryPlanning;

        /**
         * The getter for auditRemake is named gettAuditRemake while its setter is setAuditRemake,
         * so code or tools looking for a getAuditRemake method will not find one.
         */
        public String gettAuditRemake() {
            return auditRemake;
        }

        public void setAuditRemake(String auditRemake) {
            this.auditRemake = auditRemake;
        }

        /**
         * gettSourceDetail and settSourceDetail share their field with getTSourceDetail and
         * setTSourceDetail below; a value set through either pair is read back through both.
         * tSourceScore and tUser have the same two pairs.
         */
        public TSourceDetailBean gettSourceDetail() {
            return tSourceDetail;
        }

        public void settSourceDetail(TSourceDetailBean tSourceDetail) {
            this.tSourceDetail = tSourceDetail;
        }

        public TSourceScoreBean gettSourceScore() {
            return tSourceScore;
        }

        public void settSourceScore(TSourceScoreBean tSourceScore) {
            this.tSourceScore = tSourceScore;
        }

        public TUserBean gettUser() {
            return tUser;
        }

        public void settUser(TUserBean tUser) {
            this.tUser = tUser;
        }

        /**
         * tCountryPlanning has only this gett/sett pair, with no getTCountryPlanning form.
         */
        public tCountryPlanningBean gettCountryPlanning() {
            return tCountryPlanning;
        }

        public void settCountryPlanning(tCountryPlanningBean tCountryPlanning) {
            this.tCountryPlanning = tCountryPlanning;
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
         * Second accessor pair for tSourceDetail; it touches the same field as gettSourceDetail
         * and settSourceDetail.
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

        public String getSourceReportUrl() {
            return sourceReportUrl;
        }

        public void setSourceReportUrl(String sourceReportUrl) {
            this.sourceReportUrl = sourceReportUrl;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public int getUseYear() {
            return useYear;
        }

        public void setUseYear(int useYear) {
            this.useYear = useYear;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public void setLinkMan(String linkMan) {
            this.linkMan = linkMan;
        }

        /**
         * Second accessor pair for tSourceScore, sharing its field with gettSourceScore and
         * settSourceScore.
         */
        public TSourceScoreBean getTSourceScore() {
            return tSourceScore;
        }

        public void setTSourceScore(TSourceScoreBean tSourceScore) {
            this.tSourceScore = tSourceScore;
        }

        /**
         * deleteFlag and status are plain Strings; this class does not filter or reject a listing
         * by their value.
         */
        public String getDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(String deleteFlag) {
            this.deleteFlag = deleteFlag;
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
         * Second accessor pair for tUser, sharing its field with gettUser and settUser.
         */
        public TUserBean getTUser() {
            return tUser;
        }

        public void setTUser(TUserBean tUser) {
            this.tUser = tUser;
        }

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

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getSourceType() {
            return sourceType;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Holds user fields nested inside a listing; its createDate is a primitive long, so an
         * unset value reads as 0 rather than null.
         */
        public static class TUserBean implements Serializable {

            private String channel;
            private long createDate;
            private String grade;
            private String headPic;
            private String phone;
            private String userCode;
            private String userName;

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public String getChannel() {
                return channel;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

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

            /**
             * Returns a long, unlike SourceListBean's getCreateDate which returns a String; code
             * that reads both must convert one side before comparing.
             */
            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }
        }

        /**
         * Carries its own sourceCode, and nothing here checks that it equals the enclosing
         * listing's sourceCode. distance, driveTime and outMinutes are ints, perfectScore and
         * totalScore are doubles, and each reads 0 when unset.
         */
        public static class TSourceScoreBean implements Serializable {

            private String sourceCode;
            private int distance;
            private int driveTime;
            private double perfectScore;
            private int outMinutes;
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

            public double getPerfectScore() {
                return perfectScore;
            }

            public void setPerfectScore(double perfectScore) {
                this.perfectScore = perfectScore;
            }

            public int getOutMinutes() {
                return outMinutes;
            }

            public void setOutMinutes(int outMinutes) {
                this.outMinutes = outMinutes;
            }

            /**
             * totalScore and perfectScore are set separately; nothing here derives one from the
             * other or keeps totalScore within perfectScore.
             */
            public double getTotalScore() {
                return totalScore;
            }

            public void setTotalScore(double totalScore) {
                this.totalScore = totalScore;
            }
        }

        /**
         * Each picture field is a single String, so any set of pictures is held as one text value
         * and splitting it is left to the code that reads it. Its sourceCode is a separate copy,
         * like the one in TSourceScoreBean, with nothing keeping the two equal.
         */
        public static class TSourceDetailBean implements Serializable {

            private String vrShow;
            private String sourceCode;
            private String effectsPics;
            private String roundPics;
            private String outSidePics;
            private String sourcePics;
            private String sourceIntroduce;

            public String getVrShow() {
                return vrShow;
            }

            public void setVrShow(String vrShow) {
                this.vrShow = vrShow;
            }

            public String getSourceCode() {
                return sourceCode;
            }

            public void setSourceCode(String sourceCode) {
                this.sourceCode = sourceCode;
            }

            public String getEffectsPics() {
                return effectsPics;
            }

            public void setEffectsPics(String effectsPics) {
                this.effectsPics = effectsPics;
            }

            public String getRoundPics() {
                return roundPics;
            }

            public void setRoundPics(String roundPics) {
                this.roundPics = roundPics;
            }

            public String getOutSidePics() {
                return outSidePics;
            }

            public void setOutSidePics(String outSidePics) {
                this.outSidePics = outSidePics;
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
         * The class name starts in lowercase, and SourceListBean's field type and accessors use
         * that exact name. All its fields, including judgmentRiskYears and remainingTime, are
         * Strings, so any arithmetic on them needs parsing and a null check first.
         */
        public static class tCountryPlanningBean implements Serializable {

            private String countryName;
            private String countryCode;
            private String planningType;
            private String remarks2;
            private String remarks1;
            private String uid;
            /**
             * parentCode and countryCode are unlinked Strings; nothing here resolves a parent code
             * to another planning object.
             */
            private String parentCode;
            private String areaDefinition;
            private String judgmentRiskYears;
            /**
             * leasingProposalA and leasingProposalB are separate text fields with no rule tying
             * one to the other.
             */
            private String leasingProposalB;
            private String leasingProposalA;
            private String demolitionGrade;
            private String demolitionRisk;
            private String remainingTime;

            public String getLeasingProposalB() {
                return leasingProposalB;
            }

            public void setLeasingProposalB(String leasingProposalB) {
                this.leasingProposalB = leasingProposalB;
            }

            public String getLeasingProposalA() {
                return leasingProposalA;
            }

            public void setLeasingProposalA(String leasingProposalA) {
                this.leasingProposalA = leasingProposalA;
            }

            public String getDemolitionGrade() {
                return demolitionGrade;
            }

            public void setDemolitionGrade(String demolitionGrade) {
                this.demolitionGrade = demolitionGrade;
            }

            public String getDemolitionRisk() {
                return demolitionRisk;
            }

            public void setDemolitionRisk(String demolitionRisk) {
                this.demolitionRisk = demolitionRisk;
            }

            public String getRemainingTime() {
                return remainingTime;
            }

            public void setRemainingTime(String remainingTime) {
                this.remainingTime = remainingTime;
            }

            public String getPlanningType() {
                return planningType;
            }

            public void setPlanningType(String planningType) {
                this.planningType = planningType;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getParentCode() {
                return parentCode;
            }

            public void setParentCode(String parentCode) {
                this.parentCode = parentCode;
            }

            public String getCountryCode() {
                return countryCode;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public String getRemarks2() {
                return remarks2;
            }

            public void setRemarks2(String remarks2) {
                this.remarks2 = remarks2;
            }

            public String getRemarks1() {
                return remarks1;
            }

            public void setRemarks1(String remarks1) {
                this.remarks1 = remarks1;
            }

            public String getAreaDefinition() {
                return areaDefinition;
            }

            public void setAreaDefinition(String areaDefinition) {
                this.areaDefinition = areaDefinition;
            }

            public String getCountryName() {
                return countryName;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName;
            }

            public String getJudgmentRiskYears() {
                return judgmentRiskYears;
            }

            public void setJudgmentRiskYears(String judgmentRiskYears) {
                this.judgmentRiskYears = judgmentRiskYears;
            }
        }
    }
}
