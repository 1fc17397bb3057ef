/*
 * Holds one nested record as a tree of mutable holder objects that only read and write fields. The
 * root keeps one LeaseContactsDetailBean, which splits into two separate branches. ContactsBean
 * leads down through OpportunityBean to CustomerBean and its five small holders, and TSourceBean
 * carries TSourceScoreBean and TSourceDetailBean. Every setter stores its argument as given and
 * every getter returns the stored value, so nested objects are shared by reference and not copied.
 * The only order the code needs is that a parent is set before a caller walks into its children,
 * because unset references read as null.
 */
package com.obtatix.zhuangjiacrm.bean;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one. A new instance
 * starts with its single field set to null until setLeaseContactsDetail is called, and nothing
 * here fills it in on its own.
 */
public class LeaseDetailEntity {

    /**
     * Unlike every other field in the tree, this name begins with a capital letter. Anything that
     * maps by field name through reflection sees it spelled exactly this way, while the accessors
     * expose it as getLeaseContactsDetail and setLeaseContactsDetail.
     */
    private LeaseContactsDetailBean LeaseContactsDetail;

    /**
     * Returns the stored reference itself. On a fresh instance it yields null, so a chain such as
     * getLeaseContactsDetail().getContacts() throws NullPointerException. Code that reads nested
     * data needs a null check at each level it passes through.
     */
    public LeaseContactsDetailBean getLeaseContactsDetail() {
        return LeaseContactsDetail;
    }

    /**
     * Assigns the argument without any check, and null is accepted, which clears the whole tree
     * below the root. No copy is taken, so later changes made to the passed object through another
     * reference show up when it is read back here.
     */
    public void setLeaseContactsDetail(LeaseContactsDetailBean LeaseContactsDetail) {
        this.LeaseContactsDetail = LeaseContactsDetail;
    }

    /**
     * Declared static, so it holds no hidden reference to a LeaseDetailEntity and can be built on
     * its own with new LeaseDetailEntity.LeaseContactsDetailBean(). Its two children do not depend
     * on each other: setting contacts leaves tSource untouched, and the other way round.
     */
    public static class LeaseContactsDetailBean {

        /**
         * Null until setContacts is called. It is the entry point to the contact, opportunity and
         * customer branch, and it is read independently of the source branch.
         */
        private ContactsBean contacts;
        /**
         * The field is spelled tSource with a lower-case t, while its accessors are getTSource and
         * setTSource. The same split repeats for tSourceScore and tSourceDetail further down, so a
         * text search for one spelling misses the other.
         */
        private TSourceBean tSource;

        /**
         * Returns null on a fresh object. Because the source branch is stored apart from contacts,
         * one can be present while the other is still null, and callers must check each on its
         * own.
         */
        public TSourceBean getTSource() {
            return tSource;
        }

        /**
         * Replaces the source branch with one assignment and accepts null. The previous
         * TSourceBean is simply dropped from this holder and is not changed for any other code
         * that still holds it.
         */
        public void setTSource(TSourceBean tSource) {
            this.tSource = tSource;
        }

        public ContactsBean getContacts() {
            return contacts;
        }

        /**
         * Replaces the whole contacts branch at once. A ContactsBean held before is no longer
         * reachable from here but keeps its own values, because nothing in this setter clears or
         * copies it.
         */
        public void setContacts(ContactsBean contacts) {
            this.contacts = contacts;
        }

        /**
         * Static nested holder for the contact record itself. It mixes flat strings and numbers
         * with one nested OpportunityBean, and no field in it is computed from another, so each
         * value reads back exactly as it was last set.
         */
        public static class ContactsBean {

            /**
             * Kept as the spelling aduitStatus, which differs from auditStatus on TSourceBean. The
             * two are separate fields on separate objects, and nothing copies one into the other
             * or compares them.
             */
            private String aduitStatus;
            private String contactName;
            /**
             * A String, so any formatting such as spaces, dashes or leading zeros is kept exactly
             * as set. No normalising happens here.
             */
            private String contactNo;
            private String countryCode;
            /**
             * A String here, while TSourceBean keeps its createDate as a long. No parsing or
             * conversion happens in this class, so comparing the two dates needs conversion by the
             * caller.
             */
            private String createDate;
            /**
             * Stored as plain text and never read by anything in this class. Whatever value it
             * holds, the object stays reachable through every getter above it, and any filtering
             * on it has to happen in the caller.
             */
            private String deleteFlag;
            /**
             * Kept as a String, which preserves leading zeros and any letters that an int or long
             * field would drop or reject on input.
             */
            private String landlordIdCardNumber;
            private String landlordName;
            /**
             * Also a String, so a leading zero or a leading plus sign survives unchanged when the
             * value is stored and read back.
             */
            private String landlordPhone;
            /**
             * A primitive int, so an unset value reads as 0 and cannot be told apart from an
             * explicit 0. The setter takes any int, negative values included, and applies no range
             * check.
             */
            private int leaseYears;
            /**
             * Null until setOpportunity is called. It is the only link from the contact record
             * into the OpportunityBean and CustomerBean chain.
             */
            private OpportunityBean opportunity;
            /**
             * An int that defaults to 0 when never set. OpportunityBean and CustomerBean carry
             * their own owner fields, and nothing keeps those in step with this one.
             */
            private int owner;
            private String remarks;
            private String signatoryName;
            private String signatoryPhone;
            /**
             * The same name appears on TSourceBean, TSourceScoreBean and TSourceDetailBean. Each
             * is a separate field set on its own, so nothing in this tree guarantees the four
             * values match.
             */
            private String sourceCode;
            /**
             * An int here, while the TSourceBean family keeps uid as a String. Moving a value
             * between them needs conversion: Integer.parseInt("42") gives 42, and a non-numeric
             * string throws NumberFormatException.
             */
            private int uid;
            /**
             * A double, so decimal fractions are held approximately. For example, 0.1 + 0.2
             * evaluates to 0.30000000000000004, which matters if amounts are summed or compared
             * with ==.
             */
            private double price;
            /**
             * An int here but a String on TSourceBean. Both are unrelated fields, and no
             * conversion between them exists in this class.
             */
            private int createBy;
            private String updateDate;
            /**
             * Another date kept as a String. No format is checked, so an empty or malformed value
             * is stored as given.
             */
            private String signDate;
            private String userIdCardNumber;
            /**
             * Kept as opportunityd, an int separate from the opportunity object's opportunityId.
             * Setting one does not change the other, so the two can disagree after independent
             * updates.
             */
            private int opportunityd;
            private String userCode;
            /**
             * Free-form String. Nothing in this class limits it to a fixed set of values or checks
             * it against anything else.
             */
            private String type;
            private String userRealName;
            private String userPhone;

