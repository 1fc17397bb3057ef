/*
 * Holds one evaluation record as sixteen String fields, each with a getter and setter that only
 * return or assign the field. Besides countryCode and uid there are fourteen descriptive fields.
 * Values that look numeric, such as areas, rates and counts, are kept as text, so callers parse
 * them themselves. Every unset field reads as null.
 */
package com.obtatix.zhuangjiacrm.bean;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM computes one from the
 * class's shape. Adding, removing or retyping a field changes that computed value, and instances
 * serialized earlier then fail to deserialize with InvalidClassException.
 */
public class TCountryEvaluation implements Serializable {

    private String agricultureArea;
    private String averageIncome;
    private String avgConstructionArea;
    private String buildingUsedArea;
    private String countryCode;
    private String economicSituation;
    private String enterpriseNum;
    /**
     * greeningRate and vacancyRate are Strings, so "35%" and "0.35" are both accepted. Parsing
     * "35%" with Double.parseDouble throws NumberFormatException.
     */
    private String greeningRate;
    private String historicalOrigin;
    private String historicalSite;
    private String historyBuild;
    /**
     * migrantsNum and enterpriseNum are counts kept as text, so comparing two of them as Strings
     * puts "100" before "20".
     */
    private String migrantsNum;
    private String societyAndHumanity;
    /**
     * uid and countryCode are independent fields. Nothing here checks that either is present or
     * unique.
     */
    private String uid;
    private String vacancyRate;
    private String woodArea;

    public String getMigrantsNum() {
        return migrantsNum;
    }

    public void setMigrantsNum(String migrantsNum) {
        this.migrantsNum = migrantsNum;
    }

    public String getAverageIncome() {
        return averageIncome;
    }

    public void setAverageIncome(String averageIncome) {
        this.averageIncome = averageIncome;
    }

    public String getHistoricalSite() {
        return historicalSite;
    }

    public void setHistoricalSite(String historicalSite) {
        this.historicalSite = historicalSite;
    }

    public String getBuildingUsedArea() {
        return buildingUsedArea;
    }

    public void setBuildingUsedArea(String buildingUsedArea) {
        this.buildingUsedArea = buildingUsedArea;
    }

    public String getHistoryBuild() {
        return historyBuild;
    }

    public void setHistoryBuild(String historyBuild) {
        this.historyBuild = historyBuild;
    }

    public String getVacancyRate() {
        return vacancyRate;
    }

    public void setVacancyRate(String vacancyRate) {
        this.vacancyRate = vacancyRate;
    }

    public String getAgricultureArea() {
        return agricultureArea;
    }

    public void setAgricultureArea(String agricultureArea) {
        this.agricultureArea = agricultureArea;
    }

    public String getEnterpriseNum() {
        return enterpriseNum;
    }

    public void setEnterpriseNum(String enterpriseNum) {
        this.enterpriseNum = enterpriseNum;
    }

    public String getSocietyAndHumanity() {
        return societyAndHumanity;
    }

    public void setSocietyAndHumanity(String societyAndHumanity) {
        this.societyAndHumanity = societyAndHumanity;
    }

    /**
     * Returns null until setUid is called.
     */
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getWoodArea() {
        return woodArea;
    }

    public void setWoodArea(String woodArea) {
        this.woodArea = woodArea;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getAvgConstructionArea() {
        return avgConstructionArea;
    }

    public void setAvgConstructionArea(String avgConstructionArea) {
        this.avgConstructionArea = avgConstructionArea;
    }

    public String getGreeningRate() {
        return greeningRate;
    }

    public void setGreeningRate(String greeningRate) {
        this.greeningRate = greeningRate;
    }

    public String getEconomicSituation() {
        return economicSituation;
    }

    public void setEconomicSituation(String economicSituation) {
        this.economicSituation = economicSituation;
    }

    public String getHistoricalOrigin() {
        return historicalOrigin;
    }

    public void setHistoricalOrigin(String historicalOrigin) {
        this.historicalOrigin = historicalOrigin;
    }
}
