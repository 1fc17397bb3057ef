// A reimbursement detail row: type, project, purpose and price.
package com.obtatix.zhuangjiacrm.javabean;

import java.io.Serializable;

/**
 * One row of a reimbursement, all four values held as text with no check or conversion.
 */
public class AddDetailsBean implements Serializable {

    /**
     * Price as a String, so totals over several rows need parsing, and empty text fails to parse
     * as a number.
     */
    private String price;
    private String project;
    private String purpose;
    /**
     * Free text; no fixed set of types is enforced here.
     */
    private String reimbursementType;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getReimbursementType() {
        return reimbursementType;
    }

    public void setReimbursementType(String reimbursementType) {
        this.reimbursementType = reimbursementType;
    }
}
