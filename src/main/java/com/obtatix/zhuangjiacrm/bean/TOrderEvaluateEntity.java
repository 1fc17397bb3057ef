/*
 * Wraps a single evaluation record, held in the nested class tOrderEvaluate, behind one getter and
 * setter pair. The nested class keeps the record's fields private with plain accessors and no
 * checks. A caller reads a value with getTOrderEvaluate() followed by a field getter, so a record
 * must have been set first or the second call throws a NullPointerException.
 */
package com.obtatix.zhuangjiacrm.bean;

public class TOrderEvaluateEntity
{

	/**
	 * The field and the nested class share the name tOrderEvaluate. In a type position the name
	 * means the class, and in an expression it means the field.
	 */
	private tOrderEvaluate tOrderEvaluate;

	/**
	 * Under the JavaBeans naming rule this pair names the property TOrderEvaluate, keeping both
	 * leading capitals, while the field is named tOrderEvaluate. Tools that map by property and
	 * tools that map by field therefore see different keys.
	 */
	public tOrderEvaluate getTOrderEvaluate()
	{
		return this.tOrderEvaluate;
	}

	public void setTOrderEvaluate(tOrderEvaluate tOrderEvaluate)
	{
		this.tOrderEvaluate = tOrderEvaluate ;
	}

	public static class tOrderEvaluate
	{
		private String agentName;
		private String agentToCustomerRemarks;
		private String agentToHousingRemarks;
		/**
		 * clockId and evaluateStatus are ints that default to 0 when never set, so a 0 cannot be
		 * told apart from an absent value.
		 */
		private int clockId;
		private String createBy;
		/**
		 * createDate and updateDate are longs with no unit stated in this class. Nothing converts
		 * them or checks that updateDate is not earlier than createDate.
		 */
		private long createDate;
		private int evaluateStatus;
		private String phone;
		private String sourceCode;
		private String uid;
		private String updateBy;
		private long updateDate;

		public String getAgentName()
		{
			return this.agentName;
		}

		public void setAgentName(String agentName)
		{
			this.agentName = agentName ;
		}

		public String getAgentToCustomerRemarks()
		{
			return this.agentToCustomerRemarks;
		}

		public void setAgentToCustomerRemarks(String agentToCustomerRemarks)
		{
			this.agentToCustomerRemarks = agentToCustomerRemarks ;
		}

		public String getAgentToHousingRemarks()
		{
			return this.agentToHousingRemarks;
		}

		public void setAgentToHousingRemarks(String agentToHousingRemarks)
		{
			this.agentToHousingRemarks = agentToHousingRemarks ;
		}

		public int getClockId()
		{
			return this.clockId;
		}

		public void setClockId(int clockId)
		{
			this.clockId = clockId ;
		}

		public String getCreateBy()
		{
			return this.createBy;
		}

		public void setCreateBy(String createBy)
		{
			this.createBy = createBy ;
		}

		public int getEvaluateStatus()
		{
			return this.evaluateStatus;
		}

		public void setEvaluateStatus(int evaluateStatus)
		{
			this.evaluateStatus = evaluateStatus ;
		}

		public String getPhone()
		{
			return this.phone;
		}

		public void setPhone(String phone)
		{
			this.phone = phone ;
		}

		public String getSourceCode()
		{
			return this.sourceCode;
		}

		public void setSourceCode(String sourceCode)
		{
			this.sourceCode = sourceCode ;
		}

		public String getUid()
		{
			return this.uid;
		}

		public void setUid(String uid)
		{
			this.uid = uid ;
		}

		public String getUpdateBy()
		{
			return this.updateBy;
		}

		public void setUpdateBy(String updateBy)
		{
			this.updateBy = updateBy ;
		}

		public long getCreateDate()
		{
			return this.createDate;
		}

		public void setCreateDate(long createDate)
		{
			this.createDate = createDate ;
		}

		public long getUpdateDate()
		{
			return this.updateDate;
		}

		public void setUpdateDate(long updateDate)
		{
			this.updateDate = updateDate ;
		}

	}
}
