/*
 * Holds a contract number and a price, both as Strings in package-access fields. The price is
 * never parsed or checked as a number here.
 */
package com.obtatix.zhuangjiacrm.bean;

public class ContractAddEntity {
    /**
     * 合同编号
     * */
    String contractNumber;

    /**
     * 合同价格
     * */
    String contractPrice;

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public String getContractPrice() {
        return contractPrice;
    }

    public void setContractPrice(String contractPrice) {
        this.contractPrice = contractPrice;
    }
}