            public String getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            public String getUserRealName() {
                return userRealName;
            }

            public void setUserRealName(String userRealName) {
                this.userRealName = userRealName;
            }

            public String getUserPhone() {
                return userPhone;
            }

            public void setUserPhone(String userPhone) {
                this.userPhone = userPhone;
            }

            public String getSignDate() {
                return signDate;
            }

            public void setSignDate(String signDate) {
                this.signDate = signDate;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUserCode() {
                return userCode;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }

            public String getAduitStatus() {
                return aduitStatus;
            }

            public void setAduitStatus(String aduitStatus) {
                this.aduitStatus = aduitStatus;
            }

            public String getDeleteFlag() {
                return deleteFlag;
            }

            public void setDeleteFlag(String deleteFlag) {
                this.deleteFlag = deleteFlag;
            }

            /**
             * Returns 0 if never set, which is only the primitive default and says nothing about
             * whether an opportunity object is present.
             */
            public int getOpportunityd() {
                return opportunityd;
            }

            public void setOpportunityd(int opportunityd) {
                this.opportunityd = opportunityd;
            }

            public String getSourceCode() {
                return sourceCode;
            }

            public void setSourceCode(String sourceCode) {
                this.sourceCode = sourceCode;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public String getCountryCode() {
                return countryCode;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            /**
             * Returns 0.0 when unset. No currency or unit is attached here, and the value is not
             * rounded on the way out.
             */
            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getSignatoryName() {
                return signatoryName;
            }

            public void setSignatoryName(String signatoryName) {
                this.signatoryName = signatoryName;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public int getOwner() {
                return owner;
            }

            public void setOwner(int owner) {
                this.owner = owner;
            }

            public String getLandlordIdCardNumber() {
                return landlordIdCardNumber;
            }

            public void setLandlordIdCardNumber(String landlordIdCardNumber) {
                this.landlordIdCardNumber = landlordIdCardNumber;
            }

            public String getLandlordPhone() {
                return landlordPhone;
            }

            public void setLandlordPhone(String landlordPhone) {
                this.landlordPhone = landlordPhone;
            }

            public String getContactName() {
                return contactName;
            }

            public void setContactName(String contactName) {
                this.contactName = contactName;
            }

            public String getSignatoryPhone() {
                return signatoryPhone;
            }

            public void setSignatoryPhone(String signatoryPhone) {
                this.signatoryPhone = signatoryPhone;
            }

            /**
             * Returns the live OpportunityBean, so changes made on the returned object are seen by
             * every later call. It returns null until setOpportunity has been called.
             */
            public OpportunityBean getOpportunity() {
                return opportunity;
            }

            /**
             * Does not touch opportunityd. A caller that replaces the opportunity and wants the
             * two to agree must also call setOpportunityd with the new object's
             * getOpportunityId().
             */
            public void setOpportunity(OpportunityBean opportunity) {
                this.opportunity = opportunity;
            }

            public String getLandlordName() {
                return landlordName;
            }

            public void setLandlordName(String landlordName) {
                this.landlordName = landlordName;
            }

            public int getCreateBy() {
                return createBy;
            }

            public void setCreateBy(int createBy) {
                this.createBy = createBy;
            }

            public String getUserIdCardNumber() {
                return userIdCardNumber;
            }

            public void setUserIdCardNumber(String userIdCardNumber) {
                this.userIdCardNumber = userIdCardNumber;
            }

            /**
             * Hands back the int as stored. No conversion to months or to dates happens here.
             */
            public int getLeaseYears() {
                return leaseYears;
            }

            public void setLeaseYears(int leaseYears) {
                this.leaseYears = leaseYears;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getContactNo() {
                return contactNo;
            }

            public void setContactNo(String contactNo) {
                this.contactNo = contactNo;
            }

            /**
             * Static nested holder reached through ContactsBean.getOpportunity(). Like its parent
             * it has only fields and accessors, and it nests one CustomerBean.
             */
            public static class OpportunityBean {

                /**
                 * A String, while ContactsBean.price is a double. Arithmetic on it requires
                 * parsing, and a null or non-numeric value makes Double.parseDouble fail.
                 */
                private String amount;
                private String createDate;
                private int createBy;
                /**
                 * The customer object and the customerId field below are set separately. For
                 * example, after setCustomer(c) where c.getCustomerId() is 7, this holder's
                 * getCustomerId() still returns 0 until setCustomerId(7) is also called.
                 */
                private CustomerBean customer;
                private int customerId;
                private String deleteFlag;
                private String name;
                /**
                 * An int with 0 as the unset value. ContactsBean.opportunityd stores a similar
                 * number independently, so neither is updated from the other.
                 */
                private int opportunityId;
                private int owner;
                /**
                 * Any int is accepted. This class defines no allowed range or meaning for the
                 * stored values.
                 */
                private int phase;
                private String updateDate;
                /**
                 * An int, not a boolean, so values other than 0 and 1 can be stored and are read
                 * back unchanged.
                 */
                private int win;

                public String getDeleteFlag() {
                    return deleteFlag;
                }

                public void setDeleteFlag(String deleteFlag) {
                    this.deleteFlag = deleteFlag;
                }

                public int getOwner() {
                    return owner;
                }

                public void setOwner(int owner) {
                    this.owner = owner;
                }

                public int getPhase() {
                    return phase;
                }

                public void setPhase(int phase) {
                    this.phase = phase;
                }


                public String getAmount() {
                    return amount;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }

                public int getCreateBy() {
                    return createBy;
                }

                public void setCreateBy(int createBy) {
                    this.createBy = createBy;
                }

                public int getOpportunityId() {
                    return opportunityId;
                }

                public void setOpportunityId(int opportunityId) {
                    this.opportunityId = opportunityId;
                }

                public String getUpdateDate() {
                    return updateDate;
                }

                public void setUpdateDate(String updateDate) {
                    this.updateDate = updateDate;
                }


                public int getCustomerId() {
                    return customerId;
                }

                public void setCustomerId(int customerId) {
                    this.customerId = customerId;
                }


                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }


                public int getWin() {
                    return win;
                }

                public void setWin(int win) {
                    this.win = win;
                }

                public String getCreateDate() {
                    return createDate;
                }

                public void setCreateDate(String createDate) {
                    this.createDate = createDate;
                }

                /**
                 * Returns null until setCustomer is called, so a chain such as
                 * getOpportunity().getCustomer().getCustomerName() needs a null check at each
                 * step.
                 */
                public CustomerBean getCustomer() {
                    return customer;
                }

                public void setCustomer(CustomerBean customer) {
                    this.customer = customer;
                }

                /**
                 * Largest holder in the contacts branch. It holds address codes and names, two
                 * phone numbers, several numeric counters, and five nested beans, each paired with
                 * a separate int id. Nothing here keeps a nested bean and its id in step.
                 */
                public static class CustomerBean {

                    /**
                     * A String, so any numeric use of the budget needs parsing by the caller, and
                     * null or text input must be handled there.
                     */
                    private String budget;
                    /**
                     * Each place level has a code field and a name field: city here, and country,
                     * district, province and town below. They are set independently, and no name
                     * is looked up from its code.
                     */
                    private String cityCode;
                    private String cityName;
                    private String countryCode;
                    private String countryName;
                    /**
                     * An int, as is updateBy on this class. On TSourceBean both createBy and
                     * updateBy are Strings.
                     */
                    private int createBy;
                    private String createDate;
                    /**
                     * Paired with customerDemandId. After setCustomerDemand(d) the id field keeps
                     * its old value unless setCustomerDemandId is also called, and the reverse
                     * holds too.
                     */
                    private CustomerDemandBean customerDemand;
                    private int customerDemandId;
                    private int customerId;
                    private String customerName;
                    /**
                     * Same pattern as the demand pair. customerPurposeId is stored as its own int
                     * and is not read from customerPurpose.getPurposeId().
                     */
                    private CustomerPurposeBean customerPurpose;
                    private int customerPurposeId;
                    /**
                     * customerSourceId is likewise independent of customerSource.getSourceId(). A
                     * nonzero id can sit next to a null object.
                     */
                    private CustomerSourceBean customerSource;
                    private int customerSourceId;
                    /**
                     * customerStatus and customerStatusId are set through separate setters.
                     * Updating the status object does not change the id.
                     */
                    private CustomerStatusBean customerStatus;
                    private int customerStatusId;
                    private String districtCode;
                    private String districtName;
                    /**
                     * A boolean that is false until set. Its getter uses the is-prefix form,
                     * isIdentification, not getIdentification.
                     */
                    private boolean identification;
                    /**
                     * job and jobId follow the same independent pairing as the other nested-bean
                     * and id fields, so getJob() may be null while getJobId() is nonzero.
                     */
                    private JobBean job;
                    private int jobId;
                    /**
                     * Two separate phone strings. No code here chooses between them or fills one
                     * from the other.
                     */
                    private String mobilePhone;
                    private String mobilePhoneBak;
                    private int owner;
                    private String provinceCode;
                    private String provinceName;
                    private String remarks;
                    private String sex;
                    private String townCode;
                    private String townName;
                    /**
                     * An int that reads 0 when never set. It is not filled in from createBy or
                     * from anywhere else.
                     */
                    private int updateBy;
                    private String updateDate;
                    private String weChat;
                    /**
                     * An int that defaults to 0. No scale or limit is enforced on the values it
                     * accepts.
                     */
                    private int willingness;
                    private String detailAddress;
                    /**
                     * An int count that is 0 when unset. Negative values are not rejected by the
                     * setter.
                     */
                    private int checkInNums;
                    /**
                     * The three intentionalArea fields are separate from the address fields above.
                     * Neither set is derived from the other, and the area text is not checked
                     * against its city and district codes.
                     */
                    private String intentionalArea;
                    private String intentionalAreaCityCode;
                    private String intentionalAreaDistrictCode;

                    public int getCheckInNums() {
                        return checkInNums;
                    }

                    public void setCheckInNums(int checkInNums) {
                        this.checkInNums = checkInNums;
                    }

                    public String getIntentionalArea() {
                        return intentionalArea;
                    }

                    public void setIntentionalArea(String intentionalArea) {
                        this.intentionalArea = intentionalArea;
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

                    public String getTownCode() {
                        return townCode;
                    }

                    public void setTownCode(String townCode) {
                        this.townCode = townCode;
                    }

                    public String getCityCode() {
                        return cityCode;
                    }

                    public void setCityCode(String cityCode) {
                        this.cityCode = cityCode;
                    }

                    public int getCustomerPurposeId() {
                        return customerPurposeId;
                    }

                    public void setCustomerPurposeId(int customerPurposeId) {
                        this.customerPurposeId = customerPurposeId;
                    }

                    public CustomerStatusBean getCustomerStatus() {
                        return customerStatus;
                    }

                    public void setCustomerStatus(CustomerStatusBean customerStatus) {
                        this.customerStatus = customerStatus;
                    }

                    /**
                     * The getter name comes from the boolean type of the field. Callers that
                     * expect getIdentification will not find it.
                     */
                    public boolean isIdentification() {
                        return identification;
                    }

                    public void setIdentification(boolean identification) {
                        this.identification = identification;
                    }

                    public String getCityName() {
                        return cityName;
                    }

                    public void setCityName(String cityName) {
                        this.cityName = cityName;
                    }

                    public int getCustomerStatusId() {
                        return customerStatusId;
                    }

                    public void setCustomerStatusId(int customerStatusId) {
                        this.customerStatusId = customerStatusId;
                    }

                    public String getMobilePhoneBak() {
                        return mobilePhoneBak;
                    }

                    public void setMobilePhoneBak(String mobilePhoneBak) {
                        this.mobilePhoneBak = mobilePhoneBak;
                    }

                    public int getUpdateBy() {
                        return updateBy;
                    }

                    public void setUpdateBy(int updateBy) {
                        this.updateBy = updateBy;
                    }

                    public String getCountryCode() {
                        return countryCode;
                    }

                    public void setCountryCode(String countryCode) {
                        this.countryCode = countryCode;
                    }

                    /**
                     * Returns this holder's own id, which may differ from
                     * OpportunityBean.getCustomerId(), because each is set on its own.
                     */
                    public int getCustomerId() {
                        return customerId;
                    }

                    public void setCustomerId(int customerId) {
                        this.customerId = customerId;
                    }

                    public String getIntentionalAreaDistrictCode() {
                        return intentionalAreaDistrictCode;
                    }

                    public void setIntentionalAreaDistrictCode(String intentionalAreaDistrictCode) {
                        this.intentionalAreaDistrictCode = intentionalAreaDistrictCode;
                    }

                    public String getBudget() {
                        return budget;
                    }

                    public void setBudget(String budget) {
                        this.budget = budget;
                    }

                    public String getCreateDate() {
                        return createDate;
                    }

                    public void setCreateDate(String createDate) {
                        this.createDate = createDate;
                    }

                    public int getOwner() {
                        return owner;
                    }

                    public void setOwner(int owner) {
                        this.owner = owner;
                    }

                    public String getIntentionalAreaCityCode() {
                        return intentionalAreaCityCode;
                    }

                    public void setIntentionalAreaCityCode(String intentionalAreaCityCode) {
                        this.intentionalAreaCityCode = intentionalAreaCityCode;
                    }

                    public String getTownName() {
                        return townName;
                    }

                    public void setTownName(String townName) {
                        this.townName = townName;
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

                    public String getSex() {
                        return sex;
                    }

                    public void setSex(String sex) {
                        this.sex = sex;
                    }

                    public int getWillingness() {
                        return willingness;
                    }

                    public void setWillingness(int willingness) {
                        this.willingness = willingness;
                    }

                    public String getCustomerName() {
                        return customerName;
                    }

                    public void setCustomerName(String customerName) {
                        this.customerName = customerName;
                    }

                    public int getCustomerSourceId() {
                        return customerSourceId;
                    }

                    public void setCustomerSourceId(int customerSourceId) {
                        this.customerSourceId = customerSourceId;
                    }

                    /**
                     * Returns null until set, even when customerDemandId already holds a nonzero
                     * value.
                     */
                    public CustomerDemandBean getCustomerDemand() {
                        return customerDemand;
                    }

                    public void setCustomerDemand(CustomerDemandBean customerDemand) {
                        this.customerDemand = customerDemand;
                    }

                    public int getJobId() {
                        return jobId;
                    }

                    public void setJobId(int jobId) {
                        this.jobId = jobId;
                    }

                    public int getCreateBy() {
                        return createBy;
                    }

                    public void setCreateBy(int createBy) {
                        this.createBy = createBy;
                    }

                    public String getMobilePhone() {
                        return mobilePhone;
                    }

                    public void setMobilePhone(String mobilePhone) {
                        this.mobilePhone = mobilePhone;
                    }

                    public String getDetailAddress() {
                        return detailAddress;
                    }

                    public void setDetailAddress(String detailAddress) {
                        this.detailAddress = detailAddress;
                    }

                    public String getWeChat() {
                        return weChat;
                    }

                    public void setWeChat(String weChat) {
                        this.weChat = weChat;
                    }

                    public String getCountryName() {
                        return countryName;
                    }

                    public void setCountryName(String countryName) {
                        this.countryName = countryName;
                    }

                    public CustomerPurposeBean getCustomerPurpose() {
                        return customerPurpose;
                    }

                    public void setCustomerPurpose(CustomerPurposeBean customerPurpose) {
                        this.customerPurpose = customerPurpose;
                    }

                    public CustomerSourceBean getCustomerSource() {
                        return customerSource;
                    }

                    public void setCustomerSource(CustomerSourceBean customerSource) {
                        this.customerSource = customerSource;
                    }

                    public String getProvinceName() {
                        return provinceName;
                    }

                    public void setProvinceName(String provinceName) {
                        this.provinceName = provinceName;
                    }

                    public JobBean getJob() {
                        return job;
                    }

                    public void setJob(JobBean job) {
                        this.job = job;
                    }

                    public int getCustomerDemandId() {
                        return customerDemandId;
                    }

                    public void setCustomerDemandId(int customerDemandId) {
                        this.customerDemandId = customerDemandId;
                    }

                    public String getRemarks() {
                        return remarks;
                    }

                    public void setRemarks(String remarks) {
                        this.remarks = remarks;
                    }

                    /**
                     * The smallest kind of holder, with an id plus code and name. id reads 0 when
                     * unset, and code and name read null.
                     */
                    public static class JobBean {
                        private String code;
                        private String name;
                        private int id;

                        public String getCode() {
                            return code;
                        }

                        public void setCode(String code) {
                            this.code = code;
                        }

                        public String getName() {
                            return name;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }

                        public int getId() {
                            return id;
                        }

                        public void setId(int id) {
                            this.id = id;
                        }
                    }

                    /**
                     * Holds a source id and name. The int sourceId here is unrelated to the String
                     * sourceCode fields elsewhere in the tree.
                     */
                    public static class CustomerSourceBean {

                        private int sourceId;
                        private String sourceName;

                        public int getSourceId() {
                            return sourceId;
                        }

                        public void setSourceId(int sourceId) {
                            this.sourceId = sourceId;
                        }

                        public String getSourceName() {
                            return sourceName;
                        }

                        public void setSourceName(String sourceName) {
                            this.sourceName = sourceName;
                        }
                    }

                    /**
                     * purposeId here mirrors CustomerBean.customerPurposeId by name only. Nothing
                     * links the two values.
                     */
                    public static class CustomerPurposeBean {

                        private int purposeId;
                        private String purposeName;

                        public int getPurposeId() {
                            return purposeId;
                        }

                        public void setPurposeId(int purposeId) {
                            this.purposeId = purposeId;
                        }

                        public String getPurposeName() {
                            return purposeName;
                        }

                        public void setPurposeName(String purposeName) {
                            this.purposeName = purposeName;
                        }
                    }

                    /**
                     * The accessors list the name before the id. The order of declaration has no
                     * effect on behaviour.
                     */
                    public static class CustomerDemandBean {

                        private int demandId;
                        private String demandName;

                        public String getDemandName() {
                            return demandName;
                        }

                        public void setDemandName(String demandName) {
                            this.demandName = demandName;
                        }

                        public int getDemandId() {
                            return demandId;
                        }

                        public void setDemandId(int demandId) {
                            this.demandId = demandId;
                        }
                    }

                    /**
                     * Holds a status id and name. The id here and CustomerBean.customerStatusId
                     * are separate fields that can differ.
                     */
                    public static class CustomerStatusBean {

                        private int statusId;
                        private String statusName;

                        public int getStatusId() {
                            return statusId;
                        }

                        public void setStatusId(int statusId) {
                            this.statusId = statusId;
                        }

                        public String getStatusName() {
                            return statusName;
                        }

                        public void setStatusName(String statusName) {
                            this.statusName = statusName;
                        }
                    }
                }
            }
        }

        /**
         * The second branch under LeaseContactsDetailBean, a sibling of ContactsBean and not
         * nested in it. Most fields are Strings, including flags, coordinates and scores. A few
         * are numeric: createDate is a long, price and discountPrice are doubles, and stock and
         * houseArea are ints. It also holds two nested holders.
         */
        public static class TSourceBean {

            /**
             * A single String. Any list or code format inside it is not parsed or checked here.
             */
            private String allowPayType;
            private String auditStatus;
            private String authenticationStatus;
            private String belongCode;
            private String decorationStyle;
            private String cityCode;
            private String cityName;
            private String countryCode;
            private String countryName;
            /**
             * A long, unlike the String dates on the other beans and unlike updateDate on this
             * same class. It is 0 when unset, and no unit is defined here.
             */
            private long createDate;
            private String deleteFlag;
            /**
             * Held separately from price. Nothing computes one from the other or checks that
             * discountPrice is lower.
             */
            private double discountPrice;
            private String detailAddress;
            private String districtCode;
            /**
             * Spelled exanage-style as exchanage, as is exchanageProperty below. The accessors use
             * the same spelling, getExchanage and setExchanage.
             */
            private String exchanage;
            /**
             * A String here, unlike the int createBy on ContactsBean and CustomerBean, so values
             * cannot be copied across without conversion.
             */
            private String createBy;
            /**
             * A String flag, not a boolean. getIsFee returns the text as stored, so any test on it
             * must compare strings.
             */
            private String isFee;
            /**
             * Latitude and longitude are Strings. Distance or map calculations need
             * Double.parseDouble first: "30.5" gives 30.5, and empty text throws
             * NumberFormatException.
             */
            private String latitude;
            private String linkMan;
            private String longitude;
            private String phone;
            private String provinceCode;
            private String provinceName;
            private String sourceCode;
            private String sourceName;
            /**
             * An int that is 0 when unset. No lower bound is enforced, so negative stock is
             * accepted.
             */
            private int stock;
            private String townCode;
            private String sourceType;
            private String mainPic;
            private String districtName;
            private String townName;
            private String sourceReportUrl;
            private String updateDate;
            private String exchanageProperty;
            /**
             * score and fullScore are both Strings, so a ratio needs parsing. Score "80" with
             * fullScore "100" gives 80.0 / 100.0 = 0.8, while a fullScore of "0" gives Infinity in
             * double division.
             */
            private String score;
            /**
             * A double that reads 0.0 when unset. priceUnit is kept in its own field, and no
             * conversion between units happens.
             */
            private double price;
            private String fullScore;
            private String useYear;
            /**
             * One String for all labels. Splitting it into separate labels is left to the caller.
             */
            private String lables;
            private String signContractByCompany;
            private String isMyself;
            /**
             * A String here, matching the score and detail holders but not ContactsBean, where uid
             * is an int.
             */
            private String uid;
            /**
             * A String, while houseArea below is an int. The two are set separately and not
             * compared.
             */
            private String wholeArea;
            private String status;
            private String agentCode;
            private String shortMessage;
            private String priceUnit;
            private String sort;
            private String updateBy;
            private String shareUrl;
            private String useProperty;
            private int houseArea;
            /**
             * Null until setTSourceScore is called. The accessor names use the capital-T spelling.
             */
            private TSourceScoreBean tSourceScore;
            /**
             * Null until setTSourceDetail is called. It is independent of tSourceScore, so either
             * may be present without the other.
             */
            private TSourceDetailBean tSourceDetail;

            public String getIsFee() {
                return isFee;
            }

            public void setIsFee(String isFee) {
                this.isFee = isFee;
            }

            /**
             * Returns null on a fresh object. Callers should check it before reading pictures or
             * times.
             */
            public TSourceDetailBean getTSourceDetail() {
                return tSourceDetail;
            }

            public void setTSourceDetail(TSourceDetailBean tSourceDetail) {
                this.tSourceDetail = tSourceDetail;
            }

            public String getTownCode() {
                return townCode;
            }

            public void setTownCode(String townCode) {
                this.townCode = townCode;
            }

            public String getAgentCode() {
                return agentCode;
            }

            public void setAgentCode(String agentCode) {
                this.agentCode = agentCode;
            }

            public String getLinkMan() {
                return linkMan;
            }

            public void setLinkMan(String linkMan) {
                this.linkMan = linkMan;
            }

            public TSourceScoreBean getTSourceScore() {
                return tSourceScore;
            }

            public void setTSourceScore(TSourceScoreBean tSourceScore) {
                this.tSourceScore = tSourceScore;
            }

            public String getDeleteFlag() {
                return deleteFlag;
            }

            public void setDeleteFlag(String deleteFlag) {
                this.deleteFlag = deleteFlag;
            }

            public String getAllowPayType() {
                return allowPayType;
            }

            public void setAllowPayType(String allowPayType) {
                this.allowPayType = allowPayType;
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

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getFullScore() {
                return fullScore;
            }

            public void setFullScore(String fullScore) {
                this.fullScore = fullScore;
            }

            public String getMainPic() {
                return mainPic;
            }

            public void setMainPic(String mainPic) {
                this.mainPic = mainPic;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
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


            public String getTownName() {
                return townName;
            }

            public void setTownName(String townName) {
                this.townName = townName;
            }

            public String getDecorationStyle() {
                return decorationStyle;
            }

            public void setDecorationStyle(String decorationStyle) {
                this.decorationStyle = decorationStyle;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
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

            public String getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public String getCountryName() {
                return countryName;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public String getBelongCode() {
                return belongCode;
            }

            public void setBelongCode(String belongCode) {
                this.belongCode = belongCode;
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

            /**
             * Returns 0.0 when never set, which cannot be told apart from a real zero discount
             * price.
             */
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

            public String getIsMyself() {
                return isMyself;
            }

            public void setIsMyself(String isMyself) {
                this.isMyself = isMyself;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getSignContractByCompany() {
                return signContractByCompany;
            }

            public void setSignContractByCompany(String signContractByCompany) {
                this.signContractByCompany = signContractByCompany;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public String getCountryCode() {
                return countryCode;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public String getUseProperty() {
                return useProperty;
            }

            public void setUseProperty(String useProperty) {
                this.useProperty = useProperty;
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

            public String getAuthenticationStatus() {
                return authenticationStatus;
            }

            public void setAuthenticationStatus(String authenticationStatus) {
                this.authenticationStatus = authenticationStatus;
            }

            /**
             * Returns the primitive long, so it reads 0 when never set, unlike the String date
             * getters, which read null.
             */
            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public String getExchanageProperty() {
                return exchanageProperty;
            }

            public void setExchanageProperty(String exchanageProperty) {
                this.exchanageProperty = exchanageProperty;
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

            public String getWholeArea() {
                return wholeArea;
            }

            public void setWholeArea(String wholeArea) {
                this.wholeArea = wholeArea;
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

            public String getSourceName() {
                return sourceName;
            }

            public void setSourceName(String sourceName) {
                this.sourceName = sourceName;
            }

            /**
             * Holds assessment fields. Nearly every criterion is a String, while totalScore is a
             * double and costPerformance an int. No method here sums or weighs the criteria, so
             * totalScore changes only through setTotalScore.
             */
            public static class TSourceScoreBean {

                private String adjoinEnvir;
                private String dangerousBuilding;
                private String directIn;
                /**
                 * distance, driveTime and outMinutes are all Strings. Any comparison in numbers
                 * needs parsing by the caller.
                 */
                private String distance;
                private String door;
                private String driveTime;
                private String exteriorFloor;
                private String exteriorWall;
                /**
                 * Yes/no style fields such as hasCompensation, hasDispute and hasRelocatePlan are
                 * Strings. Any value can be stored, and none is checked.
                 */
                private String hasCompensation;
                private String hasDispute;
                private String hasRelocatePlan;
                private String houseLooks;
                private String houseYear;
                private String innerFloor;
                private String innerRoof;
                private String innerWall;
                /**
                 * isNorthtown and isSelf are Strings, so their getters are getIsNorthtown and
                 * getIsSelf, not the boolean is-form.
                 */
                private String isNorthtown;
                private String isSelf;
                private String livable;
                private String mainStruct;
                private String naturalEnvir;
                private String needMajorRepair;
                private String needRebuild;
                private String otherCommon;
                /**
                 * Spelled otherHourse, and the accessors keep that spelling.
                 */
                private String otherHourse;
                private String otherRelated;
                private String outMinutes;
                /**
                 * A String, while totalScore is a double. A percentage needs parsing: totalScore
                 * 72.0 with perfectScore "90" gives 72.0 / Double.parseDouble("90") = 0.8.
                 */
                private String perfectScore;
                private String peripheralEnvir;
                private String propertyRight;
                private String remark;
                private String rentCosts;
                private String roofingMaterials;
                /**
                 * A separate copy of a source code. It is not checked against
                 * TSourceBean.sourceCode.
                 */
                private String sourceCode;
                private String sourceDecorate;
                private String supportFacilities;
                private String thirdPartyWitness;
                /**
                 * Set directly and not recomputed from the criteria, so changing any criterion
                 * leaves it as it was.
                 */
                private double totalScore;
                private String uid;
                private String validSight;
                private String villageCommitteeWitness;
                /**
                 * An int that defaults to 0. Any value is accepted.
                 */
                private int costPerformance;

                public String getOtherRelated() {
                    return otherRelated;
                }

                public void setOtherRelated(String otherRelated) {
                    this.otherRelated = otherRelated;
                }

                public String getDoor() {
                    return door;
                }

                public void setDoor(String door) {
                    this.door = door;
                }

                public String getHasRelocatePlan() {
                    return hasRelocatePlan;
                }

                public void setHasRelocatePlan(String hasRelocatePlan) {
                    this.hasRelocatePlan = hasRelocatePlan;
                }

                public String getNeedRebuild() {
                    return needRebuild;
                }

                public void setNeedRebuild(String needRebuild) {
                    this.needRebuild = needRebuild;
                }

                public String getHasDispute() {
                    return hasDispute;
                }

                public void setHasDispute(String hasDispute) {
                    this.hasDispute = hasDispute;
                }

                public String getDirectIn() {
                    return directIn;
                }

                public void setDirectIn(String directIn) {
                    this.directIn = directIn;
                }

                public String getDistance() {
                    return distance;
                }

                public void setDistance(String distance) {
                    this.distance = distance;
                }

                public String getPropertyRight() {
                    return propertyRight;
                }

                public void setPropertyRight(String propertyRight) {
                    this.propertyRight = propertyRight;
                }

                public String getThirdPartyWitness() {
                    return thirdPartyWitness;
                }

                public void setThirdPartyWitness(String thirdPartyWitness) {
                    this.thirdPartyWitness = thirdPartyWitness;
                }

                public String getInnerWall() {
                    return innerWall;
                }

                public void setInnerWall(String innerWall) {
                    this.innerWall = innerWall;
                }

                public String getLivable() {
                    return livable;
                }

                public void setLivable(String livable) {
                    this.livable = livable;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getInnerRoof() {
                    return innerRoof;
                }

                public void setInnerRoof(String innerRoof) {
                    this.innerRoof = innerRoof;
                }

                public String getRoofingMaterials() {
                    return roofingMaterials;
                }

                public void setRoofingMaterials(String roofingMaterials) {
                    this.roofingMaterials = roofingMaterials;
                }

                public String getSourceDecorate() {
                    return sourceDecorate;
                }

                public void setSourceDecorate(String sourceDecorate) {
                    this.sourceDecorate = sourceDecorate;
                }

                public String getSourceCode() {
                    return sourceCode;
                }

                public void setSourceCode(String sourceCode) {
                    this.sourceCode = sourceCode;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public String getMainStruct() {
                    return mainStruct;
                }

                public void setMainStruct(String mainStruct) {
                    this.mainStruct = mainStruct;
                }

                public String getRentCosts() {
                    return rentCosts;
                }

                public void setRentCosts(String rentCosts) {
                    this.rentCosts = rentCosts;
                }

                public String getNeedMajorRepair() {
                    return needMajorRepair;
                }

                public void setNeedMajorRepair(String needMajorRepair) {
                    this.needMajorRepair = needMajorRepair;
                }

                public String getPeripheralEnvir() {
                    return peripheralEnvir;
                }

                public void setPeripheralEnvir(String peripheralEnvir) {
                    this.peripheralEnvir = peripheralEnvir;
                }

                public String getValidSight() {
                    return validSight;
                }

                public void setValidSight(String validSight) {
                    this.validSight = validSight;
                }

                public String getHasCompensation() {
                    return hasCompensation;
                }

                public void setHasCompensation(String hasCompensation) {
                    this.hasCompensation = hasCompensation;
                }

                public String getHouseLooks() {
                    return houseLooks;
                }

                public void setHouseLooks(String houseLooks) {
                    this.houseLooks = houseLooks;
                }

                public String getExteriorFloor() {
                    return exteriorFloor;
                }

                public void setExteriorFloor(String exteriorFloor) {
                    this.exteriorFloor = exteriorFloor;
                }

                public String getHouseYear() {
                    return houseYear;
                }

                public void setHouseYear(String houseYear) {
                    this.houseYear = houseYear;
                }

                public String getIsNorthtown() {
                    return isNorthtown;
                }

                public void setIsNorthtown(String isNorthtown) {
                    this.isNorthtown = isNorthtown;
                }

                public String getDangerousBuilding() {
                    return dangerousBuilding;
                }

                public void setDangerousBuilding(String dangerousBuilding) {
                    this.dangerousBuilding = dangerousBuilding;
                }

                public String getOtherCommon() {
                    return otherCommon;
                }

                public void setOtherCommon(String otherCommon) {
                    this.otherCommon = otherCommon;
                }

                public String getInnerFloor() {
                    return innerFloor;
                }

                public void setInnerFloor(String innerFloor) {
                    this.innerFloor = innerFloor;
                }

                public String getVillageCommitteeWitness() {
                    return villageCommitteeWitness;
                }

                public void setVillageCommitteeWitness(String villageCommitteeWitness) {
                    this.villageCommitteeWitness = villageCommitteeWitness;
                }

                public String getOutMinutes() {
                    return outMinutes;
                }

                public void setOutMinutes(String outMinutes) {
                    this.outMinutes = outMinutes;
                }

                public String getSupportFacilities() {
                    return supportFacilities;
                }

                public void setSupportFacilities(String supportFacilities) {
                    this.supportFacilities = supportFacilities;
                }

                public String getOtherHourse() {
                    return otherHourse;
                }

                public void setOtherHourse(String otherHourse) {
                    this.otherHourse = otherHourse;
                }

                /**
                 * Returns the stored value as it is, and computes nothing from the other fields.
                 */
                public double getTotalScore() {
                    return totalScore;
                }

                public void setTotalScore(double totalScore) {
                    this.totalScore = totalScore;
                }

                public int getCostPerformance() {
                    return costPerformance;
                }

                public void setCostPerformance(int costPerformance) {
                    this.costPerformance = costPerformance;
                }

                public String getDriveTime() {
                    return driveTime;
                }

                public void setDriveTime(String driveTime) {
                    this.driveTime = driveTime;
                }

                public String getNaturalEnvir() {
                    return naturalEnvir;
                }

                public void setNaturalEnvir(String naturalEnvir) {
                    this.naturalEnvir = naturalEnvir;
                }

                public String getExteriorWall() {
                    return exteriorWall;
                }

                public void setExteriorWall(String exteriorWall) {
                    this.exteriorWall = exteriorWall;
                }

                public String getPerfectScore() {
                    return perfectScore;
                }

                public void setPerfectScore(String perfectScore) {
                    this.perfectScore = perfectScore;
                }

                public String getAdjoinEnvir() {
                    return adjoinEnvir;
                }

                public void setAdjoinEnvir(String adjoinEnvir) {
                    this.adjoinEnvir = adjoinEnvir;
                }

                public String getIsSelf() {
                    return isSelf;
                }

                public void setIsSelf(String isSelf) {
                    this.isSelf = isSelf;
                }
            }

            /**
             * Holds texts and picture fields as Strings, plus two long times. Each pictures field
             * is a single String, and no splitting into separate items happens here.
             */
            public static class TSourceDetailBean {

                private String auditInfo;
                private String certificatePics;
                /**
                 * A String, not an int, so counting or incrementing it requires parsing outside
                 * this class.
                 */
                private String collectionNum;
                /**
                 * Spelled construcStatus, and the accessors keep that spelling.
                 */
                private String construcStatus;
                private String dataSources;
                private String effectsPics;
                /**
                 * endTime and startTime are longs that are 0 when unset. No check ties them
                 * together: startTime 10 and endTime 5 are both stored, and endTime minus
                 * startTime would give -5.
                 */
                private long endTime;
                /**
                 * Spelled hourseRule, and the accessors keep that spelling.
                 */
                private String hourseRule;
                private String landlordInfo;
                private String outSidePics;
                private String payStyle;
                private String roundPics;
                private String sourceCode;
                /**
                 * A plain String with no parsing or validation.
                 */
                private String sourceHuxing;
                private String sourceIntroduce;
                private String sourceLayout;
                private String sourcePics;
                private long startTime;
                private String uid;
                private String vrShow;

                public String getSourceHuxing() {
                    return sourceHuxing;
                }

                public void setSourceHuxing(String sourceHuxing) {
                    this.sourceHuxing = sourceHuxing;
                }

                public String getCollectionNum() {
                    return collectionNum;
                }

                public void setCollectionNum(String collectionNum) {
                    this.collectionNum = collectionNum;
                }

                public String getConstrucStatus() {
                    return construcStatus;
                }

                public void setConstrucStatus(String construcStatus) {
                    this.construcStatus = construcStatus;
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

                public String getPayStyle() {
                    return payStyle;
                }

                public void setPayStyle(String payStyle) {
                    this.payStyle = payStyle;
                }

                public String getSourceIntroduce() {
                    return sourceIntroduce;
                }

                public void setSourceIntroduce(String sourceIntroduce) {
                    this.sourceIntroduce = sourceIntroduce;
                }

                public String getCertificatePics() {
                    return certificatePics;
                }

                public void setCertificatePics(String certificatePics) {
                    this.certificatePics = certificatePics;
                }

                public String getLandlordInfo() {
                    return landlordInfo;
                }

                public void setLandlordInfo(String landlordInfo) {
                    this.landlordInfo = landlordInfo;
                }

                public String getSourceLayout() {
                    return sourceLayout;
                }

                public void setSourceLayout(String sourceLayout) {
                    this.sourceLayout = sourceLayout;
                }

                public String getAuditInfo() {
                    return auditInfo;
                }

                public void setAuditInfo(String auditInfo) {
                    this.auditInfo = auditInfo;
                }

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

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public String getHourseRule() {
                    return hourseRule;
                }

                public void setHourseRule(String hourseRule) {
                    this.hourseRule = hourseRule;
                }

                public String getSourcePics() {
                    return sourcePics;
                }

                public void setSourcePics(String sourcePics) {
                    this.sourcePics = sourcePics;
                }

                /**
                 * Returns 0 when unset, the primitive default. Callers that need "not set" must
                 * treat 0 that way themselves.
                 */
                public long getStartTime() {
                    return startTime;
                }

                public void setStartTime(long startTime) {
                    this.startTime = startTime;
                }

                public long getEndTime() {
                    return endTime;
                }

                /**
                 * Accepts any long without comparing it to startTime.
                 */
                public void setEndTime(long endTime) {
                    this.endTime = endTime;
                }

                public String getDataSources() {
                    return dataSources;
                }

                /**
                 * Stores the text as given. Like every setter in this tree, it accepts null.
                 */
                public void setDataSources(String dataSources) {
                    this.dataSources = dataSources;
                }
            }
        }
    }
}
